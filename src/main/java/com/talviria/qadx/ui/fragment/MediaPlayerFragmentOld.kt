/*
 * Hosts a ZAYPlayer bound to the fragment's player view and plays one online video or audio item
 * chosen by id, either from the creation arguments or later through changeMedia. onViewCreated
 * builds the player and attaches its listeners before it loads the source, so the status and time
 * callbacks are in place when playback starts. The playing-time callback raises maxSeekTime, which
 * caps how far the seek bar may jump. When the host is CurriculumDetailsActivity, the same
 * callback pauses at computed seconds to show a face-check dialog or a slide captcha.
 * Picture-in-picture carries one play or pause action, and SmallWindowReceiver handles its
 * broadcast.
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
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import com.bokecc.sdk.mobile.play.DWMediaPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luozm.captcha.Captcha
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentMediaPlayerOldBinding
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity
import com.talviria.qadx.ui.view.captcha.CaptchaDialog
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageFit
import com.talviria.qadx.util.loadImageGifFit
import com.talviria.qadx.util.viewsOnClick
import com.selbevia.common.ZAYPlayer
import com.selbevia.common.formatter.DefaultTimeFormatter
import com.selbevia.common.listeners.ZAYOnPlayerStatusChangeListener
import com.selbevia.common.widget.ZAYPlayerControlView
import com.selbevia.player_cc.ZAYPlayerCCImpl
import java.math.BigDecimal
import java.util.Random
import kotlin.math.max
import kotlin.math.min

/**
 * @Description: 普通播放器 旧版本
 */
