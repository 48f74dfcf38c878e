package com.talviria.qadx.model;

import java.util.List;

/**
 * Questions of an exam grouped by type: the paper to answer, or the analysis of a finished one.
 */
public class ExamQuestionsBean {
    private List<ExamClassIfyListBean> classIfyList;
    /** Paper of an exam being taken: its name and its time limit in minutes (0 = none). */
    private String examName;
    private int examTime;

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public List<ExamClassIfyListBean> getClassIfyList() {
        return classIfyList;
    }

    public void setClassIfyList(List<ExamClassIfyListBean> classIfyList) {
        this.classIfyList = classIfyList;
    }
}
