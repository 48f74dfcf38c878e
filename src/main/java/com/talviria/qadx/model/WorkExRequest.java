/*
 * Holds one work-history entry (dates, company, job, an end-type code and an id) in public fields
 * and makes it Parcelable so it can be passed between Android components; getEndData picks the
 * text shown for the end of the period.
 */
package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工作经历
 */
public class WorkExRequest implements Parcelable {
    public String startDate;
    public String endDate;
    public String company;
    public String job;
    public int endType;
    public int id;

    /**
     * An endType of 0 replaces the end date with the fixed label "至今" whatever endDate holds; any
     * other value returns endDate as stored, which may be null.
     */
    public String getEndData() {
        if (endType == 0){
            return "至今";
        }
        return endDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.company);
        dest.writeString(this.job);
        dest.writeInt(this.endType);
        dest.writeInt(this.id);
    }

    public WorkExRequest() {
    }

    /**
     * Reads the four strings and then the two ints in the same order writeToParcel wrote them;
     * changing one side without the other shifts the values.
     */
    protected WorkExRequest(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.company = in.readString();
        this.job = in.readString();
        this.endType = in.readInt();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<WorkExRequest> CREATOR = new Parcelable.Creator<WorkExRequest>() {
        @Override
        public WorkExRequest createFromParcel(Parcel source) {
            return new WorkExRequest(source);
        }

        @Override
        public WorkExRequest[] newArray(int size) {
            return new WorkExRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
