/*
 * Holds one result set of micro videos: a list of video beans plus a total count kept as a
 * separate number. Each MicroVideoBean carries a video's catalog details, play count, duration and
 * a list of HLSDots entries. Only getDuration does more than store or return its field.
 */
package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

public class MicroVideoData implements Serializable {

    /**
     * Written fully qualified, but it is the same MicroVideoBean type the accessors use; the list
     * is stored and returned by reference, with no copy.
     */
    private List<com.talviria.qadx.model.MicroVideoData.MicroVideoBean> list;

    /**
     * Set apart from list, and nothing here checks that it matches list.size().
     */
    private int total;

    public void setList(List<MicroVideoBean> list) {
        this.list = list;
    }

    public List<MicroVideoBean> getList() {
        return this.list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return this.total;
    }

    /**
     * Not static, so each bean holds a reference to the MicroVideoData instance it was created
     * through and needs one to be constructed; serializing a bean also writes that enclosing
     * object.
     */
    public class MicroVideoBean implements Serializable {
        private List<HLSDots> hlsPlayUrlDtos;
        private int id;
        private String microVideoCategoryName;
        private String name;
        private int materialId;
        private String sourceId;
        private String coverImage;
        private String remark;
        private int playVolume;
        private int duration;

        public List<HLSDots> getHlsPlayUrlDtos() {
            return hlsPlayUrlDtos;
        }

        public void setHlsPlayUrlDtos(List<HLSDots> hlsPlayUrlDtos) {
            this.hlsPlayUrlDtos = hlsPlayUrlDtos;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /**
         * A separate string alongside the int playVolume; no code here builds one from the other,
         * so each must be set on its own.
         */
        private String playVolume_Str;

        public String getPlayVolume_Str() {
            return playVolume_Str;
        }

        public void setPlayVolume_Str(String playVolume_Str) {
            this.playVolume_Str = playVolume_Str;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public int getMaterialId() {
            return this.materialId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceId() {
            return this.sourceId;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getCoverImage() {
            return this.coverImage;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setMicroVideoCategoryName(String microVideoCategoryName) {
            this.microVideoCategoryName = microVideoCategoryName;
        }

        public String getMicroVideoCategoryName() {
            return this.microVideoCategoryName;
        }

        public void setPlayVolume(int playVolume) {
            this.playVolume = playVolume;
        }

        public int getPlayVolume() {
            return this.playVolume;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getDuration() {
            // Clamps negative stored values to zero on read, so -5 returns 0 and 120 returns 120;
            // the setter still stores the raw value.
            return this.duration < 0 ? 0 : this.duration;
        }

    }

}
