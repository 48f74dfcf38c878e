/*
 * Changes the signed-in user's password. The three input fields feed a watcher that enables the
 * save button, onClick validates the input, and updatePwd sends MD5 hashes of the old and new
 * passwords. On a 200 response, getUpData stores the new password in the "AccountInfo" preferences
 * and closes the screen. Any other status shows the server's error text.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.EditTextHelper;
import com.talviria.qadx.util.MD5Util;
import com.talviria.qadx.util.RegularUtil;
import com.talviria.qadx.util.SimpleTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpdatePwdActivity extends BaseActivity {

    private AppCompatEditText etOldPwd;
    private AppCompatEditText etNewPwd;
    private AppCompatEditText etAgainPwd;
    private AppCompatButton btnSave;

    @Override
    protected void initViews() {
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etAgainPwd = findViewById(R.id.et_again_pwd);
        btnSave = findViewById(R.id.btn_save);
        // The activity itself is the click listener, and onClick filters by view id.
        btnSave.setOnClickListener(this);
        EditTextHelper.getEditTextDeleteIconWrapper(etOldPwd).setTextWatcher(mSimpleTextWatcher);
        EditTextHelper.getEditTextDeleteIconWrapper(etNewPwd).setTextWatcher(mSimpleTextWatcher);
        EditTextHelper.getEditTextDeleteIconWrapper(etAgainPwd).setTextWatcher(mSimpleTextWatcher);
    }

    /**
     * Field initializers run during construction, so this watcher already exists when initViews
     * attaches it.
     */
    private final SimpleTextWatcher mSimpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // The button is enabled only while all three fields hold text. Format rules are
            // checked later, in onClick.
            boolean enable = !CompatHelper.isEmpty(etOldPwd) && !CompatHelper.isEmpty(etNewPwd)
                    && !CompatHelper.isEmpty(etAgainPwd);
            btnSave.setEnabled(enable);
        }
    };

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            String oldPwd = CompatHelper.getString(etOldPwd);
            String newPwd = CompatHelper.getString(etNewPwd);
            String confirmPwd = CompatHelper.getString(etAgainPwd);
            // Checks stop at the first failure, in field order, so only one message shows. For
            // example, an empty confirm field together with a badly formatted new password reports
            // the new-password format.
            if (CompatHelper.isEmpty(oldPwd)) {
                showBindToast("请输入原密码");
                return;
            }
            if (CompatHelper.isEmpty(newPwd)) {
                showBindToast("请输入新密码");
                return;
            }
            if (!RegularUtil.isValidPwdNewRule(newPwd)) {
                showBindToast("新密码格式不正确");
                return;
            }
            if (CompatHelper.isEmpty(confirmPwd)) {
                showBindToast("请输入确认密码");
                return;
            }
            if (!RegularUtil.isValidPwdNewRule(confirmPwd)) {
                showBindToast("确认密码格式不正确");
                return;
            }
            // Compared as plain strings, after both have passed the format rule.
            if (!newPwd.equals(confirmPwd)) {
                showBindToast("新密码和确认密码不一致");
                return;
            }
            updatePwd(oldPwd, newPwd);
        }
    }

    private void updatePwd(String oldPwd, String newPwd) {
        // The request carries MD5 hashes rather than the typed text.
        String oldPwdMd5 = MD5Util.stringToMD5(oldPwd);
        String newPwdMd5 = MD5Util.stringToMD5(newPwd);
        // Without a token, no request is made and no message is shown.
        if (CompatHelper.isEmpty(BaseApplication.getContext().getToken())) return;
        showProgressDialog("");
        addDisposable(RetrofitService.getNetService().getUpdatePwd(oldPwdMd5, newPwdMd5)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(loginResponse -> {
            hideProgressDialog();
            getUpData(loginResponse, newPwd);
        }, throwable -> {
            // A network failure only hides the dialog, and the user sees no message.
            throwable.printStackTrace();
            hideProgressDialog();
        }));
    }

    private void getUpData(@NonNull CommonResponse<Object> response, String newPwd) {
        if (response.getStatusCode() == 200) {
            savePwd(newPwd);
            showBindToast("密码修改成功");
            finish();
        } else {
            showBindToast(response.getErrorInfo());
        }
    }

    private void savePwd(String newPwd) {
        SharedPreferences sharedPreferences = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
        // Stores the typed new password, not its hash, under "pwd". This is the same preferences
        // file that holds the loginData entry SplashActivity reads.
        sharedPreferences.edit().putString("pwd", newPwd).apply();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.update_pwd;
    }
}
