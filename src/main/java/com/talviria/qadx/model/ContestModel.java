package com.talviria.qadx.model;

/**
 * One knowledge contest. status 1 is open; isJoin tells whether the user may take part now;
 * limitTimes 0 means unlimited attempts, otherwise residueTimes are left.
 */
public class ContestModel {
    private int joustId;
    private String joustRecordsId;
    private String shortName;
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private int status;
    private int limitTimes;
    private int residueTimes;
    private boolean isJoin;

    public int getJoustId() {
        return joustId;
    }

    public void setJoustId(int joustId) {
        this.joustId = joustId;
    }

    public String getJoustRecordsId() {
        return joustRecordsId;
    }

    public void setJoustRecordsId(String joustRecordsId) {
        this.joustRecordsId = joustRecordsId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLimitTimes() {
        return limitTimes;
    }

    public void setLimitTimes(int limitTimes) {
        this.limitTimes = limitTimes;
    }

    public int getResidueTimes() {
        return residueTimes;
    }

    public void setResidueTimes(int residueTimes) {
        this.residueTimes = residueTimes;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }
}
