// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by the registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A bottom dialog holding either the app's custom layout (setLayoutRes) or a default one with a
 * cancel / title / confirm bar over a row of wheels.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected View clickView;
    private final Dialog mDialog;
    private final View mRoot;
    private LinearLayout mWheelRow;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        if (options.layoutRes != 0) {
            mRoot = LayoutInflater.from(context).inflate(options.layoutRes, new FrameLayout(context), false);
        } else {
            mRoot = createDefaultLayout(context);
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Calls the custom layout listener; subclasses call this once their wheels are set up. */
    protected void initCustomLayout() {
        if (mOptions.layoutRes != 0 && mOptions.customListener != null) mOptions.customListener.customLayout(mRoot);
    }

    private View createDefaultLayout(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消", pad);
        TextView title = barText(context, mOptions.textContentTitle, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        TextView submit = barText(context, "确定", pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        root.addView(bar);
        mWheelRow = new LinearLayout(context);
        mWheelRow.setPadding(pad, pad / 2, pad, pad / 2);
        root.addView(mWheelRow);
        return root;
    }

    private static TextView barText(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF057DFF);
        tv.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        return tv;
    }

    /** The custom layout's wheel with this id, or a new wheel in the default layout. */
    protected WheelView wheel(int customId) {
        WheelView wheel = null;
        if (mWheelRow == null) {
            wheel = mRoot.findViewById(customId);
        }
        if (wheel == null) {
            wheel = new WheelView(mOptions.context);
            if (mWheelRow != null) {
                mWheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        wheel.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
        return wheel;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /** Reports the current wheel positions to the select listener. */
    public abstract void returnData();
}
