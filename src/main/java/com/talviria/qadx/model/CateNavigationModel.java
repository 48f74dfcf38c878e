package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * News category navigation.
 */
public class CateNavigationModel {

    /**
     * One news category; Parcelable so a category list can be passed in fragment arguments.
     */
    public static class NavigationData implements Parcelable {
        private int cateId;
        private String cateName;

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.cateId);
            dest.writeString(this.cateName);
        }

        public NavigationData() {
        }

        protected NavigationData(Parcel in) {
            this.cateId = in.readInt();
            this.cateName = in.readString();
        }

        public static final Creator<NavigationData> CREATOR = new Creator<NavigationData>() {
            @Override
            public NavigationData createFromParcel(Parcel source) {
                return new NavigationData(source);
            }

            @Override
            public NavigationData[] newArray(int size) {
                return new NavigationData[size];
            }
        };
    }
}
