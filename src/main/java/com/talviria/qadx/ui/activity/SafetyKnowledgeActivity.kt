/*
 * Shows a safety-knowledge screen with a radar chart, a horizontal list of safety videos, learning
 * statistics and a shareable training-record card. initViews builds the list, a popup dialog and
 * the chart, then loads the videos. Every onResume reloads the statistics and re-attaches the
 * share button. That button fetches the card data and opens a dialog. From the dialog, a bitmap of
 * the card's layout is sent to WeChat chat or Moments through the Umeng share listener.
 */
package com.talviria.qadx.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivitySafetyKnowledgeBinding
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.modelkt.BrushitsafelyBase
import com.talviria.qadx.modelkt.ClockInBase
import com.talviria.qadx.modelkt.Share
import com.talviria.qadx.modelkt.StatisticalBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.videopage.FlipVideoActivity
import com.talviria.qadx.ui.view.PlayDialog
import com.talviria.qadx.util.ClickCheck
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageCircle
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.setShapeBg

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

/**
 * 安全知识
 */
class SafetyKnowledgeActivity : BaseActivityV2<ActivitySafetyKnowledgeBinding>() {
    /**
     * Refers to the date text inside the popup inflated in initViews. It stays null until then, so
     * the ?. in getLearningStatistical skips that text while no popup exists.
     */
    var tvTipDate: TextView? = null;
    /**
     * Six radar axis labels, in the same order as the six entries added in setData. The x-axis
     * formatter picks one by entry index.
     */
    private val mActivities = arrayOf(
        "安全理念", "隐患排查",
        "安全互助", "应急处置", "安全作业", "风险辨识"
    )
    /**
     * Popup built once in initViews from clock_in_the_pop_up. getClockIn shows it when the
     * server's data is not -1, and its determine button dismisses it.
     */
    var mMyDialog: PlayDialog? = null
    /**
     * Share-card dialog, replaced by a new instance on every successful trainingRecords response.
     * The cancel button dismisses it, and so does a successful share in umShareListener.
     */
    var mMyDialog3: PlayDialog? = null
    var list: List<RadarEntry>? = null;
    /**
     * Created on first access, which is in initViews when it is set on the RecyclerView. Its items
     * are replaced wholesale by getSecurityVideo.
     */
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<BrushitsafelyBase.CourseCommonVOS, BaseViewHolder>(R.layout.brush_it_safely) {
            /**
             * Binds one video card: title, a duration formatted as minutes and seconds, and a
             * cover image with 8f corners. Tapping the card opens FlipVideoActivity with the
             * course's ids and HLS URLs.
             */
            override fun convert(holder: BaseViewHolder, item: BrushitsafelyBase.CourseCommonVOS) {
                val textViewtitle = holder.getView<TextView>(R.id.title)
                val textViewtime = holder.getView<TextView>(R.id.time)
                val imageViewfigure: ImageView =
                    holder.getView<ImageView>(R.id.figure)
                val rlayout = holder.getView<RelativeLayout>(R.id.rlayout)
                textViewtitle.setText(item.courseName)
                textViewtime.setText(millisecondsToMinuteSecondStr(item.duration))
                imageViewfigure.loadImageSameCorners(item.coverImage, 8f);
                rlayout.setOnClickListener {
                    // Taps that ClickCheck.isFastClick1000 flags are ignored, so repeated taps do
                    // not start several players.
                    if (!ClickCheck.isFastClick1000()) {
                        val intent= Intent(activity, FlipVideoActivity::class.java)
                        intent.putExtra("sourceId",item.sourceId)
                        intent.putExtra("name",item.courseName)
                        intent.putExtra("course_Id",item.courseId)
                        intent.putExtra("hlsPlayUrlDtos",item.hlsPlayUrlDtos)
                        intent.putExtra("MyCultureActivity",1)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Sets up the horizontal video list, the popup dialog and the radar chart, then starts the
     * video request.
     */
    override fun initViews() {
        val layoutManager= LinearLayoutManager(activity)
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager=layoutManager
        binding.recyclerView.adapter=mAdapter
        // Inflated with no parent; the view's only owner is mMyDialog.
        val inflate = layoutInflater.inflate(R.layout.clock_in_the_pop_up, null)
        tvTipDate= inflate.findViewById(R.id.tv_tip_date)
        mMyDialog = PlayDialog(activity, 1000, 0, inflate, R.style.dialog)
        inflate.findViewById<TextView>(R.id.determine)
            .setOnClickListener { mMyDialog?.dismiss() }
        InitialDimensionDiagram()
        getSecurityVideo()
    }

    /**
     * Only a successful share closes the share-card dialog. Errors and cancels just show a toast
     * and leave the dialog open for another try.
     */
    private val umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@SafetyKnowledgeActivity, "分享成功", Toast.LENGTH_LONG).show()
            mMyDialog3?.dismiss()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Toast.makeText(this@SafetyKnowledgeActivity, "分享失败" + t.message, Toast.LENGTH_LONG)
                .show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(this@SafetyKnowledgeActivity, "分享取消", Toast.LENGTH_LONG).show()
        }
    }

    override fun getTitleStringRes(): Int {
        return R.string.safety_knowledge
    }

    /**
     * Statistics are reloaded each time the screen returns to the front. The share click listener
     * is set again, replacing the previous one.
     */
    override fun onResume() {
        super.onResume()
        getLearningStatistical()
        binding.share.setOnClickListener { trainingRecords() }
    }

    /**
     * Any mType other than 1 falls through to WEIXIN_CIRCLE: 1 shares to a WeChat chat and 2 to
     * Moments. The same bitmap serves as both the image and its thumbnail.
     */
    private fun sendWX(mType: Int, bmp: Bitmap) {
        val mData: SHARE_MEDIA
        mData = if (mType == 1) {
            SHARE_MEDIA.WEIXIN
        } else {
            SHARE_MEDIA.WEIXIN_CIRCLE
        }
        val image = UMImage(activity, bmp)
        image.setThumb(UMImage(activity, bmp))
        ShareAction(activity).setPlatform(mData)
            .withText("分享测试").withMedia(image).setCallback(umShareListener)
            .share()
    }

    /**
     * Styles the radar web in light grey on a transparent background. setData runs before
     * animateXY so the animation has entries to draw.
     */
    private fun InitialDimensionDiagram() {
        binding.chart.setBackgroundColor(Color.parseColor("#00000000"))
        binding.chart.getDescription().setEnabled(false)

        binding.chart.setWebLineWidth(1f)
        binding.chart.setWebColor(Color.LTGRAY)
        binding.chart.setWebLineWidthInner(1f)
        binding.chart.setWebColorInner(Color.LTGRAY)
        binding.chart.setWebAlpha(100)
        setData()
        binding.chart.animateXY(1400, 1400, Easing.EaseInOutQuad)
        val xAxis: XAxis =
            binding.chart.getXAxis()
        xAxis.textSize = 7f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                // The formatter receives the entry index as a float, e.g. 2f gives the third
                // label. The modulo wraps any index past 5 back to the start, e.g. 6 maps to index
                // 0.
                return mActivities[value.toInt() % mActivities.size]
            }
        }
        xAxis.setTextColor(Color.parseColor("#ffffff"))
        val yAxis: YAxis =
            binding.chart.getYAxis()
        // The fixed range 0–80 matches the largest entry, so the 80 value reaches the outer web
        // ring. Labels are hidden, so the text size only affects spacing.
        yAxis.setLabelCount(6, false)
        yAxis.textSize = 19f
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 80f
        yAxis.setDrawLabels(false)
    }

    /**
     * Fills the chart with six fixed scores in label order: 70, 70, 50, 70, 70, 80. The first
     * label gets 70, and the sixth gets 80, which touches the outer ring. No server data feeds the
     * chart.
     */
    private fun setData() {
        val list = ArrayList<RadarEntry>()
        list.add(RadarEntry(70f))
        list.add(RadarEntry(70f))
        list.add(RadarEntry(50f))
        list.add(RadarEntry(70f))
        list.add(RadarEntry(70f))
        list.add(RadarEntry(80f))
        val set1 = RadarDataSet(list, "")
        set1.color = Color.parseColor("#ffffff")
        set1.fillColor = Color.parseColor("#ffffff")
        set1.setDrawFilled(false)
        set1.fillAlpha = 180
        set1.lineWidth = 2f
        // This later call wins, so the area is drawn filled with white at alpha 180.
        set1.setDrawFilled(true)
        val sets: MutableList<IRadarDataSet> =
            ArrayList()
        sets.add(set1)
        val data = RadarData(sets)
        data.setValueTextSize(1f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        // Replaces any existing chart data and redraws immediately.
        binding.chart.setData(data)
        binding.chart.getLegend().isEnabled = false
        binding.chart.invalidate()
    }

    /**
     * 每日打卡
     */
    private fun getClockIn() {
        val navigator: Observable<ClockInBase> = RetrofitService.getNetService().getClockIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            navigator.subscribe(
                Consumer<ClockInBase> { base ->
                    if (base.statusCode == 200) {
                        if (base.data != -1) {
                            mMyDialog?.show()
                        }
                    }
                },
                Consumer<Throwable> { throwable -> throwable.printStackTrace() }
            )
        )
    }

    /**
     * 学习统计
     */
    private fun getLearningStatistical() {
        // Response handling runs on the main thread. Only status 200 updates the views: the day
        // count goes to the page and the popup, and learnTime goes through hours(). Errors are
        // only printed.
        val observable =
            RetrofitService.getNetService().learningStatistical
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe(
                Consumer<CommonResponse<StatisticalBase>> { response ->
                    if (response.statusCode == 200) {
                        val base = response.data
                        binding.clockInDay.setText("${base.dayNum}天")
                        tvTipDate?.setText("恭喜你！你已经累计学习安全知识${base.dayNum}天。")
                        // Seconds become hours, rounded half-up to two places. For example, 5400
                        // gives 1.5 and then "1.50", and 4000 gives 1.111… and then "1.11".
                        val hours =
                            BigDecimal(hours(base.learnTime.toDouble())).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toString()
                        binding.learningTime.setText("${hours}小时")
                    }
                },
                Consumer<Throwable> { throwable -> throwable.printStackTrace() }
            )
        )
    }

    /**
     * 获取安全小视频列表
     */
    private fun getSecurityVideo() {
        // Both the success and error paths hide the progress dialog, so it cannot stay on screen
        // after the request ends.
        showProgressDialog("")
        val observable =
            RetrofitService.getNetService().securityVideo
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe(
                Consumer<CommonResponse<BrushitsafelyBase>> { response ->
                    hideProgressDialog()
                    if (response.statusCode == 200) {
                        // Replaces the whole list with the server's courses.
                        mAdapter.setList(response.data.courseCommonVOS);
                        // The news click listener only exists after a successful load. It keeps
                        // this response and always opens its first news item. With an empty news
                        // list, the click does nothing.
                        binding.newsAndInformation.setOnClickListener {
                            if (!response.data.newsVoList.isEmpty()) {
                                val intent = Intent(activity, WebViewActivity::class.java)
                                intent.putExtra("type", "10")
                                intent.putExtra("id", response.data.newsVoList[0].newsId)
                                startActivity(intent)
                            }
                        }
                    }
                },
                Consumer<Throwable> { e ->
                    hideProgressDialog()
                    e.printStackTrace()
                }
            )
        )
    }

    /**
     * Divides by 3600, e.g. 7200 becomes 2.0.
     */
    private fun hours(ss: Double): Double {
        return ss / 60 / 60
    }

    /**
     * Treats the input as whole seconds. Integer division gives the minutes, and the remainder
     * gives the seconds; each is zero-padded below 10. For example, 65 gives "01:05", 600 gives
     * "10:00", and 6000 gives "100:00".
     */
    fun millisecondsToMinuteSecondStr(ms: Int): String {
        var minutes = ms / 60
        var second = ms - 60 * minutes
        var time = "${if (minutes < 10) "0${minutes}:" else "${minutes}:"}"
        if (second < 10) {
            time += "0${second}"
        } else {
            time += "${second}"
        }
        return time
    }

    /**
     *
     *分享培训记录
     */
    private fun trainingRecords() {
        // Each successful response inflates a fresh share layout and builds a new dialog for it.
        // The day cells, texts and images are filled from the Share data before the dialog is
        // shown.
        val observable =
            RetrofitService.getNetService().share()
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe(
                Consumer<CommonResponse<Share>> { response ->
                    if (response.statusCode == 200) {
                        val data: Share = response.data
                        val inflate = View.inflate(context, R.layout.share, null)
                        mMyDialog3 = PlayDialog(activity, 1000, 0, inflate, R.style.DialogActivity)
                        inflate.findViewById<TextView>(R.id.title).setText(data.baseOrgName)
                        val views = listOf<TextView>(
                            inflate.findViewById(R.id.week_1),
                            inflate.findViewById(R.id.week_2),
                            inflate.findViewById(R.id.week_3),
                            inflate.findViewById(R.id.week_4),
                            inflate.findViewById(R.id.week_5),
                            inflate.findViewById(R.id.week_6),
                            inflate.findViewById(R.id.week_7)
                        )

                        // i counts the seven cells from 1 to 7. The cell whose position equals
                        // weekDay gets a black shape background and all others a transparent one.
                        // A weekDay outside 1–7 highlights none.
                        var i = 0
                        views.forEach {
                            i++
                            if (i == data.weekDay) {
                                it.setShapeBg(
                                    Color.BLACK,
                                    0,
                                    1f.dp2px().toFloat(),
                                    20f.dp2px().toFloat()
                                )
                            } else {
                                it.setShapeBg(
                                    Color.TRANSPARENT,
                                    0,
                                    1f.dp2px().toFloat(),
                                    20f.dp2px().toFloat()
                                )
                            }
                        }
                        //用户名称
                        inflate.findViewById<TextView>(R.id.userName).setText(data.userName)
                        //获得日期
                        inflate.findViewById<TextView>(R.id.day).setText("${data.monthDay}")
                        //当月当年日期
                        inflate.findViewById<TextView>(R.id.years).setText(data.currentDate)
                        //已打卡天数  累计学习安全知识
                        inflate.findViewById<TextView>(R.id.clock_in_day).setText("${data.dayNum}天")
                        //学习时间
                        inflate.findViewById<TextView>(R.id.learning_time).setText("${data.learnTime}小时")
                        // The text fields above show the response values directly. learnTime here
                        // gets only an hours suffix, without the hours() conversion used in
                        // getLearningStatistical.
                        inflate.findViewById<ImageView>(R.id.portrait).loadImageCircle(data.headPath)
                        inflate.findViewById<ImageView>(R.id.safteySloganUrl).loadImageSameCorners(data.safteySloganUrl,8f)
                        val friends = inflate.findViewById<ImageView>(R.id.circle_of_friends)
                        // This layout is the region captured as the shared bitmap, so only views
                        // inside it appear in the shared image.
                        val share_figure = inflate.findViewById<RelativeLayout>(R.id.share_figure)
                        val chum = inflate.findViewById<ImageView>(R.id.chum)
                        inflate.findViewById<TextView>(R.id.cancel).setOnClickListener {
                            mMyDialog3?.dismiss()
                        }
                        mMyDialog3?.show()
                        // The chum button captures share_figure through its drawing cache and
                        // shares the result to a WeChat chat (type 1).
                        chum.setOnClickListener { //第一步: 设置允许保存视图
                            share_figure.isDrawingCacheEnabled = true

                            //第二步: 执行构建视图
                            share_figure.buildDrawingCache()

                            //第三步: 获取视图的缓存bitmap
                            val bitmap =
                                share_figure.drawingCache
                            sendWX(1, bitmap)
                        }
                        // The friends button makes the same capture as chum, but shares to WeChat
                        // Moments (type 2).
                        friends.setOnClickListener { //第一步: 设置允许保存视图
                            share_figure.isDrawingCacheEnabled = true

                            //第二步: 执行构建视图
                            share_figure.buildDrawingCache()

                            //第三步: 获取视图的缓存bitmap
                            val bitmap =
                                share_figure.drawingCache
                            sendWX(2, bitmap)
                        }
                    }
                },
                Consumer<Throwable> { throwable -> throwable.printStackTrace() }
            )
        )
    }
}
