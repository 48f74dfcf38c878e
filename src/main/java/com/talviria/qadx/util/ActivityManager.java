/*
 * Singleton that groups activities under string keys so a whole group can be finished at once, and
 * separately tracks one current activity through a weak reference. Callers add an activity under a
 * key, remove it when it is done, and call finishActivities to finish every activity still listed
 * under that key. The no-argument setCurrentActivity reads back what the one-argument form stored.
 */
package com.talviria.qadx.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * activity管理器
 */
public final class ActivityManager {

    private static ActivityManager mInstance;

    /**
     * Static, so groups outlive the instance; the map is concurrent but the lists inside it are
     * plain ArrayLists.
     */
    private static final Map<String, List<Activity>> mCollector = new ConcurrentHashMap<>();

    /**
     * Generated when the class loads, so these keys differ on every run and only work as in-memory
     * handles.
     */
    public final static String KEY_ALL_ACTIVITY = UUID.randomUUID().toString();

    public final static String KEY_CREATE_CHOICE_EXAM = UUID.randomUUID().toString();


    private ActivityManager() {
        // 单一实例
    }

    public static ActivityManager getInstance() {
        if (mInstance == null) {
            synchronized (ActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new ActivityManager();
                }
            }
        }
        return mInstance;
    }

    public void addActivity(String key, Activity activity) {
        List<Activity> activities = mCollector.get(key);
        if (activities == null) {
            activities = new ArrayList<>();
        }
        // Duplicates are skipped; the put matters only when a new list was just created, since
        // otherwise it stores the same list again.
        if (!activities.contains(activity)) activities.add(activity);
        mCollector.put(key, activities);
    }

    public void removeActivity(String key, Activity activity) {
        List<Activity> activities = mCollector.get(key);
        if (activities == null) return;
        activities.remove(activity);
        mCollector.put(key, activities);
    }

    public void finishActivities(String key) {
        List<Activity> activities = mCollector.get(key);
        if (activities == null) return;
        // Finishing leaves the entries listed; each stays until removeActivity is called for it,
        // and the isFinishing check avoids calling finish twice.
        for (Activity activity : activities) {
            if (activity == null) continue;
            if (!activity.isFinishing()) activity.finish();
        }
    }

    private final Object mActivityUpdateLock = new Object();

    private WeakReference<Activity> sCurrentActivityWeakRef;

    /**
     * Despite its name this returns the current activity, or null when none was set or it has
     * already been garbage collected.
     */
    public Activity setCurrentActivity() {
        synchronized (mActivityUpdateLock) {
            return sCurrentActivityWeakRef != null ? sCurrentActivityWeakRef.get() : null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        synchronized (mActivityUpdateLock) {
            // Held weakly so being the current activity here does not keep it alive after it is
            // destroyed.
            sCurrentActivityWeakRef = new WeakReference<>(activity);
        }
    }
}
