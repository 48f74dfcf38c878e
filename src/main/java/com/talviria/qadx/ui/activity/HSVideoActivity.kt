/*
 * Plays one video from a fixed URL in a player view that is set up in initViews. A VideoLayerHost
 * is filled with gesture, control, dialog and state layers and attached to the view. A
 * PlaybackController is then bound to the same view, and a MediaSource built from a VideoItem is
 * bound last. The lifecycle methods pause playback in onPause and stop it in onDestroy. Back
 * presses go to the layer host before the activity's default handling.
 */
package com.talviria.qadx.ui.activity

import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.CoverLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.FullScreenLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.GestureLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.LoadingLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.LockLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.PlayCompleteLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.PlayErrorLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.PlayPauseLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.TimeProgressBarLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.TitleBarLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.VolumeBrightnessIconLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.dialog.QualitySelectDialogLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.dialog.SpeedSelectDialogLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.dialog.VolumeBrightnessDialogLayer
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityHsvideoBinding

class HSVideoActivity :BaseActivityV2<ActivityHsvideoBinding>(){

    /**
     * Assigned in initViews; onPause, onDestroy and onBackPressed read it, so they depend on
     * initViews having run.
     */
    private lateinit var videoView: VideoView
    override fun initViews() {
        supportActionBar?.hide()


        videoView = binding.videoView
        //给VideoView添加默认布局。
        val layerHost = VideoLayerHost(this)
        layerHost.addLayer(GestureLayer())
        layerHost.addLayer(FullScreenLayer())
        layerHost.addLayer(CoverLayer())
        layerHost.addLayer(TimeProgressBarLayer())
        layerHost.addLayer(TitleBarLayer())
        layerHost.addLayer(QualitySelectDialogLayer())
        layerHost.addLayer(SpeedSelectDialogLayer())
        layerHost.addLayer(VolumeBrightnessIconLayer())
        layerHost.addLayer(VolumeBrightnessDialogLayer())
        layerHost.addLayer(PlayPauseLayer())
        layerHost.addLayer(LockLayer())
        layerHost.addLayer(LoadingLayer())
        layerHost.addLayer(PlayErrorLayer())//添加播放错误状态布局。
        layerHost.addLayer(PlayCompleteLayer())
        layerHost.attachToVideoView(videoView)
        videoView.selectDisplayView(0)
        videoView.setDisplayMode(3)
        videoView.setPlayScene(2)

        //创建播放控制器。
        val controller = PlaybackController()
        //VideoView和PlaybackController绑定。
        controller.bind(videoView)

        //获取一个MediaSource。
        val source = createDirectUrlSimpleMediaSource()
        //绑定播放源。
        videoView.bindDataSource(source)

    }

    override fun getTitleStringRes(): Int = R.string.curriculum_details


    /**
     * Wraps the fixed stream URL in a VideoItem with an empty second argument and a display title,
     * then converts it to the MediaSource that initViews binds.
     */
    private fun createDirectUrlSimpleMediaSource(): MediaSource {
        val videoItem = VideoItem.createUrlItem("https://cdn.video.example/encrypt/720p/VIDEO_ID/PLAY_TOKEN.m3u8","")
        videoItem.setTitle("测试1111")
        val source = VideoItem.toMediaSource(videoItem)
        return source
    }

    /**
     * Only calls super; playback paused in onPause is not restarted here.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoView.pausePlayback()
    }

    /**
     * stopPlayback runs after super.onDestroy and ends playback when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
    }

    override fun onBackPressed() {
        val layerHost = videoView.layerHost()
        // If a layer handles back, the press is consumed and the activity stays open; otherwise
        // the default back handling runs.
        if (layerHost!!.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

}
