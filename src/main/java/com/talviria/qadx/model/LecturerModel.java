package com.talviria.qadx.model;

import java.util.List;

/**
 * Lecturers of the organisation.
 */
public class LecturerModel {

    public static class LecturerData {
        private List<LecturerList> list;

        public List<LecturerList> getList() {
            return list;
        }

        public void setList(List<LecturerList> list) {
            this.list = list;
        }

        /**
         * One lecturer; cateName holds the names of the categories the lecturer teaches.
         */
        public static class LecturerList {
            private int id;
            private String name;
            private String title;
            private String headPhoto;
            private List<String> cateName;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }

            public List<String> getCateName() {
                return cateName;
            }

            public void setCateName(List<String> cateName) {
                this.cateName = cateName;
            }
        }
    }
}
