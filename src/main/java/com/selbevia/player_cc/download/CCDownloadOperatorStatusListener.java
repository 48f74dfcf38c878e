package com.selbevia.player_cc.download;

import com.bokecc.sdk.mobile.download.DownloadOperator;

/**
 * Called at most once per lookup, and only when a matching operator exists.
 */
public interface CCDownloadOperatorStatusListener {

    /**
     * 下载状态
     *
     * @param downloadOperator  获取到的DownloadOperator
     * @param status            获取到的DownloadOperator的状态
     */
    void downloadOperatorStatus(DownloadOperator downloadOperator, int status);

}
