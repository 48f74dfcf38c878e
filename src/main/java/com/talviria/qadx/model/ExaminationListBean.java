package com.talviria.qadx.model;

/**
 * One exam in the user's exam list. examTotalCount limits attempts (0 means unlimited), examCount
 * is how many were used; totalMakeupTime and usedMakeupTime count the make-up attempts. maxScore is
 * the best score.
 */
public class ExaminationListBean {
    private int examId;
    private String name;
    private String startTime;
    private String endTime;
    private int examCount;
    private int examTotalCount;
    private int totalMakeupTime;
    private int usedMakeupTime;
    private String maxScore;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }
}
