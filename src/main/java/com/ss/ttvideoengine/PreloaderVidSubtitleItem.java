/*
 * Preloads one subtitle for a video in two chained network stages. The play info (a VideoModel) is
 * fetched, a stream is picked by resolution, and its file id is read. Subtitle info for that file
 * id and the configured subtitle ids is then fetched, one subtitle is chosen, and its URL and
 * cache key are written onto the data-loader task before the task is reported finished. start()
 * begins the chain, and each later step is driven from the static fetcher listeners, which reach
 * the item through the task's mVidSubtitleItem. cancel() stops whichever fetchers are stored, and
 * a Logger keeps per-stage timestamps for debug logs.
 */
package com.ss.ttvideoengine;

import android.text.TextUtils;

import com.ss.ttvideoengine.cache.SubMDLCacheKeyGenerator;
import com.ss.ttvideoengine.fetcher.FetcherApiHelper;
import com.ss.ttvideoengine.fetcher.SubInfoFetcher;
import com.ss.ttvideoengine.fetcher.VideoInfoFetcher;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;
import com.ss.ttvideoengine.subtitle.SubtitleApiHelper;
import com.ss.ttvideoengine.utils.Error;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Subtitle choice depends on setSubtitleId, setSubtitleIds and setResolution, and these are read
 * when the fetch results arrive, not when start is called.
 */
public class PreloaderVidSubtitleItem {

    private final String TAG;
    /**
     * Identifies the item by vid, so a vid "abc" gives the key "abc_vid_subtitle"; two items for
     * the same vid share a key.
     */
    private final String key;
    private final VidPlayAuthTokenSource vidSource;
    private final long preloadSize;
    /**
     * Always non-null and created in the constructor, so the null checks before preloadItemInfo
     * calls always pass; callers' listeners are installed inside it through setCallBackListener.
     */
    private final Listener mCallBackListener;
    private final Logger mLogger;

    private int mPlayIndexGap;
    private int mPriorityLevel;
    private TTVNetClient mNetClient;

    private String mSubTag;
    private String mTag;
    private Resolution mResolution;
    /**
     * Matched against each SubModelProvider's getSubId; it stays 0 when never set, and with no
     * match the first subtitle is used.
     */
    private int mSubtitleId;
    /**
     * Passed unchanged as the subIds argument of the subtitle API URL.
     */
    public String mSubtitleIds;

    /**
     * In-flight fetchers, assigned and cleared only inside synchronized(this) so cancel() sees a
     * consistent pair.
     */
    private VideoInfoFetcher mPlayInfoApi;
    private SubInfoFetcher mSubtitleInfoApi;

    private PreloaderVidSubtitleItemFetchListener mFetchEndListener;

    /**
     * Used only when the chosen subtitle model carries an empty cache key; it can be replaced
     * through setMDLCacheKeyGeneratorForSubModel.
     */
    private MDLCacheKeyGenerator mKeyGenerator = new SubMDLCacheKeyGenerator();

    public PreloaderVidSubtitleItem(VidPlayAuthTokenSource vidSource, long preloadSize) {
        this.vidSource = vidSource;
        this.preloadSize = preloadSize;
        this.key = vidSource.vid() + "_vid_subtitle";
        // The identity hash in the tag separates log lines of two items for the same vid.
        this.TAG = "PreloaderVidSubtitleItem@" + Integer.toHexString(hashCode());
        // The wrapper holds this item through a WeakReference, so handing it out as a callback
        // does not keep the item reachable.
        this.mCallBackListener = new Listener(this);
        this.mLogger = new Logger();
    }

    public void setMDLCacheKeyGeneratorForSubModel(MDLCacheKeyGenerator generator) {
        this.mKeyGenerator = generator;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        mCallBackListener.setListener(listener);
    }

    public IPreLoaderItemCallBackListener getCallBackListener() {
        return mCallBackListener;
    }

    public void setFetchEndListener(PreloaderVidSubtitleItemFetchListener listener) {
        mFetchEndListener = listener;
    }

    public PreloaderVidSubtitleItemFetchListener getFetchEndListener() {
        return mFetchEndListener;
    }

    public void setResolution(Resolution resolution) {
        mResolution = resolution;
    }

    public Resolution getResolution() {
        return mResolution;
    }

    public void setSubtitleId(int id) {
        mSubtitleId = id;
    }

