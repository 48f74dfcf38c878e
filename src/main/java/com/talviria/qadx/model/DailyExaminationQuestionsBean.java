/*
 * Holds one question with its answer list and option list, plus selection fields that the existing
 * comments describe as the user's choice. Most members are plain get/set pairs; getParsing is the
 * only getter with logic. Options use the nested QuestionOptionListBean. Each option keeps its own
 * selection text, fill-in text, status value and an A to H label array, separate from the
 * question-level fields.
 */
package com.talviria.qadx.model;

import java.util.List;

public class DailyExaminationQuestionsBean {

    /**
     * Among the server-style fields only difficultyLevel, theAnswerState, id, isDisorder and
     * questionType are int. They read 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int difficultyLevel;
    /**
     * Fields typed Object keep whatever value was assigned, with no conversion, and are null until
     * set. Code reading them must check the runtime type before casting.
     */
    private Object stem;
    private Object correctCount;
    private Object rootOrgId;
    private Object labelNames;
    private Object teacherDemand;
    private Object creator;
    /**
     * No initializer, so the answer list is null until setAnswer runs.
     */
    private List<AnswerBean> answer;
    private int theAnswerState;
    private Object subjective;
    private Object updator;
    private Object score;
    private Object isDelete;
    private Object cognizeType;
    private Object createTimeStr;
    private Object practiceQuestionsId;
    private int id;
    private Object number;
    private Object isPublish;
    private int isDisorder;
    private int questionType;
    private Object orgId;
    private Object questionRelationId;
    private Object parentId;
    private Object createTime;
    private Object updateTime;
    private String content;
    private Object suggestScore;
    private Object parsing;
    /**
     * refer_to_the_answer has no initializer and starts null, unlike the string fields that follow
     * it.
     */
    private String refer_to_the_answer;
    /**
     * groupName through choose start as empty strings or 0 when built through the constructor. A
     * fresh question therefore shows no selection, and isEmpty checks work without a null test.
     */
    private String groupName= "";
    private int selection_state=0;
    private String selectedResult = "";//用户选择结果
    private String determineTheResults = ""; //多选，判断是否选中

    /**
     * Nothing in this class ties choose to selection_state, selectedResult or determineTheResults.
     * Whoever updates one must keep the others consistent.
     */
    private int choose=0;

    public String getDetermineTheResults() {
        return determineTheResults;
    }

    public void setDetermineTheResults(String determineTheResults) {
        this.determineTheResults = determineTheResults;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }


    public int getTheAnswerState() {
        return theAnswerState;
    }

    public void setTheAnswerState(int theAnswerState) {
        this.theAnswerState = theAnswerState;
    }

    public String getRefer_to_the_answer() {
        return refer_to_the_answer;
    }

    public void setRefer_to_the_answer(String refer_to_the_answer) {
        this.refer_to_the_answer = refer_to_the_answer;
    }

    public int getSelection_state() {
        return selection_state;
    }

