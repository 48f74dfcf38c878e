/*
 * Holds one page of study records together with the paging details that came with it. The bean
 * only stores and returns values; no method computes one field from another. A caller fills it
 * through the setters or through reflective mapping, then reads the page metadata and the list of
 * ListEntity rows. ListEntity carries the per-course fields of one record.
 */
package com.talviria.qadx.model;

import java.util.List;

public class StudyRecordBean {

    /**
     * The fields from startRow to navigateLastPage are stored exactly as set, so nothing keeps
     * pageNum, pages, total, hasNextPage and the rest consistent with one another except whoever
     * fills the bean.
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
     * The boolean page flags keep the "is" in their accessors (setIsLastPage and isIsLastPage), so
     * JavaBeans introspection names the property isLastPage, not lastPage. Renaming either
     * accessor changes the property name that reflection-based mappers look for.
     */
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private int navigateLastPage;
    private boolean isFirstPage;
    /**
     * Stays null until set. setNavigatepageNums keeps the list it receives and the getter returns
     * that same list, so a change made through either side shows in both.
     */
    private List<Integer> navigatepageNums;
    /**
     * The rows of the current page, shared by reference in the same way as navigatepageNums. It is
     * null, not empty, when it was never set.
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
     * ListEntity is an inner, non-static class, so creating one outside the bean needs an
     * enclosing instance (bean.new ListEntity()). Any reflective builder must also supply that
     * outer instance.
     */
    public class ListEntity {

        private String courseName;
        /**
         * Course hours are held as text, so no numeric parsing or checking happens here.
         */
        private String courseHours;
        private String createTime;
        /**
         * The underscore is kept in setLearn_status and getLearn_status, so the bean property is
         * named learn_status. Renaming the accessors changes which key a reflective mapper binds.
         */
        private String learn_status;
        /**
         * Being a primitive, courseId reads 0 when it was never set, and that cannot be told apart
         * from a real id of 0.
         */
        private int courseId;
        private String cateName;

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseHours(String courseHours) {
            this.courseHours = courseHours;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLearn_status(String learn_status) {
            this.learn_status = learn_status;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseHours() {
            return courseHours;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLearn_status() {
            return learn_status;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCateName() {
            return cateName;
        }
    }
}
