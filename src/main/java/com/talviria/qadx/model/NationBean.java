package com.talviria.qadx.model;

import java.util.List;

/**
 * The nation list parsed from the R.string.nation JSON resource.
 */
public class NationBean {
    private List<NationEntity> nation;

    public List<NationEntity> getNation() {
        return nation;
    }

    public void setNation(List<NationEntity> nation) {
        this.nation = nation;
    }

    /**
     * One nation: value is the code stored for the user, text its display name.
     */
    public static class NationEntity {
        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
