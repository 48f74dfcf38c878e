package com.talviria.qadx.model;

/**
 * Logged-in user inside DataLogin. facePath is the registered base face, faceUrls the latest
 * compared capture.
 */
public class User {
    private int id;
    private String headPath;
    private String facePath = "";
    private String faceUrls;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getFaceUrls() {
        return faceUrls;
    }

    public void setFaceUrls(String faceUrls) {
        this.faceUrls = faceUrls;
    }
}
