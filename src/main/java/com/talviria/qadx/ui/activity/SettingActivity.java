/*
 * Settings screen that shows the current organization, the cache size and the app version, and
 * opens the account, feedback, about, privacy and agreement pages. onResume refreshes the org
 * name, logo, org count and cache size on each return. It starts a version check only when the org
 * name equals one fixed name. The what field switches between the normal view and an
 * enterprise-switching view; the check_enterprise click enters that view, and back leaves it
 * through onBackPressed or onKeyDown. An EnterpriseFragment sits in fl_check and is swapped
 * through fragmentTransaction.
 */
package com.talviria.qadx.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.Org;
import com.talviria.qadx.model.Upgrade;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.fragment.EnterpriseFragment;
import com.talviria.qadx.util.CleanDataUtils;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.PackageUtil;
import com.talviria.qadx.util.WebViewHelper;
import com.talviria.qadx.webview.MyWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_according)
    LinearLayout llAccording;
    @BindView(R.id.rl_account_security)
    RelativeLayout rlAccountSecurity;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;
    @BindView(R.id.tv_orgName)
    AppCompatCheckedTextView tvOrgName;
    @BindView(R.id.check_enterprise)
    TextView checkEnterprise;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.rlClearCache)
    RelativeLayout rlClearCache;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_customer_service)
    RelativeLayout rlCustomerService;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.fl_check)
    FrameLayout flCheck;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.prompt)
    ImageView prompt;
    @BindView(R.id.app_version)
    RelativeLayout appVersion;
    @BindView(R.id.personNum_change)
    ImageView personNumChange;
    @BindView(R.id.tv_belongs)
    TextView tvBelongs;
    /**
     * Reassigned to a fresh transaction whenever the fragment in fl_check is swapped, since a
     * committed transaction cannot be reused.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * The org count as a string, set in onResume and reused in the account-count text of the
     * switching view; for 3 orgs it holds "3".
     */
    String number;
    /**
     * 0 means the normal settings view and 1 the enterprise-switching view; the click handler sets
     * it to 1, and both back paths reset it to 0.
     */
    int what = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.system_setting;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The first EnterpriseFragment is added once here; later mode changes replace it in the
        // same container.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        EnterpriseFragment fragment = new EnterpriseFragment();
        fragmentTransaction.add(R.id.fl_check, fragment).commit();
        versionName.setText("V" + PackageUtil.getVersionName());
    }

    @Override
    protected void onResume() {
        List<Org> list = BaseApplication.getContext().getDataLogin().getOrgList();
        int currentOrg = BaseApplication.getContext().getDataLogin().getCurrentOrg();
        // Every org whose root id matches currentOrg overwrites the name and logo, so if several
        // match, the last one wins; if none match, the view keeps its earlier text.
        for (Org org : list) {
            if (org.getRootOrgId() == currentOrg) {
                tvOrgName.setText(org.getRootOrgName());
                ivIcon.setBackgroundResource(R.drawable.shape_white_oval);
                ImageLoaderKt.loadImageCircle(ivIcon, org.getOrgLogo());
            }
        }
        number = list.size() + "";
        // The switch entry is hidden only when exactly one org is listed; a count of 0 or 2 or
        // more leaves it visible.
        if ("1".equals(number)) {
            checkEnterprise.setVisibility(View.GONE);
        } else {
            checkEnterprise.setVisibility(View.VISIBLE);
        }
        tvCacheSize.setText(CleanDataUtils.getTotalSize(this, getExternalFilesDir("qian").getPath()));
        // The update row and network check depend on the org name just written into tvOrgName, so
        // this test must stay after the loop above.
        if (tvOrgName.getText().toString().equals("企安大学")) {
            appVersion.setVisibility(View.VISIBLE);
            upgrade();
        } else {
            appVersion.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * Any bound id with no matching case falls through the switch and does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_account_security, R.id.check_enterprise, R.id.rlClearCache, R.id.rl_about, R.id.rl_feedback, R.id.rl_privacy_policy, R.id.rl_user_agreement, R.id.rl_customer_service,
            2131297487, 2131297078, 2131296906, 2131296683})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account_security: //账号安全
                Intent intent = new Intent(this, AccountSecurityActivity2.class);
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                startActivity(intent);
                break;
            case R.id.check_enterprise://切换企业
                // Entering switching mode happens only from what == 0, so repeated taps while
                // already switched do nothing; the button text becomes the phone number passed in
                // the intent.
                if (what == 0) {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    EnterpriseFragment fragment = new EnterpriseFragment();
                    fragmentTransaction.replace(R.id.fl_check, fragment);
                    what = 1;
                    llAccording.setVisibility(View.GONE);
                    flCheck.setVisibility(View.VISIBLE);
                    checkEnterprise.setText(getIntent().getStringExtra("phone"));
                    checkEnterprise.setVisibility(View.VISIBLE);
                    tvBelongs.setText("当前账号");
                    tvBelongs.setTextSize(16);
                    tvAccount.setVisibility(View.VISIBLE);
                    tvAccount.setText("你的账号加入了" + number + "个主企业");
                    Bundle bundle = new Bundle();
                    bundle.putString("size", String.valueOf(BaseApplication.getContext().getDataLogin().getOrgList().size()));
                    bundle.putString("phone", getIntent().getStringExtra("phone"));
                    bundle.putString("orgName", getIntent().getStringExtra("orgName"));
                    // Arguments must be set before commit, because the fragment reads them once it
                    // is attached.
                    fragment.setArguments(bundle);
                    fragmentTransaction.commit();
                }
                break;
            case R.id.rlClearCache:
                // The dialog cannot be dismissed by tapping outside; only "删除" clears the "qian"
                // directory and then recomputes the shown size from the same path.
                new AlertDialog.Builder(getContext()).setTitle("清除缓存")
                        .setMessage("系统将删除电子讲义缓存，清除后再次查看需要重新下载，是否删除？")
                        .setPositiveButton("删除", (dialog, which) -> {
                            CleanDataUtils.clearDir(getExternalFilesDir("qian").getPath());
                            tvCacheSize.setText(CleanDataUtils.getTotalSize(getContext(), getExternalFilesDir("qian").getPath()));

                        })
                        .setNegativeButton("取消", null)
                        .setCancelable(false)
                        .create()
                        .show();
                break;

            case R.id.rl_about://关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity2.class));
                break;
            case R.id.rl_feedback://意见反馈
                startActivity(new Intent(getActivity(), ToMobilizeActivity.class));
                break;
            case R.id.rl_privacy_policy: //隐私政策
                // The URL is the web base plus the agreement path and the installed version code,
                // for example base + "privacyAgreement?fromType=1&version=12" when the version
                // code is 12.
                String url1 = WebViewHelper.getBaseUrl() + "privacyAgreement?fromType=1" + "&version=" + PackageUtil.getVersionCode();
                Log.e("MyWebViewActivity", "url: " + url1);
                MyWebViewActivity.actionStart(SettingActivity.this, url1, "", 1);
                break;
            case R.id.rl_user_agreement: //用户协议
                String url2 = WebViewHelper.getBaseUrl() + "userAgreement?fromType=1" + "&version=" + PackageUtil.getVersionCode();
                Log.e("MyWebViewActivity", "url: " + url2);
                MyWebViewActivity.actionStart(SettingActivity.this, url2, "", 1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In switching mode, back restores the normal view and resets what instead of leaving the
        // screen.
        if (what == 0) {
            super.onBackPressed();
        } else {
            EnterpriseFragment fragment = new EnterpriseFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_check, fragment);
            what = 0;
            checkEnterprise.setText("切换企业");
            llAccording.setVisibility(View.VISIBLE);
            flCheck.setVisibility(View.GONE);
            tvAccount.setVisibility(View.GONE);
            tvBelongs.setText("所属企业");
            tvBelongs.setTextSize(14);
        }
    }

    /**
     * This repeats the reset in onBackPressed, so a change to either back path must be made in
     * both. The back key returns true only when it leaves switching mode; any other key returns
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (what != 0) {
                EnterpriseFragment fragment = new EnterpriseFragment();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_check, fragment);
                what = 0;
                checkEnterprise.setText("切换企业");
                llAccording.setVisibility(View.VISIBLE);
                flCheck.setVisibility(View.GONE);
                tvAccount.setVisibility(View.GONE);
                tvBelongs.setText("所属企业");
                tvBelongs.setTextSize(14);
                return true;
            } else {
                super.onBackPressed();
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Posts clientSystem "2" as a JSON body; the request runs on an io thread and the result is
     * handled on the main thread, where it touches views. It runs on every onResume, so the row's
     * click listener is replaced each time.
     */
    private void upgrade() {
        Map<String, Object> map = new HashMap<>();
        map.put("clientSystem", "2");
        //为请求创建一个 RequestBody
        RequestBody body = JsonUtil.getRequestBody(map);
        addDisposable(RetrofitService.getNetService()
                .getUpgrade(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                            if (commonResponse.getStatusCode() == 200) {
                                if (commonResponse.getData() != null) {
                                    Upgrade upgrade = commonResponse.getData();
                                    int versionCode = PackageUtil.getVersionCode();
                                    // Only a strictly higher server version code shows the new
                                    // name and the prompt; for installed 12 and server 13 both
                                    // appear, while 12 against 12 leaves them unchanged.
                                    if (upgrade.getVersionCode() > versionCode) {
                                        versionName.setText(upgrade.getVersionName().toUpperCase());
                                        prompt.setVisibility(View.VISIBLE);
                                    }
                                    // The listener is set even when no update exists, so tapping
                                    // the row still reports that the app is current; it is set
                                    // only after a 200 reply with non-null data.
                                    appVersion.setOnClickListener(view -> {
                                        if (upgrade.getVersionCode() <= versionCode) {
                                            showBindToast("当前已是最新版本");
                                        } else {
                                            update(upgrade.getVersionCode(), upgrade.getUpdateLog(),
                                                    upgrade.getVersionName(), upgrade.getDownurl());
                                        }
                                    });
                                }
                            } else {
                                // Non-200 replies show the server's error text; network or parsing
                                // failures are only printed.
                                showBindToast(commonResponse.getErrorInfo());
                            }
                        }
                        , Throwable::printStackTrace
                ));
    }

    private void update(int versionCode, String updateLog, String versionName, String downUrl) {
        // Both replace calls remove every v and V, not only a prefix; "V2.3.1" becomes "2.3.1".
        String prodVersionName = versionName.replace("v", "").replace("V", "");
        DownloadInfo downloadInfo = new DownloadInfo()
                .setApkUrl(downUrl) // 新的apk包地址
                .setProdVersionName(prodVersionName) // 新的apk版本名称
                .setProdVersionCode(versionCode) // 新的apk版本号
                .setForceUpdateFlag(0) // 是否强制更新，0:非强制更新，1：强制更新
                .setUpdateLog(updateLog); // 更新日志
        AppUpdateUtils.getInstance().checkUpdate(downloadInfo);
    }
}
