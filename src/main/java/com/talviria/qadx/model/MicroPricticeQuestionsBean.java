/*
 * Describes one practice question together with the answering state kept for it, and is
 * Serializable so whole question objects can be written out or passed as serialized values. Fields
 * fall into two groups: data about the question itself, such as text, type, difficulty, owner ids,
 * joined id strings and related info lists, and per-session answer state, such as the chosen
 * letter, judgement result, analysis flags and edit state, which start empty or zero. Each choice
 * lives in the nested OptionListBean, which keeps its own selection and fill-in text. Every
 * accessor only stores or returns its field; nothing is validated or derived.
 */
package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance only succeeds if every field value is serializable, which is
 * why the nested option class implements Serializable too; the List fields must hold serializable
 * list implementations and elements.
 */
public class MicroPricticeQuestionsBean implements Serializable {
    /**
     * 点击大题显示解析控制
     */
    private boolean isShowAnalysis;//是否是显示解析

    private String categoryName;//所属分类
    private int questionId;//题目Id
    private int difficultyLevel;//难度等级
    private int questionType;//题目类型
    private String content;//内容
    private String parsing;//解析
    /**
     * Primitive, so a question whose parent was never set reports 0; there is no null to tell an
     * unset parent apart from a parent id of 0.
     */
    private int parentId;//父Id
    private String cognizeType;//认知等级
    /**
     * Stored as an int flag rather than a boolean, like isPublish, isDisorder, isDelete, isDisplay
     * and isExistence; no accessor limits these to any set of values.
     */
    private int subjective;//是否为主观题
    private int isPublish;//是否是大赛题目
    private String teacherDemand;//老师要求
    /**
     * Held as a String, so callers that need a number must parse it and handle null.
     */
    private String correctCount;//正确率
    private int isDisorder;//是否有序
    private int isDelete;//逻辑删除
    private int rootOrgId;//所属企业Id
    /**
     * labelIds, knowledgePointIds, questionNatureIds and materialIds are each one string rather
     * than a list, so splitting and parsing the ids is left to callers.
     */
    private String labelIds;//标签ID数组
    private String oldQuestionId;//旧数据题目Id
    private String orgUserId;//负责人ID
    private String courseCategoryId;//分类ID
    private String knowledgePointIds;//知识点（多个） ID 数组用","隔开
    private String answerSeconds;//平均答题时间
    private String answerKeyWordsNames;//关键词
    private String questionNatureIds;//题目性质ID数组
    private String md5Code;//题干MD5
    private String materialIds;//附件(材料)ID
    /**
     * Kept as a raw String rather than parsed objects, so whoever reads child questions must
     * decode it themselves.
     */
    private String childQuestionDtos;//子题尖型
    private int isDisplay;//是否展示
    private String quesLibId;//所属题库ID
    private int isExistence;//是否被删除

    /**
     * Has no default, so it is null until set; code that walks the options must guard against null
     * as well as an empty list.
     */
    private List<OptionListBean> optionList;//选项

    /**
     * Starts as an empty string, as do determineTheResults and groupName, so a new question reads
     * as unanswered without a null check, though a setter can still store null.
     */
    private String selectedResult = "";//选中结果 字母choose = 该字段
    private String determineTheResults = "";//判断
    private String groupName = "";//简答题 or 案例题
    /**
     * This and theAnswerState start at 0 on every new instance, so session view state begins
     * reset; only their setters change them.
     */
    private int selection_state = 0;//选中解析
    /**
     * Unlike the answer-state fields around it, this has no default and stays null until set.
     */
    private String refer_to_the_answer;//参考答案
    private int theAnswerState = 0;//简答题 答案编辑的状态
    /**
     * No default, so null until setAnswer is called; the list is stored by reference, so later
     * changes to the caller's list show through getAnswer.
     */
    private List<AnswerBean> answer;
    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public boolean isShowAnalysis() {
        return isShowAnalysis;
    }

    public void setShowAnalysis(boolean showAnalysis) {
        isShowAnalysis = showAnalysis;
    }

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

    public String getCognizeType() {
        return cognizeType;
    }

