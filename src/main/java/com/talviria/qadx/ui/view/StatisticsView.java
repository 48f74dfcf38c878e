package com.talviria.qadx.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart of finished against unfinished, with the finished share in the centre.
 */
public class StatisticsView extends View {
    private static final int COLOR_FINISH = 0xFF409EFF;
    private static final int COLOR_UNFINISH = 0xFFE4E7ED;
    private static final int COLOR_TEXT = 0xFF303133;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRingWidth;
    private int mFinish;
    private int mUnfinish;

    public StatisticsView(Context context) {
        this(context, null);
    }

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingWidth = 12 * density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNum(int finish, int unfinish) {
        mFinish = Math.max(0, finish);
        mUnfinish = Math.max(0, unfinish);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(width, height) - mRingWidth) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int total = mFinish + mUnfinish;
        float sweep = total == 0 ? 0 : 360f * mFinish / total;
        mRingPaint.setColor(COLOR_UNFINISH);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        mRingPaint.setColor(COLOR_FINISH);
        canvas.drawArc(mRect, -90, sweep, false, mRingPaint);
        String percent = (total == 0 ? 0 : Math.round(100f * mFinish / total)) + "%";
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        canvas.drawText(percent, cx, cy - (metrics.ascent + metrics.descent) / 2f, mTextPaint);
    }
}
