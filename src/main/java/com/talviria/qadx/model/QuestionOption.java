package com.talviria.qadx.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a practice question; isRightAnswer 1 marks a right option, checked is the local
 * selection state.
 */
public class QuestionOption implements Parcelable {
    private String content;
    private int isRightAnswer;
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.isRightAnswer);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public QuestionOption() {
    }

    protected QuestionOption(Parcel in) {
        this.content = in.readString();
        this.isRightAnswer = in.readInt();
        this.checked = in.readByte() != 0;
    }

    public static final Creator<QuestionOption> CREATOR = new Creator<QuestionOption>() {
        @Override
        public QuestionOption createFromParcel(Parcel source) {
            return new QuestionOption(source);
        }

        @Override
        public QuestionOption[] newArray(int size) {
            return new QuestionOption[size];
        }
    };
}
