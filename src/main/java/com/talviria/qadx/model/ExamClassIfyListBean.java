package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * Questions of one type (1 single, 2 multiple, 3 judge, 4 blanks, 5 short answer) in an exam or
 * contest paper.
 */
public class ExamClassIfyListBean implements Serializable {
    private int questionType;
    private List<QuesListBean> quesList;

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public List<QuesListBean> getQuesList() {
        return quesList;
    }

    public void setQuesList(List<QuesListBean> quesList) {
        this.quesList = quesList;
    }

    /**
     * One question with its options and the user's answers; wrongFlag 1 means answered wrong.
     */
    public static class QuesListBean implements Serializable {
        private int id;
        private int questionType;
        private String content;
        private String parsing;
        private int wrongFlag;
        private List<UserAnswerBean> optionList;
        private List<UserAnswerBean> userAnswer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getWrongFlag() {
            return wrongFlag;
        }

        public void setWrongFlag(int wrongFlag) {
            this.wrongFlag = wrongFlag;
        }

        public List<UserAnswerBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<UserAnswerBean> optionList) {
            this.optionList = optionList;
        }

        public List<UserAnswerBean> getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(List<UserAnswerBean> userAnswer) {
            this.userAnswer = userAnswer;
        }
    }
}
