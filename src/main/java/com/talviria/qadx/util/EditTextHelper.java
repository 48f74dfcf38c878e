package com.talviria.qadx.util;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.talviria.qadx.ui.view.ClearEditText;

public final class EditTextHelper {

    /**
     * Gives editText a delete icon at its end, shown while it is focused, enabled and not empty;
     * tapping the icon clears the text. A drawableEnd set in XML is used as the icon.
     */
    public static DeleteIconWrapper getEditTextDeleteIconWrapper(EditText editText) {
        return new DeleteIconWrapper(editText);
    }

    public static final class DeleteIconWrapper {
        private final EditText mEditText;
        private final Drawable mIcon;

        @SuppressLint("ClickableViewAccessibility")
        DeleteIconWrapper(EditText editText) {
            mEditText = editText;
            Drawable[] relative = editText.getCompoundDrawablesRelative();
            Drawable[] absolute = editText.getCompoundDrawables();
            Drawable icon = relative[2] != null ? relative[2] : absolute[2];
            if (icon == null) {
                icon = ContextCompat.getDrawable(editText.getContext(), android.R.drawable.ic_menu_close_clear_cancel);
                if (icon != null) {
                    int size = (int) (editText.getTextSize() * 1.2f);
                    icon.setBounds(0, 0, size, size);
                }
            } else if (icon.getBounds().isEmpty()) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            mIcon = icon;
            // Keeps XML drawableLeft/Top/Bottom as relative drawables, which update() rewrites.
            editText.setCompoundDrawablesRelative(relative[0] != null ? relative[0] : absolute[0],
                    absolute[1], null, absolute[3]);
            editText.setOnFocusChangeListener((v, hasFocus) -> update());
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    update();
                }
            });
            editText.setOnTouchListener(this::onTouch);
            update();
        }

        public DeleteIconWrapper setTextWatcher(TextWatcher watcher) {
            mEditText.addTextChangedListener(watcher);
            return this;
        }

        private boolean isIconShown() {
            boolean hidden = mEditText instanceof ClearEditText && ((ClearEditText) mEditText).invisibleClear;
            return mIcon != null && !hidden && mEditText.isEnabled() && mEditText.hasFocus()
                    && mEditText.length() > 0;
        }

        private void update() {
            Drawable[] drawables = mEditText.getCompoundDrawablesRelative();
            Drawable end = isIconShown() ? mIcon : null;
            if (drawables[2] != end) {
                mEditText.setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
            }
        }

        private boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP || !isIconShown()) {
                return false;
            }
            int iconWidth = mIcon.getBounds().width();
            boolean rtl = mEditText.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            boolean hit = rtl
                    ? event.getX() <= mEditText.getPaddingLeft() + iconWidth
                    : event.getX() >= mEditText.getWidth() - mEditText.getPaddingRight() - iconWidth;
            if (hit) {
                mEditText.setText("");
                return true;
            }
            return false;
        }
    }
}
