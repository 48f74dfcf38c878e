package com.talviria.qadx.model;

/**
 * Result of a normal exam; limitCheck is passed on unchanged to the question analysis request.
 */
public class ExamResultModel extends ResultsBean {
    private String limitCheck;
    private String userExamResultId;

    public String getUserExamResultId() {
        return userExamResultId;
    }

    public void setUserExamResultId(String userExamResultId) {
        this.userExamResultId = userExamResultId;
    }

    public String getLimitCheck() {
        return limitCheck;
    }

    public void setLimitCheck(String limitCheck) {
        this.limitCheck = limitCheck;
    }
}
