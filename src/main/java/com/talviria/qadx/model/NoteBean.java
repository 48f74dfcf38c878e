/*
 * Gson-mapped page of lecture notes: paging counters and flags at the top level plus a list of
 * RecordsEntity items. The class holds no logic, so every value is exactly what was deserialized
 * or last passed to a setter.
 */
package com.talviria.qadx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class NoteBean {
    private int pages;
    private int total;
    private int size;
    private int current;
    private boolean optimizeCountSql;
    private boolean hitCount;
    private boolean searchCount;
    /**
     * With a wildcard element type, Gson fills this list with generic values such as maps, lists,
     * strings, numbers or booleans rather than typed objects.
     */
    private List<?> orders;
    /**
     * The explicit key keeps this field bound to "records" even if the Java field is renamed; if
     * the key is absent the list stays null, and getRecords returns that null.
     */
    @SerializedName("records")
    private List<RecordsEntity> records;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<RecordsEntity> getRecords() {
        return records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public List<?> getOrders() {
        return orders;
    }

    /**
     * Holds a single note entry from the records array; it is static, so Gson can create it
     * without an outer NoteBean instance.
     */
    public static class RecordsEntity {
        /**
         * Kept as a String, so whatever text the JSON holds is stored unchanged and is never
         * turned into a boolean.
         */
        private String isChoice;
        @SerializedName("noteName")
        private String noteName;
        /**
         * The id and sort values default to 0 when their keys are missing, which cannot be told
         * apart from a real 0.
         */
        private int lectureNoteId;
        private int sort;
        @SerializedName("url")
        private String url;

        public void setIsChoice(String isChoice) {
            this.isChoice = isChoice;
        }

        public void setNoteName(String noteName) {
            this.noteName = noteName;
        }

        public void setLectureNoteId(int lectureNoteId) {
            this.lectureNoteId = lectureNoteId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIsChoice() {
            return isChoice;
        }

        public String getNoteName() {
            return noteName;
        }

        public int getLectureNoteId() {
            return lectureNoteId;
        }

        public int getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }
    }
}
