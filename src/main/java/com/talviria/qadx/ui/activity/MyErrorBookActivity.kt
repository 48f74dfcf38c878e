/*
 * Shows the user's wrong-question book. Each onResume fetches overview statistics, and showData
 * fills three count labels, draws a pie chart of practised versus remaining questions and picks
 * which practice mode the buttons launch. The chart is styled once in initViews, and setData
 * rebuilds its data on every fetch. View tags carry values to the click listener: the
 * wrong-question total sits on tvPracticedTotal and the click type on btnContinue, and the
 * listener reads them before it opens the answering page with a "click_type" extra.
 */
package com.talviria.qadx.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityMyErrorBookBinding
import com.talviria.qadx.model.ErrorBookStatisticsModel
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.TipsDialog
import com.talviria.qadx.util.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class MyErrorBookActivity : BaseActivityV2<ActivityMyErrorBookBinding>() {

    fun actionStart(context: Context){
        val intent = Intent(context,MyErrorBookActivity::class.java)
        context.startActivity(intent)
    }



    override fun initViews() {

        binding.btnContinue.setOnClickListener(clickListener)
        binding.btnAgain.setOnClickListener(clickListener)

        // Both buttons stay disabled until showData runs, because the click listener casts tags
        // that only showData assigns.
        binding.btnContinue.isEnabled = false
        binding.btnAgain.isEnabled = false
        initPieChart()
    }

    override fun getTitleStringRes(): Int {
        return R.string.my_error_book
    }


    override fun onResume() {
        super.onResume()
        // Refetches each time the screen returns to the foreground, for example after the
        // answering page closes, so the counts and chart are rebuilt from fresh data.
        getData()
    }

    private val clickListener = View.OnClickListener { view ->
        when(view.id){
            R.id.btn_again ->{
                // Type 3 is sent only after the user confirms this dialog, which warns that
                // earlier practice records will be overwritten.
                TipsDialog.instance.showContent(this,"温馨提示","您确认要重新练习吗？之前的练习记录将被覆盖。",
                    cancelBtnColor = "#E6000000"){
                    jumpAnswerPage(3)
                }
            }
            R.id.btn_continue ->{
                // The tag holds the wrong-question total, not the practised count shown in this
                // label; with zero wrong questions a toast appears instead.
                if ((binding.tvPracticedTotal.tag as Int) <= 0) {
                    ToastUtil.show("暂无错题可以练习")
                }else{
                    jumpAnswerPage((binding.btnContinue.tag as Int))
                }
            }
        }
    }

    fun jumpAnswerPage(clickType:Int){
        val intent = Intent(this@MyErrorBookActivity, WrongBookAnsweringPageActivity::class.java)
        intent.putExtra("click_type", clickType)
        startActivity(intent)
    }



    fun initPieChart(){
        binding.chart.setCenterTextColor(resources.getColor(R.color.black_333333))
        binding.chart.setCenterTextSize(18f)
        binding.chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        binding.chart.getDescription().setEnabled(false)
        binding.chart.setDragDecelerationFrictionCoef(0.95f)
        binding.chart.setDrawHoleEnabled(true)
        binding.chart.setHoleColor(Color.WHITE)
        binding.chart.setTransparentCircleColor(Color.WHITE)
        //内径
        binding.chart.setHoleRadius(58f)
        binding.chart.setTransparentCircleRadius(60f)
        binding.chart.setDrawCenterText(true)
        binding.chart.setRotationEnabled(true)
        binding.chart.setHighlightPerTapEnabled(true)
        binding.chart.animateY(1400)
        binding.chart.setEntryLabelColor(R.color.colorAccent)
        binding.chart.setEntryLabelTextSize(12f)
    }

    /**
     * count is the unpractised remainder and range the practised number; the centre text is range
     * over their sum, e.g. count 6 and range 4 give "40.00".
     */
    private fun setData(count:Int,range:Int) {
        var per = String.format("%.2f",(range.toDouble()/(count+range)*100))
        // With both counts zero the division is 0/0, which formats as "NaN", so the text falls
        // back to "0".
        if ("NaN" == per) per = "0"
        binding.chart.centerText = "您已练习\n$per%"
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(range.toFloat(), "已练习"))
        entries.add(PieEntry(count.toFloat(), "错题总数"))
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        // Colours are assigned in entry order, so the practised slice is blue and the remaining
        // slice green.
        dataSet.setColors(*intArrayOf(resources.getColor(R.color.pie_blue), resources.getColor(R.color.pie_green)))
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(binding.chart))
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.WHITE)
        binding.chart.data = data
        binding.chart.highlightValues(null)
        // Together with PercentFormatter, each slice shows its share of the whole rather than its
        // raw count.
        binding.chart.setUsePercentValues(true)
        binding.chart.setDrawEntryLabels(!binding.chart.isDrawEntryLabelsEnabled)
        binding.chart.invalidate()
    }


    fun showData(data:ErrorBookStatisticsModel){
        binding.tvErrorTotal.text = "${data.wrongQuestionTotal}道题"
        binding.tvPracticedTotal.text = "${data.practicedNum}道题"
        binding.tvTodayaddTotal.text = "${data.todayAddNum}道题"

        setData(data.wrongQuestionTotal - data.practicedNum,data.practicedNum)
        binding.tvPracticedTotal.tag = data.wrongQuestionTotal

        binding.btnContinue.isEnabled = true
        binding.btnAgain.isEnabled = true

        // Once anything is practised, the restart button appears and continue sends type 2;
        // otherwise only the start button shows and sends type 1.
        if(data.practicedNum > 0){
            binding.btnAgain.visibility = View.VISIBLE
            binding.btnContinue.text = "继续练习"
            binding.btnContinue.tag = 2
        }else{
            binding.btnAgain.visibility = View.GONE
            binding.btnContinue.text = "开始练习"
            binding.btnContinue.tag = 1
        }

    }

    fun getData(){
        val observable = RetrofitService.getNetService().getUserWrongQuestionBookOverview()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribe({ response ->
            if(response.statusCode == 200){
                showData(response.data)
            }else{
                ToastUtil.show(response.errorInfo)
            }
        }) { throwable -> throwable.printStackTrace() })
    }


}
