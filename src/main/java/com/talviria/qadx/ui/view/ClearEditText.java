package com.talviria.qadx.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talviria.qadx.util.EditTextHelper;

/**
 * EditText with a clear icon at its end while focused and not empty.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Set to true to never show the clear icon, e.g. for read-only values.
     */
    public boolean invisibleClear;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        EditTextHelper.getEditTextDeleteIconWrapper(this);
    }
}
