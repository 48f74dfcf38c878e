package com.talviria.qadx.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * One chapter of a course outline, a node of the chapter tree. The server sends chapters flat;
 * parent and childList are linked by the client from parentId. learningProgress runs from 0 to 1.
 * materialType "1".."5" is the kind of material; "4" is a practice whose id is materialId.
 */
public class CurriculumChapter extends BaseExpandNode implements Serializable {
    private long id;
    private long parentId;
    private String name;
    private int level;
    private int sort;
    private double learningProgress;
    private String materialType;
    private String materialId;
    private String materialSnapshotId;
    private String sourceId;
    private List<CurriculumChapter> childList;
    /**
     * Transient so the parent/child cycle is never serialized.
     */
    private transient CurriculumChapter parent;

    @SuppressWarnings("unchecked")
    @Override
    public List<BaseNode> getChildNode() {
        return (List<BaseNode>) (List<?>) childList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(double learningProgress) {
        this.learningProgress = learningProgress;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialSnapshotId() {
        return materialSnapshotId;
    }

    public void setMaterialSnapshotId(String materialSnapshotId) {
        this.materialSnapshotId = materialSnapshotId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public List<CurriculumChapter> getChildList() {
        return childList;
    }

    public void setChildList(List<CurriculumChapter> childList) {
        this.childList = childList;
    }

    public CurriculumChapter getParent() {
        return parent;
    }

    public void setParent(CurriculumChapter parent) {
        this.parent = parent;
    }
}
