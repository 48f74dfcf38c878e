package com.talviria.qadx.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.talviria.qadx.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers for text fields, app resources and the date formats the app sends and shows.
 */
public final class CompatHelper {

    public static final SimpleDateFormat DATE_FORMAT_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private CompatHelper() {
    }

    /** The trimmed text of a field. */
    public static String getString(TextView textView) {
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty();
    }

    public static boolean isEmpty(TextView textView) {
        return isEmpty(getString(textView));
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApplication.getContext(), colorRes);
    }

    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), drawableRes);
    }
}
