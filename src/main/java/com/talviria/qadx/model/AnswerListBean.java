package com.talviria.qadx.model;

import java.util.List;

/**
 * One question of an answering session as shown in the pager and the answer sheet. index is the
 * 1-based number, isRight 1 right and 2 wrong (0 unanswered); submited is set once the answer was
 * sent. wrongId, sourceTypeName and remove are only used by the wrong-question book.
 */
public class AnswerListBean {
    private int id;
    private int index;
    private int isRight;
    private List<AnswerBean> answer;
    private boolean submited;
    private int questionType;
    private int wrongId;
    private String sourceTypeName;
    private boolean remove;

    public AnswerListBean(int id, int index) {
        this.id = id;
        this.index = index;
    }

    public AnswerListBean(int id, int index, int isRight, List<AnswerBean> answer, boolean submited) {
        this.id = id;
        this.index = index;
        this.isRight = isRight;
        this.answer = answer;
        this.submited = submited;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public boolean isSubmited() {
        return submited;
    }

    public void setSubmited(boolean submited) {
        this.submited = submited;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getWrongId() {
        return wrongId;
    }

    public void setWrongId(int wrongId) {
        this.wrongId = wrongId;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }
}
