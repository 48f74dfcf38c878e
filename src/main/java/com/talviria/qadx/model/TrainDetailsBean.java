/*
 * Holds the details of one training class as plain fields with getters and setters, and lets the
 * object travel between Android components by implementing Parcelable. writeToParcel flattens the
 * fields into a Parcel in a fixed sequence, the Parcel constructor reads them back in that same
 * sequence, and CREATOR is the entry point Android calls to rebuild single instances or arrays.
 * getClassHoursStr is the only accessor that derives a value, turning the classHour double into
 * display text. No field is validated, so callers see whatever the setters or the parcel supplied.
 */
package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values reach the fields only through setters or the Parcel constructor, and no range is checked,
 * so int codes such as classStatus, way, attendance and isPass arrive exactly as given.
 */
public class TrainDetailsBean implements Parcelable {
    /**
     * Int fields default to 0 until set, so a freshly constructed bean cannot tell an unset id
     * from an id of 0.
     */
    private int id;
    private int planId;
    private int ruleId;
    private int classStatus;
    /**
     * String fields start as null; Parcel.writeString and readString carry null through, so a null
     * name stays null after a round trip rather than becoming an empty string.
     */
    private String className;
    private int classCategory;
    private String classCategoryName;
    private String classSubject;
    private String classType;
    private String trainingString;
    private String principalId;
    private String principalName;
    private String pictureUrl;
    private String briefIntroduction;
    private int way;
    private String trainingUnit;
    private String trainingAddress;
    private String startTime;
    private String endTime;
    private String createTime;
    private String updateTime;
    private String creatorId;
    private String creatorName;
    private String updaterId;
    private int attendance;
    private int isPass;
    private String evaluationStatus;
    private String orgId;
    private String appKey;
    private int personNum;
    /**
     * Stored as a double so fractional hours survive; read it through getClassHoursStr when it is
     * shown as text.
     */
    private double classHour;
    private int isCertificate;
    
    public int getIsCertificate() {
        return isCertificate;
    }
    
    public void setIsCertificate(int isCertificate) {
        this.isCertificate = isCertificate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassCategory() {
        return classCategory;
    }

    public void setClassCategory(int classCategory) {
        this.classCategory = classCategory;
    }

    public String getClassCategoryName() {
        return classCategoryName;
    }

    public void setClassCategoryName(String classCategoryName) {
        this.classCategoryName = classCategoryName;
    }

    public String getClassSubject() {
        return classSubject;
    }

    public void setClassSubject(String classSubject) {
        this.classSubject = classSubject;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getTrainingString() {
        return trainingString;
    }

    public void setTrainingString(String trainingString) {
        this.trainingString = trainingString;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public String getTrainingUnit() {
        return trainingUnit;
    }

    public void setTrainingUnit(String trainingUnit) {
        this.trainingUnit = trainingUnit;
    }

    public String getTrainingAddress() {
        return trainingAddress;
    }

    public void setTrainingAddress(String trainingAddress) {
        this.trainingAddress = trainingAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public int getAttendance() {
        return attendance;
    }

    public void setAttendance(int attendance) {
        this.attendance = attendance;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public double getClassHour() {
        return classHour;
    }

    /**
     * Builds the text by string concatenation, which uses Double.toString, then pads a
     * whole-number result to two decimals. Example: 2.0 gives "2.0", which ends with ".0", so the
     * result is "2.00"; 1.5 gives "1.5" and is returned unchanged; the default 0 gives "0.00".
     */
    public String getClassHoursStr() {
        String classHoursStr = classHour + "";
        // Only a trailing ".0" is padded, so values with one real decimal such as 1.5 keep a
        // single digit while whole numbers get two.
        if (classHoursStr.endsWith(".0")) {
            classHoursStr += "0";
        }
        return classHoursStr;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.planId);
        dest.writeInt(this.ruleId);
        dest.writeInt(this.classStatus);
        dest.writeString(this.className);
        dest.writeInt(this.classCategory);
        dest.writeString(this.classCategoryName);
        dest.writeString(this.classSubject);
        dest.writeString(this.classType);
        dest.writeString(this.trainingString);
        dest.writeString(this.principalId);
        dest.writeString(this.principalName);
        dest.writeString(this.pictureUrl);
        dest.writeString(this.briefIntroduction);
        dest.writeInt(this.way);
        dest.writeString(this.trainingUnit);
        dest.writeString(this.trainingAddress);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.creatorId);
        dest.writeString(this.creatorName);
        dest.writeString(this.updaterId);
        dest.writeInt(this.attendance);
        dest.writeInt(this.isPass);
        dest.writeString(this.evaluationStatus);
        dest.writeString(this.orgId);
        dest.writeString(this.appKey);
        dest.writeInt(this.personNum);
        // classHour is written last, as a double, and is read back last with readDouble; pairing
        // writeDouble with any other read type would misread it.
        dest.writeDouble(this.classHour);
    }

    /**
     * Leaves every field at its Java default (0 or null) for callers that fill the bean through
     * setters.
     */
    public TrainDetailsBean() {
    }

    /**
     * Rebuilds a bean from a Parcel produced by writeToParcel, reading int, String and double
     * values in exactly the order they were written; it is protected so code outside the package
     * goes through CREATOR.
     */
    protected TrainDetailsBean(Parcel in) {
        this.id = in.readInt();
        this.planId = in.readInt();
        this.ruleId = in.readInt();
        this.classStatus = in.readInt();
        this.className = in.readString();
        this.classCategory = in.readInt();
        this.classCategoryName = in.readString();
        this.classSubject = in.readString();
        this.classType = in.readString();
        this.trainingString = in.readString();
        this.principalId = in.readString();
        this.principalName = in.readString();
        this.pictureUrl = in.readString();
        this.briefIntroduction = in.readString();
        this.way = in.readInt();
        this.trainingUnit = in.readString();
        this.trainingAddress = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.creatorId = in.readString();
        this.creatorName = in.readString();
        this.updaterId = in.readString();
        this.attendance = in.readInt();
        this.isPass = in.readInt();
        this.evaluationStatus = in.readString();
        this.orgId = in.readString();
        this.appKey = in.readString();
        this.personNum = in.readInt();
        this.classHour = in.readDouble();
    }

    /**
     * Android locates this public static field by the name CREATOR when it unparcels a
     * TrainDetailsBean, for example from an Intent extra or a Bundle, so it must keep that name.
     */
    public static final Parcelable.Creator<TrainDetailsBean> CREATOR = new Parcelable.Creator<TrainDetailsBean>() {
        @Override
        public TrainDetailsBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read sequence lives in one place.
            return new TrainDetailsBean(source);
        }

        @Override
        public TrainDetailsBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null until the caller
            // fills them.
            return new TrainDetailsBean[size];
        }
    };
}