    public int getSubtitleId() {
        return mSubtitleId;
    }

    public void setSubtitleIds(String ids) {
        mSubtitleIds = ids;
    }

    public String getSubtitleIds() {
        return mSubtitleIds;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    public void setSubTag(String subTag) {
        mSubTag = subTag;
    }

    public String getSubTag() {
        return mSubTag;
    }

    public String getKey() {
        return key;
    }

    public String getVideoId() {
        return vidSource.vid();
    }

    public long getPreloadSize() {
        return preloadSize;
    }

    public void setPlayIndexGap(int gap) {
        mPlayIndexGap = gap;
    }

    public int getPlayIndexGap() {
        return mPlayIndexGap;
    }

    public void setPriorityLevel(int priorityLevel) {
        mPriorityLevel = priorityLevel;
    }

    public int getPriorityLevel() {
        return mPriorityLevel;
    }

    public void setNetworkClient(TTVNetClient client) {
        this.mNetClient = client;
    }

    /**
     * An instance client set through setNetworkClient wins over the global
     * TTVideoEngineConfig.gNetClient; null is returned when neither is set, and that null goes
     * straight into the fetcher constructors.
     */
    public TTVNetClient getNetClient() {
        if (mNetClient != null) {
            return mNetClient;
        } else if (TTVideoEngineConfig.gNetClient != null) {
            return TTVideoEngineConfig.gNetClient;
        }
        return null;
    }

    /**
     * Only the play-info stage is started here; the subtitle stage is launched from
     * PlayInfoListener once a VideoModel arrives.
     */
    void start(DataLoaderHelper.DataLoaderTaskItem item) {
        log("start", "");

        mLogger.startT = System.currentTimeMillis();
        fetchPlayInfo(item);
    }

    void cancel() {
        log("cancel", "");
        if (mLogger.cancelT < 0) {
            mLogger.cancelT = System.currentTimeMillis();
        }
        // Each fetcher is cancelled and then dropped, so a second cancel() call finds nulls and
        // does nothing.
        synchronized (this) {
            if (mPlayInfoApi != null) {
                mPlayInfoApi.cancel();
                mPlayInfoApi = null;
            }

            if (mSubtitleInfoApi != null) {
                mSubtitleInfoApi.cancel();
                mSubtitleInfoApi = null;
            }
        }
    }

    /**
     * Builds the play API URL from the auth token and encode type, and reuses that URL as the
     * lookup key in VideoModelCache together with the vid.
     */
    private void fetchPlayInfo(final DataLoaderHelper.DataLoaderTaskItem item) {
        log("fetchPlayInfo", "start");
        mLogger.playInfoStartT = System.currentTimeMillis();

        final String vid = vidSource.vid();
        final String token = vidSource.playAuthToken();
        final String encodeKey = vidSource.encodeType();
        final VideoInfoFetcher.FetcherListener listener = new PlayInfoListener(item);

        FetcherApiHelper apiHelper = new FetcherApiHelper(token, encodeKey);
        final String APIUrl = apiHelper.getAPIString();
        VideoModelCache.VideoModelCacheInfo modelCache = VideoModelCache.getInstance().get(vid, APIUrl);
        // A cached, unexpired model completes the listener synchronously on the caller's thread,
        // so the subtitle stage can start before start() returns and no play fetcher is stored.
        if (modelCache != null && modelCache.model != null && !modelCache.isExpired) {
            log("fetchPlayInfo", "hintCache " + modelCache.model);
            listener.onCompletion(modelCache.model, null);
            return;
        }

        VideoInfoFetcher playInfoApi = new VideoInfoFetcher(DataLoaderHelper.getDataLoader().getContext(), getNetClient());

        playInfoApi.setUseVideoModelCache(true);
        playInfoApi.setListener(listener);
        playInfoApi.setVideoID(vid);
        playInfoApi.fetchInfo(APIUrl, null, apiHelper.getApiVersion());

        // The fetcher is stored only after fetchInfo has been issued; from then on cancel() can
        // reach it.
        synchronized (this) {
            mPlayInfoApi = playInfoApi;
        }
    }

    /**
     * fileId may be null when no stream matched the resolution, and it is still passed to the URL
     * generator.
     */
    private void fetchSubInfo(String fileId, String subIds, final DataLoaderHelper.DataLoaderTaskItem item) {
        log("fetchSubInfo", "start fileId:" + fileId + " subIds:" + subIds);
        mLogger.subInfoStartT = System.currentTimeMillis();

        // The subtitle request uses a separate subtitleAuthToken from the source, not the play
        // token used in fetchPlayInfo.
        String APIUrl = SubtitleApiHelper.generateSubtitleAPIUrl(vidSource.subtitleAuthToken(), fileId, subIds);

        SubInfoFetcher subtitleInfoApi = new SubInfoFetcher(DataLoaderHelper.getDataLoader().getContext(), getNetClient());
        subtitleInfoApi.setUseCacheEnabled(true);
        subtitleInfoApi.setListener(new SubtitleInfoListener(item));
        subtitleInfoApi.fetchInfo(APIUrl);

        synchronized (this) {
            mSubtitleInfoApi = subtitleInfoApi;
        }
    }

    /**
     * Starts the mdl-stage timer that notifyEnd checks later, then fills the task's subtitle
     * fields and finishes the task through its own listener.
     */
    private void mdlPreload(DataLoaderHelper.DataLoaderTaskItem task, SubModelProvider model) {
        mLogger.mdlPreloadStartT = System.currentTimeMillis();

        // Exactly one URL is handed on, the chosen model's URL.
        task.subtitleUrls = new String[]{model.getUrlString()};

        // Both null and empty keys fall back to the generator applied to the URL string.
        if (TextUtils.isEmpty(model.getCacheKey())) {
            task.subtitleCacheKey = mKeyGenerator.generateCacheKey(model.getUrlString());
        } else {
            task.subtitleCacheKey = model.getCacheKey();
        }

        log("mdlPreload", "start cacheKey:" + task.subtitleCacheKey + " urls:" + Arrays.toString(task.subtitleUrls));

        // The vid placeholder track is removed before taskFinished, so the finished task reflects
        // the subtitle request.
        task.removeVidPlaceholderTrack();

        task.mListener.taskFinished(task);
    }

    private VideoInfo findVideoInfo(VideoModel model) {
        // An explicit mResolution takes precedence over the source's; findDefaultResolution may
        // return a different one, which the log below shows as "source -> chosen".
        Resolution resolution = TTVideoEngine.findDefaultResolution(model, mResolution != null ? mResolution : vidSource.resolution());
        VideoInfo videoInfo = model.getVideoInfo(resolution, false);

        log("findVideoInfo", vidSource.resolution() + " -> " + resolution + " " + videoInfo);

        return videoInfo;
    }

    /**
     * Returns the first entry whose id equals mSubtitleId, else the first entry of the list, and
     * null only for an empty list. For example, with ids [3, 5] and mSubtitleId 7 the entry with
     * id 3 is returned.
     */
    private SubModelProvider findSubInfo(SubDesInfoModel subModel) {
        List<SubModelProvider> subModelList = subModel.getSubModelList();
        for (SubModelProvider model : subModelList) {
            if (model.getSubId() == mSubtitleId) {
                return model;
            }
        }
        return !subModelList.isEmpty() ? subModelList.get(0) : null;
    }

    /**
     * Reports play-info failures with error type 1, compared with type 5 for the subtitle stage.
     */
    private void notifyFetchPlayInfoError(DataLoaderHelper.DataLoaderTaskItem task, Error error) {
        mLogger.playInfoEndT = System.currentTimeMillis();

        log("fetchPlayInfo", "error " + error + " time " + mLogger.fetchPlayInfoTime());

        if (mFetchEndListener != null) {
            mFetchEndListener.onGetPlayInfoResult(null, error);
        }

        notifyPreloadError(task, 1, error);
    }

    private void notifyFetchPlayInfoSuccess(VideoModel model) {
        mLogger.playInfoEndT = System.currentTimeMillis();

        log("fetchPlayInfo", "success " + model + " time " + mLogger.fetchPlayInfoTime());

        if (mCallBackListener != null) {
            // Info key 4 carries the fetched VideoModel; the wrapper does not match 4 in its
            // switch and only forwards it.
            PreLoaderItemCallBackInfo info = new PreLoaderItemCallBackInfo(4);
            info.fetchVideoModel = model;
            mCallBackListener.preloadItemInfo(info);
        }

        if (mFetchEndListener != null) {
            mFetchEndListener.onGetPlayInfoResult(model, null);
        }
    }

    private void notifyFetchSubtitleSuccess(SubInfoFetcher.SubResult result, SubDesInfoModel model) {
        mLogger.subInfoEndT = System.currentTimeMillis();

        log("fetchSubInfo", "success " + result + " costTime " + mLogger.fetchSubInfoTime());

        if (mCallBackListener != null) {
            // Info key 10 carries the parsed subtitle model and, like key 4, is only forwarded by
            // the wrapper.
            PreLoaderItemCallBackInfo info = new PreLoaderItemCallBackInfo(10);
            info.fetchSubtitleModel = model;
            mCallBackListener.preloadItemInfo(info);
        }

        if (mFetchEndListener != null) {
            mFetchEndListener.onGetSubtitleInfoResult(model, null);
        }
    }

    private void notifyFetchSubtitleInfoError(DataLoaderHelper.DataLoaderTaskItem task, Error error) {
        mLogger.subInfoEndT = System.currentTimeMillis();

        log("fetchSubInfo", "error " + error + " costTime " + mLogger.fetchSubInfoTime());

        if (mFetchEndListener != null) {
            mFetchEndListener.onGetSubtitleInfoResult(null, error);
        }

        notifyPreloadError(task, 5, error);
    }

    /**
     * Stores the error on the task and finishes it before notifying anyone, then informs the
     * global data-loader listener and finally the task's own callback with key 3.
     */
    private void notifyPreloadError(DataLoaderHelper.DataLoaderTaskItem task, int type, Error er) {
        log("preload", "error " + er);

        task.mResponseError = er;

        DataLoaderHelper loaderHelper = DataLoaderHelper.getDataLoader();
        task.mListener.taskFinished(task);

        // A null DataLoaderHelper skips the global error report only; the task is already finished
        // at this point.
        if (loaderHelper != null) {
            loaderHelper.getListener().dataLoaderError(task.mVideoId, type, er);
        }

        if (task.getCallBackListener() != null) {
            PreLoaderItemCallBackInfo callBackInfo = new PreLoaderItemCallBackInfo(3);
            callBackInfo.preloadError = er;
            task.getCallBackListener().preloadItemInfo(callBackInfo);
        }
    }

    private void log(String method, String msg) {
        TTVideoEngineLog.d(TAG, "[" + vidSource.vid() + "] -> " + method + " -> " + msg);
    }

    /**
     * Static, so it holds only the task, and it drops any result once the task's mVidSubtitleItem
     * is null.
     */
    private static class PlayInfoListener implements VideoInfoFetcher.FetcherListener {
        private final DataLoaderHelper.DataLoaderTaskItem mItem;

        PlayInfoListener(DataLoaderHelper.DataLoaderTaskItem item) {
            mItem = item;
        }

        @Override
        public void onCompletion(VideoModel videoModel, Error error) {
            PreloaderVidSubtitleItem subtitleItem = mItem.mVidSubtitleItem;
            if (subtitleItem == null) {
                return;
            }

            // The success notification goes out before stream selection, so listeners get the
            // model even when no stream matches and fileId ends up null.
            if (videoModel != null) {
                subtitleItem.notifyFetchPlayInfoSuccess(videoModel);
                VideoInfo info = subtitleItem.findVideoInfo(videoModel);
                // 28: file id of the selected stream
                String fileId = info == null ? null : info.getValueStr(28);
                subtitleItem.fetchSubInfo(fileId, subtitleItem.getSubtitleIds(), mItem);
            } else {
                // When both arguments are null, a -9976 error is built so the error path always
                // has a non-null Error to report.
                if (error == null) {
                    error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                            -9976,
                            "videoModel == null && error == null");
                }
                subtitleItem.notifyFetchPlayInfoError(mItem, error);
            }
        }

        @Override
        public void onStatusException(int status, String msg) {
            PreloaderVidSubtitleItem subtitleItem = mItem.mVidSubtitleItem;
            if (subtitleItem == null) {
                return;
            }

            // Non-success statuses become a -7996 error that carries the raw status code and
            // message.
            Error error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                    -7996,
                    status, msg);
            subtitleItem.notifyFetchPlayInfoError(mItem, error);
        }

