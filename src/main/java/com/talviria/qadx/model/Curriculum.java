package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * A course as opened in the course details screen. snapshotId is the course snapshot,
 * courseUserId the user's enrolment (empty when not enrolled); relationshipId/Type tie it to a
 * training class. Serializable because it is passed in intents and fragment arguments.
 */
public class Curriculum implements Serializable {
    private int id;
    private String name;
    private String subName;
    private String coverImage;
    private String snapshotId;
    private String courseUserId;
    private String relationshipId;
    private String relationshipType;
    private String briefInstroduce;
    private String aim;
    private String categoryName;
    private List<CurriculumChapterWrapper> coursewareVoList;

    public Curriculum() {
    }

    public Curriculum(int id, String name, String subName, String coverImage, String snapshotId, String courseUserId) {
        this.id = id;
        this.name = name;
        this.subName = subName;
        this.coverImage = coverImage;
        this.snapshotId = snapshotId;
        this.courseUserId = courseUserId;
    }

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

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getCourseUserId() {
        return courseUserId;
    }

    public void setCourseUserId(String courseUserId) {
        this.courseUserId = courseUserId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getBriefInstroduce() {
        return briefInstroduce;
    }

    public void setBriefInstroduce(String briefInstroduce) {
        this.briefInstroduce = briefInstroduce;
    }

    public String getAim() {
        return aim;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }

    public List<CurriculumChapterWrapper> getCoursewareVoList() {
        return coursewareVoList;
    }

    public void setCoursewareVoList(List<CurriculumChapterWrapper> coursewareVoList) {
        this.coursewareVoList = coursewareVoList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
