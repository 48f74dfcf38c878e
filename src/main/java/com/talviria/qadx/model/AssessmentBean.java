/*
 * Holds one page of assessment results together with the paging values that describe it: total and
 * page counts, page number and size, row range, first/last and previous/next flags, and page
 * numbers for a navigator. Every value is stored exactly as set and none is computed from another.
 * For example, hasNextPage is never checked against pageNum and pages, so keeping them consistent
 * is up to whoever fills the bean.
 */
package com.talviria.qadx.model;

import java.util.List;

public class AssessmentBean {


    private int total;
    private int pages;
    private List<ListEntity> list;
    private int pageNum;
    private int pageSize;
    private int size;
    private int startRow;
    private int endRow;
    /**
     * These booleans use accessors named setIsFirstPage/isIsFirstPage and
     * setIsLastPage/isIsLastPage. JavaBeans-style tools that derive property names from accessors
     * therefore see properties called isFirstPage and isLastPage.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private int navigatePages;
    /**
     * Boxed Integer values, so elements may be null. navigateFirstPage and navigateLastPage are
     * separate fields and are not read from this list.
     */
    private List<Integer> navigatepageNums;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int prePage;
    private int nextPage;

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

    /**
     * Keeps the list reference as given; getList returns that same object.
     */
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
     * One exam result row. Because it is an inner class, creating it needs an AssessmentBean
     * instance.
     */
    public class ListEntity {
        private String examResult;
        private String examName;
        private int id;
        /**
         * Scores are doubles, so a fractional mark such as 59.5 is kept exactly as set. The class
         * never compares userScore with passScore, and it does not derive examResult from them.
         */
        private double userScore;
        private String openTime;
        private double passScore;
        /**
         * These three fields are public with no getters or setters, unlike the private fields
         * above, so callers read and write them directly.
         */
        public int userCertificateId;
        public int relationshipType;//关联类型
        public int certificateStatus;//证书状态

        public void setExamResult(String examResult) {
            this.examResult = examResult;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setPassScore(double passScore) {
            this.passScore = passScore;
        }

        public String getExamResult() {
            return examResult;
        }

        public String getExamName() {
            return examName;
        }

        public int getId() {
            return id;
        }

        public double getUserScore() {
            return userScore;
        }

        public String getOpenTime() {
            return openTime;
        }

        public double getPassScore() {
            return passScore;
        }
    }
}
