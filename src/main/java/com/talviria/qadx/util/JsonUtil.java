package com.talviria.qadx.util;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's one Gson, and JSON request bodies built from maps or beans.
 */
public final class JsonUtil {

    private static final Gson sGson = new Gson();
    private static final JsonParser sParser = new JsonParser();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private JsonUtil() {
    }

    public static Gson getGson() {
        return sGson;
    }

    public static JsonParser getParser() {
        return sParser;
    }

    public static RequestBody getRequestBody(Object params) {
        return RequestBody.create(JSON, sGson.toJson(params));
    }
}
