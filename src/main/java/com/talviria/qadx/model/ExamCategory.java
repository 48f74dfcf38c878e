package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Exam paper category. The server sends levels 1 and 2 flat; childList is filled by the client
 * from parentId. Parcelable so the tree can be passed in fragment arguments.
 */
public class ExamCategory implements Parcelable {
    private int id;
    private int parentId;
    private int level;
    private List<ExamCategory> childList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<ExamCategory> getChildList() {
        return childList;
    }

    public void setChildList(List<ExamCategory> childList) {
        this.childList = childList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.parentId);
        dest.writeInt(this.level);
        dest.writeTypedList(this.childList);
    }

    public ExamCategory() {
    }

    protected ExamCategory(Parcel in) {
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.level = in.readInt();
        this.childList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ExamCategory> CREATOR = new Creator<ExamCategory>() {
        @Override
        public ExamCategory createFromParcel(Parcel source) {
            return new ExamCategory(source);
        }

        @Override
        public ExamCategory[] newArray(int size) {
            return new ExamCategory[size];
        }
    };
}
