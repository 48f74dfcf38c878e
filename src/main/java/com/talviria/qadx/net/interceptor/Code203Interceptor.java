/*
 * Checks each HTTP response for a signal that the current account was signed in elsewhere or
 * removed, and if so logs the user out. The response body is read to text when its media type is
 * any JSON subtype or any text type, and the text is inspected only if it looks like a JSON
 * object. A statusCode of 203 or 207 with a non-null errorInfo triggers the logout, but only while
 * the main activity exists. In every case where the body was read, the response is rebuilt from
 * the same text so later readers still get the body.
 */
package com.talviria.qadx.net.interceptor;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talviria.qadx.MainActivityV2;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.ui.activity.LoginActivity;
import com.talviria.qadx.util.ActivityManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 处理code：203 表示账号在别处登陆，需要重新登录
 */
public class Code203Interceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response originalResponse = chain.proceed(originalRequest);
        ResponseBody responseBody = originalResponse.newBuilder().build().body();
        if (responseBody != null) {
            MediaType mediaType = responseBody.contentType();
            if (mediaType != null && (mediaType.subtype().equals("json") || mediaType.type().equals("text"))) {
                // string() consumes the body stream, which is why a new body is built from this
                // text at the end of the branch.
                String json = responseBody.string();
                // 如果请求下来的数据像{}类型：{....}
                if (json.startsWith("{") && json.endsWith("}")) {
                    JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                    if (jsonObject.has("statusCode")) {
                        int statusCode = jsonObject.get("statusCode").getAsInt();
                        // 账号在别处登陆（或当前登陆的账户被删除）
                        MainActivityV2 activity = MainActivityV2.getMainActivity();
                        // 207 is handled exactly like 203; without a live main activity there is
                        // nothing to show the message on, so nothing happens.
                        if ((statusCode == 203 || statusCode == 207) && activity != null) {
                            // 弹框，提示，退出
                            if (jsonObject.has("errorInfo")) {
                                JsonElement errorInfo = jsonObject.get("errorInfo");
                                if (!(errorInfo instanceof JsonNull)) {
                                    // 账号在另一设备登录，当前设备提示
                                    activity.showToast(errorInfo.getAsString());
                                    // 清除登录信息和缓存
                                    BaseApplication.getContext().setDataLogin(null);
                                    // Blanking the saved login text along with the in-memory login
                                    // keeps the session from being restored on the next start.
                                    BaseApplication.getContext().getSharedPreferences("AccountInfo", Context.MODE_PRIVATE).edit().putString("loginData", "").apply();

                                    // 跳回登录界面
                                    String[] accountInfo = LoginActivity.getAccountInfo(activity);
                                    ActivityManager.getInstance().finishActivities(ActivityManager.KEY_ALL_ACTIVITY);
                                    // Opening the login screen only when none is recorded prevents
                                    // duplicate login screens when several responses return this
                                    // status together.
                                    if (LoginActivity.sLoginActivity == null) {
                                        LoginActivity.actionStart(activity, accountInfo[0], accountInfo[1]);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reusing the original media type keeps the content type unchanged for the caller.
                ResponseBody body = ResponseBody.create(mediaType, json);
                originalResponse = originalResponse.newBuilder().body(body).build();
            }
        }
        return originalResponse;
    }

}
