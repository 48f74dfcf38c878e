package com.talviria.qadx.model;

/**
 * Practice questions response, returned without the CommonResponse wrapper.
 */
public class TestQuestions {
    private int statusCode;
    private String errorInfo;
    private DailyExaminationQuestionsBeanWrapper data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public DailyExaminationQuestionsBeanWrapper getData() {
        return data;
    }

    public void setData(DailyExaminationQuestionsBeanWrapper data) {
        this.data = data;
    }
}
