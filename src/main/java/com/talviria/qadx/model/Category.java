package com.talviria.qadx.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Course or question bank category. The server sends a flat list linked by parentId; childList
 * and parent are filled in by the client when it builds the tree.
 */
public class Category {
    private int id;
    private String name;
    private int parentId;
    private int categorySort;
    private List<Category> childList = new ArrayList<>();
    /**
     * Transient so the parent/child cycle is never serialized.
     */
    private transient Category parent;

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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }

    public List<Category> getChildList() {
        return childList;
    }

    public void setChildList(List<Category> childList) {
        this.childList = childList;
    }

    public Category getParent() {
        return parent;
    }

    public void setParent(Category parent) {
        this.parent = parent;
    }
}
