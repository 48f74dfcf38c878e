package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One learning task of the user. taskType 1 is a course and 2 an exam; businessId is the id of
 * that course or exam. Parcelable so a task can be passed to the exam screen.
 */
public class TaskListBean implements Parcelable {
    private int businessId;
    private int taskType;
    private String name;
    private String coverImage;
    private String endTime;
    private String courseUserId;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseUserId() {
        return courseUserId;
    }

    public void setCourseUserId(String courseUserId) {
        this.courseUserId = courseUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.businessId);
        dest.writeInt(this.taskType);
        dest.writeString(this.name);
        dest.writeString(this.coverImage);
        dest.writeString(this.endTime);
        dest.writeString(this.courseUserId);
    }

    public TaskListBean() {
    }

    protected TaskListBean(Parcel in) {
        this.businessId = in.readInt();
        this.taskType = in.readInt();
        this.name = in.readString();
        this.coverImage = in.readString();
        this.endTime = in.readString();
        this.courseUserId = in.readString();
    }

    public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
        @Override
        public TaskListBean createFromParcel(Parcel source) {
            return new TaskListBean(source);
        }

        @Override
        public TaskListBean[] newArray(int size) {
            return new TaskListBean[size];
        }
    };
}