class MediaPlayerFragmentOld : BaseFragmentV2<FragmentMediaPlayerOldBinding>(),
    View.OnClickListener {

    //region 参数
    private var sourceId: String? = null
    private var isAudio = false
    private var videoName: String? = null
    /**
     * A negative value means no seek cap: each check below tests maxTime >= 0 before it limits
     * seeks or reports maxSeekTime.
     */
    private var maxTime = -1 //已看秒数位置
    /**
     * Starts at maxTime and only grows, because every playing tick raises it to the current
     * position, so the cap widens as the user watches forward.
     */
    private var maxSeekTime = -1 //最大允许的seek时间
    /**
     * Used only when it is greater than 0 and less than the duration at prepare time; the
     * tv_seek_to click also seeks to it.
     */
    private var lastPlayTime = -1 //续播的位置
    /**
     * Set true for each new source and cleared after the first resume seek, so later onPrepared
     * calls for the same source do not seek back again.
     */
    private var showLayoutPlayedTime = false
    private var isCanSpeed = false
    /**
     * Keeps the playing-time callback from reloading the animated image on every tick; prepare,
     * pause and completion reset it.
     */
    private var gifPlaying = false


    // 播放器状态回调
    var onStateChangedListener: OnStateChangedListener? = null

    //随机时间累计功能以及拦截
    var mRandom = 0//初始随机到的时间
    /**
     * Grows by faceTime * 60 at each face-check stop, so the next stop lands that many seconds
     * later; e.g. mRandom 100, maxTime 0 and faceTime 5 stop at 100, then 400, then 700.
     */
    var mCumulativeTime = 0//累计时间
    lateinit var zayPlayer: ZAYPlayer
    private var actions = ArrayList<RemoteAction>()
    private var smallWindowReceiver: SmallWindowReceiver? = null
    private var timeFormatter = DefaultTimeFormatter()
    /**
     * While this is false, every playing-time tick calls graphics() again, so the captcha keeps
     * pausing playback until onAccess sets it back to true.
     */
    var GraphicsCancel = true//课程中途图形验证码状态
    /**
     * Offset added to graphicsTime for the next captcha stop; onAccess advances it for modes 2 and
     * 3.
     */
    var mMiddleGraphRandomness = 0//中途课程中途验证码累计
    /**
     * Built once in initViews on API 26 and above; the picture-in-picture methods dereference
     * these with !!.
     */
    private var pauseRemoteAction: RemoteAction? = null
    private var playRemoteAction: RemoteAction? = null
    private lateinit var ivAudioGif: ImageView
    /**
     * Assigned only by the lock-state callback, so callers check isLockViewInit before reading it.
     */
    lateinit var lockView: View
    //endregion

    companion object {
        const val api_key = "YOUR_API_KEY"
        const val user_id = "YOUR_USER_ID"
        val verification_code: String? = null

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            videoId: String?,
            isAudio: Boolean,
            videoName: String? = "",
            maxTime: Int = -1,
            lastPlayTime: Int = -1,
            isCanSpeed: Boolean
        ) = MediaPlayerFragmentOld().apply {
            // These keys must match the ones onViewCreated reads back; videoId becomes sourceId
            // there.
            arguments = Bundle().apply {
                putString("videoId", videoId)
                putBoolean("isAudio", isAudio)
                putString("videoName", videoName)
                putInt("maxTime", maxTime)
                putInt("lastPlayTime", lastPlayTime)
                putBoolean("isCanSpeed", isCanSpeed)
            }
        }

        //小窗口事件
        val smallWindowAction: String = "MediaPlayerFragmentV2"
        /**
         * Request code shared by both picture-in-picture PendingIntents.
         */
        val SMALL_WINDOW_PLAY_OR_PAUSE = 5
    }

    inner class SmallWindowReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // 1 comes from the pause action and 2 from the play action; other values are ignored,
            // including a missing extra, which reads as 0.
            val action = intent.getIntExtra("control", 0)
            // Either control value toggles playback, then refreshes the picture-in-picture button
            // to match the current player state.
            if (action == 1 || action == 2) {
                if (zayPlayer.isPlaying) {
                    zayPlayer.pause()
                } else {
                    zayPlayer.start()
                }
                updateSmallWindowActions()
            }
        }
    }

    /**
     * 更新小窗口播放状态
     */
    private fun updateSmallWindowActions() {
        // Clears the list and adds exactly one action, pause while playing and play otherwise. It
        // then pushes the params to the activity without entering picture-in-picture. Below API 26
        // it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val paramsBuilder = PictureInPictureParams.Builder()
            if (actions.size > 0) {
                actions.clear()
            }
            if (zayPlayer.isPlaying) {
                actions.add(pauseRemoteAction!!)
            } else {
                actions.add(playRemoteAction!!)
            }
            if (actions.size > 0) {
                paramsBuilder.setActions(actions)
            }
            activity?.setPictureInPictureParams(paramsBuilder.build())
        }
    }

    /**
     * Enters picture-in-picture with the same one-button action list as updateSmallWindowActions.
     * It sets an aspect ratio from the container only when the container's size is known and the
     * ratio falls inside the accepted range.
     */
    private fun useSmallWindowPlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val paramsBuilder = PictureInPictureParams.Builder()
            val width = binding.containerLayout.width
            val height = binding.containerLayout.height
            if (width > 0 && height > 0) {
                val aspectRatio = calFloat(2, width, height).toDouble()
                // The ratio is rounded to two decimals: 1920x1080 gives 1.78 and is kept, while
                // 400x1000 gives 0.40 and leaves the default ratio.
                if (aspectRatio > 0.42 && aspectRatio < 2.39) {
                    paramsBuilder.setAspectRatio(Rational(width, height))
                }
            }
            if (actions.size > 0) {
                actions.clear()
            }
            if (zayPlayer.isPlaying) {
                actions.add(pauseRemoteAction!!)
            } else {
                actions.add(playRemoteAction!!)
            }
            if (actions.size > 0) {
                paramsBuilder.setActions(actions)
            }
            activity?.enterPictureInPictureMode(paramsBuilder.build())
        }
    }

    /**
     * BigDecimal 相除
     */
    fun calFloat(scale: Int, num1: Int, num2: Int): Float {
        var v1 = BigDecimal(num1.toString())
        var v2 = BigDecimal(num2.toString())
        // Rounds half up at the given scale: (2, 1, 3) gives 0.33 and (2, 2, 3) gives 0.67. A num2
        // of 0 makes divide throw, and useSmallWindowPlay avoids that by checking the height
        // first.
        return v1.divide(v2, scale, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * Reading the lateinit before the lock callback has run would throw, so callers test this
     * first.
     */
    fun isLockViewInit() = ::lockView.isInitialized

    @JvmOverloads
    fun changeMedia(
        sourceId: String?,
        isAudio: Boolean,
        videoName: String? = "",
        maxTime: Int = -1,
        lastPlayTime: Int = -1
    ) {
        // Reports the outgoing item before its fields are replaced. With a cap, the second value
        // is the larger of the position and maxSeekTime; without one, the duration is sent for
        // both the second and third values.
        val playedTime = zayPlayer.currentPosition
        if (this.maxTime >= 0) {
            onStateChangedListener?.onChangeMedia(
                playedTime,
                max(playedTime, maxSeekTime),
                zayPlayer.duration
            )
        } else {
            onStateChangedListener?.onChangeMedia(playedTime, zayPlayer.duration, zayPlayer.duration)
        }

        // Drops a pending hide of the resume banner left from the previous item.
        handler.removeCallbacks(playedTimeRunnable)
        this.sourceId = sourceId
        this.isAudio = isAudio
        this.videoName = videoName
        this.maxTime = maxTime
        // The cap restarts from the new item's maxTime, not from the progress made on the previous
        // item.
        this.maxSeekTime = maxTime
        this.lastPlayTime = lastPlayTime
        // Re-arms the one-time resume seek in onPrepared for the new item.
        showLayoutPlayedTime = true
        zayPlayer.setDefaultPlayMode(isAudio)
        zayPlayer.setupOnlineVideoWithId(sourceId ?: "","")
        // Audio keeps a fixed orientation, while video may rotate with the device.
        if (isAudio) {
            zayPlayer.disableAutoOrientation()
        } else {
            zayPlayer.enableAutoOrientation()
        }
    }

    /**
     * While this is false, the playing-time callback pauses and reshows the face dialog on every
     * tick.
     */
    private var cancel: Boolean = true
    override fun initViews(rootView: View) {
        //随机时间接收回调
        LiveEventBus.get("MIDWAY_FACE_RECOGNITION", Int::class.java)
            .observe(this) {
                // A positive value restarts playback with a new first stop time. Zero or below
                // sets cancel to false, and every later tick then pauses again.
                if (it > 0) {
                    mRandom = it
                    cancel = true
                    zayPlayer.start()
                } else {
                    cancel = false
                }
            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            actions = ArrayList()
            val pauseIcon =
                Icon.createWithResource(activity, R.mipmap.iv_small_window_pause)
            var pauseIntent = PendingIntent.getBroadcast(
                activity,
                SMALL_WINDOW_PLAY_OR_PAUSE,
                Intent(smallWindowAction).putExtra("control", 1),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            pauseRemoteAction = RemoteAction(pauseIcon, "", "", pauseIntent)

            val playIcon =
                Icon.createWithResource(activity, R.mipmap.iv_small_window_play)
            var playIntent = PendingIntent.getBroadcast(
                activity,
                SMALL_WINDOW_PLAY_OR_PAUSE,
                Intent(smallWindowAction).putExtra("control", 2),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            playRemoteAction = RemoteAction(playIcon, "", "", playIntent)

            // Registered on the activity, so onDestroyView unregisters it.
            smallWindowReceiver = SmallWindowReceiver()
            val intentFilter = IntentFilter(smallWindowAction)
            activity?.registerReceiver(smallWindowReceiver, intentFilter)
        }
        binding.ivSmallWindowPlay.setOnClickListener {
            useSmallWindowPlay()
        }

        binding.ccPlayerView.apply {
            setTimeFormatter(timeFormatter)
            setUseController(true)
            setControlViewShowTime(5)
        }
        // 音频类型
        ivAudioGif = ImageView(context)
        ivAudioGif.visibility = View.GONE
        val lp =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        lp.marginStart = 50f.dp2px()
        lp.marginEnd = 50f.dp2px()
        // Inserts the audio image at the control view's index so that it is drawn under the
        // controls; if no child is a ZAYPlayerControlView, the image is never added.
        for (i in 0 until binding.ccPlayerView.childCount) {
            if (binding.ccPlayerView.getChildAt(i) is ZAYPlayerControlView) {
                binding.ccPlayerView.addView(ivAudioGif, i, lp)
                break
            }
        }
        binding.ccPlayerView.setOnSeekBarChangeListener(onSeekBarChangeListener)
        binding.ccPlayerView.setOnLockStateChangeListener { view, isLock ->
            lockView = view
            // A locked screen always disables rotation, and unlocking restores the rule for the
            // current media type.
            if (isLock) {
                zayPlayer.disableAutoOrientation()
            } else {
                if (isAudio) {
                    zayPlayer.disableAutoOrientation()
                } else {
                    zayPlayer.enableAutoOrientation()
                }
            }
        }
        viewsOnClick(binding.tvSeekTo)
    }

    private val onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        // Seeks only while playing; a drag made while paused is not applied. Progress is scaled to
        // the duration, so 50 of 100 on a 600-second item gives 300. With a cap and maxSeekTime
        // 120, that value is clamped to 120.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (zayPlayer.isPlaying) {
                var seekToTime = (seekBar.progress.toDouble() / seekBar.max * zayPlayer.duration).toInt()
                if (maxTime >= 0) {
                    seekToTime = min(seekToTime, maxSeekTime)
                }
                zayPlayer.seekTo(seekToTime)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player must exist before listeners are attached and before the source is loaded
        // below.
        initPlayerWrapper()
        initListeners()

        sourceId = mArguments.getString("videoId")
        isAudio = mArguments.getBoolean("isAudio")
        videoName = mArguments.getString("videoName")
        maxTime = mArguments.getInt("maxTime")
        maxSeekTime = maxTime
        lastPlayTime = mArguments.getInt("lastPlayTime")
        isCanSpeed = mArguments.getBoolean("isCanSpeed")
        showLayoutPlayedTime = true
        zayPlayer.setAutoPlay(true)
        zayPlayer.setShowSpeed(isCanSpeed)
        zayPlayer.setPreferredDefinition(DWMediaPlayer.NORMAL_DEFINITION)
        zayPlayer.setDefaultPlayMode(isAudio)
        zayPlayer.setupOnlineVideoWithId(sourceId ?: "","")
        if (isAudio) {
            zayPlayer.disableAutoOrientation()
        } else {
            zayPlayer.enableAutoOrientation()
        }
    }

    /**
     * Main-thread handler used only to hide the resume banner after a delay.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val playedTimeRunnable = Runnable {
        binding.layoutPlayedTime.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Cancels the delayed hide before the view goes away and unregisters the receiver
        // registered in initViews.
        handler.removeCallbacks(playedTimeRunnable)
        smallWindowReceiver?.let { activity?.unregisterReceiver(it) }
        smallWindowReceiver = null
        super.onDestroyView()
    }

    private fun initPlayerWrapper() {
        context?.let {
            zayPlayer = ZAYPlayerCCImpl.Builder(it)
                .setSupportBackgroundAudio(false) // 后台播放
                .setLifecycle(lifecycle) //生命周期 播放器内部自动释放及处理
                .setUserId(user_id)
                .setApiKey(api_key)
                .setVerificationCode(verification_code)
                .build()
            zayPlayer.bindPlayerView(binding.ccPlayerView)
        }

    }

    private fun initListeners() {
        // 播放器状态
        zayPlayer.addOnPlayerStatusChangeListener(object : ZAYOnPlayerStatusChangeListener {
            override fun onPrepared() {
                gifPlaying = false
                if (isAudio) {
                    ivAudioGif.visibility = View.VISIBLE
                } else {
                    ivAudioGif.visibility = View.GONE
                }

                // With lastPlayTime 90 and a duration of 600, playback seeks to 90 on the first
                // prepare only; 0, or a value at or past the end, starts from the beginning.
                if (lastPlayTime > 0 && lastPlayTime < zayPlayer.duration && showLayoutPlayedTime) {
                    showLayoutPlayedTime = false
                    zayPlayer.seekTo(lastPlayTime)
                    binding.layoutPlayedTime.visibility = View.GONE
                    binding.tvPlayedTime.text =
                        timeFormatter.getFormattedValue(lastPlayTime * 1000L)
                    handler.postDelayed(playedTimeRunnable, 5 * 1000L)
                }

                binding.ccPlayerView.setTitle("")
                if (videoName?.isNotBlank() == true) {
                    // Strips the extension, so 'Lesson 1.mp4' becomes 'Lesson 1'; a name without a
                    // dot is shown whole.
                    val index = videoName?.lastIndexOf(".")
                    if (index == -1) {
                        binding.ccPlayerView.setTitle(videoName!!)
                    } else {
                        binding.ccPlayerView.setTitle(videoName!!.substring(0, index!!))
                    }
                }
            }

            override fun onPaused() {
                gifPlaying = false
                loadImageFit(ivAudioGif, R.drawable.ic_audio_playing)

                // Same reporting rule as changeMedia: the current position, then the furthest
                // allowed position when a cap exists, then the duration.
                val playedTime = zayPlayer.currentPosition
                if (maxTime >= 0) {
                    onStateChangedListener?.onPaused(
                        playedTime,
                        max(
                            playedTime,
                            maxSeekTime
                        ),
                        zayPlayer.duration
                    )
                } else {
                    onStateChangedListener?.onPaused(
                        playedTime,
                        zayPlayer.duration,
                        zayPlayer.duration
                    )
                }
            }

            override fun onCompleted() {
                gifPlaying = false
                loadImageFit(ivAudioGif, R.drawable.ic_audio_playing)
                // Completion reports the duration as all three values, which marks the item as
                // fully played.
                onStateChangedListener?.onCompleted(
                    zayPlayer.duration,
                    zayPlayer.duration,
                    zayPlayer.duration
                )
            }
        })

        // 当前播放时间变化
        zayPlayer.addOnPlayingTimeChangeListener { current, duration ->
            onStateChangedListener?.onPlaying(current, duration)

            // Loads the GIF once per playing stretch instead of on every tick.
            if (!gifPlaying) {
                loadImageGifFit(ivAudioGif, R.drawable.ic_audio_playing)
                gifPlaying = true
            }

            //最大允许播放时长限制
            maxSeekTime = max(maxSeekTime, current)
            (activity as? CurriculumDetailsActivity)?.let {

                // Face-check stops run only when the host sets a positive faceTime.
                if (it.faceTime > 0) {

                    var myTime = 0
                    // A zero or negative maxTime counts as 0 in the stop formula.
                    if (maxTime > 0) {
                        myTime = maxTime
                    }
                    if (mRandom == 0) {
                        mRandom = it.mInitialRandom
                    }


                    if (!cancel){
                        it.midway = 1
                        it.mMyDialog3?.show()
                        zayPlayer.pause()
                    }

                    // Needs exact equality, so the stop fires only if a tick reports that exact
                    // second. E.g. mRandom 100 with maxTime 50 stops at 150; with faceTime 5, the
                    // next stop is at 450.
                    if (mRandom + myTime + mCumulativeTime == current) {
                        mCumulativeTime += it.faceTime * 60
                        it.midway = 1
                        it.mMyDialog3?.show()
                        zayPlayer.pause()
                    }

                    Log.e("随机时间", "随机:$mRandom" + "上次:$myTime" + "随机标准:${it.faceTime}" + "累计$mCumulativeTime")
                }

                // A graphicsTime of 0 means no stop has been chosen yet. Mode 1 picks a second in
                // 1..duration. Modes 2 and 3 pick within the first 30 or 15 minutes, or within the
                // whole item if it is shorter, and they reset the offset.
                if (it.graphics > 0) {
                    if (it.graphics == 1) {
                        if (it.graphicsTime == 0) {//只执行一次
                            val random = Random()
                            it.graphicsTime = random.nextInt(duration) + 1
                            Log.e("多少秒", "${it.graphicsTime}秒")
                        }
                    } else if (it.graphics == 2) {
                        if (it.graphicsTime == 0) {
                            mMiddleGraphRandomness = 0
                            val random = Random()
                            if (duration > 30 * 60) {
                                it.graphicsTime = random.nextInt(30 * 60) + 1
                            } else {
                                it.graphicsTime = random.nextInt(duration) + 1
                            }
                        }
                    } else if (it.graphics == 3) {
                        if (it.graphicsTime == 0) {
                            mMiddleGraphRandomness = 0
                            val random = Random()
                            if (duration > 15 * 60) {
                                it.graphicsTime = random.nextInt(15 * 60) + 1
                            } else {
                                it.graphicsTime = random.nextInt(duration) + 1
                            }
                        }
                    }
                    //当前进度随机进度时间相等时
                    if (current == it.graphicsTime + mMiddleGraphRandomness || !GraphicsCancel) {

                        Log.e("多少秒", "${it.graphicsTime}秒$current")
                        GraphicsCancel = false
                        if (current == it.graphicsTime) {
                            it.graphicsTime--
                        }
                        graphics()
                    }

                }


            }

        }

    }

    fun graphics() {
        // Pauses before the dialog opens. Failures leave GraphicsCancel false, so the playing-time
        // callback calls this again.
        zayPlayer.pause()
        context?.let { context ->
            CaptchaDialog.showCaptchaDialog(context, object : Captcha.CaptchaListener {
                override fun onAccess(time: Long): String {
                    (activity as? CurriculumDetailsActivity)?.let {
                        if (it.graphics == 2) {
                            // Moves the next stop one window further: graphicsTime plus 30 minutes
                            // for mode 2 or 15 for mode 3. Mode 1 adds nothing.
                            mMiddleGraphRandomness += it.graphicsTime + (30 * 60)
                        } else if (it.graphics == 3) {
                            mMiddleGraphRandomness += it.graphicsTime + (15 * 60)
                        }
                    }

                    GraphicsCancel = true

                    zayPlayer.start()
                    return ""
                }

                override fun onFailed(failCount: Int): String {
                    GraphicsCancel = false
                    return ""
                }

                override fun onMaxFailed(): String {
                    GraphicsCancel = false
                    return ""
                }
            })
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_seek_to ->
            {
                binding.layoutPlayedTime.visibility = View.GONE
                // Returns to the saved resume position and hides the banner.
                zayPlayer.seekTo(lastPlayTime)
            }
        }
    }

    /**
     * Despite the parameter names, onChangeMedia and onPaused pass the current position, then the
     * furthest allowed position, then the duration. onCompleted passes the duration all three
     * times.
     */
    interface OnStateChangedListener {
        fun onChangeMedia(lastPlayTime: Int, playedTime: Int, totalTime: Int)
        fun onCompleted(lastPlayTime: Int, playedTime: Int, totalTime: Int)
        fun onPaused(lastPlayTime: Int, playedTime: Int, totalTime: Int)
        fun onPlaying(currentTime: Int, totalTime: Int)
    }

}
