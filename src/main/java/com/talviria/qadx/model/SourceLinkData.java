/*
 * A small holder for one link: its position, its URL and a flag for whether the view may scroll.
 */
package com.talviria.qadx.model;

public class SourceLinkData {
    private int index;
    private String sourceLinkUrl;
    //  是否滚动
    private boolean isCanScroll;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSourceLinkUrl() {
        return sourceLinkUrl;
    }

    public void setSourceLinkUrl(String sourceLinkUrl) {
        this.sourceLinkUrl = sourceLinkUrl;
    }

    public boolean isCanScroll() {
        return isCanScroll;
    }

    /**
     * The setter drops the "is" prefix from the field name, so bean-style tools see a property
     * named canScroll.
     */
    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    @Override
    public String toString() {
        return "SourceLinkData{" +
                "index=" + index +
                ", sourceLinkUrl='" + sourceLinkUrl + '\'' +
                ", isCanScroll=" + isCanScroll +
                '}';
    }

}
