/*
 * Plain holder for an update record: identifiers, a download address, an update log, a numeric
 * version code with its display name, and a force-update flag, each with a setter and a getter and
 * no logic between them.
 */
package com.talviria.qadx.model;

public class Upgrade {

    private String id;

    private String orgId;

    private String downurl;

    private String updateLog;

    private int versionCode;

    /**
     * Kept as an int rather than a boolean, so callers compare it against whatever codes the data
     * source uses; when unset it reads 0.
     */
    private int isForceUpdate;

    private String versionName;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
