package com.talviria.qadx.ui.view.swipe_menu_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.lang.ref.WeakReference;

/**
 * A list row whose first child is the content and whose last child is a menu hidden at its right
 * edge; swiping left reveals the menu. Only one row is open at a time, and tapping the content of
 * an open row closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private static WeakReference<EasySwipeMenuLayout> sOpened;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private View mContentView;
    private View mMenuView;
    private State mState = State.CLOSE;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mSwiping;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public State getState() {
        return mState;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildCount() > 0 ? getChildAt(0) : null;
        mMenuView = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
        int width = mContentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight();
        int height = mContentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        if (mMenuView != null) {
            MarginLayoutParams mlp = (MarginLayoutParams) mMenuView.getLayoutParams();
            int menuHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mlp.topMargin - mlp.bottomMargin;
            mMenuView.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            mlp.leftMargin + mlp.rightMargin, mlp.width),
                    MeasureSpec.makeMeasureSpec(Math.max(0, menuHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContentView == null) {
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        mContentView.layout(left, top, left + mContentView.getMeasuredWidth(), top + mContentView.getMeasuredHeight());
        if (mMenuView != null) {
            MarginLayoutParams mlp = (MarginLayoutParams) mMenuView.getLayoutParams();
            int menuLeft = getMeasuredWidth() - getPaddingRight() + mlp.leftMargin;
            int menuTop = getPaddingTop() + mlp.topMargin;
            mMenuView.layout(menuLeft, menuTop, menuLeft + mMenuView.getMeasuredWidth(), menuTop + mMenuView.getMeasuredHeight());
        }
    }

    private int getMenuWidth() {
        if (mMenuView == null) {
            return 0;
        }
        MarginLayoutParams mlp = (MarginLayoutParams) mMenuView.getLayoutParams();
        return mMenuView.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (startSwipeIfNeeded(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (closeOnContentTap(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && startSwipeIfNeeded(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    int target = (int) (getScrollX() - (ev.getX() - mLastX));
                    scrollTo(Math.max(0, Math.min(target, getMenuWidth())), 0);
                    mLastX = ev.getX();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                    return true;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && closeOnContentTap(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onDown(MotionEvent ev) {
        mDownX = mLastX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        EasySwipeMenuLayout opened = sOpened == null ? null : sOpened.get();
        if (opened != null && opened != this) {
            opened.close();
        }
    }

    private boolean startSwipeIfNeeded(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (mMenuView == null || Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        mSwiping = true;
        mLastX = ev.getX();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private boolean closeOnContentTap(MotionEvent ev) {
        if (mState == State.CLOSE || Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            return false;
        }
        if (ev.getX() < getWidth() - getScrollX()) {
            close();
            return true;
        }
        return false;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
        mState = State.RIGHTOPEN;
        sOpened = new WeakReference<>(this);
    }

    public void close() {
        smoothScrollTo(0);
        mState = State.CLOSE;
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
        mState = State.CLOSE;
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
