/*
 * Holds one question bank's catalogue data and can be passed between Android components as a
 * Parcelable. writeToParcel writes all fourteen fields in a fixed order, and the Parcel
 * constructor reads them back in that same order and type. CREATOR is the entry point the platform
 * uses to rebuild instances from a Parcel. The getters and setters only store and return values.
 */
package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionBank implements Parcelable {

    private int id;
    private int questionLibId;
    private String name;
    private int rootOrgId;
    private String coverImage;
    private int cateId;
    private String introduce;
    private double price;
    private int onShelf;
    private int isDelete;
    private String userName;
    private String cateName;
    private int questionCount;
    private int screenQuestionCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuestionLibId() {
        return questionLibId;
    }

    public void setQuestionLibId(int questionLibId) {
        this.questionLibId = questionLibId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(int rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOnShelf() {
        return onShelf;
    }

    public void setOnShelf(int onShelf) {
        this.onShelf = onShelf;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getScreenQuestionCount() {
        return screenQuestionCount;
    }

    public void setScreenQuestionCount(int screenQuestionCount) {
        this.screenQuestionCount = screenQuestionCount;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. A new field must be written here and read at the same
        // position in QuestionBank(Parcel); otherwise every later read picks up the wrong value,
        // for example an int read where a String was written.
        dest.writeInt(this.id);
        dest.writeInt(this.questionLibId);
        dest.writeString(this.name);
        dest.writeInt(this.rootOrgId);
        dest.writeString(this.coverImage);
        dest.writeInt(this.cateId);
        dest.writeString(this.introduce);
        dest.writeDouble(this.price);
        dest.writeInt(this.onShelf);
        dest.writeInt(this.isDelete);
        dest.writeString(this.userName);
        dest.writeString(this.cateName);
        dest.writeInt(this.questionCount);
        dest.writeInt(this.screenQuestionCount);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor.
     * Callers use this one to build an empty instance and fill it with setters.
     */
    public QuestionBank() {
    }

    /**
     * Mirrors writeToParcel field for field and type for type. It is protected, so code outside
     * the package and subclasses reaches it through CREATOR.
     */
    protected QuestionBank(Parcel in) {
        this.id = in.readInt();
        this.questionLibId = in.readInt();
        this.name = in.readString();
        this.rootOrgId = in.readInt();
        this.coverImage = in.readString();
        this.cateId = in.readInt();
        this.introduce = in.readString();
        this.price = in.readDouble();
        this.onShelf = in.readInt();
        this.isDelete = in.readInt();
        this.userName = in.readString();
        this.cateName = in.readString();
        this.questionCount = in.readInt();
        this.screenQuestionCount = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * field's name and modifiers must stay as they are.
     */
    public static final Creator<QuestionBank> CREATOR = new Creator<QuestionBank>() {
        @Override
        public QuestionBank createFromParcel(Parcel source) {
            return new QuestionBank(source);
        }

        @Override
        public QuestionBank[] newArray(int size) {
            // Allocates a typed array of the requested size with every slot null.
            return new QuestionBank[size];
        }
    };
}
