/*
 * Plays a lecture video or audio track inside a VideoView and reports playback progress, in
 * seconds, to an OnStateChangedListener. The media comes from the fragment arguments or from
 * changeMedia. setMediaSource loads the last HLS entry and acquires hsPlayer, and the playback
 * listener set up in initListeners reacts to player events. While the media plays, that listener
 * also runs two pause-and-verify checks driven by fields of the hosting CurriculumDetailsActivity:
 * a face-check dialog and a graphic captcha, each fired at a computed second. maxTime and
 * maxSeekTime limit how far the progress bar may be dragged. The flags cancel and GraphicsCancel
 * are written by a LiveEventBus observer and by captcha callbacks, and the playing-tick handler
 * reads them. initPlayerWrapper must run before setMediaSource or setAudioMode, because both use
 * the lateinit mVideoView.
 */
package com.talviria.qadx.ui.fragment

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.view.View
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.PlayerKit
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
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
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.AudioLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.dialog.QualitySelectDialogLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.dialog.SpeedSelectDialogLayer
import com.bytedance.volc.vod.scenekit.ui.video.layer.dialog.VolumeBrightnessDialogLayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luozm.captcha.Captcha
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentMediaPlayerV2Binding
import com.talviria.qadx.model.HLSDots
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity
import com.talviria.qadx.ui.view.captcha.CaptchaDialog
import com.talviria.qadx.util.DataUtils
import com.talviria.qadx.util.viewsOnClick
import com.selbevia.common.formatter.DefaultTimeFormatter
import java.io.Serializable
import java.math.BigDecimal
import java.util.Random
import kotlin.math.max

/**
 * 详情讲座、音频播放需要的fragment界面
 *
 */
class MediaPlayerFragmentV2 : BaseFragmentV2<FragmentMediaPlayerV2Binding>(), View.OnClickListener {


    /**
     * 随机刷头像
     */
    var mRandom = 0

    /**
     * 累计时间
     */
    var mCumulativeTime = 0

    /**
     * 取消 图形验证
     */
    var GraphicsCancel = true

    /**
     * 中等 0，30 轮回图形验证用刷新中间时间
     */
    var mMiddleGraphRandomness = 0
    // 当前是否正在播放gif
    private var gifPlaying: Boolean = false

    // 防重复读取时间记录
    private var recordPosition: Int = 0

    // 显示已播放时间跳转框
    private var showLayoutPlayedTime = false
    /**
     * Assigned in initPlayerWrapper; every playback, layer and lifecycle method below reads it, so
     * calling them before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var mVideoView: VideoView
    /**
     * Acquired from the player pool in setMediaSource and read by the time, seek and isPlaying
     * helpers; while it is null those helpers return 0 or false, or do nothing.
     */
    private var hsPlayer: Player? = null

    private var sourceId: String? = null
    private var videoName: String? = null

    // 是否纯音频
    private var isAudio = false
    // 是否显示倍速
    private var isCanSpeed = false

    /**
     * Turns the resume position, converted to milliseconds, into the text of the played-time
     * prompt.
     */
    private val timeFormatter = DefaultTimeFormatter()

    /**
     * Converts the progress from milliseconds to whole seconds and rejects the change by returning
     * false when a course limit exists (maxTime >= 0) and the target lies past maxSeekTime.
     * Example: with maxSeekTime 120, progress 125000 gives 125 and is refused, while 120999 gives
     * 120 and is allowed. The result does not depend on isDragging.
     */
    private val onSeekBarChangeListener = TimeProgressBarLayer.OnSeekBarChangeListener { isDragging, progress ->
        val changeSecond = progress / 1000
        if (maxTime >= 0 && changeSecond > maxSeekTime) {
            return@OnSeekBarChangeListener false
        }
        true
    }

    // 课程播放进度
    private var maxTime: Int = -1

    // 最大允许的seek跳转到的进度
    private var maxSeekTime: Int = -1

