package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * Micro video categories, returned without the CommonResponse wrapper. Serializable because the
 * whole response is handed to the micro video screens.
 */
public class JsonRootMicroVideoBean implements Serializable {
    private int statusCode;
    private String errorInfo;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One micro video category.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
