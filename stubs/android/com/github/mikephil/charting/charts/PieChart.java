// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by the registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Draws the data set's entries as slices (from 12 o'clock, clockwise), with hole, centre text, values and legend. */
public class PieChart extends PieRadarChartBase<PieData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Set<Integer> mHighlighted = new HashSet<>();
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private Typeface mCenterTextTypeface;
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private float mTransparentCircleRadius = 55f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextTypeface = typeface;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSize = Math.max(6f, Math.min(sizeDp, 24f));
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Highlights the slices at these indices; null clears the highlight. */
    public void highlightValues(int[] indices) {
        mHighlighted.clear();
        if (indices != null) for (int i : indices) mHighlighted.add(i);
        invalidate();
    }

    private float total() {
        return mData == null ? 0 : mData.getYValueSum();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas, mData == null || mData.getDataSet().getEntries().isEmpty())) return;
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) * 1.8f : 0;
        float shift = dp(set.getSelectionShift());
        float cx = getWidth() / 2f, cy = (getHeight() - legendHeight) / 2f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight) / 2f - shift;
        if (radius <= 0) return;
        float total = total();
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0;
        int n = entries.size();
        float[] starts = new float[n + 1];
        starts[0] = 270f;
        for (int i = 0; i < n; i++) {
            starts[i + 1] = starts[i] + (total == 0 ? 0 : entries.get(i).getValue() / total * 360f * mPhaseY);
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            PointF o = sliceOrigin(i, starts, cx, cy, shift);
            mOval.set(o.x - radius, o.y - radius, o.x + radius, o.y + radius);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, starts[i], starts[i + 1] - starts[i], true, mPaint);
        }
        if (set.getSliceSpace() > 0 && n > 1) {
            mPaint.setColor(mHoleColor);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(starts[i]);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (radius + shift), cy + (float) Math.sin(a) * (radius + shift), mPaint);
            }
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }
        ValueFormatter formatter = mData.getValueFormatter();
        mTextPaint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; mPhaseY >= 1f && i < n; i++) {
            PieEntry e = entries.get(i);
            if (starts[i + 1] == starts[i]) continue;
            double mid = Math.toRadians((starts[i] + starts[i + 1]) / 2f);
            PointF o = sliceOrigin(i, starts, cx, cy, shift);
            float r = (radius + holeRadius) / 2f;
            float tx = o.x + (float) Math.cos(mid) * r, ty = o.y + (float) Math.sin(mid) * r;
            if (mData.isDrawValuesEnabled()) {
                float value = mUsePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
                mTextPaint.setColor(mData.getValueTextColor());
                mTextPaint.setTextSize(dp(mData.getValueTextSize()));
                canvas.drawText(formatter != null ? formatter.getPieLabel(value, e) : String.valueOf(value), tx, ty, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                canvas.drawText(e.getLabel(), tx, ty + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(dp(mCenterTextSize));
            mTextPaint.setTypeface(mCenterTextTypeface);
            String[] lines = mCenterText.toString().split("\n");
            float lh = mTextPaint.getFontSpacing();
            float y = cy - lh * (lines.length - 1) / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mTextPaint);
                y += lh;
            }
        }
        if (mLegend.isEnabled()) drawLegend(canvas, set, entries);
    }

    /** The centre of slice i, moved outwards when it is highlighted. */
    private PointF sliceOrigin(int i, float[] starts, float cx, float cy, float shift) {
        if (!mHighlighted.contains(i)) return new PointF(cx, cy);
        double mid = Math.toRadians((starts[i] + starts[i + 1]) / 2f);
        return new PointF(cx + (float) Math.cos(mid) * shift, cy + (float) Math.sin(mid) * shift);
    }

    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries) {
        float size = dp(mLegend.getTextSize());
        float x = dp(mLegend.getXOffset());
        float y = getHeight() - dp(mLegend.getYOffset());
        mTextPaint.setTextSize(size);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            if (label == null) continue;
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - size, x + size, y, mPaint);
            x += size * 1.5f;
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + size;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTapEnabled || mData == null || total() == 0) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) * 1.8f : 0;
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - (getHeight() - legendHeight) / 2f;
            float radius = Math.min(getWidth(), getHeight() - legendHeight) / 2f;
            if (Math.hypot(dx, dy) > radius) {
                highlightValues(null);
                return true;
            }
            float touch = ((float) Math.toDegrees(Math.atan2(dy, dx)) - 270f + 720f) % 360f;
            float start = 0;
            List<PieEntry> entries = mData.getDataSet().getEntries();
            for (int i = 0; i < entries.size(); i++) {
                start += entries.get(i).getValue() / total() * 360f;
                if (touch < start) {
                    highlightValues(mHighlighted.contains(i) ? null : new int[]{i});
                    break;
                }
            }
        }
        return true;
    }
}
