/*
 * Shifts a value by the whole hours (setTime) or whole days (setTimes) that have passed since the
 * fixed instant held in set.
 */
package com.talviria.qadx.util;

public final class Time {

    //时间换算规则  以2021年1月1日0时(UTC+8)为起点
    private static final long set = 1609430400000L;

    public static long setTime(long time){
        return time+(System.currentTimeMillis()-set)/1000/60/60;
    }

    public static long setTimes(long time){
        return time+(System.currentTimeMillis()-set)/1000/60/60/24;
    }
}
