/*
 * Forwards every accessibility event a host view sends to BuriedPoint.clickOnThe, after the
 * default delegate has handled it.
 */
package com.talviria.qadx.buriedpoint;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class BuryingPointAccessibilityDelegate extends View.AccessibilityDelegate {

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // Calling super first keeps the platform's normal accessibility dispatch for the view
        // before the click is recorded.
        super.sendAccessibilityEvent(host, eventType);
        BuriedPoint.clickOnThe(host, eventType);
    }

    private void sendLog(View host, int eventType) {
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            ViewGroup parent = (ViewGroup) host.getParent();
            if (parent.getClass().toString().indexOf("DecorView") == -1) {
                traverse(parent, host.getClass().getName());
            }
        }
    }

    /**
     * Climbs parents, appending "[0]" and each ancestor's fully qualified class name, and logs the
     * path once the next parent is the DecorView.
     */
    private void traverse(final ViewGroup parent, String path) {
        ViewGroup p = (ViewGroup) parent.getParent();
        if (p.getClass().toString().indexOf("DecorView") != -1) {
            Log.d("路径", "path:="+path);
        } else {
            traverse(p, path + "[0]" + p.getClass().getName());
        }
    }
}
