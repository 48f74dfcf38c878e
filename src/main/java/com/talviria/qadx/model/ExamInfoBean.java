/*
 * Describes one exam by its id, paper id, name, start and end times, duration, two counts, total
 * and pass scores, and a breakdown of question types with counts. Scores and times are kept as
 * strings, while counts and durations are ints. The class converts nothing, so callers must parse
 * the text fields themselves.
 */
package com.talviria.qadx.model;

import java.util.List;

public class ExamInfoBean {


    private int examId;
    private String examName;
    private String totalScore;
    private String startTime;
    private String endTime;
    private String passScore;
    /**
     * No unit is stated for examTime. examCount and examTotalCount are stored independently, so
     * nothing keeps one at or below the other.
     */
    private int examTime;
    private int examCount;
    private int examTotalCount;
    private int examPaperId;
    /**
     * Each entry pairs a questionType code with a questionCount. The getter returns the same list
     * object that was set.
     */
    private List<ExamTypeVOListEntity> examTypeVOList;

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public void setExamTypeVOList(List<ExamTypeVOListEntity> examTypeVOList) {
        this.examTypeVOList = examTypeVOList;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public void setExamTotalCount(int examTotalCount) {
        this.examTotalCount = examTotalCount;
    }

    public int getExamPaperId() {
        return examPaperId;
    }

    public List<ExamTypeVOListEntity> getExamTypeVOList() {
        return examTypeVOList;
    }

    public String getExamName() {
        return examName;
    }

    public int getExamId() {
        return examId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExamTime() {
        return examTime;
    }

    public int getExamCount() {
        return examCount;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getPassScore() {
        return passScore;
    }

    public int getExamTotalCount() {
        return examTotalCount;
    }

    /**
     * Declared static, unlike the inner entity classes in ArchivesBean, so instances can be
     * created without an enclosing ExamInfoBean.
     */
    public static class ExamTypeVOListEntity {
        private int questionType;
        private int questionCount;

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public int getQuestionType() {
            return questionType;
        }
    }
}
