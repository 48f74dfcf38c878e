package com.talviria.qadx.model;

import java.util.List;

/**
 * A practice paper: its questions of all types.
 */
public class QuestionWrapper {
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }
}
