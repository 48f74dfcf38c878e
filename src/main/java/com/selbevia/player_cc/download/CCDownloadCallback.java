package com.selbevia.player_cc.download;

/**
 * 下载完成回调
 */
public interface CCDownloadCallback {

    /**
     * 下载完成时回调
     */
    void downloadFinish();
}
