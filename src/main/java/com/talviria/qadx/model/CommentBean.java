/*
 * Carries one rating record of ten fields, nine ints and one creation-time string, each with a
 * setter and a getter and no logic. Five of the ints are rating scores. id, classId, userId and
 * creator are separate int ids.
 */
package com.talviria.qadx.model;

public class CommentBean {

    /**
     * Every int reads 0 until set, so a score of 0 cannot be told apart from one never given. No
     * setter checks the range of its value.
     */
    private int classId;
    private int creator;
    /**
     * createTime is the only non-int field and is stored as given, unparsed.
     */
    private String createTime;
    private int teachingEffectiveness;
    private int teachingMethod;
    private int teachingAttitude;
    private int id;
    private int satisfaction;
    private int userId;
    private int contentSuitability;

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTeachingEffectiveness(int teachingEffectiveness) {
        this.teachingEffectiveness = teachingEffectiveness;
    }

    public void setTeachingMethod(int teachingMethod) {
        this.teachingMethod = teachingMethod;
    }

    public void setTeachingAttitude(int teachingAttitude) {
        this.teachingAttitude = teachingAttitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setContentSuitability(int contentSuitability) {
        this.contentSuitability = contentSuitability;
    }

    public int getClassId() {
        return classId;
    }

    public int getCreator() {
        return creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTeachingEffectiveness() {
        return teachingEffectiveness;
    }

    public int getTeachingMethod() {
        return teachingMethod;
    }

    public int getTeachingAttitude() {
        return teachingAttitude;
    }

    public int getId() {
        return id;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public int getUserId() {
        return userId;
    }

    public int getContentSuitability() {
        return contentSuitability;
    }
}
