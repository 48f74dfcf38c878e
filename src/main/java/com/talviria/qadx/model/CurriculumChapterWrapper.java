package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * A courseware of a course; courseOutlineList is its flat chapter list, linked by parentId.
 */
public class CurriculumChapterWrapper implements Serializable {
    private List<CurriculumChapter> courseOutlineList;

    public List<CurriculumChapter> getCourseOutlineList() {
        return courseOutlineList;
    }

    public void setCourseOutlineList(List<CurriculumChapter> courseOutlineList) {
        this.courseOutlineList = courseOutlineList;
    }
}
