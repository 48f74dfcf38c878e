/*
 * Builds the single ApiService used for the main backend calls. Class initialization picks the
 * base URL from TYPE_ENVIRONMENT, lets the qadx.server system property replace it, builds a
 * lenient Gson with custom adapter factories, and sets the HTTP log level. getNetService lazily
 * builds the OkHttp client and Retrofit instance once under double-checked locking and returns
 * that same instance afterwards. Each request passes a per-request timeout interceptor, then an
 * interceptor adding domain, token and rootOrgId headers, then network-level logging that masks
 * the token and a 203 handler.
 */
package com.talviria.qadx.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.net.interceptor.Code203Interceptor;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.JsonUtil;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: 构建Retrofit服务
 */
public class RetrofitService {
    //环境标识
    public static String TYPE_ENVIRONMENT = "2";//1为debug环境,2为release环境 3为预发环境
    public static final int TYPE_ENVIRONMENT_DEBUG = 1;
    public static final int TYPE_ENVIRONMENT_RELEASE = 2;
    public static final int TYPE_ENVIRONMENT_DEV = 3;
    static final String BASE_URL_DIR = "";
    public static final String BASE_URL_DEBUG = "https://debug.example/";
    public static final String BASE_URL_RELEASE = "https://release.example/";
    public static final String BASE_URL_DEV = "https://staging.example/";
    //请求头domain的值
    public static final String DO_MAIN = "tenant.example";
    /**
     * Starts as BASE_URL_DIR and is overwritten in the static block; when TYPE_ENVIRONMENT matches
     * none of the three codes and qadx.server is unset, that starting value is what Retrofit
     * receives.
     */
    private static String BASE_URL = BASE_URL_DIR;
    /** The server setting: the system property qadx.server (e.g. http://127.0.0.1:8080/) points the app's hosts at another backend. */
    public static final String SERVER = System.getProperty("qadx.server");


    /**
     * Header names a caller can put on a single request to override that request's timeouts in
     * milliseconds; the timeout interceptor in getNetService reads them.
     */
    private static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "READ_TIMEOUT";
    private static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";
    private static final long DEFAULT_CONNECT_TIME_OUT = 10;
    private static final long DEFAULT_READ_TIME_OUT = 10;
    private static final long DEFAULT_WRITE_TIME_OUT = 10;
    // 缓存大小
    private static final long CACHE_SIZE = 100 * 1024 * 1024L;

    private static final Gson sGson;