    public void setCognizeType(String cognizeType) {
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

    public String getTeacherDemand() {
        return teacherDemand;
    }

    public void setTeacherDemand(String teacherDemand) {
        this.teacherDemand = teacherDemand;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }

    public int getIsDisorder() {
        return isDisorder;
    }

    public void setIsDisorder(int isDisorder) {
        this.isDisorder = isDisorder;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(int rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public String getOldQuestionId() {
        return oldQuestionId;
    }

    public void setOldQuestionId(String oldQuestionId) {
        this.oldQuestionId = oldQuestionId;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    public void setOrgUserId(String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public String getCourseCategoryId() {
        return courseCategoryId;
    }

    public void setCourseCategoryId(String courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * A separate String from courseCategoryId; nothing here keeps the two in step.
     */
    private String categoryIds;

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getKnowledgePointIds() {
        return knowledgePointIds;
    }

    public void setKnowledgePointIds(String knowledgePointIds) {
        this.knowledgePointIds = knowledgePointIds;
    }

    public String getAnswerSeconds() {
        return answerSeconds;
    }

    public void setAnswerSeconds(String answerSeconds) {
        this.answerSeconds = answerSeconds;
    }

    public String getAnswerKeyWordsNames() {
        return answerKeyWordsNames;
    }

    public void setAnswerKeyWordsNames(String answerKeyWordsNames) {
        this.answerKeyWordsNames = answerKeyWordsNames;
    }

    public String getQuestionNatureIds() {
        return questionNatureIds;
    }

    public void setQuestionNatureIds(String questionNatureIds) {
        this.questionNatureIds = questionNatureIds;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public String getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public String getChildQuestionDtos() {
        return childQuestionDtos;
    }

    public void setChildQuestionDtos(String childQuestionDtos) {
        this.childQuestionDtos = childQuestionDtos;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getQuesLibId() {
        return quesLibId;
    }

    public void setQuesLibId(String quesLibId) {
        this.quesLibId = quesLibId;
    }

    public int getIsExistence() {
        return isExistence;
    }

    public void setIsExistence(int isExistence) {
        this.isExistence = isExistence;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    public List<?> getAnswerKeyWordsInfos() {
        return answerKeyWordsInfos;
    }

    public void setAnswerKeyWordsInfos(List<?> answerKeyWordsInfos) {
        this.answerKeyWordsInfos = answerKeyWordsInfos;
    }

    public List<?> getKnowledgePointInfos() {
        return knowledgePointInfos;
    }

    public void setKnowledgePointInfos(List<?> knowledgePointInfos) {
        this.knowledgePointInfos = knowledgePointInfos;
    }

    public List<?> getQuestionNatureInfos() {
        return questionNatureInfos;
    }

    public void setQuestionNatureInfos(List<?> questionNatureInfos) {
        this.questionNatureInfos = questionNatureInfos;
    }

    public List<?> getMaterialVos() {
        return materialVos;
    }

    public void setMaterialVos(List<?> materialVos) {
        this.materialVos = materialVos;
    }

    /**
     * Wildcard-typed, so the setters accept a list of any element type and readers must cast each
     * element. The getters above can refer to these fields because Java allows methods to use
     * fields declared later in the class.
     */
    private List<?> answerKeyWordsInfos;
    private List<?> knowledgePointInfos;
    private List<?> questionNatureInfos;
    private List<?> materialVos;

    public String getSelectedResult() {
        return selectedResult;
    }

    public void setSelectedResult(String selectedResult) {
        this.selectedResult = selectedResult;
    }

    public String getDetermineTheResults() {
        return determineTheResults;
    }

    public void setDetermineTheResults(String determineTheResults) {
        this.determineTheResults = determineTheResults;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSelection_state() {
        return selection_state;
    }

    public void setSelection_state(int selection_state) {
        this.selection_state = selection_state;
    }

    public String getRefer_to_the_answer() {
        return refer_to_the_answer;
    }

    public void setRefer_to_the_answer(String refer_to_the_answer) {
        this.refer_to_the_answer = refer_to_the_answer;
    }

    public int getTheAnswerState() {
        return theAnswerState;
    }

    public void setTheAnswerState(int theAnswerState) {
        this.theAnswerState = theAnswerState;
    }

    /**
     * Static nested, so an option can be built and serialized without an enclosing question
     * instance; questionId is a plain id value, not a link to the parent object.
     */
    public static class OptionListBean implements Serializable {

        private int optionId;
        private int questionId;
        private String content;
        private int isRightAnswer;
        private int optionIndex;

        /**
         * Null until set, unlike fillInTheBlanks, which starts as an empty string; the two hold
         * separate values and nothing here copies one into the other.
         */
        private String fillInTheBlanks_Show;//填空题用
        /**
         * Starts at 0 for each new option, and other values come only through setStatusValue.
         */
        private int statusValue = 0;//背景选择状态控制
        /**
         * Each option builds its own eight-entry array, so index 0 gives "A" and index 7 gives
         * "H"; an index of 8 or more is outside the array.
         */
        private String[] serialNumber = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
        private String selectedResult = "";//选中结果 字母choose = 该字段
        private String fillInTheBlanks = "";//填空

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

        public int getOptionIndex() {
            return optionIndex;
        }

        public void setOptionIndex(int optionIndex) {
            this.optionIndex = optionIndex;
        }

        public int getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(int statusValue) {
            this.statusValue = statusValue;
        }

        /**
         * Returns the array itself, not a copy, so writing into the result changes this option's
         * labels.
         */
        public String[] getSerialNumber() {
            return serialNumber;
        }

        /**
         * Replaces the reference outright, so the array is then shared with the caller and may
         * differ in length from the default eight.
         */
        public void setSerialNumber(String[] serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getSelectedResult() {
            return selectedResult;
        }

        public void setSelectedResult(String selectedResult) {
            this.selectedResult = selectedResult;
        }

        public String getFillInTheBlanks() {
            return fillInTheBlanks;
        }

        public void setFillInTheBlanks(String fillInTheBlanks) {
            this.fillInTheBlanks = fillInTheBlanks;
        }

        public String getFillInTheBlanks_Show() {
            return fillInTheBlanks_Show;
        }

        public void setFillInTheBlanks_Show(String fillInTheBlanks_Show) {
            this.fillInTheBlanks_Show = fillInTheBlanks_Show;
        }
    }

    //排列
    private int choose = 0;

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
