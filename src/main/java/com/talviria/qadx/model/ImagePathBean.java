package com.talviria.qadx.model;

/**
 * An uploaded supplementary image: its name and its server path (the app passes the path for both).
 */
public class ImagePathBean {
    private String name;
    private String path;

    public ImagePathBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
