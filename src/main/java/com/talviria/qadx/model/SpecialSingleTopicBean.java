/*
 * One question fetched for single-topic practice, with its options as OptionListBean entries.
 * Fields whose sample value in the Javadoc is null are typed Object, so callers must null-check
 * and cast whatever a deserializer stores there. OptionListBean mixes the option's own fields with
 * local state: a letter-label table, a selection status and the fill-in answer text.
 */
package com.talviria.qadx.model;

import java.util.List;

public class SpecialSingleTopicBean {

    /**
     * questionId : 76
     * difficultyLevel : 1
     * questionType : 2
     * content : 论述题的答案是(需要动画的时候，不显示答案，点击查看答题卡显示答案) 123121232323
     * parsing : 全部正确
     * parentId : -1
     * cognizeType : null
     * subjective : 1
     * isPublish : 0
     * teacherDemand : null
     * correctCount : null
     * isDisorder : 1
     * isDelete : null
     * rootOrgId : 0
     * labelIds : null
     * oldQuestionId : null
     * orgUserId : null
     * optionList : [{"optionId":55,"questionId":76,"content":"","isRightAnswer":0,"optionIndex":null},{"optionId":55,"questionId":76,"content":"","isRightAnswer":0,"optionIndex":null},{"optionId":55,"questionId":76,"content":"","isRightAnswer":0,"optionIndex":null},{"optionId":55,"questionId":76,"content":"","isRightAnswer":0,"optionIndex":null},{"optionId":55,"questionId":76,"content":"","isRightAnswer":0,"optionIndex":null}]
     */

    private int questionId;
    private int difficultyLevel;
    private int questionType;
    private String content;
    private String parsing;
    private int parentId;
    /**
     * Typed Object: this may hold null or any runtime type, and readers must cast it themselves.
     */
    private Object cognizeType;
    /**
     * subjective, isPublish and isDisorder are plain ints with no range checks. The sample shows
     * values 1, 0 and 1.
     */
    private int subjective;
    private int isPublish;
    private Object teacherDemand;
    private Object correctCount;
    private int isDisorder;
    private Object isDelete;
    private int rootOrgId;
    private Object labelIds;
    private Object oldQuestionId;
    private Object orgUserId;
    /**
     * Nothing here checks this list for duplicates; the sample holds five entries with the same
     * optionId.
     */
    private List<OptionListBean> optionList;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParsing() {
        return parsing;
    }

    public void setParsing(String parsing) {
        this.parsing = parsing;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Object getCognizeType() {
        return cognizeType;
    }

    public void setCognizeType(Object cognizeType) {
        this.cognizeType = cognizeType;
    }

    public int getSubjective() {
        return subjective;
    }

    public void setSubjective(int subjective) {
        this.subjective = subjective;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public Object getTeacherDemand() {
        return teacherDemand;
    }

    public void setTeacherDemand(Object teacherDemand) {
        this.teacherDemand = teacherDemand;
    }

    public Object getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(Object correctCount) {
        this.correctCount = correctCount;
    }

    public int getIsDisorder() {
        return isDisorder;
    }

    public void setIsDisorder(int isDisorder) {
        this.isDisorder = isDisorder;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public int getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(int rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public Object getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(Object labelIds) {
        this.labelIds = labelIds;
    }

    public Object getOldQuestionId() {
        return oldQuestionId;
    }

    public void setOldQuestionId(Object oldQuestionId) {
        this.oldQuestionId = oldQuestionId;
    }

    public Object getOrgUserId() {
        return orgUserId;
    }

    public void setOrgUserId(Object orgUserId) {
        this.orgUserId = orgUserId;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    /**
     * Server-supplied option data plus per-option state, whose starting values come from the field
     * initializers below.
     */
    public static class OptionListBean {
        /**
         * optionId : 55
         * questionId : 76
         * content :
         * isRightAnswer : 0
         * optionIndex : null
         */

        private int optionId;
        private int questionId;
        private String content;
        /**
         * Stored as an int flag rather than a boolean; the sample value is 0.
         */
        private int isRightAnswer;
        /**
         * Object-typed, like the nullable fields of the outer class.
         */
        private Object optionIndex;
        /**
         * Each instance gets its own eight-letter array. Looking up the label for option position
         * i as serialNumber[i] works for positions 0 to 7; position 8 or higher throws
         * ArrayIndexOutOfBoundsException. getSerialNumber returns this same array, so edits made
         * through it change this option's labels.
         */
        private String[] serialNumber = {"A", "B", "C", "D", "E", "F", "G", "H"};//题目序号
        /**
         * Every new option starts at 0. setStatusValue accepts any int without checking it against
         * the four listed states.
         */
        private int statusValue = 0;//正确状态,0是待选,1是选错,2是选对,3是选了正确的选项
        /**
         * Starts as an empty string rather than null, so the getter returns non-null until someone
         * calls the setter with null.
         */
        private String fillInTheData = "";//填空题的答案

        public String getFillInTheData() {
            return fillInTheData;
        }

        public void setFillInTheData(String fillInTheData) {
            this.fillInTheData = fillInTheData;
        }

        public int getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(int statusValue) {
            this.statusValue = statusValue;
        }

        public String[] getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String[] serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsRightAnswer() {
            return isRightAnswer;
        }

        public void setIsRightAnswer(int isRightAnswer) {
            this.isRightAnswer = isRightAnswer;
        }

        public Object getOptionIndex() {
            return optionIndex;
        }

        public void setOptionIndex(Object optionIndex) {
            this.optionIndex = optionIndex;
        }
    }
}
