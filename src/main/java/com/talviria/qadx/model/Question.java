/*
 * One question with its option list. It can be passed between Android components as a Parcelable
 * and is sorted by question type through Comparable. Parceling writes the scalar fields first and
 * then the options as a typed list. The Parcel constructor reads them back in the same order,
 * rebuilding the options through QuestionOption.CREATOR.
 */
package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Question implements Parcelable,Comparable<Question> {
    private int id;//主键id

    private int rootOrgId;//所属机构id

    private int questionType;//题目类型

    private int difficultyLevel;//难易程度

    private String content;//题目内容

    private String parsing;//题解

    private int parentId;

    private int practiceQuestionsId;//练习题id, 首先判断是否为-1 为-1则所有练习题可见,此练习题隶属于practiceId

    private int questionRelationId;

    /**
     * When the question is parceled, each option is written by QuestionOption's own writeToParcel.
     */
    private List<QuestionOption> questionOptionList;//选项列表

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(int rootOrgId) {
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

    public int getPracticeQuestionsId() {
        return practiceQuestionsId;
    }

    public void setPracticeQuestionsId(int practiceQuestionsId) {
        this.practiceQuestionsId = practiceQuestionsId;
    }

    public int getQuestionRelationId() {
        return questionRelationId;
    }

    public void setQuestionRelationId(int questionRelationId) {
        this.questionRelationId = questionRelationId;
    }

    public List<QuestionOption> getQuestionOptionList() {
        return questionOptionList;
    }

    public void setQuestionOptionList(List<QuestionOption> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values in exactly this sequence, so any field added
        // or moved here must change there too.
        dest.writeInt(this.id);
        dest.writeInt(this.rootOrgId);
        dest.writeInt(this.questionType);
        dest.writeInt(this.difficultyLevel);
        dest.writeString(this.content);
        dest.writeString(this.parsing);
        dest.writeInt(this.parentId);
        dest.writeInt(this.practiceQuestionsId);
        dest.writeInt(this.questionRelationId);
        // Written last, after every scalar field. A null list comes back as null.
        dest.writeTypedList(this.questionOptionList);
    }

    public Question() {
    }

    protected Question(Parcel in) {
        this.id = in.readInt();
        this.rootOrgId = in.readInt();
        this.questionType = in.readInt();
        this.difficultyLevel = in.readInt();
        this.content = in.readString();
        this.parsing = in.readString();
        this.parentId = in.readInt();
        this.practiceQuestionsId = in.readInt();
        this.questionRelationId = in.readInt();
        // This depends on QuestionOption being Parcelable and on its CREATOR matching its own
        // write order.
        this.questionOptionList = in.createTypedArrayList(QuestionOption.CREATOR);
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Sorts in ascending questionType order. Comparing type 1 with type 3 gives -2, so type 1
     * comes first. Equal types return 0, and ids are not used to break the tie.
     */
    @Override
    public int compareTo(Question o) {
        // 排序
        return this.getQuestionType() - o.getQuestionType();
    }
}
