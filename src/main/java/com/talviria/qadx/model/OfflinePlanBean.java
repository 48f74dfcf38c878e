/*
 * Holds one page of offline training plans from a paged query. The page counters and flags sit
 * beside a list of RecordsEntity rows and an untyped orders list, and the code never checks the
 * counters against the size of that list. Each RecordsEntity carries one plan and can travel
 * between Android components as a Parcelable. Its time and learn-hours getters reshape the stored
 * strings for display, and the other getters return the stored value as is.
 */
package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * There is no constructor, so ints start at 0, booleans at false and both lists at null until a
 * setter runs.
 */
public class OfflinePlanBean {
    /**
     * total : 4
     * current : 1
     * hitCount : false
     * pages : 1
     * size : 20
     * optimizeCountSql : true
     * searchCount : true
     * orders : []
     */

    private int total;
    private int current;
    private boolean hitCount;
    private int pages;
    private int size;
    private boolean optimizeCountSql;
    private boolean searchCount;
    /**
     * getRecords hands back this same list reference, so changes a caller makes to it show up
     * here; it stays null if setRecords is never called.
     */
    private List<RecordsEntity> records;
    /**
     * Wildcard list: the code never reads or types its elements.
     */
    private List<?> orders;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<RecordsEntity> getRecords() {
        return records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public List<?> getOrders() {
        return orders;
    }

    /**
     * The field order in writeToParcel and the order in the Parcel constructor must match exactly,
     * because a Parcel is read back in the sequence it was written.
     */
    public static class RecordsEntity implements Parcelable{
        /**
         * planAddress : 长沙
         * planName : 11月29日线下培训
         * planDate : 2018-11-29
         * completeNum : 3/8
         * classId : 334
         * teacherId : 142
         * hasNotes : 0
         * learnHours : 1
         * planId : 7
         * startTime : 2018-11-29 09:00
         * assignNum : 2
         * isNote : false
         * endTime : 2018-11-29 16:30
         */

        private String planAddress;
        private String teacherName;
        private String planName;
        private String userId;
        private String planDate;
        private String completeNum;
        private int classId;
        private int teacherId;
        private int hasNotes;//1代表显示笔记，0反之
        /**
         * Stored as a double; getLearnHoursStr formats it for display.
         */
        private double learnHours;
        private int planId;
        private String startTime;
        private String assignNum;
        private boolean isNote;//是否存在
        private String endTime;

        public void setPlanAddress(String planAddress) {
            this.planAddress = planAddress;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public void setCompleteNum(String completeNum) {
            this.completeNum = completeNum;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setHasNotes(int hasNotes) {
            this.hasNotes = hasNotes;
        }

        public void setLearnHours(double learnHours) {
            this.learnHours = learnHours;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setAssignNum(String assignNum) {
            this.assignNum = assignNum;
        }

        public void setIsNote(boolean isNote) {
            this.isNote = isNote;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPlanAddress() {
            return planAddress;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getPlanName() {
            return planName;
        }

        public String getUserId() {
            return userId;
        }

        public String getPlanDate() {
            return planDate;
        }

        public String getCompleteNum() {
            return completeNum;
        }

        public int getClassId() {
            return classId;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public int getHasNotes() {
            return hasNotes;
        }

        public double getLearnHours() {
            return learnHours;
        }

        /**
         * Builds the text by string concatenation (Double.toString), then pads a trailing ".0" to
         * two decimals: 1.0 gives "1.00", 1.5 stays "1.5" and 2.25 stays "2.25". A large value
         * such as 1.0E7 does not end with ".0", so it is returned unchanged.
         */
        public String getLearnHoursStr(){
            String s = learnHours+"";
            if (s.endsWith(".0")){
                s = s+"0";
            }
            return s;
        }

        public int getPlanId() {
            return planId;
        }

        public String getStartTime() {
            // Returns only the first 16 characters when the string is longer than that, so
            // "2018-11-29 09:00:00" becomes "2018-11-29 09:00". Null, empty and strings of 16 or
            // fewer characters are returned as they are.
            if (!TextUtils.isEmpty(startTime) && startTime.length()>16){
                return startTime.substring(0,16);
            }
            return startTime;
        }

        public String getAssignNum() {
            return assignNum;
        }

        public boolean isIsNote() {
            return isNote;
        }

        public String getEndTime() {
            // Returns characters 11 to 15 when the string is longer than 16, so "2018-11-29
            // 16:30:00" becomes "16:30". A 16-character value such as "2018-11-29 16:30" is
            // returned whole, date included.
            if (!TextUtils.isEmpty(endTime) && endTime.length()>16){
                return endTime.substring(11,16);
            }
            return endTime;
        }

        /**
         * Leaves every field at its default: null strings, 0 numbers and false.
         */
        public RecordsEntity() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in a fixed sequence that the protected constructor reads back. A
            // new field has to be added at the same position in both places.
            dest.writeString(this.planAddress);
            dest.writeString(this.teacherName);
            dest.writeString(this.planName);
            dest.writeString(this.userId);
            dest.writeString(this.planDate);
            dest.writeString(this.completeNum);
            dest.writeInt(this.classId);
            dest.writeInt(this.teacherId);
            dest.writeInt(this.hasNotes);
            dest.writeDouble(this.learnHours);
            dest.writeInt(this.planId);
            dest.writeString(this.startTime);
            dest.writeString(this.assignNum);
            // A Parcel has no plain boolean write here, so the flag goes out as byte 1 or 0 and is
            // read back as "not 0".
            dest.writeByte(this.isNote ? (byte) 1 : (byte) 0);
            dest.writeString(this.endTime);
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        protected RecordsEntity(Parcel in) {
            this.planAddress = in.readString();
            this.teacherName = in.readString();
            this.planName = in.readString();
            this.userId = in.readString();
            this.planDate = in.readString();
            this.completeNum = in.readString();
            this.classId = in.readInt();
            this.teacherId = in.readInt();
            this.hasNotes = in.readInt();
            this.learnHours = in.readDouble();
            this.planId = in.readInt();
            this.startTime = in.readString();
            this.assignNum = in.readString();
            this.isNote = in.readByte() != 0;
            this.endTime = in.readString();
        }

        /**
         * The Android Parcelable contract needs this CREATOR to rebuild single instances and to
         * allocate arrays of them.
         */
        public static final Parcelable.Creator<RecordsEntity> CREATOR = new Parcelable.Creator<RecordsEntity>() {
            @Override
            public RecordsEntity createFromParcel(Parcel source) {
                return new RecordsEntity(source);
            }

            @Override
            public RecordsEntity[] newArray(int size) {
                return new RecordsEntity[size];
            }
        };
    }
}
