package com.talviria.qadx.model;

/**
 * A pending task row: a title and a secondary line.
 */
public class PendTaskModel {
    private String title;
    private String assistant_title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssistant_title() {
        return assistant_title;
    }

    public void setAssistant_title(String assistant_title) {
        this.assistant_title = assistant_title;
    }
}
