package com.talviria.qadx.model;

/**
 * An item of the recommended news list (NewsListActivity shows the first one as its header).
 */
public class RecommendedNewsBean {
    private int newsId;
    private String title;
    private String coverPath;

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
