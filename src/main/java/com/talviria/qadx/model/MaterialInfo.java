package com.talviria.qadx.model;

import java.util.List;

/**
 * Playable material of a course chapter or video: sourceId is the video id, hlsPlayUrlDtos its
 * HLS addresses.
 */
public class MaterialInfo {
    private String sourceId;
    private String name;
    private List<HLSDots> hlsPlayUrlDtos;
    /** HTML body of a graphic (图文) material. */
    private String content;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HLSDots> getHlsPlayUrlDtos() {
        return hlsPlayUrlDtos;
    }

    public void setHlsPlayUrlDtos(List<HLSDots> hlsPlayUrlDtos) {
        this.hlsPlayUrlDtos = hlsPlayUrlDtos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
