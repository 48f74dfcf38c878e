package com.talviria.qadx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talviria.qadx.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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

    /**
     * The server back at its seed data, for a test that starts from it. A main screen that an earlier test
     * left open is let go as its onDestroy would: Code203Interceptor would otherwise log this test out when a
     * request that the earlier test left in flight comes back refused after the reset.
     */
    public static StubServer freshServer() {
        try {
            Field main = MainActivityV2.class.getDeclaredField("mainActivityReference");
            main.setAccessible(true);
            main.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server().reset();
        return sServer;
    }

    /** A copy of a list that the server holds, for what no route reads back. */
    public static com.google.gson.JsonArray serverList(String name) {
        try {
            Field field = StubServer.class.getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(server());
            java.lang.reflect.Method list = store.getClass().getDeclaredMethod("list", String.class);
            list.setAccessible(true);
            synchronized (store) {
                return ((com.google.gson.JsonArray) list.invoke(store, name)).deepCopy();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in through the app's own API client, and keeps the login as LoginActivity does (in memory and in
     * the "AccountInfo" preferences), for tests of the screens behind the login.
     */
    public static com.talviria.qadx.model.DataLogin login(String account, String password) {
        server();
        com.talviria.qadx.model.CommonResponse<com.talviria.qadx.model.DataLogin> response = com.talviria.qadx.net.RetrofitService
                .getNetService().loginTypeAccount(account, com.talviria.qadx.util.MD5Util.stringToMD5(password)).blockingFirst();
        if (response.getStatusCode() != 200) throw new AssertionError(response.getErrorInfo());
        com.talviria.qadx.base.BaseApplication.getContext().setDataLogin(response.getData());
        com.talviria.qadx.base.BaseApplication.getContext().getSharedPreferences("AccountInfo", android.content.Context.MODE_PRIVATE)
                .edit().putString("loginData", com.talviria.qadx.util.JsonUtil.getGson().toJson(response.getData()))
                .putString("account", account).putString("pwd", password).commit();
        return response.getData();
    }

    /** Runs the main looper until the condition holds (requests run on RxJava's IO threads), at most 30 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 30 s; latest toast: " + toastText());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app to start an activity of the class (skipping other starts) and returns its intent. */
    public static android.content.Intent awaitStarted(Class<?> activity) {
        android.content.Intent[] found = new android.content.Intent[1];
        await(() -> {
            android.content.Intent next;
            while ((next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The text of the latest toast (the app's own toast layout or a plain one), or null. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            if (!texts.isEmpty()) return texts.get(0);
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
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
            // added order is not stacking order (a dialog shown in onCreate comes before its activity): by window type
            result.sort(java.util.Comparator.comparingInt(v -> ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type));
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
        if (view.getVisibility() != View.VISIBLE) return;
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
