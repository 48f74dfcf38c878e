/*
 * Shows one offline training plan. The plan arrives as a parcelable under the intent extra "data".
 * Its name, hours, time range and address fill the header straight away, and its planId drives a
 * network request for the rest. The reply sets the lecture notes title, the attendance text and
 * the teacher list. Teacher and notes sections are hidden when they are empty or when the request
 * returns a non-200 status. Tapping a teacher row opens AttentionDetailActivity, and tapping the
 * notes row opens PdfActivity.
 */
package com.talviria.qadx.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityBelowForDetailsBinding
import com.talviria.qadx.model.OfflinePlanBean
import com.talviria.qadx.modelkt.BelowfordetailsBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.dp2px
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.setShapeBg
import com.talviria.qadx.util.spaceItemDecoration
import com.talviria.qadx.util.transformPath
import io.reactivex.android.schedulers.AndroidSchedulers
import android.widget.TextView
import android.widget.ImageView

class BelowForDetailsActivity : BaseActivityV2<ActivityBelowForDetailsBinding>() {

    /**
     * Nullable because it is built in initViews. getData reaches it through a safe call, so the
     * list is only filled once initViews has assigned it.
     */
    private var mAdapter: BaseQuickAdapter<BelowfordetailsBase.TeacherInfo, BaseViewHolder>? =
        null

    // 现场讲师
    override fun initViews() {
        binding.withinTheRecyclerView.layoutManager =
            LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        mAdapter =
            object :
                BaseQuickAdapter<BelowfordetailsBase.TeacherInfo, BaseViewHolder>(R.layout.the_notes) {
                // Binds one teacher row: name, title, an 80f-cornered portrait, the follow button
                // style, and a click that opens that teacher's detail page.
                override fun convert(holder: BaseViewHolder, item: BelowfordetailsBase.TeacherInfo) {
                    val name = holder.getView<TextView>(R.id.name)
                    val title = holder.getView<TextView>(R.id.title)
                    val mfocus = holder.getView<TextView>(R.id.focus)
                    val single = holder.getView<RelativeLayout>(R.id.a_single)
                    name.text = item.name
                    title.text = item.title
                    holder.getView<ImageView>(R.id.portrait).loadImageSameCorners(item.headPhoto, 80f)

                    // 是否关注
                    if (item.isAttention == 1) {
                        mfocus.text = "√已关注"
                        mfocus.setTextColor(Color.parseColor("#ffb7b7b7"))
                        mfocus.setShapeBg(
                            0,
                            getColor2(R.color.info_hint_E7E7E7),
                            dp2px(1f).toFloat(),
                            dp2px(20f).toFloat()
                        )
                    } else {
                        mfocus.text = "+ 关注"
                        mfocus.setTextColor(Color.parseColor("#ffffff"))
                        mfocus.setShapeBg(
                            getColor2(R.color.blue),
                            0,
                            dp2px(1f).toFloat(),
                            dp2px(20f).toFloat()
                        )
                    }
                    single.setOnClickListener {
                        // relationId is sent as a String by joining item.id onto "". The "id"
                        // extra is the Int 1 for every teacher.
                        startActivity(Intent(context, AttentionDetailActivity::class.java)
                            .putExtra("relationId", "" + item.id)
                            .putExtra("id", 1)
                            .putExtra("name", item.name)
                            .putExtra("title", item.title)
                            .putExtra("img", item.headPhoto)
                        )
                    }
                }
            }
        binding.withinTheRecyclerView.adapter = mAdapter
        binding.withinTheRecyclerView.addItemDecoration(spaceItemDecoration(context, dp2px(10f)))
        // If the extra is missing, the header stays blank and no request is made.
        val dataBelowForDetails = this.intent.getParcelableExtra<OfflinePlanBean.RecordsEntity>("data")
        if (dataBelowForDetails != null) {
            binding.tvName.text = dataBelowForDetails.planName
            binding.tvTimeLength.text = "学时: " + dataBelowForDetails.learnHoursStr
            binding.tvTime.text = "时间: " + dataBelowForDetails.startTime + " ~ " + dataBelowForDetails.endTime
            binding.tvaddress.text = "地点: " + dataBelowForDetails.planAddress
            getData(dataBelowForDetails.planId)

        }
    }

    /**
     * Fetches plan details and observes them on the main thread, so the binding can be updated
     * inside the callbacks. The subscription is handed to addDisposable.
     */
    fun getData(planId: Int) {
        RetrofitService.getNetService().getBelowForDetails(planId)
            .observeOn(AndroidSchedulers.mainThread()).run {
                addDisposable(subscribe({ response ->
                    if (response.statusCode == 200) {
                        if (response.data != null) {
                            binding.tvTitle.text = response.data.lectureNotesName
                            // 0 and 1 map to the two attendance labels; any other value shows
                            // "--".
                            when (response.data.isAttendance) {
                                0 -> binding.attendance.text = "缺勤"
                                1 -> binding.attendance.text = "出勤"
                                else -> binding.attendance.text = "--"
                            }
                            // Sections are only ever hidden here, never shown again. setList still
                            // runs with the empty teacher list.
                            if (response.data.teacherInfo.isEmpty()) binding.lecturer.visibility = View.GONE
                            if (TextUtils.isEmpty(response.data.lectureNotesUrl)) binding.notes.visibility = View.GONE
                            mAdapter?.setList(response.data.teacherInfo)
                            // The listener captures response.data, so the PDF path is taken from
                            // this reply when the row is clicked.
                            binding.aSingle.setOnClickListener {
                                startActivity(Intent(activity, PdfActivity::class.java)
                                    .putExtra("data", transformPath(response.data.lectureNotesUrl))
                                )
                            }
                        }

                    } else {
                        binding.lecturer.visibility = View.GONE
                        binding.notes.visibility = View.GONE
                    }


                }, { error ->
                    error.printStackTrace()
                    // On failure the stack trace is printed and a request-error tip is shown. Both
                    // sections keep their current visibility.
                    Tips.RequestError(activity)
                }))
            }

    }

    override fun getTitleStringRes() = R.string.below_for_details
}
