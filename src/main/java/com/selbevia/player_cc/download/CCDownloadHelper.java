/*
 * Wraps the SDK's VodDownloadManager for the app: it sets the manager up with a storage directory
 * and download limits, queues downloads, finds queued operators by file name and formats sizes.
 * One shared instance holds the download directory and the context passed to
 * initVodDownloadManager. Finished records are read and deleted through CCDownloadDataTool using
 * that stored context, which stays null until initVodDownloadManager runs, so call it first. Two
 * lookups separate a video's states: isVideoDownloaded asks the finished-record table, and
 * isVideoInDownloadQueue asks the manager's queue.
 */
package com.selbevia.player_cc.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bokecc.sdk.mobile.download.DownloadConfig;
import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.download.OnProcessDefinitionListener;
import com.bokecc.sdk.mobile.download.VodDownloadBean;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.bokecc.sdk.mobile.play.MediaMode;
import com.bokecc.sdk.mobile.play.SubtitleModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Iterator;

/**
 * 视频下载帮助类
 * 主要用来辅助DownloadManager，以方便使用
 * 单例类
 */
public class CCDownloadHelper {

    /**
     * 同时下载的视频个数
     */
    public static final int MAX_DOWNLOADING_NUM = 3;
    /**
     * Set only by initVodDownloadManager and passed to CCDownloadDataTool.getInstance; null until
     * then.
     */
    private Context mContext;

    /**
     * Directory for downloaded files; if still empty when initVodDownloadManager runs, it is
     * filled with the app's external "videos" directory.
     */
    private String mVodDownloadPath;
    private static CCDownloadHelper sCCDownloadHelper;

    private CCDownloadHelper() { }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static CCDownloadHelper getInstance() {
        if (sCCDownloadHelper == null) {
            synchronized (CCDownloadHelper.class) {
                if (sCCDownloadHelper == null) {
                    sCCDownloadHelper = new CCDownloadHelper();
                }
            }
        }
        return sCCDownloadHelper;
    }

    public String getVodDownloadPath() {
        return mVodDownloadPath;
    }

    public void setVodDownloadPath(String vodDownloadPath) {
        mVodDownloadPath = vodDownloadPath;
    }

    /**
     * {@link VodDownloadManager}的单例获取方法
     *
     * @return {@link VodDownloadManager}对象
     */
    public VodDownloadManager getDownloadManager() {
        return VodDownloadManager.getInstance();
    }

    /**
     * 获取正在下载的个数
     *
     * @return  正在下载的个数
     */
    public int getDownloadingCount() {
        VodDownloadManager vodDownloadManager = getDownloadManager();
        return vodDownloadManager.getDownloadingCount();
    }

