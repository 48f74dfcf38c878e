package com.talviria.qadx.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small formatting helpers for times, answer text and video addresses.
 */
public final class DataUtils {

    /**
     * Milliseconds as a count-down text: "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String timeParse(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    /**
     * Strips the &lt;p&gt; wrappers the editor puts around option text, so it renders inline.
     */
    public static String removeParagraphTags(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<p(\\s[^>]*)?>", "").replaceAll("(?i)</p\\s*>", "").trim();
    }

    /**
     * The current date and time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String currentTimeOfHms() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Makes a playable address: trims it, adds a scheme to "//host" addresses and encodes spaces.
     */
    public static String formatVideoUrl(String url) {
        if (url == null) {
            return "";
        }
        String result = url.trim();
        if (result.startsWith("//")) {
            result = "https:" + result;
        }
        return result.replace(" ", "%20");
    }
}