        /**
         * Retry notices are not acted on, so only a final completion or status exception moves the
         * chain forward.
         */
        @Override
        public void onRetry(Error error) {

        }

        @Override
        public void onLog(String log) {

        }
    }

    /**
     * Turns the subtitle JSON into a SubDesInfoModel and either starts mdlPreload for the chosen
     * subtitle or ends the task with a type-5 error.
     */
    private static class SubtitleInfoListener implements SubInfoFetcher.FetcherListener {
        private final DataLoaderHelper.DataLoaderTaskItem mItem;

        SubtitleInfoListener(DataLoaderHelper.DataLoaderTaskItem item) {
            mItem = item;
        }

        @Override
        public void onCompletion(SubInfoFetcher.SubResult result, Error error) {
            PreloaderVidSubtitleItem subtitleItem = mItem.mVidSubtitleItem;
            if (subtitleItem == null) {
                return;
            }

            if (result != null) {
                SubDesInfoModel model = new SubDesInfoModel(result.jsonObject);
                // Success is reported before selection, so onGetSubtitleInfoResult receives the
                // model even when the list is empty and the task then fails.
                subtitleItem.notifyFetchSubtitleSuccess(result, model);
                SubModelProvider subModel = subtitleItem.findSubInfo(model);
                if (subModel != null) {
                    subtitleItem.mdlPreload(mItem, subModel);
                } else {
                    // An empty subtitle list reuses code -9931 and calls notifyPreloadError
                    // directly, because subInfoEndT was already stamped by the success
                    // notification.
                    subtitleItem.notifyPreloadError(mItem, 5,
                            new Error("kTTVideoErrorDomainDataLoaderPreload",
                                    -9931,
                                    "can't find subtitle in subtitleModel."));
                }
            } else {
                if (error == null) {
                    error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                            -9931,
                            "subJsonModel == null && error == null");
                }
                subtitleItem.notifyFetchSubtitleInfoError(mItem, error);
            }
        }

        @Override
        public void onLog(String log) {

        }
    }

    /**
     * Wraps the caller's listener: for keys 2, 3 and 5 it logs total and mdl timing, then forwards
     * every info. Once the item has been collected, nothing is forwarded.
     */
    private static class Listener implements IPreLoaderItemCallBackListener {
        private final WeakReference<PreloaderVidSubtitleItem> mRef;
        private IPreLoaderItemCallBackListener mListener;

        private Listener(PreloaderVidSubtitleItem item) {
            mRef = new WeakReference<>(item);
        }

        private void setListener(IPreLoaderItemCallBackListener listener) {
            this.mListener = listener;
        }

        @Override
        public void preloadItemInfo(PreLoaderItemCallBackInfo info) {
            PreloaderVidSubtitleItem item = mRef.get();
            if (item == null) {
                return;
            }

            switch (info.getKey()) {
                case 2:
                    notifyEnd(item, "success");
                    break;
                case 3:
                    notifyEnd(item, "failed");
                    break;
                case 5:
                    notifyEnd(item, "cancel");
                    break;
            }

            if (mListener != null) {
                mListener.preloadItemInfo(info);
            }
        }

        /**
         * The mdl duration is logged only when mdlPreload actually ran, because mdlPreloadStartT
         * stays 0 otherwise; the total end time is stamped on every terminal key.
         */
        private static void notifyEnd(PreloaderVidSubtitleItem item, String msg) {
            if (item.mLogger.mdlPreloadStartT > 0) {
                item.mLogger.mdlPreloadEndT = System.currentTimeMillis();
                item.log("mdlPreload", msg + " time:" + item.mLogger.mdlPreloadTime());
            }
            item.mLogger.endT = System.currentTimeMillis();
            item.log("end", msg + " time:" + item.mLogger.time());
        }
    }

    /**
     * Holds System.currentTimeMillis stamps, and each method returns one stage's duration in
     * milliseconds. Fields that were never stamped are 0, so a stage that never ran gives a
     * meaningless difference.
     */
    private static class Logger {
        long startT;
        long cancelT;
        long endT;

        long subInfoStartT;
        long subInfoEndT;
        long playInfoStartT;
        long playInfoEndT;
        long mdlPreloadStartT;
        long mdlPreloadEndT;

        /**
         * For example, startT 1000 and endT 1450 give 450 ms from start() to the terminal
         * callback.
         */
        long time() {
            return endT - startT;
        }

        long fetchSubInfoTime() {
            return subInfoEndT - subInfoStartT;
        }

        long fetchPlayInfoTime() {
            return playInfoEndT - playInfoStartT;
        }

        long mdlPreloadTime() {
            return mdlPreloadEndT - mdlPreloadStartT;
        }
    }
}
