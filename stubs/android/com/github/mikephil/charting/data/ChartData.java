// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by the registry: only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Value text settings shared by the chart data classes (text size in dp). */
public abstract class ChartData {
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 13f;
    protected int mValueTextColor = Color.BLACK;
    protected boolean mDrawValues = true;

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
