package com.talviria.qadx.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talviria.qadx.util.ToastUtil;

import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's fragments: inflates {@link #getLayout()}, hands the root to {@link #initViews(View)},
 * and disposes the fragment's requests with its view.
 */
public abstract class BaseFragmentExt extends Fragment {

    /** The fragment's arguments, never null. */
    protected Bundle mArguments;
    protected View mRootView;
    protected Unbinder mUnbinder;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(), container, false);
        initViews(mRootView);
        return mRootView;
    }

    protected abstract int getLayout();

    protected abstract void initViews(View rootView);

    /** An enter animation for the fragment, 0 for none. */
    public int getEnterAnim() {
        return 0;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && getEnterAnim() != 0) return AnimationUtils.loadAnimation(getContext(), getEnterAnim());
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void showBindToast(String msg) {
        if (isAdded()) ToastUtil.show(msg);
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgressDialog(msg);
    }

    public void hideProgressDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideProgressDialog();
    }

    public int getColor2(@ColorRes int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    public Drawable getDrawable2(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(requireContext(), drawableRes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
