package com.talviria.qadx.model;

import java.util.List;

/**
 * Analysis of a finished contest: the questions grouped by type.
 */
public class ContestQuestionsBean {
    private List<ExamClassIfyListBean> classIfyList;

    public List<ExamClassIfyListBean> getClassIfyList() {
        return classIfyList;
    }

    public void setClassIfyList(List<ExamClassIfyListBean> classIfyList) {
        this.classIfyList = classIfyList;
    }
}