    // 开始播放时跳转的进度
    private var lastPlayTime: Int = -1

    /**
     * Runs on the main looper so playedTimeRunnable can touch views; its callbacks are removed in
     * changeMedia and onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 5 s after the automatic resume seek to hide the prompt again.
     */
    private val playedTimeRunnable = Runnable {
        binding.layoutPlayedTime.visibility = View.GONE
    }

    /**
     * Receives onPlaying, onPaused, onCompleted and onChangeMedia; when it is null, events are
     * dropped silently.
     */
    var onStateChangedListener: OnStateChangedListener? = null

    /**
     * Switches to new media without recreating the fragment. It first reports where the outgoing
     * media stood, then resets the limits, the resume position and the face-check flag, and loads
     * the new source. isCanSpeed keeps the value read from the arguments.
     */
    @JvmOverloads
    fun changeMedia(
        sourceId: String?,
        hlsPlayUrlDtos: List<HLSDots>?,
        isAudio: Boolean,
        videoName: String? = "",
        maxTime: Int = -1,
        lastPlayTime: Int = -1
    ) {

        // Read before setMediaSource stops the old playback, so the report describes the outgoing
        // media.
        val currentTime = getPlayCurrentPosition()
        val totalPlayTime = getPlayDuration()

        // With a course limit, the reported played time is the furthest point reached. Example:
        // current 300 and maxSeekTime 450 report 450; without a limit, the total duration is
        // reported.
        if (this.maxTime >= 0) {
            onStateChangedListener?.onChangeMedia(currentTime, max(currentTime, maxSeekTime), totalPlayTime)
        } else {
            onStateChangedListener?.onChangeMedia(currentTime, totalPlayTime, totalPlayTime)
        }

        // Hides any resume prompt that is still visible and drops its pending hide.
        binding.layoutPlayedTime.visibility = View.GONE
        handler.removeCallbacks(playedTimeRunnable)
        this.sourceId = sourceId
        this.isAudio = isAudio
        this.videoName = videoName
        this.maxTime = maxTime
        maxSeekTime = maxTime
        this.lastPlayTime = lastPlayTime
        // Clears a cancelled face check so the new media does not reopen the dialog at once.
        cancel = true

        // Re-arms the one-time resume seek for the source that is about to load.
        showLayoutPlayedTime = true
        setMediaSource(hlsPlayUrlDtos)
        setAudioMode(isAudio)
    }


    // -----------------------pip------------------------
    private var actions = ArrayList<RemoteAction>()
    /**
     * Built once on API 26+ and reused by the picture-in-picture helpers, which dereference them
     * with !!.
     */
    private var pauseRemoteAction: RemoteAction? = null
    private var playRemoteAction: RemoteAction? = null
    /**
     * Registered on the activity in initViews and unregistered in onDestroyView.
     */
    private var smallWindowReceiver: SmallWindowReceiver? = null

