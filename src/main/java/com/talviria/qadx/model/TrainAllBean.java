package com.talviria.qadx.model;

import java.util.List;

/**
 * Online tasks and recommended courses of a training class.
 */
public class TrainAllBean {
    private List<TaskListBean> taskList;
    private List<RecommendListBean> recommendList;
    private ClassInfo classInfo;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    /**
     * Settings of the class; applyTaskOrder other than 0 means tasks must be done in order.
     */
    public static class ClassInfo {
        private int applyTaskOrder;

        public int getApplyTaskOrder() {
            return applyTaskOrder;
        }

        public void setApplyTaskOrder(int applyTaskOrder) {
            this.applyTaskOrder = applyTaskOrder;
        }
    }

    /**
     * One task of the class. tasktype 1 is a course, 2 an exam, 3/5/6 a practice; status "1".."4" is
     * its time state and handleStatus the user's progress; accounted is the completed percentage as
     * text. limitTimes, limitCount, examUseCount and the make-up counts only apply to exams.
     */
    public static class TaskListBean {
        private String taskId;
        private String taskVersionId;
        private String classUserTaskOnly;
        private String name;
        private String img;
        private int tasktype;
        private String status;
        private int handleStatus;
        private String startTime;
        private String endTime;
        private String examStartTime;
        private String examEndTime;
        private String taskHours;
        private String accounted;
        private int limitTimes;
        private int limitCount;
        private int examUseCount;
        private int totalMakeupTime;
        private int usedMakeupTime;
        private boolean canStudy;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskVersionId() {
            return taskVersionId;
        }

        public void setTaskVersionId(String taskVersionId) {
            this.taskVersionId = taskVersionId;
        }

        public String getClassUserTaskOnly() {
            return classUserTaskOnly;
        }

        public void setClassUserTaskOnly(String classUserTaskOnly) {
            this.classUserTaskOnly = classUserTaskOnly;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTasktype() {
            return tasktype;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(int handleStatus) {
            this.handleStatus = handleStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExamStartTime() {
            return examStartTime;
        }

        public void setExamStartTime(String examStartTime) {
            this.examStartTime = examStartTime;
        }

        public String getExamEndTime() {
            return examEndTime;
        }

        public void setExamEndTime(String examEndTime) {
            this.examEndTime = examEndTime;
        }

        public String getTaskHours() {
            return taskHours;
        }

        public void setTaskHours(String taskHours) {
            this.taskHours = taskHours;
        }

        public String getAccounted() {
            return accounted;
        }

        public void setAccounted(String accounted) {
            this.accounted = accounted;
        }

        public int getLimitTimes() {
            return limitTimes;
        }

        public void setLimitTimes(int limitTimes) {
            this.limitTimes = limitTimes;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public int getExamUseCount() {
            return examUseCount;
        }

        public void setExamUseCount(int examUseCount) {
            this.examUseCount = examUseCount;
        }

        public int getTotalMakeupTime() {
            return totalMakeupTime;
        }

        public void setTotalMakeupTime(int totalMakeupTime) {
            this.totalMakeupTime = totalMakeupTime;
        }

        public int getUsedMakeupTime() {
            return usedMakeupTime;
        }

        public void setUsedMakeupTime(int usedMakeupTime) {
            this.usedMakeupTime = usedMakeupTime;
        }

        /**
         * False while sequential study is on and earlier tasks are unfinished.
         */
        public boolean CanStudy() {
            return canStudy;
        }

        public void setCanStudy(boolean canStudy) {
            this.canStudy = canStudy;
        }
    }

    /**
     * A course recommended by the class; type is its display label.
     */
    public static class RecommendListBean {
        private String taskId;
        private String taskVersionId;
        private String classUserTaskOnly;
        private String name;
        private String subName;
        private String img;
        private String type;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskVersionId() {
            return taskVersionId;
        }

        public void setTaskVersionId(String taskVersionId) {
            this.taskVersionId = taskVersionId;
        }

        public String getClassUserTaskOnly() {
            return classUserTaskOnly;
        }

        public void setClassUserTaskOnly(String classUserTaskOnly) {
            this.classUserTaskOnly = classUserTaskOnly;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
