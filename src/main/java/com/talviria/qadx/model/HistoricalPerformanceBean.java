/*
 * Holds an exam name, a limit value and the list of past result rows for that exam, each row a
 * nested bean, with Lombok generating accessors for both classes.
 */
package com.talviria.qadx.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 历史考试成绩
 *
 */
@Getter
@Setter
public class HistoricalPerformanceBean {

    private String examName;
    private int limitCheck;
    private List<ResultInfoListBean> resultInfoList;

    @Getter
    @Setter
    public static class ResultInfoListBean {

        private int userExamResultId;
        private int examId;
        private int examTime;
        private String openTime;
        private String userScore;
        /**
         * Typed as Object, so any value is stored without conversion and readers must check its
         * type before using it.
         */
        private Object totalScore;
        private String takeTime;
        private String userName;
    }
}
