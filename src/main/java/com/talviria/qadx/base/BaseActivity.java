package com.talviria.qadx.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talviria.qadx.databinding.ActivityBaseBinding;
import com.talviria.qadx.util.ActivityManager;
import com.talviria.qadx.util.EventBusUtil;
import com.talviria.qadx.util.ToastUtil;

import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens: layout activity_base with a top bar (back, title, end action) over a
 * content container, a progress overlay, and the requests of the screen, disposed with it.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected ViewGroup mContainer;
    protected ViewGroup mTopBarContainer;
    protected ViewGroup mTopBarStartContainer;
    protected TextView mTopBarStartText;
    protected ViewGroup mTopBarEndContainer;
    protected TextView mTopBarEndText;
    protected View mTopBarDivider;
    protected TextView mTitle_view;
    protected Unbinder mUnbinder;
    /** Whether this screen is kept in {@link ActivityManager#KEY_ALL_ACTIVITY}, so a logout can close it. */
    protected boolean mAddActivityToCache = true;

    private ActivityBaseBinding mBaseBinding;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        super.setContentView(mBaseBinding.getRoot());
        mContainer = mBaseBinding.container;
        mTopBarContainer = mBaseBinding.topBarContainer;
        mTopBarStartContainer = mBaseBinding.topBarStartContainer;
        mTopBarStartText = mBaseBinding.topBarStartText;
        mTopBarEndContainer = mBaseBinding.topBarEndContainer;
        mTopBarEndText = mBaseBinding.topBarEndText;
        mTopBarDivider = mBaseBinding.topBarDivider;
        mTitle_view = mBaseBinding.titleView;
        mTopBarStartContainer.setOnClickListener(v -> onBackPressed());

        if (getTitleStringRes() == 0) {
            mTopBarContainer.setVisibility(View.GONE);
            mTopBarDivider.setVisibility(View.GONE);
        }
        if (mAddActivityToCache) {
            ActivityManager.getInstance().addActivity(ActivityManager.KEY_ALL_ACTIVITY, this);
        }
        EventBusUtil.register(this, this::receiveEvent);
        setContentView();
        // asked again after initViews, whose reading (e.g. the intent's path) may choose the title;
        // a title that initViews set itself stays
        int titleRes = getTitleStringRes();
        if (titleRes != 0 && mTitle_view.length() == 0) {
            mTitle_view.setText(titleRes);
        }
    }

    /** Puts the screen's own layout ({@link #getLayout()}, 0 for none) into the container, then {@link #initViews()}. */
    protected void setContentView() {
        if (getLayout() != 0) {
            getLayoutInflater().inflate(getLayout(), mContainer, true);
        }
        initViews();
    }

    protected int getLayout() {
        return 0;
    }

    protected abstract void initViews();

    /** The title shown in the top bar, asked for after {@link #initViews()}; 0 (asked before it) hides the top bar. */
    protected abstract int getTitleStringRes();

    /** Screens that may be captured return true; the others are shown with FLAG_SECURE. */
    protected boolean isCanScreenshot() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /** Events sent with {@link EventBusUtil#sendEvent}. */
    public void receiveEvent(EventBusUtil.MessageEvent messageEvent) {
    }

    public void setTitleText(String title) {
        mTitle_view.setText(title);
    }

    public Context getContext() {
        return this;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /** Toasts may be asked for from a network thread (e.g. Code203Interceptor): they are shown on the UI thread. */
    public void showBindToast(String msg) {
        runOnUiThread(() -> {
            if (!isFinishing()) ToastUtil.show(msg);
        });
    }

    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        mBaseBinding.progressText.setText(msg);
        mBaseBinding.progressText.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        mBaseBinding.progressContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgressDialog() {
        mBaseBinding.progressContainer.setVisibility(View.GONE);
    }

    public int getColor2(@ColorRes int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public Drawable getDrawable2(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(this, drawableRes);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        ActivityManager.getInstance().removeActivity(ActivityManager.KEY_ALL_ACTIVITY, this);
        super.onDestroy();
    }
}
