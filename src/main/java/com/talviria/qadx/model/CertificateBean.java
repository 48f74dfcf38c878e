/*
 * Holds the data for showing one certificate: holder name and phone, certificate name, id and
 * code, issuing authority, issue and invalid dates, validity flags, a description, and image
 * strings for a logo, seal and QR code. Every field is private with a plain setter and getter.
 * Nothing is derived, converted or validated inside the class, so each value reaches the reader
 * exactly as it was set.
 */
package com.talviria.qadx.model;

public class CertificateBean {

    /**
     * An int selector with no range check; any value is accepted.
     */
    private int template;
    private String certificateCode;
    private String certificationAuthority;
    private String belong;
    private String phone;
    /**
     * Validity is spread over three unrelated fields: invalidStatus as an int, neverInvalid as a
     * String, and invalidDate as text. The class never combines them, so callers must decide how
     * they fit together.
     */
    private int invalidStatus;
    private int certificateId;
    private String certificateName;
    private String userName;
    private String invalidDate;
    private String neverInvalid;
    private String qrCode;
    private String logo;
    /**
     * issueDate and issueDateStr, like invalidDate and invalidDateStr, are independent strings.
     * Setting one does not update the other.
     */
    private String issueDate;
    private String invalidDateStr;
    private String sealUrl;
    private String issueDateStr;
    private String desc;

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificationAuthority(String certificationAuthority) {
        this.certificationAuthority = certificationAuthority;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setInvalidStatus(int invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setNeverInvalid(String neverInvalid) {
        this.neverInvalid = neverInvalid;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setInvalidDateStr(String invalidDateStr) {
        this.invalidDateStr = invalidDateStr;
    }

    public void setSealUrl(String sealUrl) {
        this.sealUrl = sealUrl;
    }

    public void setIssueDateStr(String issueDateStr) {
        this.issueDateStr = issueDateStr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTemplate() {
        return template;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public String getBelong() {
        return belong;
    }

    public int getInvalidStatus() {
        return invalidStatus;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getUserName() {
        return userName;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public String getNeverInvalid() {
        return neverInvalid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getInvalidDateStr() {
        return invalidDateStr;
    }

    public String getSealUrl() {
        return sealUrl;
    }

    public String getIssueDateStr() {
        return issueDateStr;
    }

    public String getDesc() {
        return desc;
    }
}
