package com.talviria.qadx.model;

import java.util.List;

/**
 * A lecturer's details, returned without the CommonResponse wrapper.
 */
public class TeacherModel {
    private int statusCode;
    private String errorInfo;
    private TeacherData data;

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

    public TeacherData getData() {
        return data;
    }

    public void setData(TeacherData data) {
        this.data = data;
    }

    /**
     * One lecturer: profile, the category names and certificate images, and the ids of the courses
     * the lecturer teaches.
     */
    public static class TeacherData {
        private int id;
        private String name;
        private String title;
        private String headPhoto;
        private String briefIntroduce;
        private List<String> cateName;
        private List<String> certificates;
        private List<String> courseIds;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getBriefIntroduce() {
            return briefIntroduce;
        }

        public void setBriefIntroduce(String briefIntroduce) {
            this.briefIntroduce = briefIntroduce;
        }

        public List<String> getCateName() {
            return cateName;
        }

        public void setCateName(List<String> cateName) {
            this.cateName = cateName;
        }

        public List<String> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<String> certificates) {
            this.certificates = certificates;
        }

        public List<String> getCourseIds() {
            return courseIds;
        }

        public void setCourseIds(List<String> courseIds) {
            this.courseIds = courseIds;
        }
    }
}
