/*
 * A single shared popup lists speed choices from 3 down to 0.5, highlights the current one and
 * reports a tapped choice back. getInstance reuses the static instance while its context is the
 * same live activity, so callers share one popup through it. show stores the speed and listener,
 * refreshes the list and places the popup centred above the anchor. A tap in the adapter updates
 * the speed, calls the listener and dismisses.
 */
package com.selbevia.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevia.common.R;
import com.selbevia.common.SystemBarUtil;

import java.util.Arrays;
import java.util.List;

public class SpeedPopup extends PopupWindow {

    /**
     * Shared by every getInstance caller; the constructor also replaces the static mContext that
     * all methods read.
     */
    private static SpeedPopup popup;
    private static Context mContext;
    /**
     * Options in display order, top to bottom; the vertical offset in show grows with this list's
     * size.
     */
    private List<Float> list = Arrays.asList(3f, 2f, 1.5f, 1f, 0.5f);
    /**
     * Highlighted entry, set both by show and by a tap in the list.
     */
    private float defaultSpeed = 1;
    OnSelectSpeedListener listener;
    SpeedAdapter adapter;

    public static SpeedPopup getInstance(Context context) {
        // A new popup is built when there is none yet, the context has changed or its activity is
        // finishing.
        if (null == popup || mContext != context || ((Activity)mContext).isFinishing()) {
            popup = new SpeedPopup(context);
        }
        return popup;
    }

    SpeedPopup(Context context) {
        mContext = context;
        init();
    }

    @Override
    public void dismiss() {
        // Calls the platform dismiss only while the activity is alive and the popup is showing;
        // otherwise it does nothing.
        if (isActivited() && isShowing()) {
            super.dismiss();
        }
    }

    private boolean isActivited() {
        // Only an Activity context that is not finishing counts as active.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            return true;
        } else {
            return false;
        }
    }

    public void init() {
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.zay_control_speed_layout, null, false);
        RecyclerView recyclerView = mContentView.findViewById(R.id.recyclerview);
        adapter = new SpeedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        this.setContentView(mContentView);
        // Fixed 40dp width, which the centring calculation in show assumes.
        this.setWidth(dp2px(40));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor, float defaultSpeed, OnSelectSpeedListener listener) {
        Log.e("===*", "=====1");
        if (!isActivited()) return;
        // Speed and listener are stored before the refresh, so an already open list repaints its
        // highlight with the new value.
        this.defaultSpeed =defaultSpeed;
        this.listener = listener;
        Log.e("===*", "=====2");
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        // An open popup is not moved; only the content refresh above applies to it.
        if (isShowing()) return;
        Log.e("===*", "=====3");
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int width = anchor.getMeasuredWidth();
        // Centres the 40dp popup on the anchor: with the anchor's left edge at 100px, width 200px
        // and density 2, x = 100 + 100 - 40 = 160.
        int x = location[0] + width / 2 - dp2px(40) / 2;
        int orientation = mContext.getResources().getConfiguration().orientation;

        // Outside portrait, x is shifted left by the status bar height.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            x = x - SystemBarUtil.getStatusBarHeight(mContext);
        }
        // Lifts the popup above the anchor by 25dp per option plus 12dp; five options at density 2
        // give 250 + 24 = 274px.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] - dp2px(25) * list.size() - dp2px(12));
    }


    interface OnSelectSpeedListener {
        void onSpeed(float speed);
    }

    /**
     * Rounds to the nearest pixel using the system density: 25dp at density 1.5 is 37.5 + 0.5,
     * which truncates to 38px.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.CViewHolder> {

        class CViewHolder extends RecyclerView.ViewHolder {
            public TextView tvName;

            public CViewHolder(View v) {
                super(v);
                tvName = (TextView) v.findViewById(R.id.tv_name);
            }
        }

        @Override
        public CViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.speed_item_layout, viewGroup, false);
            CViewHolder viewHolder = new CViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(CViewHolder cViewHolder, @SuppressLint("RecyclerView") int i) {
            float item = list.get(i);
            // Speed 1 gets a fixed label; any other speed shows its trimmed number followed by a
            // suffix, such as 3 or 1.5.
            String content = item == 1 ? "正常" : subZeroAndDot(item + "") + "倍";
            // Only the entry equal to defaultSpeed is drawn in the highlight colour; all others
            // are white.
            if (item == defaultSpeed) {
                cViewHolder.tvName.setTextColor(Color.parseColor("#ff920a"));
            } else {
                cViewHolder.tvName.setTextColor(Color.parseColor("#ffffff"));
            }
            cViewHolder.tvName.setText(content);
            cViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped value becomes the new highlight before the listener runs, and
                    // then the popup closes.
                    defaultSpeed = item;
                    if (listener != null) {
                        listener.onSpeed(item);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Strips trailing zeros and then a trailing dot, only when a dot appears after the first
     * character: 3.0 becomes 3, 1.5 and 0.5 stay as they are, and 100 keeps its zeros because it
     * has no dot.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
