/*
 * A Serializable container with one QuestionInfoBean slot for each question kind, each slot named
 * directly by the field name. Every slot is null until its setter runs.
 */
package com.talviria.qadx.model;

import java.io.Serializable;

public class QuestionInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps existing serialized data readable across builds. Changing it
     * makes earlier data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8369867154358843728L;

    /**
     * Serialization succeeds only if each non-null QuestionInfoBean is itself Serializable.
     */
    private QuestionInfoBean 案例题;
    private QuestionInfoBean 单选题;
    private QuestionInfoBean 判断题;
    private QuestionInfoBean 填空题;
    private QuestionInfoBean 多选题;
    private QuestionInfoBean 简答题;

    public QuestionInfoBean get多选题() {
        return 多选题;
    }

    public void set多选题(QuestionInfoBean 多选题) {
        this.多选题 = 多选题;
    }

    public QuestionInfoBean get案例题() {
        return 案例题;
    }

    public void set案例题(QuestionInfoBean 案例题) {
        this.案例题 = 案例题;
    }

    public QuestionInfoBean get单选题() {
        return 单选题;
    }

    public void set单选题(QuestionInfoBean 单选题) {
        this.单选题 = 单选题;
    }

    public QuestionInfoBean get简答题() {
        return 简答题;
    }

    public void set简答题(QuestionInfoBean 简答题) {
        this.简答题 = 简答题;
    }

    public QuestionInfoBean get填空题() {
        return 填空题;
    }

    public void set填空题(QuestionInfoBean 填空题) {
        this.填空题 = 填空题;
    }

    public QuestionInfoBean get判断题() {
        return 判断题;
    }

    public void set判断题(QuestionInfoBean 判断题) {
        this.判断题 = 判断题;
    }

}
