package com.talviria.qadx.model;

import java.util.List;

/**
 * The training classes the user belongs to.
 */
public class TrainDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One training class. way 1 is online, 2 mixed, otherwise offline; classStatus 1 unpublished,
     * 2 not started, 3 running, 4 ended, 5 closed. evaluationStatus is read as a field by callers.
     */
    public static class DataBean {
        private int id;
        private String className;
        private String briefIntroduction;
        private String pictureUrl;
        private int way;
        private int classStatus;
        private String startTime;
        private String endTime;
        private double taskHours;
        private double finishedHours;
        public boolean evaluationStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public int getClassStatus() {
            return classStatus;
        }

        public void setClassStatus(int classStatus) {
            this.classStatus = classStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public double getTaskHours() {
            return taskHours;
        }

        public void setTaskHours(double taskHours) {
            this.taskHours = taskHours;
        }

        public double getFinishedHours() {
            return finishedHours;
        }

        public void setFinishedHours(double finishedHours) {
            this.finishedHours = finishedHours;
        }
    }
}
