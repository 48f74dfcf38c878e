/*
 * Shows the organizations of the logged-in user in a list and switches the current organization on
 * the server when the user taps save. The list and the current organization both come from the
 * login data held by BaseApplication. Each checkbox pick reported by EnterListAdapter is stored in
 * orgId and orgName. On save, the request is sent with that orgId. A 200 reply broadcasts the
 * change, opens SettingActivity and finishes the host activity.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.Org;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.SettingActivity;
import com.talviria.qadx.ui.adapter.EnterListAdapter;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFragment extends BaseFragmentExt implements View.OnClickListener, EnterListAdapter.onCheckBoxListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Replaced in initViews by the list from the login data; the empty list only covers the time
     * before that.
     */
    private List<Org> orgList = new ArrayList<>();
    private EnterListAdapter enterListAdapter;

    int id;
    int orgId;
    String orgName;

    @Override
    protected int getLayout() {
        return R.layout.fragment_enterprise;
    }

    @Override
    protected void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        tvSave = rootView.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(this);
        orgList = BaseApplication.getContext().getDataLogin().getOrgList();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The current organization is passed in so the adapter can mark it as checked at first.
        enterListAdapter = new EnterListAdapter(getActivity(), orgList, BaseApplication.getContext().getDataLogin().getCurrentOrg());
        recyclerView.setAdapter(enterListAdapter);
        enterListAdapter.setOncheckListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The request is only sent while a token is stored; with an empty token the tap does
            // nothing. If nothing was picked, orgId is still 0.
            case R.id.tv_save:
                //保存服务器数据
                if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
                    showProgressDialog("");
                    // Results come back on the main thread because the handlers update the dialog,
                    // toasts and views. addDisposable keeps the subscription with the fragment.
                    addDisposable(RetrofitService.getNetService().ChangOrg(orgId).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        hideProgressDialog();
                        getChangeOrgData(response);
                    }, throwable -> {
                        hideProgressDialog();
                        throwable.printStackTrace();
                        Tips.RequestError(getActivity());
                    }));
                }

                break;
        }

    }

    private void getChangeOrgData(CommonResponse<Object> response) {
        // Only status 200 counts as success; any other code shows the server's error text and the
        // screen stays open.
        if (response.getStatusCode() == 200) {
            // Listeners on this key get the adapter's selected id, which is read separately from
            // the orgId sent in the request.
            LiveEventBus.get("mKeyRootOrgIdChanged", Integer.class).post(enterListAdapter.getSelectId());
            showBindToast("企业切换成功");
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            intent.putExtra("orgId", orgId);
            intent.putExtra("orgName", orgName);
            // Requires fragment arguments; the "size" and "phone" strings are passed on to
            // SettingActivity unchanged.
            intent.putExtra("size", getArguments().getString("size"));
            intent.putExtra("phone", getArguments().getString("phone"));
            startActivity(intent);
            getActivity().finish();
        } else {
            showBindToast(response.getErrorInfo());
        }
    }


    @Override
    public void clickOk(boolean isClick, int id, String name) {
        // Called by the adapter on each pick; the last pick before save wins, and the list is
        // redrawn so the check marks follow it.
        orgId = id;
        orgName = name;
        enterListAdapter.notifyDataSetChanged();
    }


}
