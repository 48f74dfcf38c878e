package com.talviria.qadx.model;

import java.util.List;

/**
 * Details of an exam before it is taken. examTotalCount limits attempts (0 means unlimited);
 * totalMakeupTime and usedMakeupTime count make-up attempts; examTime is in minutes; uniqueKey is
 * handed on to the answering screen.
 */
public class TestInformationBean {
    private String examName;
    private String totalScore;
    private String passScore;
    private String startTime;
    private String endTime;
    private int examTime;
    private int examCount;
    private int examTotalCount;
    private int totalMakeupTime;
    private int usedMakeupTime;
    private String uniqueKey;
    private List<ExamTypeVOListBean> examTypeVOList;

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public int getExamTotalCount() {
        return examTotalCount;
    }

    public void setExamTotalCount(int examTotalCount) {
        this.examTotalCount = examTotalCount;
    }

    public int getTotalMakeupTime() {
        return totalMakeupTime;
    }

    public void setTotalMakeupTime(int totalMakeupTime) {
        this.totalMakeupTime = totalMakeupTime;
    }

    public int getUsedMakeupTime() {
        return usedMakeupTime;
    }

    public void setUsedMakeupTime(int usedMakeupTime) {
        this.usedMakeupTime = usedMakeupTime;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public List<ExamTypeVOListBean> getExamTypeVOList() {
        return examTypeVOList;
    }

    public void setExamTypeVOList(List<ExamTypeVOListBean> examTypeVOList) {
        this.examTypeVOList = examTypeVOList;
    }

    /**
     * Number of questions of one type (1..5) in the exam.
     */
    public static class ExamTypeVOListBean {
        private int questionType;
        private int questionCount;

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }
    }
}