    /**
     * 视频下载前，初始化{@link VodDownloadManager}
     * 未设置下载路径时使用外部存储的videos目录
     *
     * @param context  上下文对象
     * @param userId   用户id
     * @param apiKey   apiKey
     */
    public void initVodDownloadManager(Context context, String userId, String apiKey) {
        mContext = context;

        // A path set earlier through setVodDownloadPath wins; the fallback applies only when none
        // is set, and if getExternalFilesDir returns null the path stays unset.
        if(TextUtils.isEmpty(getVodDownloadPath())) {
            File externalFilesDir = context.getExternalFilesDir("videos");
            if (externalFilesDir != null) {
                setVodDownloadPath(externalFilesDir.getPath());
            }
            Log.i("initVodDownloadManager", "mVodDownloadPath: " + mVodDownloadPath);
        }

        VodDownloadManager vodDownloadManager = getDownloadManager();
        // The manager gets the application context, and the directory gets a trailing separator,
        // so ".../videos" is passed as ".../videos/".
        vodDownloadManager.init(context.getApplicationContext(), userId, apiKey,
                getVodDownloadPath().concat(File.separator));
        // These limits are set after init on every call, so a repeated call puts them back to
        // these values; MAX_DOWNLOADING_NUM caps parallel downloads at 3.
        vodDownloadManager.setReconnectLimit(10);
        vodDownloadManager.setMaxDownloadingNum(MAX_DOWNLOADING_NUM);
        vodDownloadManager.setDownloadRetryPeriod(3000L);

        // The directory is created after the manager has been given its path; mkdirs also creates
        // missing parents, and its result is only logged.
        File file = new File(getVodDownloadPath());
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            Log.i("initVodDownloadManager", "mkdirs result: " + mkdirs);
        }
    }

    /**
     * 判断视频是否已下载
     *
     * @param fileName 下载视频文件名
     * @return 是否已下载
     */
    public boolean isVideoDownloaded(String fileName) {
        // 判断下载完成的数据库
        CCDownloadDataTool downloadDataTool = CCDownloadDataTool.getInstance(mContext);
        int num = downloadDataTool.getDownloadInfoNumByFileName(fileName);
        return num > 0;
    }

    /**
     * 判断视频是否已在下载队列中
     *
     * @param fileName 下载视频文件名
     * @return 是否已在下载队列中
     */
    public boolean isVideoInDownloadQueue(String fileName) {
        VodDownloadManager vodDownloadManager = getDownloadManager();
        // Checks the manager's download queue rather than the finished-record table used by
        // isVideoDownloaded.
        return vodDownloadManager.isExistDownloadInfo(fileName);
    }

    /**
     * 获取特定DownloadOperator的状态
     *
     * @param fileName  下载视频文件名
     * @param listener  返回下载状态，在{@link DownloadOperator}中定义
     */
    public void getDownloadOperatorStatus(String fileName, CCDownloadOperatorStatusListener listener) {
        VodDownloadManager vodDownloadManager = getDownloadManager();
        // Linear scan of the manager's operators: only the first one whose bean has an equal file
        // name is reported, TextUtils.equals treats two nulls as equal, and if none matches the
        // listener is never called.
        Iterator<DownloadOperator> iterator = vodDownloadManager.getDownloadOperators().iterator();
        while (iterator.hasNext()) {
            DownloadOperator downloadOperator = iterator.next();
            String operatorFileName = downloadOperator.getVodDownloadBean().getFileName();
            if(TextUtils.equals(operatorFileName, fileName)) {
                listener.downloadOperatorStatus(downloadOperator, downloadOperator.getStatus());
                break;
            }
        }
    }

    /**
     * 获取清晰度
     *
     * @param videoId                           下载视频id
     * @param onProcessDefinitionListener       返回清晰度列表
     */
    public void getDefinitionMap(String videoId, OnProcessDefinitionListener onProcessDefinitionListener) {
        // A new Downloader is built on each call with the user id and API key the manager stored
        // at init; the definition map reaches the caller only through the listener.
        Downloader downloader = new Downloader(videoId, getDownloadManager().getUserId(),
                getDownloadManager().getApiKey(), null);
        downloader.setOnProcessDefinitionListener(onProcessDefinitionListener);
        downloader.getDefinitionMap();
    }

    /**
     * 插入下载信息,新建{@link DownloadOperator}以准备下载
     *
     * @param videoId      下载视频id
     * @param fileName     下载文件名
     * @param definition   清晰度
     * @param extraInfo    附加信息
     */
    public void insertDownload(String videoId, String fileName, int definition, String extraInfo) {
        // Queues a video as VIDEOAUDIO media with the FIXED subtitle model; the other fixed
        // arguments are passed unchanged on every call.
        DownloadConfig config = new DownloadConfig(videoId,
                null,
                fileName,
                MediaMode.VIDEOAUDIO.getMode(),
                definition,
                extraInfo,
                SubtitleModel.FIXED.value(),
                "",
                false);
        VodDownloadManager vodDownloadManager = getDownloadManager();
        vodDownloadManager.insertDownload(config);
    }

    /**
     * 删除已下载的
     *
     * @param vodDownloadBean 下载信息实体类
     */
    public void deleteDownloadedInfo(VodDownloadBean vodDownloadBean) {
        CCDownloadDataTool downloadDataTool = CCDownloadDataTool.getInstance(mContext);
        // The database row is removed first and files are deleted only if that worked, so a failed
        // row delete leaves the files in place. Each of the four paths is skipped when empty or
        // when no file exists there, and the File.delete results are ignored.
        boolean b = downloadDataTool.deleteVodDownloadInfo(vodDownloadBean);
        if(b) {
            String videoPath = vodDownloadBean.getVideoPath();
            if(!TextUtils.isEmpty(videoPath)) {
                File file = new File(videoPath);
                if(file.exists()) {
                    file.delete();
                }
            }
            String firstSubtitlePath = vodDownloadBean.getFirstSubtitlePath();
            if(!TextUtils.isEmpty(firstSubtitlePath)) {
                File file = new File(firstSubtitlePath);
                if(file.exists()) {
                    file.delete();
                }
            }
            String secondSubtitlePath = vodDownloadBean.getSecondSubtitlePath();
            if(!TextUtils.isEmpty(secondSubtitlePath)) {
                File file = new File(secondSubtitlePath);
                if(file.exists()) {
                    file.delete();
                }
            }
            String saveSubtitleSetPath = vodDownloadBean.getSaveSubtitleSetPath();
            if(!TextUtils.isEmpty(saveSubtitleSetPath)) {
                File file = new File(saveSubtitleSetPath);
                if(file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 获取带有单位的文件大小
     *
     * @param size 文件字节大小
     */
    public static String getFileSizeStr(long size) {
        // Picks the largest unit, in steps of 1024, that keeps the value under 1024, and shows two
        // decimals: 1536 gives 1.50KB and 3145728 gives 3.00MB.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String fileSizeStr;
        if (size < 1024) {
            double fileSize = (double) size;
            fileSizeStr = decimalFormat.format(fileSize) + "B";
        } else if (size < (1024 * 1024)) {
            double fileSize = (double) size / 1024;
            fileSizeStr = decimalFormat.format(fileSize) + "KB";
        } else if (size < (1024 * 1024 * 1024)) {
            double fileSize = (double) size / (1024 * 1024);
            fileSizeStr = decimalFormat.format(fileSize) + "MB";
        } else {
            double fileSize = (double) size / (1024 * 1024 * 1024);
            fileSizeStr = decimalFormat.format(fileSize) + "GB";
        }
        return fileSizeStr;
    }
}
