/*
 * Turns a millisecond count into a minutes:seconds string, padding each part below ten with a
 * zero, so 65432 ms gives 01:05.
 */
package com.selbevia.common.formatter;

public class DefaultTimeFormatter implements ITimeFormatter {
    @Override
    public String getFormattedValue(long millSeconds) {
        long totalSeconds = millSeconds / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds - minutes * 60;
        String result;
        result = minutes < 10 ? "0" + minutes + ":" : minutes + ":";
        result = seconds < 10 ? result + "0" + seconds : result + seconds;
        return result;
    }
}
