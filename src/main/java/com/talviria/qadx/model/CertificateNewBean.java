/*
 * Holds one certificate's data in plain fields, with a getter and setter for each and no
 * validation or conversion. Dates, configuration and image-related values are all kept as strings
 * exactly as set. invalid is the only non-string field.
 */
package com.talviria.qadx.model;

/**
 * Every String field stays null until its setter runs, so callers that format, parse or load these
 * values must handle null themselves.
 */
public class CertificateNewBean {
    //证书id
    private String certificateId;
    //证书编号
    private String certificateNo;
    //授予时间
    private String awardTimeDate;
    //失效时间
    private String invalidTimeDate;
    //失效标识（false表示未失效，true表示失效）
    private boolean invalid;
    //证书名称
    private String certificateName;
    //用户名
    private String userName;
    //发证机构
    private String certificateAuthority;
    //证书logo
    private String logo;
    //证书样式
    private String template;
    //内容
    private String fieldDescTemplate;
    //json格式的配置
    private String configuration;
    //二维码地址
    private String twoDimensionalCode;
    //电子印章
    private String electronicSeal;
    //字段描述
    private String fieldDesc;

    /**
     * Reads false when never set, which the field comment treats as not expired.
     */
    public boolean getInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String getElectronicSeal() {
        return electronicSeal;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }

    public void setElectronicSeal(String electronicSeal) {
        this.electronicSeal = electronicSeal;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getFieldDescTemplate() {
        return fieldDescTemplate;
    }

    public void setFieldDescTemplate(String fieldDescTemplate) {
        this.fieldDescTemplate = fieldDescTemplate;
    }

    /**
     * Kept as a string with no comparison to the current time. invalid and invalidTimeDate are set
     * separately here, so nothing keeps them consistent.
     */
    public String getInvalidTimeDate() {
        return invalidTimeDate;
    }

    public void setInvalidTimeDate(String invalidTimeDate) {
        this.invalidTimeDate = invalidTimeDate;
    }

    /**
     * Returns the raw string. Parsing the JSON is left to the caller, which must cope with null or
     * malformed text.
     */
    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    /**
     * Returned unchanged; no format is enforced on the award date.
     */
    public String getAwardTimeDate() {
        return awardTimeDate;
    }

    public void setAwardTimeDate(String awardTimeDate) {
        this.awardTimeDate = awardTimeDate;
    }

    public String getTwoDimensionalCode() {
        return twoDimensionalCode;
    }

    public void setTwoDimensionalCode(String twoDimensionalCode) {
        this.twoDimensionalCode = twoDimensionalCode;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }
}
