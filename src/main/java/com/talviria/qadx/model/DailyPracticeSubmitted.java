package com.talviria.qadx.model;

import java.util.List;

/**
 * Body sent when one daily practice question is answered.
 */
public class DailyPracticeSubmitted {
    private int practiceResultStatisticsId;
    private int questionId;
    private int isRight;
    private List<AnswerBean> answer;

    public int getPracticeResultStatisticsId() {
        return practiceResultStatisticsId;
    }

    public void setPracticeResultStatisticsId(int practiceResultStatisticsId) {
        this.practiceResultStatisticsId = practiceResultStatisticsId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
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
