/*
 * Keeps parsed subtitle results in a process-wide in-memory map, and supplies the key function
 * that both this cache and SubtitleDiskCache apply to request urls. generateKey reduces a url to
 * its video id plus a digest of the recognised query parameters, so urls that differ only in other
 * parameters or in parameter order share an entry. Entries stay until clear() empties the map.
 */
package com.ss.ttvideoengine.subtitle;

import android.text.TextUtils;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.fetcher.SubInfoFetcher;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

public class SubtitleMemoryCache {
    private static final String TAG = "SubtitleMemoryCache";
    private static SubtitleMemoryCache sInstance;
    /**
     * Memoizes url-to-key results for the life of the process; clear() does not empty it.
     */
    private static Map<String, String> sKeyMap = new ConcurrentHashMap<>();
    /**
     * Only these query parameters take part in the key, and they are read in this fixed order.
     */
    private static final List<String> TOB_SUBTITLE_KEYS = Arrays.asList("Vid", "Action", "Version", "FileIds", "Languages", "Formats", "LanguageIds", "SubtitleIds", "Status", "Title", "Tag", "Offset", "PageSize", "Ssl");
    private final Map<String, MemoryCacheItem> sCacheMap = new ConcurrentHashMap<>();

    // Builds "<vid>_<md5 of the other subtitle query parameters>" for a request url.
    static String generateKey(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String key = sKeyMap.get(url);
        if (!TextUtils.isEmpty(key)) return key;
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A url that does not parse becomes its own key and is not memoized.
        if (httpUrl == null) return url;
        String[] keys = TOB_SUBTITLE_KEYS.toArray(new String[0]);
        String vid = null;
        StringBuilder content = new StringBuilder();
        for (String s : keys) {
            String str = httpUrl.queryParameter(s);
            if (TextUtils.equals(s, "Vid")) {
                vid = str;
            } else if (!TextUtils.isEmpty(str)) {
                content.append(s).append("=").append(str).append("&");
            }
        }
        // Example: ?Vid=v1&Formats=webvtt&Ssl=1 digests "Formats=webvtt&Ssl=1&" and gives "v1_"
        // plus that digest; without a Vid, the prefix is the text null.
        String pathKey = vid + "_" + TTVideoEngine.computeMD5(content.toString());
        sKeyMap.put(url, pathKey);
        return pathKey;
    }

    public static SubtitleMemoryCache memoryCache() {
        if (sInstance == null) {
            synchronized (SubtitleMemoryCache.class) {
                if (sInstance == null) {
                    sInstance = new SubtitleMemoryCache();
                }
            }
        }
        return sInstance;
    }

    public MemoryCacheItem get(String key) {
        // Callers pass the request url, not a ready-made key.
        key = generateKey(key);
        MemoryCacheItem item = sCacheMap.get(key);
        SubInfoFetcher.SubResult result = item != null ? item.result : null;
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d(TAG, "[subtitle][cache] get " + key + " " + item);
        }
        return item;
    }

    public void put(String key, MemoryCacheItem result) {
        key = generateKey(key);
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d(TAG, "[subtitle][cache] put " + key + " " + result);
        }
        sCacheMap.put(key, result);
    }

    public void clear() {
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d(TAG, "clear");
        }
        sCacheMap.clear();
    }

    public static class MemoryCacheItem {
        public final SubInfoFetcher.SubResult result;
        public final long time;

        public MemoryCacheItem(SubInfoFetcher.SubResult result, long time) {
            this.result = result;
            this.time = time;
        }
    }
}
