/*
 * Adds three string fields for a contest result on top of ResultsBean. The fields are
 * package-private, so code in the same package can read or write them without the accessors.
 */
package com.talviria.qadx.model;

public class ContestResultModel extends ResultsBean {
    String joustResultsId;

    String joustId;
    String joustName;

    public String getJoustId() {
        return joustId;
    }

    public void setJoustId(String joustId) {
        this.joustId = joustId;
    }

    public String getJoustName() {
        return joustName;
    }

    public void setJoustName(String joustName) {
        this.joustName = joustName;
    }

    public String getJoustResultsId() {
        return joustResultsId;
    }

    public void setJoustResultsId(String joustResultsId) {
        this.joustResultsId = joustResultsId;
    }
}
