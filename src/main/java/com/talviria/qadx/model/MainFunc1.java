package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the home page. functionType picks the section kind (1 banner, 2 grid, 3 courses,
 * 4 news, 5 teachers, 6 audios, 13 messages, 14 stars, 24 safety slogans, 26 videos); infos are
 * its items and sourceId the category its "more" link opens. Serializable because each section
 * fragment gets it in its arguments.
 */
public class MainFunc1 implements Serializable {
    private int functionType;
    private String functionName;
    private int sourceId;
    private String background;
    private List<MainFunc2> infos;
    private Mission24 slogan;

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<MainFunc2> getInfos() {
        return infos;
    }

    public void setInfos(List<MainFunc2> infos) {
        this.infos = infos;
    }

    public Mission24 getSlogan() {
        return slogan;
    }

    public void setSlogan(Mission24 slogan) {
        this.slogan = slogan;
    }
}
