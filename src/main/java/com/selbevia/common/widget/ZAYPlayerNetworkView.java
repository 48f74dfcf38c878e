/*
 * Shows a network notice inside the player, made of a continue button and a cancel button. Every
 * constructor funnels into the four-argument one, which inflates the layout and wires the buttons
 * once per instance. Callers then hand in the continue action through setContinueClickListener.
 */
package com.selbevia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.selbevia.common.R;

public class ZAYPlayerNetworkView extends FrameLayout {
    public ZAYPlayerNetworkView(Context context) {
        this(context, null);
    }

    public ZAYPlayerNetworkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZAYPlayerNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Calling the four-argument FrameLayout constructor needs API level 21 or higher.
     */
    public ZAYPlayerNetworkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    Button btn_continue_play;
    private View.OnClickListener clickListener;

    protected void init() {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById lookups below can reach the buttons.
        LayoutInflater.from(getContext()).inflate(R.layout.zay_player_network_view, this, true);
        btn_continue_play = this.findViewById(R.id.zay_btn_continue_play);
        Button btn_cancel = this.findViewById(R.id.zay_btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button consumes the click without further action.
            }
        });
    }

    /**
     * The listener is also stored in clickListener. Passing null removes the continue button's
     * click handling.
     */
    public void setContinueClickListener(OnClickListener listener) {
        this.clickListener = listener;
        btn_continue_play.setOnClickListener(listener);
    }
}