    public void setSelection_state(int selection_state) {
        this.selection_state = selection_state;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public String getSelectedResult() {
        return selectedResult;
    }

    public void setSelectedResult(String selectedResult) {
        this.selectedResult = selectedResult;
    }

    /**
     * Declared among the accessors but still an instance field. It is null until
     * setQuestionOptionList runs, because it has no initializer.
     */
    private List<QuestionOptionListBean> questionOptionList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(Object rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Never returns null: a null parsing yields a fixed placeholder text. setParsing(null)
     * followed by getParsing() gives the placeholder, and setParsing("x") gives "x". Callers
     * cannot tell a stored placeholder-equal value from a missing one.
     */
    public Object getParsing() {
        if(parsing==null){
            return "暂无解析";
        }
        return parsing;
    }

    public void setParsing(Object parsing) {
        this.parsing = parsing;
    }

    public Object getSuggestScore() {
        return suggestScore;
    }

    public void setSuggestScore(Object suggestScore) {
        this.suggestScore = suggestScore;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getCognizeType() {
        return cognizeType;
    }

    public void setCognizeType(Object cognizeType) {
        this.cognizeType = cognizeType;
    }

    public Object getSubjective() {
        return subjective;
    }

    public void setSubjective(Object subjective) {
        this.subjective = subjective;
    }

    public Object getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Object isPublish) {
        this.isPublish = isPublish;
    }

    public int getIsDisorder() {
        return isDisorder;
    }

    public void setIsDisorder(int isDisorder) {
        this.isDisorder = isDisorder;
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

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public Object getUpdator() {
        return updator;
    }

    public void setUpdator(Object updator) {
        this.updator = updator;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getPracticeQuestionsId() {
        return practiceQuestionsId;
    }

    public void setPracticeQuestionsId(Object practiceQuestionsId) {
        this.practiceQuestionsId = practiceQuestionsId;
    }

    public Object getLabelNames() {
        return labelNames;
    }

    public void setLabelNames(Object labelNames) {
        this.labelNames = labelNames;
    }

    public Object getQuestionRelationId() {
        return questionRelationId;
    }

    public void setQuestionRelationId(Object questionRelationId) {
        this.questionRelationId = questionRelationId;
    }

    public Object getStem() {
        return stem;
    }

    public void setStem(Object stem) {
        this.stem = stem;
    }

    public Object getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(Object createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public List<QuestionOptionListBean> getQuestionOptionList() {
        return questionOptionList;
    }

    public void setQuestionOptionList(List<QuestionOptionListBean> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }

    /**
     * One option of a question, linked back by questionId. Its selection and fill-in fields are
     * per option and separate from the outer question's selectedResult.
     */
    public static class QuestionOptionListBean {

        /**
         * optionIndex and the other Object fields are stored unconverted and are null until set.
         */
        private Object optionIndex;
        private int questionId;
        private Object rootOrgId;
        private Object createTime;
        private Object updateTime;
        private Object creator;
        /**
         * fillInTheBlanks_Show has no initializer and starts null, while fillInTheBlanks starts as
         * an empty string, so the two need different empty checks.
         */
        private String fillInTheBlanks_Show;
        private Object updator;
        private int id;
        private String content;
        private int isRightAnswer;
        private Object delete;
        /**
         * Starts at 0. The class attaches no meaning to other values; it only stores what is set.
         */
        private int statusValue = 0;


        /**
         * Each instance builds its own eight-element array, so serialNumber[0] is "A" and
         * serialNumber[7] is "H".
         */
        private String[] serialNumber = {"A", "B", "C", "D", "E", "F", "G", "H"};
        private String selectedResult = "";//用户选择结果
        private String fillInTheBlanks="";

        public String getFillInTheBlanks_Show() {
            return fillInTheBlanks_Show;
        }

        public void setFillInTheBlanks_Show(String fillInTheBlanks_Show) {
            this.fillInTheBlanks_Show = fillInTheBlanks_Show;
        }

        public String getFillInTheBlanks() {
            return fillInTheBlanks;
        }

        public void setFillInTheBlanks(String fillInTheBlanks) {
            this.fillInTheBlanks = fillInTheBlanks;
        }
        public String getSelectedResult() {
            return selectedResult;
        }

        public void setSelectedResult(String selectedResult) {
            this.selectedResult = selectedResult;
        }

        /**
         * Returns the instance's own array, not a copy, so writing into it changes the labels this
         * option reports.
         */
        public String[] getSerialNumber() {
            return serialNumber;
        }

        /**
         * Stores the given array reference as is; later changes to that array by the caller show
         * through here.
         */
        public void setSerialNumber(String[] serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(int statusValue) {
            this.statusValue = statusValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getRootOrgId() {
            return rootOrgId;
        }

        public void setRootOrgId(Object rootOrgId) {
            this.rootOrgId = rootOrgId;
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

        /**
         * An int flag that reads 0 when never set; no value is checked on set.
         */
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

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getUpdator() {
            return updator;
        }

        public void setUpdator(Object updator) {
            this.updator = updator;
        }

        public Object getDelete() {
            return delete;
        }

        public void setDelete(Object delete) {
            this.delete = delete;
        }


    }
}
