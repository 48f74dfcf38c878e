/*
 * Builds the user's personal archive screen from three network requests. initViews sets up two
 * non-scrolling lists and starts getPersonalFile and getConfiguration. getPersonalFile fills the
 * profile views and stores the result in the shared companion field. getConfiguration fills the
 * section list and then calls getCustomFieldData, which splits custom fields into picture entries,
 * reached through an appended "custom_pic" row, and the rest, shown in customAdapter. signatureUrl
 * goes back and forth with ArchivesSignActivity under request code 2.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.githang.statusbar.StatusBarCompat
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.databinding.ActivityMyFilesBinding
import com.talviria.qadx.databinding.FileLayoutBinding
import com.talviria.qadx.model.CustomFieldModel
import com.talviria.qadx.modelkt.ArchivesBase
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.ArchivesSignActivity
import com.talviria.qadx.ui.activity.CustomPicFieldActivity
import com.talviria.qadx.ui.adapter.CustomFieldShowAdapter
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.loadImageSameCorners
import com.talviria.qadx.util.ScrollerLinearLayoutManager
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The binding type parameter gives the layout whose views are reached through binding in initViews
 * and getPersonalFile.
 */
class MyFilesActivity : BaseActivityV2<ActivityMyFilesBinding>() {

    companion object {
        /**
         * Holds the last successfully fetched archive. It is null until getPersonalFile gets a 200
         * response, and it can be read without an instance, so it keeps its value after this
         * screen is closed.
         */
        @JvmStatic
        var archivesBase: ArchivesBase? = null
    }

