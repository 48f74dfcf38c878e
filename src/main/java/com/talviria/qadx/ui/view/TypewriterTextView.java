package com.talviria.qadx.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that types out text set on it one character at a time.
 */
public class TypewriterTextView extends AppCompatTextView {
    private static final long CHAR_DELAY_MILLIS = 100;

    private CharSequence mFullText;
    private BufferType mBufferType = BufferType.NORMAL;
    private int mIndex;
    private final Runnable mTypeNext = this::typeNext;

    public TypewriterTextView(Context context) {
        super(context);
    }

    public TypewriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypewriterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Called by the super constructor before mTypeNext exists; show such text directly.
        if (mTypeNext == null) {
            super.setText(text, type);
            return;
        }
        removeCallbacks(mTypeNext);
        mFullText = text == null ? "" : text;
        mBufferType = type;
        mIndex = 0;
        super.setText("", type);
        if (mFullText.length() > 0) {
            postDelayed(mTypeNext, CHAR_DELAY_MILLIS);
        }
    }

    /** Types the text out again from its first character (e.g. in step with a voice-over). */
    public void start(CharSequence text) {
        setText(text);
    }

    private void typeNext() {
        mIndex++;
        super.setText(mFullText.subSequence(0, mIndex), mBufferType);
        if (mIndex < mFullText.length()) {
            postDelayed(mTypeNext, CHAR_DELAY_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTypeNext);
        if (mFullText != null && mIndex < mFullText.length()) {
            mIndex = mFullText.length();
            super.setText(mFullText, mBufferType);
        }
        super.onDetachedFromWindow();
    }
}
