package com.talviria.qadx.util;

import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talviria.qadx.R;

/**
 * Drives an SMS code row (et_auth_code input, tv_get_auth_code button): the button is disabled
 * and counts down 60 seconds after a code is requested.
 */
public class SmsCodeViewWrapper {
    private static final long COUNT_DOWN_MILLIS = 60_000L;

    private final EditText mEtSmsCode;
    private final TextView mTvGetSmsCode;
    private final CharSequence mGetSmsCodeText;
    private CountDownTimer mTimer;

    public SmsCodeViewWrapper(View smsCodeView) {
        mEtSmsCode = smsCodeView.findViewById(R.id.et_auth_code);
        mTvGetSmsCode = smsCodeView.findViewById(R.id.tv_get_auth_code);
        mGetSmsCodeText = mTvGetSmsCode.getText();
        smsCodeView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopCountDown();
            }
        });
    }

    public void setOnGetSmsCodeViewClickListener(View.OnClickListener listener) {
        mTvGetSmsCode.setOnClickListener(listener);
    }

    public void setTextWatcher(TextWatcher watcher) {
        mEtSmsCode.addTextChangedListener(watcher);
    }

    public String getSmsCode() {
        return mEtSmsCode.getText().toString().trim();
    }

    public void startCountDown() {
        stopCountDown();
        mTvGetSmsCode.setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetSmsCode.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    /**
     * Cancels a running count-down and restores the button.
     */
    public void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTvGetSmsCode.setEnabled(true);
        mTvGetSmsCode.setText(mGetSmsCodeText);
    }
}
