package com.talviria.qadx.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One cell of an answer sheet: grouping 0 is a section header with a title, grouping 1 a question
 * number (qid, 1-based) with its answer state.
 */
public class AnswerSheetListBean extends JSectionEntity {
    private int grouping;
    private String title;
    private int qid;
    private int theAnswerState;

    @Override
    public boolean isHeader() {
        return grouping == 0;
    }

    public int getGrouping() {
        return grouping;
    }

    public void setGrouping(int grouping) {
        this.grouping = grouping;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int getTheAnswerState() {
        return theAnswerState;
    }

    public void setTheAnswerState(int theAnswerState) {
        this.theAnswerState = theAnswerState;
    }
}
