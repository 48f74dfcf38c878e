/*
 * Holds one page of training-class records together with the page metadata returned with them.
 * Like the other page beans, it only stores and hands back values. The caller sets the paging
 * fields and the list of ListEntity rows, then reads them back; nothing is derived or checked.
 * Each ListEntity gives one class's hours, progress, status codes, certificate data and time
 * strings.
 */
package com.talviria.qadx.model;

import java.util.List;

public class TrainInfoBean {

    /**
     * Every paging field is a plain stored value: for example, isLastPage is not recomputed from
     * pageNum and pages, so the setters must be given matching values.
     */
    private int startRow;
    private int prePage;
    private boolean hasNextPage;
    private int nextPage;
    private int pageSize;
    private int endRow;
    private int pageNum;
    private int navigatePages;
    private int total;
    private int navigateFirstPage;
    private int pages;
    private int size;
    /**
     * The accessors setIsLastPage, isIsLastPage, setIsFirstPage and isIsFirstPage keep the "is" in
     * the name, so JavaBeans introspection calls the properties isLastPage and isFirstPage.
     */
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private int navigateLastPage;
    private boolean isFirstPage;
    private List<Integer> navigatepageNums;
    /**
     * setList keeps the given list and getList returns that same list. The field is null until
     * set, and a caller that loops over it must allow for that.
     */
    private List<ListEntity> list;

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public int getStartRow() {
        return startRow;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getPrePage() {
        return prePage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getEndRow() {
        return endRow;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public int getTotal() {
        return total;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    /**
     * A non-static inner class, so every ListEntity needs an enclosing TrainInfoBean instance
     * (bean.new ListEntity()). That also applies when a reflective tool builds it.
     */
    public class ListEntity {

        /**
         * Text fields are null until set; no method replaces a missing value with a default.
         */
        private String certificateId;
        private String className;
        private String trainingUnit;
        private String cateName;
        /**
         * The hour and progress values are doubles with no range check. Fractional hours such as
         * 1.5 are kept as given, and learnProgress is not clamped, so a caller must not assume any
         * range.
         */
        private double finishHours;
        private int classId;
        private double learnHours;
        /**
         * isAwardCertificate is an int, not a boolean, so any int value is stored as is. It reads
         * 0 when never set.
         */
        private int isAwardCertificate;
        /**
         * completeStatus and trainResult are raw int codes. The bean does not interpret them, and
         * both read 0 when absent.
         */
        private int completeStatus;
        /**
         * startTime and endTime stay as strings with no parsing and no check that the start comes
         * before the end.
         */
        private String startTime;
        private int trainResult;
        private String endTime;
        private double learnProgress;

        public void setCertificateId(String certificateId) {
            this.certificateId = certificateId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setTrainingUnit(String trainingUnit) {
            this.trainingUnit = trainingUnit;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setFinishHours(double finishHours) {
            this.finishHours = finishHours;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setLearnHours(double learnHours) {
            this.learnHours = learnHours;
        }

        public void setIsAwardCertificate(int isAwardCertificate) {
            this.isAwardCertificate = isAwardCertificate;
        }

        public void setCompleteStatus(int completeStatus) {
            this.completeStatus = completeStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTrainResult(int trainResult) {
            this.trainResult = trainResult;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLearnProgress(double learnProgress) {
            this.learnProgress = learnProgress;
        }

        public String getCertificateId() {
            return certificateId;
        }

        public String getClassName() {
            return className;
        }

        public String getTrainingUnit() {
            return trainingUnit;
        }

        public String getCateName() {
            return cateName;
        }

        public double getFinishHours() {
            return finishHours;
        }

        public int getClassId() {
            return classId;
        }

        public double getLearnHours() {
            return learnHours;
        }

        public int getIsAwardCertificate() {
            return isAwardCertificate;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getTrainResult() {
            return trainResult;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getLearnProgress() {
            return learnProgress;
        }
    }
}