    static {
        // TYPE_ENVIRONMENT is parsed once here at class load, so changing it later does not move
        // BASE_URL; a non-numeric value makes Integer.parseInt throw during class initialization.
        if (Integer.parseInt(TYPE_ENVIRONMENT) == TYPE_ENVIRONMENT_DEBUG) {//测试环境
            BASE_URL = BASE_URL_DEBUG;
        } else if (Integer.parseInt(TYPE_ENVIRONMENT) == TYPE_ENVIRONMENT_RELEASE) {//发布环境
            BASE_URL = BASE_URL_RELEASE;
        } else if (Integer.parseInt(TYPE_ENVIRONMENT) == TYPE_ENVIRONMENT_DEV) { //预发环境
            BASE_URL = BASE_URL_DEV;
        }
        // The system property wins over the environment choice, so with it set all three
        // environment URLs are ignored.
        if (SERVER != null) BASE_URL = SERVER;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new CustomTypeAdapterFactory());
        // 反射取出instanceCreators，注册自定义的集合适配器
        try {
            // Reads GsonBuilder's private instanceCreators map by reflection so the collection
            // factory builds collections with the same instance creators the builder holds. If the
            // field cannot be found or accessed, the stack trace is printed and Gson is built
            // without CollectionTypeAdapterFactory.
            Field factories = gsonBuilder.getClass().getDeclaredField("instanceCreators");
            factories.setAccessible(true);
            Map val = (Map) factories.get(gsonBuilder);
            ConstructorConstructor constructorConstructor = new ConstructorConstructor(val);
            gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(constructorConstructor));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        sGson = gsonBuilder.setLenient().create();
    }

    /**
     * volatile makes the fully built service visible to other threads after the locked assignment,
     * which the double-checked locking in getNetService depends on.
     */
    private volatile static ApiService mApiService;

    public static ApiService getNetService() {
        if (mApiService == null) {
            synchronized (RetrofitService.class) {
                if (mApiService == null) {
                    // Example: a request carrying READ_TIMEOUT: 30000 runs with a 30 s read
                    // timeout while connect and write stay at the chain's 10000 ms; an empty or
                    // non-digit value keeps the current setting, and a digit string beyond int
                    // range makes Integer.parseInt throw.
                    Interceptor timeoutInterceptor = (Interceptor.Chain chain) -> {
                        Request request = chain.request();
                        int connectTimeout = chain.connectTimeoutMillis();
                        int readTimeout = chain.readTimeoutMillis();
                        int writeTimeout = chain.writeTimeoutMillis();

                        String connectNew = request.header(CONNECT_TIMEOUT);
                        String readNew = request.header(READ_TIMEOUT);
                        String writeNew = request.header(WRITE_TIMEOUT);

                        int newConnect = connectNew != null && connectNew.length() > 0 && TextUtils.isDigitsOnly(connectNew) ? Integer.parseInt(connectNew) : connectTimeout;
                        int newRead = readNew != null && readNew.length() > 0 && TextUtils.isDigitsOnly(readNew) ? Integer.parseInt(readNew) : readTimeout;
                        int newWrite = writeNew != null && writeNew.length() > 0 && TextUtils.isDigitsOnly(writeNew) ? Integer.parseInt(writeNew) : writeTimeout;

                        return chain.withConnectTimeout(newConnect, TimeUnit.MILLISECONDS)
                                .withReadTimeout(newRead, TimeUnit.MILLISECONDS)
                                .withWriteTimeout(newWrite, TimeUnit.MILLISECONDS)
                                .proceed(request);
                    };

                    Interceptor sCommonInterceptor = (Interceptor.Chain chain) -> {
                        Request request = chain.request();
                        // Every request gets the domain header; token and rootOrgId are added only
                        // when a token is in memory or a saved login can be restored.
                        Request.Builder builder = request.newBuilder().addHeader("domain",DO_MAIN);
                        if (!TextUtils.isEmpty(BaseApplication.getContext().getToken())) {
                            builder.addHeader("token", "" + BaseApplication.getContext().getToken())
                                    .addHeader("rootOrgId", "" + BaseApplication.getContext().getDataLogin().getCurrentOrg());
                        }else {
                            // With no token in memory, the saved login JSON under
                            // AccountInfo/loginData is parsed and put back on the application
                            // object before the headers are read from it; with nothing saved, the
                            // request leaves with only the domain header.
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

                    // Application interceptors run in the order added, so timeouts are set before
                    // headers are added; the network interceptors then log the final headers and
                    // handle status 203. Responses are cached up to 100 MiB in NetCache under the
                    // external cache directory.
                    OkHttpClient client = new OkHttpClient().newBuilder()
                            .cache(new Cache(new File(BaseApplication.getContext().getExternalCacheDir(), "NetCache"),CACHE_SIZE))
                            .retryOnConnectionFailure(true)//设置出现错误进行重新连接
                            .addInterceptor(timeoutInterceptor)
                            .addInterceptor(sCommonInterceptor)
                            .addNetworkInterceptor(logInterceptor)
                            .addNetworkInterceptor(new Code203Interceptor())//处理203状态码
                            .connectTimeout(DEFAULT_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_WRITE_TIME_OUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                            .build();

                    mApiService = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(sGson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return mApiService;
    }

    /**
     * Logs each line at error level under RetrofitLog, and a line starting with token: in any
     * letter case is replaced by a masked form. For a multipart part that begins with -- the
     * message is split into at most five pieces and only the first four lines are logged, dropping
     * the rest of the part.
     */
    static final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> {
        if (!TextUtils.isEmpty(message)) {
            // 不在日志中输出token
            if (message.regionMatches(true, 0, "token:", 0, 6)) {
                message = "token: ***";
            }
            if (message.startsWith("--") && message.contains("Content-Type: multipart/form-data")) {
                String[] lines = message.split("\n", 5);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    builder.append(lines[i]).append("\n");
                }
                Log.e("RetrofitLog", "retrofitBack=========" + builder);
            } else {
                Log.e("RetrofitLog", "retrofitBack=========" + message);
            }
        }
    });

    static {
        //Log显示级别
        logInterceptor.setLevel(Integer.parseInt(TYPE_ENVIRONMENT) == TYPE_ENVIRONMENT_RELEASE
                ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
    }
}
