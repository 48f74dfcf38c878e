package com.talviria.qadx.model;

import java.util.List;

/**
 * Courses taught by a lecturer.
 */
public class RecommendModel {

    public static class RecomendData {
        private List<RecommendList> list;

        public List<RecommendList> getList() {
            return list;
        }

        public void setList(List<RecommendList> list) {
            this.list = list;
        }

        /**
         * One course; cateName is the name of its category.
         */
        public static class RecommendList {
            private int id;
            private String name;
            private String subName;
            private String cateName;
            private String coverImage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubName() {
                return subName;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }
        }
    }
}
