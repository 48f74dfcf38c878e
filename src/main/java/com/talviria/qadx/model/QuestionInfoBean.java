package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Question count of one type in a question bank (comprehensive, the maximum available) plus the
 * score and count chosen for it while building an exam. type and typeName are filled in locally.
 */
public class QuestionInfoBean implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    private double comprehensive;
    private int type;
    private String typeName;
    private int score;
    private int count;
    private int totalScore;

    public double getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(double comprehensive) {
        this.comprehensive = comprehensive;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.comprehensive);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeInt(this.score);
        dest.writeInt(this.count);
        dest.writeInt(this.totalScore);
    }

    public QuestionInfoBean() {
    }

    protected QuestionInfoBean(Parcel in) {
        this.comprehensive = in.readDouble();
        this.type = in.readInt();
        this.typeName = in.readString();
        this.score = in.readInt();
        this.count = in.readInt();
        this.totalScore = in.readInt();
    }

    public static final Creator<QuestionInfoBean> CREATOR = new Creator<QuestionInfoBean>() {
        @Override
        public QuestionInfoBean createFromParcel(Parcel source) {
            return new QuestionInfoBean(source);
        }

        @Override
        public QuestionInfoBean[] newArray(int size) {
            return new QuestionInfoBean[size];
        }
    };
}
