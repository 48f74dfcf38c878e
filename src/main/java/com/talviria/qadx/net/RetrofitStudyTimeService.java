/*
 * Builds a second, separate ApiService for study-time reporting, with its own OkHttp client and
 * Retrofit instance created once under double-checked locking. It reuses RetrofitService's
 * environment code, base URLs, server override, domain value and log interceptor, so reading those
 * fields first initializes RetrofitService. Unlike the main service it has no response cache,
 * timeout-header interceptor or 203 handler, connects without a proxy, and uses a non-lenient Gson
 * with only CustomTypeAdapterFactory. Its header interceptor also adds a platform header chosen
 * from sCollectionType.
 */
package com.talviria.qadx.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.JsonUtil;

import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: 专用于学习时长统计的接口服务
 */
public class RetrofitStudyTimeService {
    /**
     * Kept only when TYPE_ENVIRONMENT matches none of the three codes and the server property is
     * unset; otherwise the static block replaces it.
     */
    private static String BASE_URL = "https://debug.example/";//默认
    static final String BASE_URL_DIR = "";

    private static final long DEFAULT_CONNECT_TIME_OUT = 10;
    private static final long DEFAULT_READ_TIME_OUT = 10;
    private static final long DEFAULT_WRITE_TIME_OUT = 10;

    /**
     * Shared, unsynchronized mode flag read by the interceptor as each request passes through it,
     * so the value set before a call decides that call's platform header; any value other than the
     * two constants below adds no platform header.
     */
    public static String sCollectionType = "";
    public static final String sCollectionTypePractice = "practice";
    public static final String sCollectionTypeVideo = "video";

    static {
        // RetrofitService.TYPE_ENVIRONMENT is read once here at class load, so a later change does
        // not move this BASE_URL, although the interceptor re-reads it for every request.
        if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_DEBUG) {//测试环境
            BASE_URL = RetrofitService.BASE_URL_DEBUG;
        } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_RELEASE) {//发布环境
            BASE_URL = RetrofitService.BASE_URL_RELEASE;
        } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_DEV) { //预发环境
            BASE_URL = RetrofitService.BASE_URL_DEV;
        }
        if (RetrofitService.SERVER != null) BASE_URL = RetrofitService.SERVER;
    }

    private volatile static ApiService mApiService;

    public static ApiService getNetService() {
        if (mApiService == null) {
            synchronized (RetrofitStudyTimeService.class) {
                if (mApiService == null) {
                    Interceptor sCommonInterceptor = (Interceptor.Chain chain) -> {
                        Request request = chain.request();
                        // The video and practice branches map the environment code the same way.
                        // Example: TYPE_ENVIRONMENT "2" with sCollectionType "video" sends
                        // platform: 2; with sCollectionType "" platform stays empty and the header
                        // is not added.
                        boolean isVideoType = TextUtils.equals(sCollectionType,sCollectionTypeVideo);
                        boolean isPracticeType = TextUtils.equals(sCollectionType,sCollectionTypePractice);
                        String platform = "";
                        if (isVideoType){
                            if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_DEBUG) {//测试环境
                                platform = "1";
                            } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_RELEASE) {//发布环境
                                platform = "2";
                            } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_DEV) { //预发环境
                                platform = "3";
                            }
                        }else if (isPracticeType){
                            if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_DEBUG) {//测试环境
                                platform = "1";
                            } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_RELEASE) {//发布环境
                                platform = "2";
                            } else if (Integer.parseInt(RetrofitService.TYPE_ENVIRONMENT) == RetrofitService.TYPE_ENVIRONMENT_DEV) { //预发环境
                                platform = "3";
                            }
                        }
                        Request.Builder builder = request.newBuilder().addHeader("domain",RetrofitService.DO_MAIN);
                        if (!TextUtils.isEmpty(platform)){
                            builder.addHeader("platform",platform);
                        }
                        // Token and rootOrgId follow the same rule as the main service: the
                        // in-memory token, else the login restored from AccountInfo/loginData,
                        // else no auth headers at all.
                        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
                            builder.addHeader("token", "" + BaseApplication.getContext().getToken())
                                    .addHeader("rootOrgId", "" + BaseApplication.getContext().getDataLogin().getCurrentOrg());
                        }else {
                            SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
                            String json = sharedPreferences.getString("loginData", "");
                            if (!CompatHelper.isEmpty(json)) {
                                DataLogin dataLogin = JsonUtil.getGson().fromJson(json, DataLogin.class);
                                BaseApplication.getContext().setDataLogin(dataLogin);

                                builder.addHeader("token", "" + BaseApplication.getContext().getToken())
                                        .addHeader("rootOrgId", "" + BaseApplication.getContext().getDataLogin().getCurrentOrg());
                            }
                        }
                        return chain.proceed(builder.build());
                    };

                    // Only one application interceptor runs, followed by the shared network
                    // logger; timeouts are the fixed 10 s defaults with no per-request override.
                    OkHttpClient client = new OkHttpClient().newBuilder()
                            .retryOnConnectionFailure(true)//设置出现错误进行重新连接
                            .addInterceptor(sCommonInterceptor)
                            .addNetworkInterceptor(RetrofitService.logInterceptor)
                            .connectTimeout(DEFAULT_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_WRITE_TIME_OUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                            .proxy(Proxy.NO_PROXY)
                            .build();

                    // This Gson has neither setLenient nor the collection factory, so JSON that
                    // the main service accepts may fail to parse here.
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapterFactory(new CustomTypeAdapterFactory());
                    mApiService = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return mApiService;
    }
}
