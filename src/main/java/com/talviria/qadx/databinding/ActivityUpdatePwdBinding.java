/*
 * Binds the change-password form: three AppCompatEditText inputs and a save button under a
 * LinearLayoutCompat root. The inflate overloads inflate the layout detached, optionally attach
 * it, and call bind. bind finds the button and the three inputs in order and throws, naming the
 * first one absent. This class only holds the view references; reading the text and handling the
 * button belong to whoever holds the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

// 修改密码
public final class ActivityUpdatePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final AppCompatEditText etAgainPwd;

    @NonNull
    public final AppCompatEditText etNewPwd;

    @NonNull
    public final AppCompatEditText etOldPwd;

    /**
     * The three inputs share one type, so swapping arguments here or in bind would compile yet
     * bind the wrong field. The order is btnSave, etAgainPwd, etNewPwd, etOldPwd in both places.
     */
    private ActivityUpdatePwdBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText etAgainPwd,
            @NonNull AppCompatEditText etNewPwd, @NonNull AppCompatEditText etOldPwd) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etAgainPwd = etAgainPwd;
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the layout root; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_save, et_again_pwd, et_new_pwd, et_old_pwd; for example, a layout
        // lacking both et_new_pwd and et_old_pwd reports et_new_pwd.
        missingId: {
            id = R.id.btn_save;
            AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_again_pwd;
            AppCompatEditText etAgainPwd = (AppCompatEditText) rootView.findViewById(id);
            if (etAgainPwd == null) {
                break missingId;
            }

            id = R.id.et_new_pwd;
            AppCompatEditText etNewPwd = (AppCompatEditText) rootView.findViewById(id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.et_old_pwd;
            AppCompatEditText etOldPwd = (AppCompatEditText) rootView.findViewById(id);
            if (etOldPwd == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayoutCompat, otherwise it throws
            // ClassCastException.
            return new ActivityUpdatePwdBinding((LinearLayoutCompat) rootView, btnSave, etAgainPwd,
                    etNewPwd, etOldPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
