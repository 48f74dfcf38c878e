package com.talviria.qadx.model;

import java.util.List;

/**
 * The user's own courses, returned without the CommonResponse wrapper.
 */
public class CompleteModel {
    private int statusCode;
    private String errorInfo;
    private CompleteData data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public CompleteData getData() {
        return data;
    }

    public void setData(CompleteData data) {
        this.data = data;
    }

    public static class CompleteData {
        private List<CompleteList> list;

        public List<CompleteList> getList() {
            return list;
        }

        public void setList(List<CompleteList> list) {
            this.list = list;
        }

        /**
         * One course; courseType 0 and the others use different row layouts.
         */
        public static class CompleteList {
            private int id;
            private String name;
            private String subName;
            private String coverImage;
            private String snapshotId;
            private String courseUserId;
            private int courseType;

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

            public int getCourseType() {
                return courseType;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }
        }
    }
}
