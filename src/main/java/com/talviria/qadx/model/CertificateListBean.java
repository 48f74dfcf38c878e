package com.talviria.qadx.model;

import java.util.List;

/**
 * One page of the user's certificates; pages is the total page count.
 */
public class CertificateListBean {
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * isNew 0 opens the detail screen by certificateUserId, otherwise only certificateImg is shown.
     * The certificate counts as valid when validityType is 0, or validityType 1 with state 1.
     */
    public static class ListBean {
        private String name;
        private String sourceName;
        private int type;
        private String issueDate;
        private String invalidTime;
        private int validityType;
        private int state;
        private int isNew;
        private int certificateUserId;
        private String certificateImg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        public int getValidityType() {
            return validityType;
        }

        public void setValidityType(int validityType) {
            this.validityType = validityType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getCertificateUserId() {
            return certificateUserId;
        }

        public void setCertificateUserId(int certificateUserId) {
            this.certificateUserId = certificateUserId;
        }

        public String getCertificateImg() {
            return certificateImg;
        }

        public void setCertificateImg(String certificateImg) {
            this.certificateImg = certificateImg;
        }
    }
}
