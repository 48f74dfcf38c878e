/*
 * Shared constant values: string keys, response codes, event names, player settings, and int codes
 * that select practice, exam and wrong-question practice modes. Several int groups reuse the same
 * small numbers, so a value has meaning only together with the key or route it travels with.
 */
package com.talviria.qadx.util;

/**
 * @description: 常量类
 */
public final class Constant {

    /**
     * Each of these strings equals its own constant name.
     */
    public static final String THE_NUMBER = "THE_NUMBER";
    public static final String FACE_RECOGNITION = "FACE_RECOGNITION";
    public static final String MIDWAY_FACE_RECOGNITION = "MIDWAY_FACE_RECOGNITION";
    public static final String MIDWAY_FACE_RECOGNITIONAAA = "MIDWAY_FACE_RECOGNITIONAAA";
    public static final String HISTORICAL_PERFORMANCE = "HISTORICAL_PERFORMANCE";
    public static final String HUMAN_FACE_IMAGE = "HUMAN_FACE_IMAGE";
    public static final String TIME_QUANTUM = "TIME_QUANTUM";

    public static final String TRAIN_APP_KEY = "YOUR_TRAIN_APP_KEY";

    // 通知code、成功code
    public static final int CODE_NOTIFITY = 536;
    public static final int CODE_SUCCESS = 200;

    // 离线code
    public static final int CODE_OFFLINE = 203;

    /**
     * Receivers must match these exact strings, so refer to the constants rather than retyping the
     * values.
     */
    public static final String EVENT_CURRICULUM_CHANGE = "event_curriculum_change";

    public static final String EVENT_COLOCK_CHNAGE = "event_colock_change";

    //播放授权文件的uri
    public static final String VOD_LICENSE_URI = "assets:///License/l-1623422722-ch-vod-a-856497.lic";

    //播放器终端标识
    public static final String VOD_APP_ID = "YOUR_VOD_APP_ID";

    //最小网络请求时间
    public static final long MIN_NETWORK_TIME = 1000;

    /**
     * RouterPath Module-Practice
     * PATH_PRACTICE_DAY            每日推送
     * PATH_PRACTICE_WEEK           周练习
     * PATH_PRACTICE_COURSE         高阶课程
     * PATH_PRACTICE_SPECIAL        专项练习
     */
    public static final int PATH_PRACTICE_DAY = 0;
    /**
     * Practice codes run from 0 to 3 while exam codes start at 1, so the same int means different
     * things in each group.
     */
    public static final int PATH_PRACTICE_WEEK = 1;
    public static final int PATH_PRACTICE_COURSE = 2;
    public static final int PATH_PRACTICE_SPECIAL = 3;


    /**
     * RouterPath Module-Exam
     * PATH_EXAM_NORMAL         线下考试/成绩模拟--1
     * PATH_EXAM_CONTEST        线上竞赛考试--2
     */
    public static final int PATH_EXAM_NORMAL = 1;
    public static final int PATH_EXAM_CONTEST = 2;

    /**
     * 错题练习模式
     * WRONG_BOOK_PRACTICE_START        --1
     * WRONG_BOOK_PRACTICE_CONTINUE     --2
     * WRONG_BOOK_PRACTICE_AGAIN        --3
     */
    public static final int WRONG_BOOK_PRACTICE_START = 1;
    public static final int WRONG_BOOK_PRACTICE_CONTINUE = 2;
    public static final int WRONG_BOOK_PRACTICE_AGAIN = 3;

    /**
     * These values differ from their constant names, each being prefixed with mKey, so matching
     * must use the constants.
     */
    public static final String KEY_USER_LOGIN_STATUS_CHANGED = "mKeyUserLoginStatusChanged";
    public static final String KEY_ROOT_ORG_ID_CHANGED = "mKeyRootOrgIdChanged";
    public static final String KEY_VIDEO_ID = "mKeyVideoId";
    public static final String KEY_RESET_PWD = "mKeyResetPwd";
}
