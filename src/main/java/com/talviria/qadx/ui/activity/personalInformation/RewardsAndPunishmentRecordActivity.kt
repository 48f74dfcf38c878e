/*
 * Shows the current user's promotion, reward and punishment records as a list. initViews runs
 * rewardsAndPunishments, which attaches the lazily built adapter and then requests the records by
 * the logged-in user's id. A 200 response fills the list; otherwise the adapter's empty view stays
 * in place.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityRewardsAndPunishmentRecordBinding
import com.talviria.qadx.databinding.PunishmentsLayoutBinding
import com.talviria.qadx.modelkt.Punishments
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.HttpURLConnection

class RewardsAndPunishmentRecordActivity : BaseActivityV2<ActivityRewardsAndPunishmentRecordBinding>() {


    override fun getTitleStringRes(): Int {
        return R.string.punishments
    }


    override fun initViews() {
        rewardsAndPunishments()
    }

    private fun rewardsAndPunishments() {
        binding.recyclerView.layoutManager= LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        val subscribe =
            RetrofitService.getNetService().rewardsAndPunishments(BaseApplication.getContext().dataLogin.user.id).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe({ response ->
                    if (response.statusCode == HttpURLConnection.HTTP_OK) {
                        // Replaces the whole list. Other status codes leave it unchanged, and
                        // errors are only printed.
                        mAdapter.setList(response.data)
                    }
                }) { throwable -> throwable.printStackTrace() }
        addDisposable(subscribe)
    }
    /**
     * Built on first access in rewardsAndPunishments, which is when the empty view is inflated
     * with the activity context.
     */
    private val mAdapter by lazy {
       object : BaseBindingQuickAdapter<Punishments, PunishmentsLayoutBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: Punishments
            ) {
                (holder.viewBinding as PunishmentsLayoutBinding).apply {
                    // Codes 0, 1 and 2 map to promotion, reward and punishment labels. Any other
                    // code leaves whatever text the recycled row already held.
                    when (item.type) {
                        0 -> type.text = "晋升"
                        1 -> type.text = "奖励"
                        2 -> type.text = "惩罚"
                    }
                    rewardsPunisTime.text = item.rewardsPunisTime
                    rewardsPunisContent.text = item.rewardsPunisContent
                    rewardsPunisCause.text = item.rewardsPunisCause
                    practicable.text = item.practicable
                }
            }
        }
           .also {
               // Reuses the empty work-experience layout, hiding its add button and changing its
               // message to say there are no promotion or reward and punishment records.
               it.setEmptyView(View.inflate(context, R.layout.empty_work_experience, null).apply {
                   findViewById<View>(R.id.addExperience).visibility=View.GONE
                   findViewById<TextView>(R.id.details).text="暂无晋升或奖惩记录"
               })
           }
    }
}
