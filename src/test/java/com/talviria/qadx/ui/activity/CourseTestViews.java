package com.talviria.qadx.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talviria.qadx.AppTestSupport;

/** For the course and short-video tests: the texts of a screen and a tap on a row by its text. */
public final class CourseTestViews {

    private CourseTestViews() {
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static void awaitText(View root, String text) {
        AppTestSupport.await(() -> AppTestSupport.texts(root).contains(text));
    }

    /** Taps the nearest clickable view holding the text (a list row or a button). */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view with text " + text + " in " + AppTestSupport.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
