package com.talviria.qadx.base;

import android.app.Application;

import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.model.DataLogin;

/**
 * The application: one instance reached through {@link #getContext()}, holding the login data in memory.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    /** Screen width in pixels, for dialogs that size themselves by it. */
    public static int widthPixels;

    private DataLogin mDataLogin;

    static {
        // 全局设置下拉刷新的头部和上拉加载的底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(true);
        AppUpdateUtils.init(this);
    }

    public DataLogin getDataLogin() {
        return mDataLogin;
    }

    public void setDataLogin(DataLogin dataLogin) {
        mDataLogin = dataLogin;
    }

    public String getToken() {
        return mDataLogin == null ? null : mDataLogin.getToken();
    }
}
