/*
 * Shows a short toast built from the custom toast_layout, with its text set to msg, centered with
 * a vertical offset of 100dp converted to pixels.
 */
package com.talviria.qadx.util;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;

public class ToastUtil {

    public static void show(String msg){
        View inflate = View.inflate(BaseApplication.getContext(), R.layout.toast_layout, null);
        // 获取控件
        TextView tv = inflate.findViewById(R.id.toast_text);
        // 设置数据
        tv.setText(msg);
        // Uses the application context, so callers need no Activity; the layout is inflated with a
        // null parent.
        Toast toast = new Toast(BaseApplication.getContext());
        // 设置布局
        toast.setView(inflate);
        // 设置时间
        toast.setDuration(Toast.LENGTH_SHORT);
        // 设置位置
        toast.setGravity(Gravity.CENTER, 0, DisplayUtil.dip2px(100.0F));
        // 显示
        toast.show();
    }
}
