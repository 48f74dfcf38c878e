/*
 * Holds one practice submission: ids, a type, right and wrong counts, and a list of per-entry
 * answers. Each entry is an AnswerListDtoListBean carrying an id, an isRight int and its
 * AnswerBean list. All members are plain get/set pairs with no logic.
 */
package com.talviria.qadx.model;

import java.util.List;

public class DailyPractice {

    /**
     * The ints read 0 until set. rightQuestionCount and wrongQuestionCount are stored as given,
     * and nothing here derives them from answerListDtoList, so they can disagree with the list.
     */
    private int userPracticeId;
    private int rightQuestionCount;
    private int wrongQuestionCount;
    private int type;
    /**
     * weeklyQuestionId is a String while the other ids in this class are ints.
     */
    private String weeklyQuestionId;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<AnswerListDtoListBean> answerListDtoList;



    public int getUserPracticeId() {
        return userPracticeId;
    }

    public void setUserPracticeId(int userPracticeId) {
        this.userPracticeId = userPracticeId;
    }

    public int getRightQuestionCount() {
        return rightQuestionCount;
    }

    public void setRightQuestionCount(int rightQuestionCount) {
        this.rightQuestionCount = rightQuestionCount;
    }

    public int getWrongQuestionCount() {
        return wrongQuestionCount;
    }

    public void setWrongQuestionCount(int wrongQuestionCount) {
        this.wrongQuestionCount = wrongQuestionCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeeklyQuestionId() {
        return weeklyQuestionId;
    }

    public void setWeeklyQuestionId(String weeklyQuestionId) {
        this.weeklyQuestionId = weeklyQuestionId;
    }

    public List<AnswerListDtoListBean> getAnswerListDtoList() {
        return answerListDtoList;
    }

    public void setAnswerListDtoList(List<AnswerListDtoListBean> answerListDtoList) {
        this.answerListDtoList = answerListDtoList;
    }

    public static class AnswerListDtoListBean {

        private int id;
        /**
         * isRight is an int, not a boolean, and reads 0 when never set.
         */
        private int isRight;
        /**
         * No initializer, so this is null until setAnswer runs.
         */
        private List<AnswerBean> answer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerBean> answer) {
            this.answer = answer;
        }
    }
}
