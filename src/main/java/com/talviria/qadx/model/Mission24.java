package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * Safety slogans of the home page: the background image, whether to show them on app start and
 * on the home page, and the slogans themselves.
 */
public class Mission24 implements Serializable {
    private String bgImg;
    private boolean openScreenStatus;
    private boolean homePageStatus;
    private List<SafetySloganListBean> safetySloganList;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public boolean isOpenScreenStatus() {
        return openScreenStatus;
    }

    public void setOpenScreenStatus(boolean openScreenStatus) {
        this.openScreenStatus = openScreenStatus;
    }

    public boolean isHomePageStatus() {
        return homePageStatus;
    }

    public void setHomePageStatus(boolean homePageStatus) {
        this.homePageStatus = homePageStatus;
    }

    public List<SafetySloganListBean> getSafetySloganList() {
        return safetySloganList;
    }

    public void setSafetySloganList(List<SafetySloganListBean> safetySloganList) {
        this.safetySloganList = safetySloganList;
    }

    /**
     * One slogan with its author (sign) and image.
     */
    public static class SafetySloganListBean implements Serializable {
        private String slogan;
        private String sign;
        private String imgUrl;

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
