/*
 * Carries one question-library summary. It has only getters, so its fields are filled by Gson
 * reflection.
 */
package com.talviria.qadx.model;

import com.google.gson.annotations.SerializedName;

public class ExercisesSpecial {

    /**
     * The SerializedName keys map JSON names such as queslibid and queslibStatus onto these
     * camelCase fields. Renaming a JSON key requires changing the annotation, not the field.
     */
    @SerializedName("queslibid")
    private int quesLibId;
    @SerializedName("queslibname")
    private String quesLibName;
    private int questionCount;
    private Object alreadyAnswered;
    private Object questionJson;
    @SerializedName("queslibStatus")
    private int quesLibStatus;
    /**
     * 正确率
     */
    private String accuracy;

    public int getQuesLibId() {
        return quesLibId;
    }

    public String getQuesLibName() {
        return quesLibName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public Object getAlreadyAnswered() {
        return alreadyAnswered;
    }

    public Object getQuestionJson() {
        return questionJson;
    }

    public int getQuesLibStatus() {
        return quesLibStatus;
    }

    public String getAccuracy() {
        return accuracy;
    }

}
