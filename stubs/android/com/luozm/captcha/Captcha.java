// Stand-in for the slider captcha library (com.luozm.captcha), not served by the registry: only the members this app calls.
// Its seekbar and refresh views carry the app's R.id.seekbar / R.id.refresh, which the app's dialog looks up.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/** A picture with a puzzle gap and a SeekBar that slides the cut-out block into it. */
public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    private static final int MAX = 1000;

    private final PictureView mPicture;
    private final SeekBar mSeekBar;
    private final TextView mMessage;
    private final Random mRandom = new Random();
    private CaptchaStrategy mStrategy;
    private CaptchaListener mListener;
    private int mMaxFailedCount = 3;
    private int mFailCount;
    private long mStartTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mStrategy = new DefaultCaptchaStrategy(context);
        int pad = dp(8);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout frame = new FrameLayout(context);
        mPicture = new PictureView(context);
        frame.addView(mPicture, new FrameLayout.LayoutParams(-1, -2));
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setBackgroundColor(0x99000000);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(pad, pad / 2, pad, pad / 2);
        mMessage.setVisibility(GONE);
        frame.addView(mMessage, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        ImageView refresh = new ImageView(context);
        refresh.setId(com.talviria.qadx.R.id.refresh);
        refresh.setImageResource(android.R.drawable.ic_popup_sync);
        refresh.setOnClickListener(v -> reset(false));
        frame.addView(refresh, new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.TOP | Gravity.END));
        content.addView(frame, new LayoutParams(-1, -2));

        mSeekBar = new SeekBar(context);
        mSeekBar.setId(com.talviria.qadx.R.id.seekbar);
        mSeekBar.setMax(MAX);
        LayoutParams seekLp = new LayoutParams(-1, -2);
        seekLp.topMargin = pad;
        content.addView(mSeekBar, seekLp);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPicture.setProgress(progress / (float) MAX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mStartTime == 0) mStartTime = SystemClock.elapsedRealtime();
                mMessage.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check();
            }
        });
    }

    public void setCaptchaStrategy(CaptchaStrategy strategy) {
        if (strategy != null) mStrategy = strategy;
        mPicture.resetBlock();
    }

    public void setMaxFailedCount(int count) {
        mMaxFailedCount = count;
    }

    public void setBitmap(int drawableId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
    }

    public void setBitmap(Bitmap bitmap) {
        mPicture.mSource = bitmap;
        reset(false);
        mPicture.requestLayout();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        mListener = listener;
    }

    /** Starts a new puzzle; clearFailed also resets the failure count. */
    public void reset(boolean clearFailed) {
        if (clearFailed) mFailCount = 0;
        mStartTime = 0;
        mMessage.setVisibility(GONE);
        mSeekBar.setEnabled(true);
        mSeekBar.setProgress(0);
        mPicture.newGap();
    }

    private void check() {
        if (mPicture.isMatched()) {
            mPicture.mPassed = true;
            mPicture.invalidate();
            mSeekBar.setEnabled(false);
            long time = SystemClock.elapsedRealtime() - mStartTime;
            show(mListener == null ? null : mListener.onAccess(time));
            return;
        }
        mFailCount++;
        if (mFailCount >= mMaxFailedCount) {
            mSeekBar.setEnabled(false);
            show(mListener == null ? null : mListener.onMaxFailed());
        } else {
            show(mListener == null ? null : mListener.onFailed(mFailCount));
        }
        mStartTime = 0;
    }

    private void show(String message) {
        if (message == null) return;
        mMessage.setText(message);
        mMessage.setVisibility(VISIBLE);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PictureView extends View {
        Bitmap mSource;
        boolean mPassed;
        private Bitmap mScaled;
        private Bitmap mBlock;
        private Path mShape;
        private final int mBlockSize = dp(50);
        private final Paint mGapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mGapX = -1;
        private float mGapY;
        private float mProgress;

        PictureView(Context context) {
            super(context);
            mGapPaint.setColor(0x99000000);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = mSource == null || mSource.getWidth() == 0 ? dp(160)
                    : width * mSource.getHeight() / mSource.getWidth();
            setMeasuredDimension(width, Math.max(height, mBlockSize));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            mScaled = null;
            newGap();
        }

        void setProgress(float progress) {
            mProgress = progress;
            invalidate();
        }

        void newGap() {
            mPassed = false;
            mProgress = 0;
            int w = getWidth(), h = getHeight();
            if (w > mBlockSize * 3 && h > mBlockSize) {
                int minX = mBlockSize * 2;
                mGapX = minX + mRandom.nextInt(w - mBlockSize - minX);
                mGapY = mRandom.nextInt(h - mBlockSize + 1);
            }
            resetBlock();
        }

        void resetBlock() {
            mBlock = null;
            invalidate();
        }

        float blockX() {
            return mProgress * (getWidth() - mBlockSize);
        }

        boolean isMatched() {
            return mGapX >= 0 && Math.abs(blockX() - mGapX) <= mBlockSize / 7f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mSource == null || getWidth() == 0 || getHeight() == 0) return;
            if (mScaled == null) mScaled = Bitmap.createScaledBitmap(mSource, getWidth(), getHeight(), true);
            canvas.drawBitmap(mScaled, 0, 0, null);
            if (mPassed || mGapX < 0) return;
            if (mBlock == null) {
                mShape = mStrategy.getBlockShape(mBlockSize);
                mBlock = Bitmap.createBitmap(mBlockSize, mBlockSize, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(mBlock);
                c.clipPath(mShape);
                int x = (int) mGapX, y = (int) mGapY;
                c.drawBitmap(mScaled, new Rect(x, y, x + mBlockSize, y + mBlockSize),
                        new Rect(0, 0, mBlockSize, mBlockSize), null);
                mStrategy.decoreateSwipeBlockBitmap(c, mShape);
            }
            canvas.save();
            canvas.translate(mGapX, mGapY);
            canvas.drawPath(mShape, mGapPaint);
            canvas.restore();
            canvas.drawBitmap(mBlock, blockX(), mGapY, null);
        }
    }
}
