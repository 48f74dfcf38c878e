package com.talviria.qadx.model;

import java.util.List;

/**
 * Questions of a course practice sheet with the answers given so far; lastQuestionId is where the
 * user left off.
 */
public class CoursePracticeModel {
    private int sheetId;
    private int lastQuestionId;
    private List<AnswerList> answerList;

    public int getSheetId() {
        return sheetId;
    }

    public void setSheetId(int sheetId) {
        this.sheetId = sheetId;
    }

    public int getLastQuestionId() {
        return lastQuestionId;
    }

    public void setLastQuestionId(int lastQuestionId) {
        this.lastQuestionId = lastQuestionId;
    }

    public List<AnswerList> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerList> answerList) {
        this.answerList = answerList;
    }
}
