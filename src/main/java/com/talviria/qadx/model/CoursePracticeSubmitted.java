package com.talviria.qadx.model;

import java.util.List;

/**
 * Body sent when one course practice question is answered.
 */
public class CoursePracticeSubmitted {
    private int sheetId;
    private CoursePracticeQuestionJson questionJson;

    public int getSheetId() {
        return sheetId;
    }

    public void setSheetId(int sheetId) {
        this.sheetId = sheetId;
    }

    public CoursePracticeQuestionJson getQuestionJson() {
        return questionJson;
    }

    public void setQuestionJson(CoursePracticeQuestionJson questionJson) {
        this.questionJson = questionJson;
    }

    public static class CoursePracticeQuestionJson {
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
