package com.talviria.qadx.model;

/**
 * An exam the user created from a question bank. examStatus 0 is unpublished, 2 and 3 are
 * published, 4 is finished; examStatusName is the server's label for it.
 */
public class ChoiceExam {
    private int examId;
    private String examName;
    private int examStatus;
    private String examStatusName;
    private String startTime;
    private String endTime;
    private int questionCount;
    private int totalScore;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public String getExamStatusName() {
        return examStatusName;
    }

    public void setExamStatusName(String examStatusName) {
        this.examStatusName = examStatusName;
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

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
