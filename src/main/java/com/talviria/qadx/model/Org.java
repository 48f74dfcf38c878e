/*
 * A plain holder for one organization a user belongs to: its ids, role, type flags, logo, end time
 * and a list of appSystem entries. Every accessor stores or returns the value as given, with no
 * checks.
 */
package com.talviria.qadx.model;

import com.talviria.qadx.modelkt.appSystem;

import java.util.List;

public class Org {
    /**
     * Kept as text, not as a boolean, so callers compare it as a string.
     */
    private String isDelete;
    private String orgLogo;  //企业LOGO
    private String rootOrgName;
    /**
     * Stored as an unparsed string.
     */
    private String endTime;  //截止时间
    private int orgUserId;
    private int roleId;
    private int userId;
    private int rootOrgId;
    private int orgType;//0表示个人，2是企业
    private int canLookCourse;//1表示可查看课堂
    /**
     * The field and its element type share the name appSystem. The accessors spell the type out
     * fully qualified.
     */
    private List<appSystem> appSystem;

    public int getCanLookCourse() {
        return canLookCourse;
    }

    public void setCanLookCourse(int canLookCourse) {
        this.canLookCourse = canLookCourse;
    }

    public List<com.talviria.qadx.modelkt.appSystem> getAppSystem() {
        return appSystem;
    }

    public void setAppSystem(List<com.talviria.qadx.modelkt.appSystem> appSystem) {
        this.appSystem = appSystem;
    }

    public int getOrgUserId() {
        return orgUserId;
    }

    public void setOrgUserId(int orgUserId) {
        this.orgUserId = orgUserId;
    }

    public String getRootOrgName() {
        return rootOrgName;
    }

    public void setRootOrgName(String rootOrgName) {
        this.rootOrgName = rootOrgName;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public int getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(int rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