    /**
     * Shows every custom field whose fieldType is not 8. getCustomFieldData fills it after
     * splitting the response.
     */
    private val customAdapter by lazy { CustomFieldShowAdapter() }
    //自定义图片字段
    var customePicList: ArrayList<CustomFieldModel> = ArrayList()
    /**
     * Each item is a section key string from the configuration response. convert maps each key to
     * an icon, a title and a destination screen. A key that matches none of the ten known values
     * gets no icon or title set here, and tapping its jump view does nothing.
     */
    private val mAdapter: BaseBindingQuickAdapter<String, FileLayoutBinding> by lazy {
        object :
            BaseBindingQuickAdapter<String, FileLayoutBinding>() {
            override fun convert(
                helper: BaseBindingHolder,
                item: String
            ) {
                // The same row binding is used both for the label and for the click listener set
                // below.
                val dataBinding = helper.getViewBinding<FileLayoutBinding>()
                // These are independent if checks, not a chain, but the keys are distinct, so at
                // most one block runs for a given item.
                if (item == "userInfo") {
                    dataBinding.position.setBackgroundResource(R.mipmap.identity_card_fill)
                    dataBinding.title.text = "身份证"
                }
                if (item == "certificatesInfo") {
                    dataBinding.position.setBackgroundResource(R.mipmap.xueli)
                    dataBinding.title.text = "学历证书或资格证明"
                }
                if (item == "workExperience") {
                    dataBinding.position.setBackgroundResource(R.mipmap.gongwenbao)
                    dataBinding.title.text = "工作经历"
                }
                if (item == "trainingRecords") {
                    dataBinding.position.setBackgroundResource(R.mipmap.chukoutuishui_chukoupeixun)
                    dataBinding.title.text = "培训记录"
                }
                if (item == "assessmentRecord") {
                    dataBinding.position.setBackgroundResource(R.mipmap.shequkaohe)
                    dataBinding.title.text = "考核记录"
                }
                if (item == "violationsRecord") {
                    dataBinding.position.setBackgroundResource(R.mipmap.wei)
                    dataBinding.title.text = "违规违章记录"
                }
                if (item == "userCertificate") {
                    dataBinding.position.setBackgroundResource(R.mipmap.zhengshu)
                    dataBinding.title.text = "获得证书"
                }
                if (item == "rewordRecord") {
                    dataBinding.position.setBackgroundResource(R.mipmap.jinshenglixiang)
                    dataBinding.title.text = "晋升或奖惩记录"
                }
                if (item == "otherInfo") {
                    dataBinding.position.setBackgroundResource(R.mipmap.qita)
                    dataBinding.title.text = "其它补充材料"
                }
                if (item == "custom_pic") {
                    dataBinding.position.setBackgroundResource(R.mipmap.icon_custom_pic)
                    dataBinding.title.text = "自定义图片字段"
                }
                // The listener is set again on every bind and replaces the earlier one, so a
                // recycled row always opens the screen for its current key. Only the userInfo,
                // certificatesInfo and otherInfo targets get the extra "type" = 1. custom_pic
                // passes the current customePicList as a read-only view.
                dataBinding.jump.setOnClickListener {
                    when (item) {
                        "userInfo" ->   startActivity(
                            Intent(
                                getActivity(),
                                IdCardActivity::class.java
                            ).putExtra("type", 1)
                        )
                        "certificatesInfo" ->  startActivity(
                            Intent(
                                getActivity(),
                                AcademicRecordActivity::class.java
                            ).putExtra("type", 1)
                        )
                        "workExperience" ->   startActivity(
                            Intent(
                                getActivity(),
                                WorkExperienceActivity::class.java
                            ).putExtra("type", 1)
                        )
                        "trainingRecords" ->    startActivity(
                            Intent(
                                getActivity(),
                                TrainingRecordsActivity::class.java
                            )
                        )
                        "assessmentRecord" ->  startActivity(
                            Intent(
                                getActivity(),
                                InspectionRecordsActivity::class.java
                            )
                        )
                        "violationsRecord" ->    startActivity(
                            Intent(
                                getActivity(),
                                TrafficViolationsActivity::class.java
                            )
                        )
                        "userCertificate" ->    startActivity(
                            Intent(
                                getActivity(),
                                ObtainingAUserCertificateActivity::class.java
                            )
                        )
                        "rewordRecord" ->    startActivity(
                            Intent(
                                getActivity(),
                                RewardsAndPunishmentRecordActivity::class.java
                            )
                        )
                        "otherInfo" ->    startActivity(
                            Intent(
                                getActivity(),
                                SupplementaryMaterialActivity::class.java
                            ).putExtra("type", 1)
                        )
                        "custom_pic" ->    startActivity(
                            Intent(
                                getActivity(),
                                CustomPicFieldActivity::class.java
                            ).putExtra("data", customePicList)
                                .putExtra("isCanEdit",false)
                        )

                    }
                }

            }
        }.apply {
        // This view appears while the list has no items, for example before getConfiguration
        // answers or when it fails. It reuses the work-experience empty layout with its add button
        // hidden.
        val emptyView = View.inflate(this@MyFilesActivity.context, R.layout.empty_work_experience, null)
            emptyView.findViewById<View>(R.id.addExperience).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.details).text = "暂无数据"
            // Installs the inflated view as the adapter's empty view.
            this.setEmptyView(emptyView)
            //点击事件
            setOnItemClickListener { _, _, _ ->
            }
        }
    }

    /**
     * Starts empty. getPersonalFile overwrites it with the archive's value, and a successful
     * return from ArchivesSignActivity overwrites it again. Its current value is passed whenever
     * signing is opened.
     */
    private var signatureUrl = ""
    override fun initViews() {

        // canScrollVertically returns false, so this list never scrolls by itself and all of its
        // rows are laid out at once.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter starts empty, so the empty view shows until getConfiguration calls setList.
        binding.recyclerView.adapter = mAdapter
        // Toggles the extra detail block. The label text and the arrow background follow its
        // state: shown gives "点击收起" with table, and hidden gives "点击展开" with under.
        binding.folding.setOnClickListener {
            if (binding.moreAndMore.visibility == View.GONE) {
                binding.moreAndMore.visibility = View.VISIBLE
                binding.foldingAn.text = "点击收起"
                binding.table.setBackgroundResource(R.mipmap.table)
            } else {
                binding.moreAndMore.visibility = View.GONE
                binding.foldingAn.text = "点击展开"
                binding.table.setBackgroundResource(R.mipmap.under)
            }
        }
        // Request code 2 is the only code that onActivityResult handles.
        binding.btnSign.setOnClickListener {
            startActivityForResult(
                Intent(this, ArchivesSignActivity::class.java).putExtra(
                    "signatureUrl",
                    signatureUrl
                ), 2
            )
        }
        // Scrolling is switched off the same way as the section list above, here through
        // setScrollEnabled(false).
        val linearLayoutManager = ScrollerLinearLayoutManager(this)
        linearLayoutManager.setScrollEnabled(false)
        binding.customRecycler.layoutManager = linearLayoutManager
        binding.customRecycler.adapter = customAdapter
        // Both requests start together and their callbacks can arrive in either order. The custom
        // fields are fetched only inside getConfiguration's callback, so the "custom_pic" row is
        // appended after setList has replaced the section list and is not wiped by it.
        getPersonalFile()
        getConfiguration()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The base class sees every result before the signing case is handled.
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 2 is used. The returned "data" string becomes the
        // signatureUrl passed to the next signing launch.
        if (resultCode== Activity.RESULT_OK && requestCode == 2){
            signatureUrl = data?.getStringExtra("data")!!
        }
    }
    /**
     * The status bar and title bar styling run after super.onCreate, which makes mTopBarContainer,
     * mTopBarStartText and mTitle_view available here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置透明状态栏
        StatusBarCompat.setTranslucent(window, true)
        //状态栏文字使用浅色
        StatusBarCompat.setLightStatusBar(window, false)
        // The window is translucent, so the title bar would sit under the status bar. Pushing it
        // down by the status bar height keeps it visible, with the background image drawn behind
        // both.
        val layoutParams = mTopBarContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        mTopBarContainer.layoutParams = layoutParams

        //设置标题栏为透明色
        mTopBarContainer.setBackgroundColor(Color.TRANSPARENT)
        //返回按钮图标改为白色
        mTopBarStartText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_back_white2,
            0,
            0,
            0
        )
        //修改标题字体颜色为白色
        mTitle_view.setTextColor(Color.WHITE)

        // The image is inserted at index 0 of the content frame, so it is drawn behind the
        // activity's own layout. Its width matches the frame and its height wraps the drawable.
        val content = findViewById<FrameLayout>(android.R.id.content)
        val decorView = ImageView(context)
        decorView.setBackgroundResource(R.mipmap.file_background)
        content.addView(decorView,0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

    }

    /**
     * Supplies the title shown in mTitle_view.
     */
    override fun getTitleStringRes(): Int = R.string.MyArchives

    /**
     * Shows a progress dialog and hides it on both success and error. No subscribeOn is applied
     * here, unlike in getCustomFieldData, so the subscription runs on whatever scheduler the
     * service observable already uses.
     */
    private fun getPersonalFile(){
        showProgressDialog("加载数据中...")
        val disposable = RetrofitService.getNetService().personalFile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({  it ->
                hideProgressDialog()
                // A status other than 200 leaves every view in its layout state and shows no
                // message.
                if (it.statusCode == 200){
                    // Set before any view is touched, so other screens can read the archive even
                    // if binding a field below fails.
                    archivesBase = it.data
                    val base = it.data
                    // The archive code is always written, with its label prefix, even when it is
                    // blank.
                    binding.archivesCode.text = "档案编号："+base.archivesCode
                    // Each field below follows the same rule: when the value is not blank, its
                    // text view is filled and its companion view with the "1" suffix is made
                    // visible. A blank value leaves both as the layout defines them. For example,
                    // birthday "" leaves birthday1 unchanged, while "1990-01-01" sets the text and
                    // shows birthday1.
                    if (base.birthday.isNotBlank()){
                        binding.birthday.text = base.birthday
                        binding.birthday1.visibility = View.VISIBLE
                    }
                    if (base.oneInchPhoto.isNotBlank()){
                        // Loads the photo with a 5f corner radius. A blank URL keeps the layout's
                        // placeholder.
                        binding.oneInchPhoto.loadImageSameCorners(base.oneInchPhoto,5f)
                    }

                    if (base.subjectSpecialty.isNotBlank()){
                        binding.subjectSpecialty.text = base.subjectSpecialty
                        binding.subjectSpecialty1.visibility = View.VISIBLE
                    }
                    if (base.education.isNotBlank()){
                        binding.education.text = base.education
                        binding.education1.visibility = View.VISIBLE
                    }
                    if (base.gender.isNotBlank()){
                        binding.gender.text = base.gender
                        // Only the exact value "女" swaps in the female icon. Any other gender
                        // keeps the layout's default background on women.
                        if (base.gender == "女"){
                            binding.women.setBackgroundResource(R.mipmap.female)
                        }
                        binding.gender1.visibility = View.VISIBLE
                    }
                    if (base.nation.isNotBlank()){
                        binding.nation.text = base.nation
                        binding.nation1.visibility = View.VISIBLE
                    }
                    if (base.idCard.isNotBlank()){
                        binding.idCard.text = base.idCard
                        binding.idCard1.visibility = View.VISIBLE
                    }
                    if (base.workStart.isNotBlank()){
                        binding.workStart.text = base.workStart
                        binding.workStart1.visibility = View.VISIBLE
                    }
                    if (base.workingYears.isNotBlank()){
                        binding.workingYears.text = base.workingYears
                        binding.workingYears1.visibility = View.VISIBLE
                    }
                    if (base.skillLevel.isNotBlank()){
                        binding.skillLevel.text = base.skillLevel
                        binding.skillLevel1.visibility = View.VISIBLE
                    }
                    if (base.post.isNotBlank()){
                        binding.post.text = base.post
                        binding.post1.visibility = View.VISIBLE
                    }
                    if (base.school.isNotBlank()){
                        binding.school.text = base.school
                        binding.school1.visibility = View.VISIBLE
                    }
                    if (base.politicalOutlook.isNotBlank()){
                        binding.politicalOutlook.text = base.politicalOutlook
                        binding.politicalOutlook1.visibility = View.VISIBLE
                    }
                    if (base.department.isNotBlank()){
                        binding.department.text = base.department
                        binding.department1.visibility = View.VISIBLE
                    }
                    if (base.physicalCondition.isNotBlank()){
                        binding.physicalCondition.text = base.physicalCondition
                        binding.physicalCondition1.visibility = View.VISIBLE
                    }
                    if (base.enterpriseName.isNotBlank()){
                        binding.enterpriseName.text = base.enterpriseName
                        binding.enterpriseName1.visibility = View.VISIBLE
                    }
                    if (base.email.isNotBlank()){
                        binding.email.text = base.email
                        binding.email1.visibility = View.VISIBLE
                    }
                    if (base.address.isNotBlank()){
                        binding.address.text = base.address
                        binding.address1.visibility = View.VISIBLE
                    }
                    if (base.inEnterpriseTime.isNotBlank()){
                        binding.inEnterpriseTime.text = base.inEnterpriseTime
                        binding.inEnterpriseTime1.visibility = View.VISIBLE
                    }
                    if (base.employeeId.isNotBlank()){
                        binding.employeeId.text = base.employeeId
                        binding.employeeId1.visibility = View.VISIBLE
                    }
                    if (base.userName.isNotBlank()){
                        binding.userName.text = base.userName
                        binding.userName1.visibility = View.VISIBLE
                    }
                    if (base.phone.isNotBlank()){
                        binding.phone.text = base.phone
                        binding.phone1.visibility = View.VISIBLE
                    }
                    if (base.grade.isNotBlank()){
                        binding.grade.text = base.grade
                        binding.grade1.visibility = View.VISIBLE
                    }
                    if (base.workType.isNotBlank()){
                        binding.workType.text = base.workType
                        binding.workType1.visibility = View.VISIBLE
                    }
                    if (base.nativePlace.isNotBlank()){
                        binding.nativePlace.text = base.nativePlace
                        binding.nativePlace1.visibility = View.VISIBLE
                    }
                    if (base.position.isNotBlank()){
                        binding.position.text = base.position
                        binding.position1.visibility = View.VISIBLE
                    }
                    if (base.major.isNotBlank()){
                        binding.major.text = base.major
                        binding.major1.visibility = View.VISIBLE
                    }
                    if (base.jobTime.isNotBlank()){
                        binding.jobTime.text = base.jobTime
                        binding.jobTime1.visibility = View.VISIBLE
                    }
                    // Copied even when blank, so a later signing launch always receives the
                    // server's current value.
                    signatureUrl = base.signatureUrl
                }
            },{
                // On failure only the stack trace is printed and the dialog is closed. The user
                // sees no message.
                it.printStackTrace()
                hideProgressDialog()
            })
        addDisposable(disposable)
    }
    /**
     * Loads the section keys for mAdapter, then chains the custom field request from inside its
     * success callback.
     */
    private fun getConfiguration(){
        val disposable = RetrofitService.getNetService().configuration
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.statusCode == 200){
                    // setList replaces all items, which is why the custom_pic row must be added
                    // only after this call.
                    mAdapter.setList(it.data)
                }
                // Runs whether or not the status is 200, but not when the request itself errors.
                // In that case no custom fields are loaded at all.
                getCustomFieldData()
            },{
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /*获取自定义字段列表*/
    private fun getCustomFieldData(){
        // Only this request sets subscribeOn(Schedulers.io()). Results are handled on the main
        // thread.
        val disposable = RetrofitService.getNetService().personCustomFields
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.statusCode == 200) {
                        // response.data is asserted non-null with !! below, so a 200 response with
                        // no data throws inside this callback.
                        val dataList = response.data
                        // Cleared before refilling so repeated responses do not stack entries. The
                        // same list instance is read by the custom_pic click handler, so it always
                        // reflects the latest response.
                        customePicList.clear()
                        val customListList = arrayListOf<CustomFieldModel>()
                        dataList!!.forEach {
                            // Entries with fieldType 8 go to the picture list, and all others go
                            // to the inline adapter. For example, types [8, 1, 8] give two picture
                            // entries and one shown row.
                            if(it.fieldType==8){
                                customePicList.add(it)
                            }else{
                                customListList.add(it)
                            }
                        }
                        // Replaces the inline custom field rows, even with an empty list.
                        customAdapter.setList(customListList)
                        // The row is added only when at least one picture field exists. addData
                        // appends, so each call adds a new row at the end of the section list.
                        if(customePicList.isNotEmpty()){
                            mAdapter.addData("custom_pic")
                        }

                    } else {
                        // A non-200 status leaves both lists as they were and only shows the
                        // server's errorInfo.
                        ToastUtil.show(response.errorInfo)

                    }
                }, {
                    it.printStackTrace()
                    // A transport or parsing error prints the trace and reports the failure
                    // through Tips.RequestError.
                    Tips.RequestError(activity)
                })
        // Registered with the base class like the other two requests.
        addDisposable(disposable)
    }

}
