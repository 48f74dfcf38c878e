/*
 * A frame view inflates its own layout and caches a back button, a title text and several other
 * child views. Every constructor funnels into the four-argument one, which runs init once, so the
 * cached fields are set before setTitle or a click can use them. Tapping the back button flips the
 * activity's requested orientation and closes the shared speed popup. Other update and receiver
 * methods have empty bodies as written.
 */
package com.selbevia.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbevia.common.R;
import com.selbevia.common.network.NetworkType;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZAYPlayerInfoView extends FrameLayout implements View.OnClickListener {
    private final static String TAG = "ZAYPlayerInfoView";
    private Context context;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivBatteryPower;
    private TextView tvTimeInfo;
    private TextView tvNetworkStatus;
    private Object timeChangedReceiver;
    private SimpleDateFormat sdf;
    private Date date;

    public ZAYPlayerInfoView(@NonNull Context context) {
        this(context, null);
    }

    public ZAYPlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZAYPlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ZAYPlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    /**
     * Inflates with this view as parent and stores each child lookup; setTitle and onClick rely on
     * these fields.
     */
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.zay_player_info_view, this, true);
        ivBack = findViewById(R.id.zay_iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.zay_tv_title);
        ivBatteryPower = findViewById(R.id.zay_iv_battery_power);
        tvTimeInfo = findViewById(R.id.zay_tv_time_info);
        tvNetworkStatus = findViewById(R.id.zay_tv_network_status);
    }

    private void unRegisterTimeChangedReceiver() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setTitle(CharSequence title) {
        // A null or empty title leaves the current text unchanged.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }


    private void updateViews() {

    }

    private void updateBatteryPowerView() {
    }

    private void updateTimeInfoView() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.zay_iv_back) {
            // Orientation is changed only when the view's context is an Activity.
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                // Flips the request: landscape asks for portrait, and portrait or any other value
                // asks for landscape.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                // When no popup is open, this dismiss does nothing because it checks isShowing; a
                // different context first builds a fresh popup through getInstance.
                SpeedPopup.getInstance(getContext()).dismiss();
            }
        }
    }

    public void registerTimeChangedReceiver() {
    }

    public void updateNetworkStatusView(NetworkType networkType) {
    }
}
