/*
 * Describes one contest exam entry: ids, names, time strings, a category list and a unique key,
 * each with a getter and setter and no logic. Implementing Serializable lets the whole object be
 * written through Java serialization, for example into an Android Bundle.
 */
package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the classIfyList elements. ExamClassIfyListBean must therefore be
 * serializable too, or writing a non-empty list fails at runtime.
 */
public class ContestExamBean implements Serializable {

    /**
     * joustId is an int here but a String in ContestResultModel, so moving the value between the
     * two needs a conversion.
     */
    private int joustId;
    private String joustName;
    private String shortName;
    private int examPaperId;
    /**
     * All time values are strings, stored unparsed. totalTime is a bare int with no unit recorded
     * in this class.
     */
    private String startTime;
    private String endTime;
    private int totalTime;
    private String openTime;
    private String joustRecordsId;
    /**
     * Null until set; callers iterating it must check for null.
     */
    private List<ExamClassIfyListBean> classIfyList;
    private String uniqueKey;


    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getJoustRecordsId() {
        return joustRecordsId;
    }

    public void setJoustRecordsId(String joustRecordsId) {
        this.joustRecordsId = joustRecordsId;
    }

    public List<ExamClassIfyListBean> getClassIfyList() {
        return classIfyList;
    }

    public void setClassIfyList(List<ExamClassIfyListBean> classIfyList) {
        this.classIfyList = classIfyList;
    }

    public int getJoustId() {
        return joustId;
    }

    public void setJoustId(int joustId) {
        this.joustId = joustId;
    }

    public String getJoustName() {
        return joustName;
    }

    public void setJoustName(String joustName) {
        this.joustName = joustName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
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

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }


}
