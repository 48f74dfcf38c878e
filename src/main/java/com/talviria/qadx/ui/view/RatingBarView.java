package com.talviria.qadx.ui.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five tappable stars. Tapping star n sets the score to n and reports it to the listener, with the
 * view's tag as bindObject; setClickable(false) makes it read-only.
 */
public class RatingBarView extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final ImageView[] mStars = new ImageView[STAR_COUNT];
    private boolean mClickable = true;
    private int mStar;
    private OnRatingListener mOnRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (22 * density);
        int gap = (int) (6 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(i < STAR_COUNT - 1 ? gap : 0);
            final int score = i + 1;
            star.setOnClickListener(v -> {
                if (!mClickable) {
                    return;
                }
                setStar(score, true);
                if (mOnRatingListener != null) {
                    mOnRatingListener.onRating(getTag(), score);
                }
            });
            mStars[i] = star;
            addView(star, params);
        }
        setStar(0, false);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mClickable = clickable;
    }

    public void setOnRatingListener(OnRatingListener listener) {
        mOnRatingListener = listener;
    }

    public int getStar() {
        return mStar;
    }

    /**
     * Lights the first star stars; animate gives each newly lit star a short pop.
     */
    public void setStar(int star, boolean animate) {
        int old = mStar;
        mStar = Math.max(0, Math.min(star, STAR_COUNT));
        for (int i = 0; i < STAR_COUNT; i++) {
            mStars[i].setImageDrawable(starDrawable(i < mStar ? COLOR_ON : COLOR_OFF));
            if (animate && i >= old && i < mStar) {
                mStars[i].setScaleX(1.3f);
                mStars[i].setScaleY(1.3f);
                mStars[i].animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
    }

    private static ShapeDrawable starDrawable(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double radius = i % 2 == 0 ? 50 : 20;
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (50 + radius * Math.cos(angle));
            float y = (float) (52 + radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(100); // the ImageView scales it to the star's size
        drawable.setIntrinsicHeight(100);
        return drawable;
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int score);
    }
}
