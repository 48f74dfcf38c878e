package com.talviria.qadx.model;

import java.io.Serializable;

/**
 * An option of an analysed question, or one answer the user gave. isRightAnswer is "1" for a
 * right option; choose is set to 1 locally for options the user picked.
 */
public class UserAnswerBean implements Serializable {
    private int id;
    private String content;
    private String isRightAnswer;
    private int choose;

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

    public String getIsRightAnswer() {
        return isRightAnswer;
    }

    public void setIsRightAnswer(String isRightAnswer) {
        this.isRightAnswer = isRightAnswer;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
