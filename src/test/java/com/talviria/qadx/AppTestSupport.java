package com.talviria.qadx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talviria.qadx.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Shared by the tests and the start command: the backend replacement, and what the screen shows. */
public final class AppTestSupport {

    private static StubServer sServer;

    private AppTestSupport() {
    }

    /** Starts stubs/server on a free loopback port once, and points the app's server setting at it. */
    public static synchronized StubServer server() {
        if (sServer == null) {
            sServer = StubServer.start(0);
            System.setProperty("qadx.server", sServer.baseUrl());
        }
        return sServer;
    }

    /** The root views of the app's windows, the top one last (activity windows, dialogs, popups). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> result = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) if (v.isShown()) result.add(v);
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static View topWindow() {
        List<View> all = windows();
        return all.get(all.size() - 1);
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
