// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by the registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/** Draws a web (spokes and rings) and each data set as a polygon, the first entry at 12 o'clock. */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float widthDp) {
        mWebLineWidth = widthDp;
    }

    public void setWebLineWidthInner(float widthDp) {
        mWebLineWidthInner = widthDp;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = 0;
        float dataMax = 0;
        if (mData != null) {
            for (IRadarDataSet set : mData.getDataSets()) {
                count = Math.max(count, set.getEntryCount());
                for (int i = 0; i < set.getEntryCount(); i++) dataMax = Math.max(dataMax, set.getEntryForIndex(i).getValue());
            }
        }
        if (drawNoData(canvas, count == 0)) return;
        float min = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : 0;
        float max = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaximum() : dataMax;
        float range = max - min == 0 ? 1 : max - min;
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) * 3 : 0;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - labelSpace;
        if (radius <= 0) return;
        float step = 360f / count;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, step * i), y(cy, radius, step * i), mPaint);
        }
        mPaint.setStrokeWidth(dp(mWebLineWidthInner));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        int rings = Math.max(1, mYAxis.getLabelCount() - 1);
        for (int k = 1; k <= rings; k++) {
            float r = radius * k / rings;
            mPath.reset();
            for (int i = 0; i < count; i++) {
                if (i == 0) mPath.moveTo(x(cx, r, 0), y(cy, r, 0));
                else mPath.lineTo(x(cx, r, step * i), y(cy, r, step * i));
            }
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        for (IRadarDataSet set : mData.getDataSets()) {
            mPath.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = radius * (set.getEntryForIndex(i).getValue() - min) / range * mPhaseY;
                float a = step * i * mPhaseX;
                if (i == 0) mPath.moveTo(x(cx, r, a), y(cy, r, a));
                else mPath.lineTo(x(cx, r, a), y(cy, r, a));
                if (mData.isDrawValuesEnabled()) {
                    mTextPaint.setColor(mData.getValueTextColor());
                    float v = set.getEntryForIndex(i).getValue();
                    String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(v) : String.valueOf(v);
                    canvas.drawText(text, x(cx, r, a), y(cy, r, a) - dp(4), mTextPaint);
                }
            }
            mPath.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(mPath, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);
        }

        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            float labelRadius = radius + labelSpace / 2f + dp(mXAxis.getXOffset());
            for (int i = 0; i < count; i++) {
                String label = mXAxis.getValueFormatter() != null ? mXAxis.getValueFormatter().getAxisLabel(i, mXAxis) : String.valueOf(i);
                if (label == null) continue;
                float lx = x(cx, labelRadius, step * i);
                float ly = y(cy, labelRadius, step * i) - (mTextPaint.ascent() + mTextPaint.descent()) / 2f + dp(mXAxis.getYOffset());
                canvas.drawText(label, lx, ly, mTextPaint);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setColor(mYAxis.getTextColor());
            for (int k = 0; k <= rings; k++) {
                float value = min + range * k / rings;
                String label = mYAxis.getValueFormatter() != null ? mYAxis.getValueFormatter().getAxisLabel(value, mYAxis) : String.valueOf(value);
                canvas.drawText(label, cx + dp(mYAxis.getXOffset()) * 2, cy - radius * k / rings, mTextPaint);
            }
        }
    }

    private static float x(float cx, float r, float angle) {
        return cx + (float) Math.cos(Math.toRadians(angle - 90)) * r;
    }

    private static float y(float cy, float r, float angle) {
        return cy + (float) Math.sin(Math.toRadians(angle - 90)) * r;
    }
}
