package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * Body sent when one weekly practice question is answered. The week fields are filled when the
 * practice is opened and the object is passed on in the intent, hence Serializable.
 */
public class WeeklyPracticeSubmitted implements Serializable {
    private String weeklyQuestionId;
    private String year;
    private String month;
    private String week;
    private String questCount;
    private int questionId;
    private int isRight;
    private List<AnswerBean> answer;

    public String getWeeklyQuestionId() {
        return weeklyQuestionId;
    }

    public void setWeeklyQuestionId(String weeklyQuestionId) {
        this.weeklyQuestionId = weeklyQuestionId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getQuestCount() {
        return questCount;
    }

    public void setQuestCount(String questCount) {
        this.questCount = questCount;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }
}
