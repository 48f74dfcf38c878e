package com.talviria.qadx.model;

import java.io.Serializable;

/**
 * One HLS play address of a video; players use the last entry of the list.
 */
public class HLSDots implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
