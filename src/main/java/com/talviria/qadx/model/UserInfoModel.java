package com.talviria.qadx.model;

import java.util.List;

/**
 * The user's profile, returned without the CommonResponse wrapper.
 */
public class UserInfoModel {
    private int statusCode;
    private String errorInfo;
    private UserInfoData data;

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

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    /**
     * Profile fields; partNames are the names of the user's departments.
     */
    public static class UserInfoData {
        private String userName;
        private String headPath;
        private String phone;
        private String idCard;
        private String orgName;
        private List<String> partNames;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadPath() {
            return headPath;
        }

        public void setHeadPath(String headPath) {
            this.headPath = headPath;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public List<String> getPartNames() {
            return partNames;
        }

        public void setPartNames(List<String> partNames) {
            this.partNames = partNames;
        }
    }
}
