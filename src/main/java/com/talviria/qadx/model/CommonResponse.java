package com.talviria.qadx.model;

/**
 * Envelope of every API response: statusCode 200 means success, errorInfo carries the message
 * otherwise, and data the payload.
 */
public class CommonResponse<T> {
    private int statusCode;
    private String errorInfo;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
