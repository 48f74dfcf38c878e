package com.talviria.qadx.model;

import java.util.List;

/**
 * Score summary of a finished exam or contest, with per question type counts. answerTime is in
 * seconds.
 */
public class ResultsBean {
    private String score;
    private int answerTime;
    private int totalQuestion;
    private int userAnswerCount;
    private int rightQuestionCount;
    private int wrongQuestionCount;
    private List<StatisticsListBean> statisticsList;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getUserAnswerCount() {
        return userAnswerCount;
    }

    public void setUserAnswerCount(int userAnswerCount) {
        this.userAnswerCount = userAnswerCount;
    }

    public int getRightQuestionCount() {
        return rightQuestionCount;
    }

    public void setRightQuestionCount(int rightQuestionCount) {
        this.rightQuestionCount = rightQuestionCount;
    }

    public int getWrongQuestionCount() {
        return wrongQuestionCount;
    }

    public void setWrongQuestionCount(int wrongQuestionCount) {
        this.wrongQuestionCount = wrongQuestionCount;
    }

    public List<StatisticsListBean> getStatisticsList() {
        return statisticsList;
    }

    public void setStatisticsList(List<StatisticsListBean> statisticsList) {
        this.statisticsList = statisticsList;
    }

    /**
     * Counts for one question type (1..6).
     */
    public static class StatisticsListBean {
        private int questionType;
        private int totalQuestion;
        private int rightQuestionCount;
        private int wrongQuestionCount;

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public int getRightQuestionCount() {
            return rightQuestionCount;
        }

        public void setRightQuestionCount(int rightQuestionCount) {
            this.rightQuestionCount = rightQuestionCount;
        }

        public int getWrongQuestionCount() {
            return wrongQuestionCount;
        }

        public void setWrongQuestionCount(int wrongQuestionCount) {
            this.wrongQuestionCount = wrongQuestionCount;
        }
    }
}
