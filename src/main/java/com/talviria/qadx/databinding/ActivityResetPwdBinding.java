/*
 * Gives the reset-password layout typed access to its root and five child views, so callers avoid
 * repeated lookups. Both inflate overloads build the tree from activity_reset_pwd and hand it to
 * bind, which resolves every child by id before the private constructor stores them. bind may also
 * be used on a tree inflated elsewhere. A finished instance holds six non-null references that
 * never change.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * 重置密码
 */
public final class ActivityResetPwdBinding implements ViewBinding {
    /**
     * Layout root as returned by getRoot. bind obtains it by casting the view it receives, so
     * binding a tree whose root is not a LinearLayoutCompat fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnNextStep;

    @NonNull
    public final EditText etAuthCode;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final RelativeLayout layoutSmsCodeView;

    @NonNull
    public final TextView tvGetAuthCode;

    private ActivityResetPwdBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnNextStep, @NonNull EditText etAuthCode,
            @NonNull AppCompatEditText etPhone, @NonNull RelativeLayout layoutSmsCodeView,
            @NonNull TextView tvGetAuthCode) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.etAuthCode = etAuthCode;
        this.etPhone = etPhone;
        this.layoutSmsCodeView = layoutSmsCodeView;
        this.tvGetAuthCode = tvGetAuthCode;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have nothing to build layout params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params come from it; attachToRoot stays false
        // and adding is done below. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first absent
        // view. For example, if et_phone is missing, btn_next_step and et_auth_code are found, id
        // stays R.id.et_phone and tv_get_auth_code is never searched.
        missingId: {
            id = R.id.btn_next_step;
            AppCompatButton btnNextStep = rootView.findViewById(id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.et_auth_code;
            EditText etAuthCode = rootView.findViewById(id);
            if (etAuthCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AppCompatEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.layout_sms_code_view;
            RelativeLayout layoutSmsCodeView = rootView.findViewById(id);
            if (layoutSmsCodeView == null) {
                break missingId;
            }

            id = R.id.tv_get_auth_code;
            TextView tvGetAuthCode = rootView.findViewById(id);
            if (tvGetAuthCode == null) {
                break missingId;
            }

            return new ActivityResetPwdBinding((LinearLayoutCompat) rootView, btnNextStep,
                    etAuthCode, etPhone, layoutSmsCodeView, tvGetAuthCode);
        }
        // getResourceName gives a name of the form package:id/entry, so the message ends with
        // something like id/et_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
