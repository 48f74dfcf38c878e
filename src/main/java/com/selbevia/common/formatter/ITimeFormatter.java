/*
 * Contract for rendering a millisecond amount as display text.
 */
package com.selbevia.common.formatter;

public interface ITimeFormatter {
    String getFormattedValue(long millSeconds);
}
