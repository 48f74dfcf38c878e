package com.talviria.qadx.model;

import java.io.Serializable;

/**
 * One chosen option or typed answer of a question: the option id and its text.
 */
public class AnswerBean implements Serializable {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
