package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A featured video or audio. sourceId is the player's video id; when hlsPlayUrlDtos is empty the
 * play addresses are fetched by id. covenImage is the cover, spelled as the server sends it.
 * Serializable because it is passed to the details screen.
 */
public class VideoListBean implements Serializable {
    private int id;
    private String name;
    private String shortIntroduce;
    private String remark;
    private String covenImage;
    private String sourceId;
    private List<HLSDots> hlsPlayUrlDtos = new ArrayList<>();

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

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public void setShortIntroduce(String shortIntroduce) {
        this.shortIntroduce = shortIntroduce;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCovenImage() {
        return covenImage;
    }

    public void setCovenImage(String covenImage) {
        this.covenImage = covenImage;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public List<HLSDots> getHlsPlayUrlDtos() {
        return hlsPlayUrlDtos;
    }

    public void setHlsPlayUrlDtos(List<HLSDots> hlsPlayUrlDtos) {
        this.hlsPlayUrlDtos = hlsPlayUrlDtos;
    }
}