    /**
     * initPlayerWrapper must come before initListeners because the listener is added to the
     * controller that initPlayerWrapper binds.
     */
    override fun initViews(rootView: View) {
        initPlayerWrapper()
        initListeners()
        // A positive value becomes the new base offset mRandom for the face check and resumes
        // playback. Any other value sets cancel to false, so the next playing tick reopens the
        // dialog when activity.midway is not 0.
        LiveEventBus.get("MIDWAY_FACE_RECOGNITION", Int::class.java).observe(this) {
            //中途验证返回数值，是否取消  it>0继续播放 否则不动
            if (it > 0) {
                /**
                 * 返回时间
                 */
                mRandom = it
                cancel = true
                mVideoView.startPlayback()
            } else {
                cancel = false
            }
        }
        // RemoteAction and PictureInPictureParams exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            actions = arrayListOf()
            val context = activity as Context
            // Both actions broadcast smallWindowAction with the same request code; only the
            // "control" extra (1 for the pause icon, 2 for the play icon) tells the receiver which
            // one was sent.
            pauseRemoteAction = RemoteAction(
                Icon.createWithResource(context, R.mipmap.iv_small_window_pause),
                "", "",
                PendingIntent.getBroadcast(
                    context,
                    SMALL_WINDOW_PLAY_OR_PAUSE,
                    Intent(
                        smallWindowAction
                    ).putExtra("control", 1),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            playRemoteAction = RemoteAction(
                Icon.createWithResource(context, R.mipmap.iv_small_window_play),
                "", "",
                PendingIntent.getBroadcast(
                    context,
                    SMALL_WINDOW_PLAY_OR_PAUSE,
                    Intent(
                        smallWindowAction
                    ).putExtra("control", 2),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            smallWindowReceiver = SmallWindowReceiver()
            val intentFilter = IntentFilter(smallWindowAction)
            activity?.registerReceiver(smallWindowReceiver, intentFilter)
        }

        // The seek guard can be attached only after initPlayerWrapper has added the
        // TimeProgressBarLayer.
        mVideoView.layerHost()?.findLayer(TimeProgressBarLayer::class.java)
            ?.onSeekBarChangeListener(onSeekBarChangeListener)

        viewsOnClick(this, binding.tvSeekTo)
    }

    /**
     * Reads the values that newInstance stored. A missing or non-List hlsPlayUrlDtos entry becomes
     * null, so setMediaSource returns without loading anything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sourceId = mArguments.getString(KEY_VIDEO_ID)
        val serializable = mArguments.getSerializable(KEY_HLS_PLAY_URL_DTOS)
        val hlsPlayUrlDtos: List<HLSDots>? = serializable as? List<HLSDots>
        isAudio = mArguments.getBoolean(KEY_IS_AUDIO)
        videoName = mArguments.getString(KEY_VIDEO_NAME)
        // newInstance always writes this key, so the default of -1 ("no limit") reaches this point
        // unchanged.
        maxTime = mArguments.getInt(KEY_MAX_TIME)
        maxSeekTime = maxTime
        lastPlayTime = mArguments.getInt(KEY_LAST_PLAY_TIME)
        isCanSpeed = mArguments.getBoolean(KEY_IS_CAN_SPEED)

        showLayoutPlayedTime = true
        setMediaSource(hlsPlayUrlDtos)
        setAudioMode(isAudio)
    }

    /**
     * Removing the runnable stops it from touching the binding after the view is gone; the
     * receiver is unregistered once and its reference cleared.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(playedTimeRunnable)
        smallWindowReceiver?.let { activity?.unregisterReceiver(it) }
        smallWindowReceiver = null
        super.onDestroyView()
    }

    /**
     * Only the last entry of the list is played. A null or empty list leaves whatever is already
     * playing untouched.
     */
    private fun setMediaSource(dots: List<HLSDots>?) {
        if (dots == null || dots.isEmpty()) {
            return
        }
        val location: String = DataUtils.formatVideoUrl(dots.last().url)
        val videoItem =
            VideoItem.createUrlItem(
                location,
                ""
            )
        // The title drops everything from the last dot onward: "Lesson 1.mp4" becomes "Lesson 1",
        // "notes" stays as it is, and ".mp3" becomes an empty title. A blank name leaves the title
        // unset.
        videoName?.let {
            if (it.isNotBlank()) {
                val extPos = it.lastIndexOf(".")
                if (extPos == -1) {
                    videoItem.title = it
                } else {
                    videoItem.title = it.substring(0, extPos)
                }
            }
        }

        // Stops the previous source before the new data source is bound to the same view.
        mVideoView.stopPlayback()
        val dataSource = VideoItem.toMediaSource(videoItem)
        mVideoView.bindDataSource(dataSource)
        // hsPlayer is the player that the duration, position and seek helpers query.
        hsPlayer = PlayerKit.config().playerPool
            .acquire(dataSource, PlayerKit.config().playerFactory)

        mVideoView.startPlayback()
    }

    /**
     * Builds the layer host, attaches it to the view after all layers are added, and binds a
     * PlaybackController. The later findLayer lookups depend on the TimeProgressBarLayer,
     * FullScreenLayer and AudioLayer instances added here.
     */
    private fun initPlayerWrapper() {
        mVideoView = binding.videoView

        val videoLayerHost = VideoLayerHost(context)

        videoLayerHost.addLayer(GestureLayer())
        videoLayerHost.addLayer(FullScreenLayer())
        videoLayerHost.addLayer(CoverLayer())
        videoLayerHost.addLayer(AudioLayer())
        videoLayerHost.addLayer(TimeProgressBarLayer())
        videoLayerHost.addLayer(TitleBarLayer())
        videoLayerHost.addLayer(QualitySelectDialogLayer())
        videoLayerHost.addLayer(SpeedSelectDialogLayer())
        videoLayerHost.addLayer(VolumeBrightnessIconLayer())
        videoLayerHost.addLayer(VolumeBrightnessDialogLayer())
        videoLayerHost.addLayer(PlayPauseLayer())
        videoLayerHost.addLayer(LockLayer())
        videoLayerHost.addLayer(LoadingLayer())
        videoLayerHost.addLayer(PlayErrorLayer())
        videoLayerHost.addLayer(PlayCompleteLayer())

        videoLayerHost.attachToVideoView(mVideoView)


        mVideoView.selectDisplayView(0)
        mVideoView.setDisplayMode(3)
        mVideoView.setPlayScene(2)

        // initListeners reaches this controller through mVideoView.controller().
        val controller = PlaybackController()
        controller.bind(mVideoView)
        controller.player()

    }

    /**
     * Dispatches on the player event code. One branch performs the resume seek, one reports
     * pauses, one reports completion, and one handles each position tick, including both
     * verification checks.
     */
    private fun initListeners() {
        mVideoView.controller()?.addPlaybackListener { event ->
            when (event?.code()) {
                2003 -> {

                    // Resetting the last reported second makes the first tick of a new source
                    // reach the listener even when it equals the old value.
                    recordPosition = 0
                    if (hsPlayer != null) {
                        // 跳转到上次播放位置
                        val durationTime = getPlayDuration()
                        // The resume seek runs only when lastPlayTime lies strictly between 0 and
                        // the duration, and only once per loaded source because the flag is
                        // cleared. Example: lastPlayTime 600 with a duration of 1800 seeks to 600
                        // s, and the prompt text is formatted from 600000 ms.
                        if (lastPlayTime > 0 && lastPlayTime < durationTime && showLayoutPlayedTime) {
                            showLayoutPlayedTime = false
                            playSeekTo(lastPlayTime)
                            binding.layoutPlayedTime.visibility = View.GONE
                            binding.tvPlayedTime.text = timeFormatter.getFormattedValue(1000L * lastPlayTime)
                            handler.postDelayed(playedTimeRunnable, 5000)
                        }
                    }
                }

                2005 -> {
                    val currentTime = getPlayCurrentPosition()
                    val totalPlayTime = getPlayDuration()
                    if (maxTime >= 0) {
                        onStateChangedListener?.onPaused(currentTime, max(currentTime, maxSeekTime), totalPlayTime)
                    } else {
                        onStateChangedListener?.onPaused(currentTime, totalPlayTime, totalPlayTime)
                    }
                }

                // Resetting mRandom lets the next face-check cycle start again from
                // activity.mInitialRandom. Completion reports the duration for all three
                // arguments.
                2008 -> {
                    /**
                     * 重置随机刷头像时间0
                     */
                    mRandom = 0
                    val totalPlayTime = getPlayDuration()
                    onStateChangedListener?.onCompleted(totalPlayTime, totalPlayTime, totalPlayTime)
                }

                // 防止抖动,当上次记录时间一样不监听，不通知刷新
                3012  -> {
                    val currentTime = getPlayCurrentPosition()
                    val totalPlayTime = getPlayDuration()
                    // Positions are whole seconds, so several ticks within one second are reported
                    // only once, and the exact-second comparisons below fire at most once per
                    // second.
                    if (recordPosition == currentTime) return@addPlaybackListener
                    recordPosition = currentTime

                    onStateChangedListener?.onPlaying(
                        currentTime,
                        totalPlayTime
                    )
                    // The seek limit grows with the furthest second reached. Example: maxTime 100
                    // and playback at 130 allow drags up to 130.
                    maxSeekTime = max(maxSeekTime, currentTime)
                    // 人脸识别
                    val activity = activity as? CurriculumDetailsActivity
                    // Keeps playback paused while the face dialog is on screen.
                    if (activity?.mMyDialog3?.isShowing == true) {
                        mVideoView.pausePlayback()
                    }
                    activity?.faceTime?.let {
                        if (it > 0) {
                            /**
                             * 上次看的时间
                             */
                            var mLackOf = maxTime
                            // maxTime is -1 when no course progress was given; it is clamped to 0
                            // so it adds nothing to the trigger second.
                            if (mLackOf <= 0) {
                                mLackOf = 0
                            }
                            /**
                             * 设置随机标准时间戳
                             */
                            if (mRandom == 0) {
                                mRandom = activity.mInitialRandom
                            }
                            /**
                             * 取消后显示弹窗
                             */
                            if (!cancel) {
                                if (activity.midway != 0) {
                                    Log.e("===*", "取消后显示弹窗")
                                    activity.midway = 1
                                    activity.mMyDialog3?.let {
                                        if (!it.isShowing) {
                                            it.show()
                                        }
                                    }
                                    mVideoView.pausePlayback()
                                }
                            }

                            val studyChapter =
                                activity.getStudyChapter(false)
                            // A chapter whose learningProgress is exactly 1.0 counts as finished
                            // and skips the scheduled face dialog.
                            var isEnd =
                                studyChapter.learningProgress != null && studyChapter.learningProgress == 1.0
                            Log.e("播放进度", "播放是否完成：$isEnd")

                            /**
                             * 弹窗的监听
                             */
                            if (currentTime != 0
                                && mRandom + mLackOf + mCumulativeTime
                                == currentTime
                                && !isEnd
                            ) {
                                mCumulativeTime += (activity.faceTime * 60)
                                activity.midway = 1
                                activity.mMyDialog3?.show()
                                Log.e("===*", "验证弹窗")
                                mVideoView.pausePlayback()
                            }
                            Log.e(
                                "随机时间",
                                "随机:${mRandom}上次:${mLackOf}随机标准:${activity.faceTime}累计${mCumulativeTime}" +
                                    "当前：${currentTime}"
                            )
                        }
                    }
                    /**
                     * 图形验证
                     */
                    when {
                        // A graphics value of 1, 2 or 3 picks a random trigger second only while
                        // graphicsTime is still 0. Random().nextInt(n)+1 yields 1..n, with n being
                        // the duration for mode 1, capped at 1800 s for mode 2 and at 900 s for
                        // mode 3.
                        activity != null && activity.graphics > 0 -> {
                            when {
                                activity.graphics == 1 -> {
                                    /**
                                     * 在完整时长内验证
                                     */
                                    if (activity.graphicsTime==0){
                                        /**
                                         * 随机时间
                                         */
                                        activity.graphicsTime = Random().nextInt(totalPlayTime)+1
                                        Log.e("多少秒", "${activity.graphicsTime}秒")
                                    }

                                }
                                activity.graphics == 2 -> {
                                    /**
                                     * 30分钟内验证
                                     * 中间刷新时间 mMiddleGraphRandomness
                                     * 范围最大不超过30分钟
                                     */
                                    if (activity.graphicsTime == 0)
                                    {
                                        // A fresh random time also restarts the offset added after
                                        // each passed captcha.
                                        mMiddleGraphRandomness=0
                                        /**
                                         * 随机时间
                                         */
                                        if (totalPlayTime>1800){
                                            activity.graphicsTime = Random().nextInt(1800)+1

                                        }else{
                                            activity.graphicsTime = Random().nextInt(totalPlayTime)+1

                                        }
                                    }


                                }
                                activity.graphics == 3 -> {
                                    /**
                                     * 15分钟内验证
                                     * 中间刷新时间 mMiddleGraphRandomness
                                     * 范围最大不超过15分钟
                                     */
                                    if (activity.graphicsTime == 0)
                                    {
                                        mMiddleGraphRandomness=0
                                        /**
                                         * 随机时间
                                         */
                                        if (totalPlayTime>900){
                                            activity.graphicsTime = Random().nextInt(900)+1
                                        }else{
                                            activity.graphicsTime = Random().nextInt(totalPlayTime)+1

                                        }
                                    }
                                }
                            }
                            // Fires at graphicsTime + mMiddleGraphRandomness, and on every tick
                            // while GraphicsCancel is false, so a failed captcha keeps reopening.
                            // Example in mode 2 with graphicsTime 400: it fires at 400,
                            // graphicsTime drops to 399, and a pass adds 1800+399, so the next
                            // trigger falls at 399+2199 = 2598.
                            if (currentTime==activity.graphicsTime+ mMiddleGraphRandomness ||!GraphicsCancel){

                                Log.e("多少秒", "${activity.graphicsTime}秒$currentTime")
                                GraphicsCancel = false
                                /**
                                 * 当前时间与验证时间相同时提前一秒
                                 */
                                if (currentTime==activity.graphicsTime){
                                    activity.graphicsTime--
                                }
                                graphics()
                            }
                            }
                    }
                }
            }
        }

    }
    /**
     * 中途验证结果：true 继续播放，false 已取消、需再次弹窗
     */
    private var cancel = true
    /**
     * Pauses playback and shows the captcha. A pass advances the schedule offset by 1800 or 900
     * plus graphicsTime, sets GraphicsCancel to true and resumes. Each failure sets GraphicsCancel
     * to false and leaves playback paused until a later tick calls this again. When context is
     * null, playback stays paused and no dialog appears.
     */
    fun graphics() {
        mVideoView.pausePlayback()
        context?.let { ctx ->
            CaptchaDialog.showCaptchaDialog(
                ctx,
                object :
                    Captcha.CaptchaListener {
                    override fun onAccess(time: Long): String {
                        val activity = activity as? CurriculumDetailsActivity
                        activity?.run {
                            if (activity.graphics == 2) {
                                mMiddleGraphRandomness += 1800+activity.graphicsTime
                            } else if (activity.graphics == 3) {
                                mMiddleGraphRandomness += 900+activity.graphicsTime

                            }
                        }
                        GraphicsCancel=true
                        mVideoView.startPlayback()

                        return ""
                    }

                    override fun onFailed(count: Int): String {
                        GraphicsCancel=false

                        return ""
                    }

                    override fun onMaxFailed(): String {
                        GraphicsCancel=false

                        return ""
                    }
                }
            )
        }

    }



    /**
     * Every time argument is in whole seconds, taken from getPlayCurrentPosition and
     * getPlayDuration.
     */
    interface OnStateChangedListener {

        /**
         * 播放中
         * @param currentTime 当前播放时间
         * @param totalTime 总播放时间
         */
        fun onPlaying(currentTime: Int, totalTime: Int)

        /**
         * 暂停播放
         * @param lastPlayTime 当前播放时间
         * @param playedTime 讲座已播放时间
         * @param totalTime 总播放时间
         */
        fun onPaused(lastPlayTime: Int, playedTime: Int, totalTime: Int)

        /**
         * 播放结束
         * @param lastPlayTime 当前播放时间
         * @param playedTime 讲座已播放时间
         * @param totalTime 总播放时间
         */
        fun onCompleted(lastPlayTime: Int, playedTime: Int, totalTime: Int)

        /**
         * Called by changeMedia with the values of the media being replaced, computed the same way
         * as in onPaused.
         */
        fun onChangeMedia(lastPlayTime: Int, playedTime: Int, totalTime: Int)
    }

    /**
     * The button repeats the resume seek to lastPlayTime on demand and hides the prompt.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_seek_to -> {
                binding.layoutPlayedTime.visibility = View.GONE
                if (hsPlayer != null) {
                    playSeekTo(lastPlayTime)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoView.startPlayback()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pausePlayback()
    }


    override fun onDestroy() {
        super.onDestroy()
        mVideoView.stopPlayback()
    }

    /**
     * Returns true when no layer consumed the back press; the !! throws if no layer host is
     * attached.
     */
    fun isCanBackPressed(): Boolean {
        return !mVideoView.layerHost()!!.onBackPressed()
    }

    /**
     * @return 播放总时长，单位秒
     */
    fun getPlayDuration(): Int {
        // 播放总时长，ms 单位
        val duration = hsPlayer?.duration
        // Truncates milliseconds to whole seconds: 90500 becomes 90. With no player the result is
        // 0.
        return if (duration != null) (duration / 1000).toInt() else 0
    }

    /**
     * @return 返回当前播放时间，单位秒
     */
    fun getPlayCurrentPosition(): Int {
        // 播放的当前位置，ms 单位
        val currentPosition = hsPlayer?.currentPosition

        return if (currentPosition != null) (currentPosition / 1000).toInt() else 0
    }

    /**
     * 跳转到指定位置
     * @param time 指定的时间 单位秒
     */
    fun playSeekTo(time: Int) {
        // Converting to Long before multiplying keeps large second values from overflowing Int.
        hsPlayer?.seekTo(time.toLong() * 1000)
    }

    fun isVideoPlaying(): Boolean {
        return hsPlayer?.isPlaying ?: false
    }

    fun isLockViewInit(): Boolean {
        return mVideoView.layerHost()?.isLocked == true
    }

    //---------------------------------pip---------------------------------------

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated; changing one side alone loses that
         * value.
         */
        private const val KEY_VIDEO_ID = "videoId"
        private const val KEY_HLS_PLAY_URL_DTOS = "hlsPlayUrlDtos"
        private const val KEY_IS_AUDIO = "isAudio"
        private const val KEY_VIDEO_NAME = "videoName"
        private const val KEY_MAX_TIME = "maxTime"
        private const val KEY_LAST_PLAY_TIME = "lastPlayTime"
        private const val KEY_IS_CAN_SPEED = "isCanSpeed"

        /**
         * Used as the action of both PendingIntents and as the receiver's filter, so all three
         * must stay identical.
         */
        val smallWindowAction = "MediaPlayerFragmentV2"
        val SMALL_WINDOW_PLAY_OR_PAUSE = 5
        const val api_key="YOUR_API_KEY"
        const val user_id="YOUR_USER_ID"

        val verification_code:String?=null
        /**
         * maxTime and lastPlayTime default to -1, meaning no seek limit and no resume seek. The
         * list is stored only when it is Serializable; otherwise it is stored as null and nothing
         * plays.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            videoId: String?,
            hlsPlayUrlDtos: List<HLSDots>?,
            isAudio: Boolean,
            videoName: String? = "",
            maxTime: Int = -1,
            lastPlayTime: Int = -1,
            isCanSpeed: Boolean
        ): MediaPlayerFragmentV2 {
            val args = Bundle()
            args.putString(KEY_VIDEO_ID, videoId)
            args.putSerializable(KEY_HLS_PLAY_URL_DTOS, hlsPlayUrlDtos as? Serializable)
            args.putBoolean(KEY_IS_AUDIO, isAudio)
            args.putString(KEY_VIDEO_NAME, videoName)
            args.putInt(KEY_MAX_TIME, maxTime)
            args.putInt(KEY_LAST_PLAY_TIME, lastPlayTime)
            args.putBoolean(KEY_IS_CAN_SPEED, isCanSpeed)
            val fragment = MediaPlayerFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 设置是纯音频播放
     */
    fun setAudioMode(isAudio: Boolean) {
        // The speed button follows isCanSpeed in both modes. Audio mode hides the full-screen
        // button, turns off sensor rotation and shows the AudioLayer; video mode does the reverse.
        val timeBarLayer = mVideoView.layerHost()?.findLayer(TimeProgressBarLayer::class.java)
        val fullScreenLayer =  mVideoView.layerHost()?.findLayer(FullScreenLayer::class.java)
        val audioLayer = mVideoView.layerHost()?.findLayer(AudioLayer::class.java)
        // 只有启用倍速的才会显示倍速按钮
        timeBarLayer?.toggleSpeed(isCanSpeed)
        if (isAudio) {
            timeBarLayer?.toggleFullScreen(false)
            fullScreenLayer?.setEnableToggleFullScreenBySensor(false)
            audioLayer?.show()
        } else {
            timeBarLayer?.toggleFullScreen(true)
            fullScreenLayer?.setEnableToggleFullScreenBySensor(true)
            audioLayer?.dismiss()
        }
    }


    /**
     * Enters picture-in-picture with the container's aspect ratio when it lies strictly between
     * 0.42 and 2.39. Example: 1080x608 gives 1.78, so Rational(1080, 608) is used; outside that
     * range the system default applies. It adds exactly one action: the pause icon while playing,
     * otherwise the play icon.
     */
    private fun useSmallWindowPlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = PictureInPictureParams.Builder()
            // 设置窗口宽高比例，超出 0.42 到 2.39 之间的范围则不设置
            val width = binding.containerLayout.width
            val height = binding.containerLayout.height
            if (width > 0 && height > 0) {
                val ratio: Float = calFloat(2, width, height)
                if (ratio > 0.42f && ratio < 2.39f) params.setAspectRatio(
                    Rational(
                        width,
                        height
                    )
                )
            }

            // 设置按钮
            if (actions.size > 0) {
                actions.clear()
            }

            if (isVideoPlaying()) {
                actions.add(pauseRemoteAction!!)
            } else {
                actions.add(playRemoteAction!!)
            }

            if (actions.size > 0) params.setActions(actions)

            activity?.enterPictureInPictureMode(params.build())
        }
    }

    /**
     * Divides with the given number of decimals, rounding half up. Example: 1080/608 = 1.7763…
     * becomes 1.78 at scale 2. A zero divisor throws ArithmeticException, which the height > 0
     * check in useSmallWindowPlay avoids.
     */
    fun calFloat(scale: Int, num1: Int, num2: Int): Float {
        return BigDecimal(num1.toString()).divide(BigDecimal(num2.toString()), scale, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Rebuilds the single action from the current isVideoPlaying state and pushes it to the
     * existing picture-in-picture window with setPictureInPictureParams.
     */
    private fun updateSmallWindowActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = PictureInPictureParams.Builder()
            // 设置按钮
            if (actions.size > 0) {
                actions.clear()
            }

            if (isVideoPlaying()) {
                actions.add(pauseRemoteAction!!)
            } else {
                actions.add(playRemoteAction!!)
            }

            if (actions.size > 0) params.setActions(actions)

            activity?.setPictureInPictureParams(params.build())
        }
    }


    /**
     * Inner class so it can call the fragment's updateSmallWindowActions.
     */
    inner class SmallWindowReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val control = intent.getIntExtra("control", 0)
            // Only control values 1 and 2 refresh the actions; a missing extra reads as 0 and is
            // ignored.
            if (control == 1 || control == 2) {
                updateSmallWindowActions()
            }
        }

    }

}
