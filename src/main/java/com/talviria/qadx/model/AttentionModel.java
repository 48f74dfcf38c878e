package com.talviria.qadx.model;

import java.util.List;

/**
 * Followed lecturers of the user.
 */
public class AttentionModel {

    public static class AttentionData {
        private int total;
        private List<AttentionList> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<AttentionList> getList() {
            return list;
        }

        public void setList(List<AttentionList> list) {
            this.list = list;
        }

        /**
         * One follow record; id identifies the record, relationId the followed lecturer.
         */
        public static class AttentionList {
            private int id;
            private String relationId;
            private String name;
            private String title;
            private String headPhoto;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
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
        }
    }
}
