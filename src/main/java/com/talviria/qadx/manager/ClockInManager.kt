/*
 * Fetches today's clock-in status from the network, caches it as a boolean in the "clockOfDay"
 * shared preferences and posts the status code on the "event_colock_change" bus. When the server
 * reports code 0, a dialog opens. If there is a voice clip, the user plays it to its end; if not,
 * the user taps the button. Either way doClockIn runs, which stores the day as clocked and posts 1
 * on the same bus. A later tap on the finished button closes the dialog and opens
 * SafetyKnowledgeActivity, and check must run first because it sets the context and auto-start
 * flag the dialog reads.
 */
package com.talviria.qadx.manager

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ClockInDayLayoutBinding
import com.talviria.qadx.databinding.ClockInDayTrendsLayoutBinding
import com.talviria.qadx.model.ClockInModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.SafetyKnowledgeActivity
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.ViewDrawUtils
import com.talviria.qadx.util.loadImageGifFit
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.transformPath
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

class ClockInManager {
    companion object {
        /**
         * Single shared instance built on first access, so mContext and isMs hold whatever the
         * most recent check call set.
         */
        val intance: ClockInManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ClockInManager()
        }
    }

    /**
     * Assigned only in check. Reading a lateinit before assignment throws, so check has to come
     * before any dialog is built.
     */
    private lateinit var mContext: Context
    /**
     * Created lazily by addDisposable and holds every network subscription this manager starts.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * When true, the dialog presses its own clock-in button one second after it is built.
     */
    private var isMs = false

    //添加RxJava2订阅的东西到统一管理里面
    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable!!)
    }

    //清除RxJava订阅的内容
    private fun clearDisposable() {
        if (mCompositeDisposable != null) {
            if (mCompositeDisposable == null) return
            mCompositeDisposable!!.clear()
        }
    }

    /**
     * The file name and the key are the same string. apply writes to disk in the background but
     * updates the in-memory map at once, so getClockState sees the new value straight away.
     */
    fun putClocked(clockState: Boolean) {
        val sp = BaseApplication.getContext().getSharedPreferences("clockOfDay", Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putBoolean("clockOfDay", clockState)
        edit.apply()
    }

    /**
     * 当前是否打卡了
     */
    fun getClockState(): Boolean {
        val sp = BaseApplication.getContext().getSharedPreferences("clockOfDay", Context.MODE_PRIVATE)
        // Returns false when nothing has been stored yet.
        return sp.getBoolean("clockOfDay", false)
    }

    /**
     * Must come before checkRequest so that the dialog has a context to inflate with and to start
     * activities from.
     */
    fun check(context: Context, isMs: Boolean) {
        mContext = context
        this.isMs = isMs
        checkRequest()
    }

    fun checkRequest() {
        addDisposable(RetrofitService.getNetService().clockInOfDay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-200 status changes nothing. With 200, code 1 stores clocked, any other
                    // code stores not clocked, and the raw code is posted to listeners.
                    if (it.statusCode == 200) {
                        putClocked(it.data.code == 1)
                        LiveEventBus.get("event_colock_change", Int::class.java)
                                .post(it.data.code)
                        // Only code 0 opens the dialog; for example, code 1 is stored and posted
                        // but shows nothing.
                        if (it.data.code == 0) {
                            showDialogNew(it.data)
                        }
                    }
                }, {
                    // Errors are only printed, so the stored flag keeps its previous value.
                    it.printStackTrace()
                }))
    }

    private fun showDialog(data: ClockInModel) {
        val binding = ClockInDayLayoutBinding.inflate(LayoutInflater.from(mContext))
        val dialog = PlayDialog(mContext, 0, 0, binding.root, R.style.DialogActivityTheme)

        ViewDrawUtils.viewWidthFindHeight(binding.rlContent, 0.9290617848970252)
        ViewDrawUtils.viewWidthFindHeight(binding.ivCover, 1.7763578274760383)

        binding.rlClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvSubTitle.text = if (TextUtils.isEmpty(data.lookUp)) "" else data.lookUp
        binding.ivCover.loadImageSameCorners(data.imageUrl, 6f, R.drawable.transparent)

        binding.tvClockIn.setOnClickListener {
            dialog.dismiss()
            mContext.startActivity(Intent(mContext, SafetyKnowledgeActivity::class.java))
        }

        dialog.show()
        val window: Window? = dialog.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            params.width = BaseApplication.widthPixels
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (window != null) {
            window.attributes = params
        }
    }

    private fun showDialogNew(data: ClockInModel) {
        val binding = ClockInDayTrendsLayoutBinding.inflate(LayoutInflater.from(mContext))
        val dialog = PlayDialog(mContext, 0, 0, binding.root, R.style.DialogActivityTheme)

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.ivCat.loadImageGifFit(R.mipmap.clock_in_cat)

        // TextUtils.isEmpty is true for null as well as "", so a missing lookUp hides the label;
        // otherwise a full-width colon is appended.
        if (!TextUtils.isEmpty(data.lookUp)) {
            binding.tvUser.text = data.lookUp + "："
            binding.tvUser.visibility = View.VISIBLE
        } else {
            binding.tvUser.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.slogan)) {
            binding.tvContent.text = data.slogan
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }

        // Chooses between two button flows: play the clip and then finish when there is a clip, or
        // a plain two-tap flow when there is none.
        var isHaveVoice = !TextUtils.isEmpty(data.voiceUrl)
        val player: MediaPlayer = MediaPlayer()
        if (isHaveVoice) {
            player.setDataSource(transformPath(data.voiceUrl))
            // prepareAsync() returns at once; the OnPreparedListener set below is invoked on this
            // thread's looper once the player is ready, and that is what sets isPrepared. A failed
            // prepare is consumed, so it doesn't reach onCompletion and clock in unplayed.
            player.setOnErrorListener { _, _, _ -> true }
            player.prepareAsync()
        }

        // One timer per dialog; in the shown code it is cancelled only in onCompletion.
        val timer = Timer()
        // Flags captured by the listeners and the click handler; each new dialog starts with both
        // false.
        var isPrepared = false
        var isFinished = false
        if (isHaveVoice) {
            player.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    isPrepared = true
                    // The bar's maximum becomes the clip length in milliseconds, or 100 if the
                    // player argument is null.
                    binding.progress.max = mp?.duration ?: 100
                }
            })
            player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                // Fills the bar, swaps the progress row for the finished button and clocks in
                // before releasing the player. The next tap then takes the isFinished branch.
                override fun onCompletion(mp: MediaPlayer?) {
                    binding.progress.progress = mp?.duration ?: 100
                    binding.rlProgress.visibility = View.GONE
                    binding.btnClockIn.visibility = View.VISIBLE
                    binding.btnClockIn.text = " — 完成打卡 — "
                    isFinished = true
                    doClockIn()
                    mp?.stop()
                    mp?.release()
                    timer.cancel()
                }
            })
        }
        if (isMs) {
            // The posted click runs after setOnClickListener below, so it reaches the handler. If
            // a clip is not prepared within that second, the automatic click does nothing.
            Handler().postDelayed({
                binding.btnClockIn.performClick()
            }, 1000)
        }
        binding.btnClockIn.setOnClickListener {
            if (isHaveVoice) {
                if (!isFinished) {
                    // Taps that come before onPrepared fires are ignored, so the button does
                    // nothing until the clip is ready.
                    if (isPrepared) {
                        binding.rlProgress.visibility = View.VISIBLE
                        binding.btnClockIn.visibility = View.GONE
                        player.start()
                        binding.tvContent.start(binding.tvContent.text.toString())

                        // Polls every 100 ms on the timer's own thread and copies the playback
                        // position into the bar while the clip is playing.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                if (player.isPlaying) {
                                    binding.progress.setProgress(player.currentPosition)
                                }
                            }
                        }, 0, 100)
                    }
                } else {
                    dialog.dismiss()
                    mContext.startActivity(Intent(mContext, SafetyKnowledgeActivity::class.java))
                }
            } else {
                // With no clip, the first tap clocks in and relabels the button; the second tap
                // closes the dialog and opens the knowledge screen.
                if (isFinished) {
                    dialog.dismiss()
                    mContext.startActivity(Intent(mContext, SafetyKnowledgeActivity::class.java))
                } else {
                    isFinished = true
                    binding.btnClockIn.text = " — 完成打卡 — "
                    doClockIn()
                }
            }
        }

        // After show, the window is widened to BaseApplication's screen width and given a
        // transparent background, so only the inflated layout's own shape is visible.
        dialog.show()
        val window: Window? = dialog.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            params.width = BaseApplication.widthPixels
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (window != null) {
            window.attributes = params
        }
    }

    /**
     * Sends the clock-in request on the io scheduler and handles the reply on the main thread.
     */
    private fun doClockIn() {
        addDisposable(RetrofitService.getNetService().clockIn
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a 200 status with data other than -1 counts. Then the day is stored as
                    // clocked and 1 is posted, the same code checkRequest posts for a clocked day;
                    // anything else leaves the stored flag unchanged.
                    if (it.statusCode == 200 && it.data != -1) {
                        putClocked(true)
                        LiveEventBus.get("event_colock_change", Int::class.java)
                                .post(1)
                    }
                }, {
                    it.printStackTrace()
                }))
    }
}
