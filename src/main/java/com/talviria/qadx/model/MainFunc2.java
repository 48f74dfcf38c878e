package com.talviria.qadx.model;

import java.io.Serializable;

/**
 * One item of a home page section. sourceId is the id of the course, news, teacher or video
 * shown; mappingUrl names the screen a grid item opens (empty opens a course list).
 */
public class MainFunc2 implements Serializable {
    private int sourceId;
    private String title;
    private String subTitle;
    private String icon;
    private String mappingUrl;
    private String userNum;
    private String labelContent;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMappingUrl() {
        return mappingUrl;
    }

    public void setMappingUrl(String mappingUrl) {
        this.mappingUrl = mappingUrl;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getLabelContent() {
        return labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }
}
