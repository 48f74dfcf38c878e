package com.talviria.qadx.model;

import java.util.List;

/**
 * Body sent when one special practice question is answered; libId is the question library.
 */
public class SpecialSubmitted {
    private int libId;
    private QuestionJsonBean questionJson;

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public QuestionJsonBean getQuestionJson() {
        return questionJson;
    }

    public void setQuestionJson(QuestionJsonBean questionJson) {
        this.questionJson = questionJson;
    }

    public static class QuestionJsonBean {
        private int id;
        private int isRight;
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
