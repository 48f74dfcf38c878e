/*
 * Pairs a text with a level that starts at 0.
 */
package com.talviria.qadx.model;

public class CommentContentBean {
    public String content;
    public int level=0;

    public CommentContentBean(String content) {
        this.content=content;
    }
}
