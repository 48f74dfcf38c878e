// Stand-in for the TTSDK direct-URL source (com.ss.ttvideoengine), not served by any registry.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plays its first URL item; the cache key names the item's cached data. */
public class DirectUrlSource implements StrategySource {

    private final List<UrlItem> mItems;

    private DirectUrlSource(List<UrlItem> items) {
        mItems = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public List<UrlItem> items() {
        return mItems;
    }

    @Override
    public String url() {
        return mItems.isEmpty() ? null : mItems.get(0).getUrl();
    }

    public static class Builder {
        private final List<UrlItem> mItems = new ArrayList<>();

        public Builder addItem(UrlItem item) {
            if (item != null) mItems.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(mItems);
        }
    }

    public static class UrlItem {
        private final String mUrl;
        private final String mCacheKey;

        UrlItem(String url, String cacheKey) {
            mUrl = url;
            mCacheKey = cacheKey;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getCacheKey() {
            return mCacheKey;
        }

        public static class Builder {
            private String mUrl;
            private String mCacheKey;

            public Builder setUrl(String url) {
                mUrl = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                mCacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(mUrl, mCacheKey);
            }
        }
    }
}
