/*
 * Shows and edits the signed-in user's personal profile: fixed-choice fields are picked from
 * lazily built option and date pickers, free-text fields are typed in, and custom fields come from
 * the server. On create, the screen loads the saved profile and the custom field definitions.
 * Loaded values fill both the views and the private fields that back the pickers. The save button
 * packs only the filled-in values, plus all custom fields, into one JSON body. Results from other
 * screens (avatar crop, picture fields, signature) return through onActivityResult and update the
 * same private fields before the next save.
 */
package com.talviria.qadx.ui.activity.personalInformation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityPersonalInformationBinding
import com.talviria.qadx.model.CustomFieldModel
import com.talviria.qadx.model.NationBean
import com.talviria.qadx.modelkt.Information
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.activity.ArchivesSignActivity
import com.talviria.qadx.ui.activity.CustomPicFieldActivity
import com.talviria.qadx.ui.adapter.CustomFieldAdapter
import com.talviria.qadx.ui.view.TipsDialog
import com.talviria.qadx.util.CompatHelper
import com.talviria.qadx.util.GlideImageLoader
import com.talviria.qadx.util.JsonUtil
import com.talviria.qadx.util.PermissionUtils
import com.talviria.qadx.util.RegularUtil
import com.talviria.qadx.util.ScrollerLinearLayoutManager
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.ToastUtil
import com.talviria.qadx.util.loadImageCircle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Screen that loads, edits and saves the personal profile; picker choices live in private fields
 * that the save handler reads, not in the view text.
 */
@SuppressLint("SetTextI18n")
class PersonalInformationActivity : BaseActivityV2<ActivityPersonalInformationBinding>() {

    /**
     * Education code: position in listLearn plus one, so 0 means "not chosen" and is left out of
     * the save request.
     */
    private var education: Int = 0

    /**
     * Nation code; 0 means "not chosen". It is set from the nation picker or from the loaded
     * profile, and it is sent only when it is non-zero.
     */
    private var nation = 0

    /**
     * Health code: position in healthList plus one; 0 means not chosen.
     */
    private var physicalCondition: Int = 0

    /**
     * Political status code: position in listParty plus one; 0 means not chosen.
     */
    private var politicalOutlook: Int = 0

    /**
     * Avatar URL, either returned by upload or loaded with the profile. It is always put in the
     * save request, even when empty.
     */
    private var headPath = ""

    private val listParty = arrayListOf<String>()

    private val healthList = arrayListOf<String>()

   private var listLearn = arrayListOf<String>()

    private var birthday = ""

    /**
     * Three states: -1 not chosen (not sent), 0 for the "否" option, 1 for the "是" option.
     */
    private var subjectSpecialty = -1

    /**
     * Formatted as yyyy-MM by mDateTimeFormatYM; empty means not chosen.
     */
    private var workStart = ""

    /**
     * Formatted as yyyy-MM-dd; empty means not chosen.
     */
    private var workTime = ""

    private var enterUnitTime = ""

    /**
     * Holds the non-picture custom fields, which are shown in customRecycler and sent back in full
     * on save.
     */
    private val customAdapter: CustomFieldAdapter by lazy { CustomFieldAdapter() }

    /**
     * Custom fields whose fieldType is 8, edited on CustomPicFieldActivity. This list is replaced
     * by the result under request code 1.
     */
    private var customePicList: ArrayList<CustomFieldModel>? = arrayListOf()

    companion object {
        // Last profile loaded by getPersonalInformation, kept statically so it can be read without
        // this activity instance.
        @JvmStatic
        var information: Information? = null
    }

    /**
     * Signature URL loaded with the profile or returned from ArchivesSignActivity, and passed back
     * to that screen when it is opened again.
     */
    private var signatureUrl:String = ""

    override fun getTitleStringRes() = R.string.mine_persion


    /**
     * The order of these lists matters: stored codes are list position plus one, and loaded codes
     * index back with code minus one.
     */
    override fun initViews() {
        listLearn.add("小学")
        listLearn.add("初中")
        listLearn.add("高中")
        listLearn.add("技工学校")
        listLearn.add("中专或中技")
        listLearn.add("专科")
        listLearn.add("本科")
        listLearn.add("研究生")
        listLearn.add("其它")

        healthList.add("健康")
        healthList.add("良好")
        healthList.add("一般")
        healthList.add("较差")
        healthList.add("残疾")

        //政治面貌数组
        listParty.add("中共党员")
        listParty.add("中共预备党员")
        listParty.add("共青团员")
        listParty.add("民革党员")
        listParty.add("民盟盟员")
        listParty.add("民建会员")
        listParty.add("民进会员")
        listParty.add("农工党党员")
        listParty.add("致公党党员")
        listParty.add("九三学社社员")
        listParty.add("台盟盟员")
        listParty.add("无党派人士")
        listParty.add("群众")

        binding.etIdcard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                // Only a full 18-character number whose 17th character is a digit changes the
                // gender icon. For example, "…1234" has '3' at index 16, which is odd, so the male
                // icon is shown.
                if (s.toString().length == 18 && s[16].isDigit()) {
                    //判断性别
                    val sex: String = s.toString().substring(16)
                    // substring(16) keeps the last two characters, and this keeps only the first
                    // of them. A non-digit at that position is passed over above.
                    val gender: String = sex.substring(0, 1)
                    // Even digits show the female icon and odd digits the male icon, following the
                    // existing comments.
                    if (gender.toInt() % 2 == 0) { //性别为偶数是女生
                        binding.gender.setBackgroundResource(R.mipmap.female)
                    } else { //性别为奇数是男生
                        binding.gender.setBackgroundResource(R.mipmap.male)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Toggles the extra section; the label and arrow image change together with its
        // visibility.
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

        binding.identity.setOnClickListener {
            startActivity(Intent(activity, IdCardActivity::class.java))
        }
        binding.AcademicRecord.setOnClickListener {
            startActivity(Intent(activity, AcademicRecordActivity::class.java))
        }
        binding.WorkExperience.setOnClickListener {
            startActivity(Intent(activity, WorkExperienceActivity::class.java))
        }
        binding.OneInchPhotos.setOnClickListener {
            startActivity(Intent(activity, OneInchPhotosActivity::class.java))
        }
        binding.supplementaryMaterial.setOnClickListener {
            startActivity(Intent(activity, SupplementaryMaterialActivity::class.java))
        }

        // Opens only when picture-type custom fields exist; the edited list comes back under
        // request code 1.
        binding.rlCustomPic.setOnClickListener {
            if(customePicList?.isNotEmpty() == true)
            startActivityForResult(Intent(activity, CustomPicFieldActivity::class.java).putExtra("data", customePicList), 1)
        }
        //设置头像
        binding.headPortrait.setOnClickListener {
            // When checkPhotoPermission returns true, an explanation dialog is shown first and the
            // gallery opens from its confirm callback. Otherwise the gallery opens at once.
            if (PermissionUtils.checkPhotoPermission(this)) {
                TipsDialog.instance.showContent(this, "权限申请", "为提升使用体验，需申请获取存储、相机权限，用于读取设备上的图片，以便您修改头像。", "", "去申请", "") {
                    openHeadPhoto()
                }
            } else {
                openHeadPhoto()
            }
        }
        //设置文化程度选项
        binding.education.setOnClickListener {
            recordOfFormalSchoolingPickerBuilder.show()
        }

        //设置出生日期选择
        binding.birthday.setOnClickListener {
            dateOfBirthPickerView.show()
        }

        //设置政治面貌选择
        binding.politicalOutlook.setOnClickListener {
            politicalPickerBuilder.show()
        }

        //设置健康状况选项
        binding.physicalCondition.setOnClickListener {
            healthyOptions.show()
        }

        //设置民族
        binding.nation.setOnClickListener {
            nationalPickerView.show()
        }

        //设置专业技术选项
        binding.subjectSpecialty.setOnClickListener {
            genderPickerView.show()
        }

        //设置工作时间
        binding.workStart.setOnClickListener {
            workingTime.show()
        }

        //设置进入单位时间
        binding.enterUnitTime.setOnClickListener {
            perUnitTime.show()
        }

        //设置从事岗位时间
        binding.workTime.setOnClickListener {
            postTime.show()
        }



        // The custom-field list has its own scrolling switched off through
        // ScrollerLinearLayoutManager.
        val manager = ScrollerLinearLayoutManager(this)
        manager.setScrollEnabled(false)
        binding.customRecycler.layoutManager = manager
        binding.customRecycler.adapter = customAdapter

        //保存个人信息
        binding.save.setOnClickListener {
            // Builds a map that holds only the filled-in fields. Gson turns it into a JSON object,
            // and the customFields list becomes a JSON array.
            val params = hashMapOf<String, Any>()
            var gson = Gson()
            params["headPath"] = headPath

            // The ID number is optional, but if one is entered it must pass
            // RegularUtil.isValidCid. Otherwise a toast is shown and nothing is sent.
            if (binding.etIdcard.text.toString().isNotBlank()) {
                if (!RegularUtil.isValidCid(binding.etIdcard.text.toString())) {
                    showBindToast("请输入合法身份证号")
                    return@setOnClickListener
                }
                params["idCard"] = binding.etIdcard.text.toString()
            }
            // Picker codes start at 1, so a value above 0 means the user chose something or it was
            // loaded.
            if (education > 0)
                params["education"] = education
            if (birthday.isNotBlank())
                params["birthday"] = birthday
            if (physicalCondition > 0)
                params["physicalCondition"] = physicalCondition
            if (politicalOutlook > 0)
                params["politicalOutlook"] = politicalOutlook
            if (binding.address.text.toString().isNotBlank())
                params["address"] = binding.address.text.toString()
            if (binding.grade.text.toString().isNotBlank())
                params["grade"] = binding.grade.text.toString()
            // nation uses 0 as its empty value, unlike subjectSpecialty, which uses -1.
            if(nation != 0)
                params["nation"] = nation
            if (binding.school.text.toString().isNotBlank())
                params["school"] = binding.school.text.toString()
            if (binding.major.text.toString().isNotBlank())
                params["major"] = binding.major.text.toString()
            // Greater than -1 so that the "no" answer, stored as 0, is still sent.
            if (subjectSpecialty > -1)
                params["subjectSpecialty"] = subjectSpecialty
            if (binding.workUnit.text.toString().isNotBlank())
                params["workUnit"] = binding.workUnit.text.toString()
            if (binding.employeeId.text.toString().isNotBlank())
                params["employeeId"] = binding.employeeId.text.toString()
            if (workStart.isNotBlank())
                params["workStart"] = workStart
            if (enterUnitTime.isNotBlank())
                params["enterUnitTime"] = enterUnitTime
            if (workTime.isNotBlank())
                params["workTime"] = workTime
            if (binding.workingYears.text.toString().isNotBlank())
                params["workingYears"] = binding.workingYears.text.toString()
            if (binding.workType.text.toString().isNotBlank())
                params["workType"] = binding.workType.text.toString()
            if (binding.post.text.toString().isNotBlank())
                params["post"] = binding.post.text.toString()
            if (binding.nativePlace.text.toString().isNotBlank())
                params["nativePlace"] = binding.nativePlace.text.toString()
            if (binding.skillLevel.text.toString().isNotBlank())
                params["skillLevel"] = binding.skillLevel.text.toString()

            // The email is checked with isEmail only when one is typed. A failed check stops the
            // whole save, including fields that were already added to params.
            if (binding.email.text.toString().isNotBlank()) {
                if (!isEmail(binding.email.text.toString())) {
                    showBindToast("请输入正确邮箱地址")
                    return@setOnClickListener
                }
                params["email"] = binding.email.text.toString()
            }

            // Sends every custom field: the adapter's current data first, then the picture-type
            // fields.
            val list = arrayListOf<Any>()
            list.addAll(customAdapter.data)
            if (customePicList != null) {
                list.addAll(customePicList!!)
            }
            params["customFields"] = list

            val json = gson.toJson(params)
            Log.e("json", json)
            // The JSON string is sent as an application/json request body.
            val requestBody = RequestBody.create(MediaType.parse("application/json"), json)



            // The network call runs on the io scheduler and results arrive on the main thread.
            // addDisposable registers the subscription with the base activity.
            RetrofitService.getNetService().updatePersonalInformation(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).apply {
                        addDisposable(subscribe({
                            if (it.statusCode == 200) {
                                showBindToast("保存成功")
                                // After a successful save, a second request reports the
                                // "authentication_completed" action.
                                leaderboard("authentication_completed")
                                //设置BaseApplication的headPath
                                if (headPath.isNotBlank()) {
                                    // Copies the new avatar into the in-memory login data and
                                    // writes the whole login object as JSON under "loginData" in
                                    // the "AccountInfo" preferences. This keeps the stored copy in
                                    // step with memory.
                                    BaseApplication.getContext().dataLogin.user.headPath = headPath
                                    val sharedPreferences = getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
                                    val editor = sharedPreferences.edit()
                                    editor.putString("loginData", JsonUtil.getGson().toJson(BaseApplication.getContext().dataLogin))
                                    editor.apply()
                                }
                            } else {
                                ToastUtil.show(it.errorInfo)
                            }
                        }, {
                            it.printStackTrace()
                            Tips.RequestError(this@PersonalInformationActivity)
                        }))
                    }
        }

        //电子签名
        binding.tvSign.setOnClickListener {
            // Request code 2; the returned signature URL replaces signatureUrl.
            startActivityForResult(Intent(this,ArchivesSignActivity::class.java).putExtra("signatureUrl",signatureUrl),2)
        }
    }

    /**
     * Opens a single-image gallery with a 1:1 crop shown through a circular dimmed layer, plus
     * compression. The result returns to onActivityResult, where the first item is uploaded.
     */
    fun openHeadPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.createGlideEngine())
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .isCompress(true)
                .minimumCompressSize(200)
                .maxSelectNum(1)
                .withAspectRatio(1, 1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .showCropFrame(false)
                .showCropGrid(false)
                .setCircleDimmedColor(getColor2(R.color.black_80000000))
                .selectionMode(PictureConfig.SINGLE)
                .forResult(188)
    }

    /**
     * Sends verbValue to integralPopupWindow. Failures print the stack trace and show the shared
     * request-error tip.
     */
    fun leaderboard(verbValue: String) {
        RetrofitService.getNetService().integralPopupWindow(verbValue).observeOn(AndroidSchedulers.mainThread()).apply {
            addDisposable(subscribe({
                if (it.statusCode == 200) {
                    if (it.data != null) {
                        val data = it.data
                        if (data != null) {
                            data.isPrompt
                        }
                    }
                }
            }, {
                it.printStackTrace()
                Tips.RequestError(activity)
            }))
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled pick, custom-field edit or signature leaves
     * the current state as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST ->                    //结果回调
                    PictureSelector.obtainMultipleResult(data).let {
                        if (it.size > 0) {
                            val localMedia = it[0]
                            upload(GlideImageLoader.getPath(localMedia)!!)
                        }
                    }
                1->{
                    // Replaces the whole picture-field list with what CustomPicFieldActivity
                    // returned under "data".
                    customePicList = data?.getSerializableExtra("data") as ArrayList<CustomFieldModel>?
                    Log.e("===custom_pic",customePicList.toString())
                }
                2 ->{
                    // The returned string under "data" becomes the new signature URL.
                    var data = data?.getStringExtra("data")
                    signatureUrl = data as String
                }
            }
        }

    }

    /**
     * Uploads the chosen avatar file; a successful response both stores the URL in headPath and
     * shows it. An empty path or a missing file is only logged, so headPath keeps its old value.
     */
    fun upload(path: String) {
        //根据文件地址创建文件
        if (TextUtils.isEmpty(path)) {
            Log.v("zzw", "路径为空")
            return
        }
        val file = File(path)
        if (!file.exists() || !file.isFile) {
            Log.v("zzw", "文件不存在")
        } else {
            //创建请求体
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)

            //上传的图片
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)


            RetrofitService.getNetService().upload(filePart).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).apply {
                        addDisposable(subscribe({
                            if (it.statusCode == 200) {
                                // The returned URL is sent later by the save handler, so the
                                // avatar is only kept on the profile after Save.
                                headPath = it.data
                                binding.headPortrait.loadImageCircle(it.data)
                            } else {
                                showBindToast(it.errorInfo)
                            }
                        }, {
                            it.printStackTrace()
                            Tips.RequestError(activity)
                        }))
                    }
        }
    }


    /**
     * 文化程度选择器
     */
    @delegate:SuppressLint("WrongConstant")
    private val recordOfFormalSchoolingPickerBuilder by lazy {

        // The selected row index options1 maps to listLearn for display and is stored plus one.
        // For example, picking the first row stores education = 1.
        val pickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->

            binding.education.text = listLearn[options1]
            binding.education.setTextColor(getColor2(R.color.invalidate))
            education = options1 + 1

        }).setTitleText("请选择学历").setLineSpacingMultiplier(3f)
                .build<String>()
        pickerView.setPicker(listLearn)
        pickerView.show()
        return@lazy pickerView
    }


    /**
     * 民族
     */
    @delegate:SuppressLint("WrongConstant")
    private val nationalPickerView by lazy {

        // Nation names come from a JSON string resource parsed into NationBean, and the picker
        // shows each entry's text in file order.
        val jsonString: String = resources.getString(R.string.nation)
        var api: NationBean? = null
        api = Gson().fromJson(jsonString, NationBean::class.java)

       val list = arrayListOf<String>()
        for (itListName in api.nation){

            list.add(itListName.text)
        }

        val pickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->

            binding.nation.text = list[options1]
            binding.nation.setTextColor(getColor2(R.color.invalidate))
            // Stores the row position plus one, so the first row gives nation = 1.
            nation = options1 + 1

        }).setTitleText("请选择民族").setLineSpacingMultiplier(3f)
                .build<String>()
        pickerView.setPicker(list)
        pickerView.show()
        return@lazy pickerView
    }

    /**
     * 政治面貌选择器
     */
    @delegate:SuppressLint("WrongConstant")
    private val politicalPickerBuilder by lazy {

        // Stores listParty position plus one in politicalOutlook; the picker lists the same order
        // used when the profile is loaded.
        val pickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->

            binding.politicalOutlook.text = listParty[options1]
            binding.politicalOutlook.setTextColor(getColor2(R.color.invalidate))
            politicalOutlook = options1 + 1

        }).setTitleText("请选择政治面貌").setLineSpacingMultiplier(3f)
                .build<String>()

        pickerView.setPicker(listParty)
        pickerView.show()
        return@lazy pickerView
    }

    /**
     * 健康状况选择器
     */
    @delegate:SuppressLint("WrongConstant")
    private val healthyOptions by lazy {

        // Stores healthList position plus one in physicalCondition.
        val pickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->

            binding.physicalCondition.text = healthList[options1]
            binding.physicalCondition.setTextColor(getColor2(R.color.invalidate))
            physicalCondition = options1 + 1

        }).setTitleText("请选择学历").setLineSpacingMultiplier(3f)
                .build<String>()

        pickerView.setPicker(healthList)
        pickerView.show()
        return@lazy pickerView
    }


    /**
     * 出生日期选择器
     */
    private val dateOfBirthPickerView: TimePickerView by lazy {

        // Calendar months count from zero, so set(1949, 10, 1) is 1 November 1949. The range runs
        // from that day to now, so future dates can't be chosen.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1949, 10, 1)
        TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            binding.birthday.setTextColor(getColor2(R.color.invalidate))
            //时间选择后回调
            binding.birthday.text = CompatHelper.DATE_FORMAT_DATE.format(date)
            // The same formatted text is shown and kept for saving, in
            // CompatHelper.DATE_FORMAT_DATE's pattern.
            birthday = CompatHelper.DATE_FORMAT_DATE.format(date)
        }).setType(booleanArrayOf(true, true, true, false, false, false))
                //注：如果不想显示 "年月日时分秒"中的任何一项, 只需要将其对应位置的项传值false
                //例如不显示 "时分秒",  booleanArray[3], booleanArray[4], booleanArray[5]都不传值, 或者全部传值false

                .setTitleText("请选择出生年月")
                .setLineSpacingMultiplier(3f)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build()
    }


    /**
     * 专业技术（是否）选择器
     */

    @delegate:SuppressLint("WrongConstant")
    private val genderPickerView by lazy {
        // Maps "是" to 1 and "否" to 0, the reverse of how getPersonalInformation turns 0 back into
        // "否".
        var list = listOf<String>("是","否")
        val pickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->

            binding.subjectSpecialty.text = list[options1]
            subjectSpecialty = if (list[options1]=="是") 1 else 0
        }).setTitleText("请选择是否").build<String>()
        pickerView.setPicker(list)
        pickerView.show()
        return@lazy pickerView
    }


    /**
     * 时间格式化
     */
    private val mDateTimeFormatYM: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM", Locale.CHINA)
    /**
     * Full-date format used for unit-entry and post-start dates, for example "2015-03-09".
     */
    private val mDateTimeFormatYMD: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd", Locale.CHINA)

    /**
     * 工作时间选择器
     */
    private val workingTime: TimePickerView by lazy {

        // Same 1949-11-01 to today range as the birth-date picker, but only year and month columns
        // are shown.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1949, 10, 1)
        TimePickerBuilder(context, OnTimeSelectListener { date, v ->

            binding.workStart.text = mDateTimeFormatYM.format(date)
            binding.workStart.setTextColor(getColor2(R.color.invalidate))
            // Stored as yyyy-MM, so a loaded workStart is shown and re-sent in the same form.
            workStart = mDateTimeFormatYM.format(date)

        }).setType(booleanArrayOf(true, true, false, false, false, false)).setTitleText("请选择工作时间").setDate(selectedDate).setLineSpacingMultiplier(3f).setRangDate(startDate, selectedDate).build()
    }

    /**
     * 进入单位时间选择器
     */
    private val perUnitTime: TimePickerView by lazy {

        // Year, month and day columns, limited to 1949-11-01 through today.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1949, 10, 1)
        TimePickerBuilder(context, OnTimeSelectListener { date, v ->

            binding.enterUnitTime.text = mDateTimeFormatYMD.format(date)
            binding.enterUnitTime.setTextColor(getColor2(R.color.invalidate))
            enterUnitTime = mDateTimeFormatYMD.format(date)

        }).setType(booleanArrayOf(true, true, true, false, false, false)).setTitleText("请选择进入单位时间").setDate(selectedDate).setLineSpacingMultiplier(3f).setRangDate(startDate, selectedDate).build()
    }

    /**
     * 从事岗位时间选择器
     */
    private val postTime: TimePickerView by lazy {

        // Same range and columns as perUnitTime; the result goes to workTime.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1949, 10, 1)
        TimePickerBuilder(context, OnTimeSelectListener { date, v ->

            binding.workTime.text = mDateTimeFormatYMD.format(date)
            binding.workTime.setTextColor(getColor2(R.color.invalidate))
            workTime = mDateTimeFormatYMD.format(date)

        }).setType(booleanArrayOf(true, true, true, false, false, false)).setTitleText("请选择从事岗位时间").setDate(selectedDate).setLineSpacingMultiplier(3f).setRangDate(startDate, selectedDate).build()
    }


    /**
     * Starts both loads once: the saved profile and the custom field definitions. Each fills the
     * views when its response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPersonalInformation()
        getCustomFieldData()
    }

    /**
     * Registered in onStart and removed in onStop, so only one keyboard listener is active while
     * the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        //处理按钮与输入法的位置交互
        val paddingBottom = binding.layoutContent.paddingBottom
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            if (height > 500) {
                binding.save.visibility = View.GONE

                binding.layoutContent.setPaddingRelative(binding.layoutContent.paddingStart, binding.layoutContent.paddingTop, binding.layoutContent.paddingEnd, 0)
            } else {
                // Restores the button and the padding 200 ms after the keyboard closes.
                binding.save.postDelayed({
                    binding.save.visibility = View.VISIBLE

                    binding.layoutContent.setPaddingRelative(binding.layoutContent.paddingStart, binding.layoutContent.paddingTop, binding.layoutContent.paddingEnd, paddingBottom)
                }, 200)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * 获取个人信息
     */
    private fun getPersonalInformation() {
        // Loads the saved profile and copies each non-empty value into both its view and the
        // backing field that save reads. Failures are only printed.
        RetrofitService.getNetService().getPersonalInformation().observeOn(AndroidSchedulers.mainThread()).apply {
            addDisposable(subscribe({
                if (it.statusCode == 200) {
                    // Also keeps the loaded profile in the static information field.
                    information = it.data
                    val image = it.data
                    if (image.headPath.isNotBlank()) {
                        binding.headPortrait.loadImageCircle(image.headPath)
                        headPath = image.headPath
                    }
                    binding.name.setText(image.userName);
                    binding.phone.setText(image.phone)
                    if (image.idCard.isNotBlank()) {
                        // A saved ID number can't be edited afterwards.
                        binding.etIdcard.setEnabled(false)
                        binding.etIdcard.setText(image.idCard)
                    }
                    // gender 2 shows the female icon and label; any other value shows the "男"
                    // label without changing the icon.
                    if (image.gender == 2) {
                        binding.gender.setBackgroundResource(R.mipmap.female)
                        binding.tvSex.text = "女"
                    } else {
                        binding.tvSex.text = "男"
                    }
                    if (image.department.isNotBlank()) {
                        binding.department.setText(image.department)
                    }
                    if (image.position.isNotBlank()) {
                        binding.position.setText(image.position)
                    }
                    // Codes index back with minus one. For example, education 7 shows
                    // listLearn[6], the seventh entry.
                    if (image.education > 0) {
                        binding.education.setText(listLearn[image.education - 1])
                        education = image.education
                    }
                    if (image.birthday.isNotBlank()) {
                        binding.birthday.setText(image.birthday)
                        birthday = image.birthday
                    }
                    if (image.politicalOutlook > 0) {
                        binding.politicalOutlook.setText(listParty[image.politicalOutlook - 1])
                        politicalOutlook = image.politicalOutlook
                    }
                    if (image.physicalCondition > 0) {
                        binding.physicalCondition.setText(healthList[image.physicalCondition - 1])
                        physicalCondition = image.physicalCondition
                    }
                    if (image.address.isNotBlank()) {
                        binding.address.setText(image.address)
                    }
                    if (image.grade.isNotBlank()) {
                        binding.grade.setText(image.grade)
                    }
                    // Looks up the display name by matching NationBean value to the loaded code,
                    // using first, which throws if no entry matches.
                    if (image.nation > -1) {
                        val jsonString: String = resources.getString(R.string.nation)
                        var api: NationBean? = null
                        api = Gson().fromJson(jsonString, NationBean::class.java)
                        binding.nation.setText(api.nation.first {it.value == image.nation}.text)
                        nation = image.nation
                    }
                    if (image.school.isNotBlank()) {
                        binding.school.setText(image.school)
                    }
                    if (image.major.isNotBlank()) {
                        binding.major.setText(image.major)
                    }
                    // 0 shows "否" and any other non-negative value shows "是"; the stored number is
                    // kept as it is.
                    if (image.subjectSpecialty > -1) {
                        if(image.subjectSpecialty == 0){
                            binding.subjectSpecialty.setText("否")
                        }else{
                            binding.subjectSpecialty.setText("是")
                        }
                        subjectSpecialty = image.subjectSpecialty
                    }
                    if (image.workUnit.isNotBlank()) {
                        binding.workUnit.setText(image.workUnit)
                    }
                    if (image.employeeId.isNotBlank()) {
                        binding.employeeId.setText(image.employeeId)
                    }
                    if (image.workStart.isNotBlank()) {
                        binding.workStart.setText(image.workStart)
                        workStart = image.workStart
                    }
                    if (image.enterUnitTime.isNotBlank()) {
                        binding.enterUnitTime.setText(image.enterUnitTime)
                        enterUnitTime = image.enterUnitTime
                    }
                    if (image.workTime.isNotBlank()) {
                        binding.workTime.setText(image.workTime)
                        workTime = image.workTime
                    }
                    // A number is turned into text for the input; -1 means none was saved.
                    if (image.workingYears > -1) {
                        binding.workingYears.setText(image.workingYears.toString())
                    }
                    if (image.workType.isNotBlank()) {
                        binding.workType.setText(image.workType)
                    }
                    if (image.post.isNotBlank()) {
                        binding.post.setText(image.post)
                    }
                    if (image.nativePlace.isNotBlank()) {
                        binding.nativePlace.setText(image.nativePlace)
                    }
                    if (image.skillLevel.isNotBlank()) {
                        binding.skillLevel.setText(image.skillLevel)
                    }
                    if (image.email.isNotBlank()) {
                        binding.email.setText(image.email)
                    }
                    // Copied without a blank check, so the signature screen receives whatever the
                    // server returned.
                    signatureUrl = image.signatureUrl
                }

            }, {
                it.printStackTrace()
            }))
        }
    }


    /**
     * 判断邮箱是否合法
     */

    private fun isEmail(email: String?): Boolean {
        // Null and empty input are rejected before the regex runs.
        if (null == email || "" == email) return false
        // Needs the whole string to match. For example, "a.b@c-d.com" passes: "a" with ".b", then
        // "@", "c" with "-d", then ".com".
        val p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*") //复杂匹配
        val m = p.matcher(email)
        return m.matches()
    }

    /**
     * Splits the server's custom field definitions: fieldType 8 goes to customePicList and all
     * others go to the adapter. The picture row is shown only when at least one type-8 field
     * exists.
     */
    private fun getCustomFieldData() {
        RetrofitService.getNetService().getPersonCustomFields().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).apply {
                    addDisposable(subscribe({
                        if (it.statusCode == 200) {
                            val data = it.data
                            // Cleared first so that a repeated load does not add the picture
                            // fields twice.
                            customePicList?.clear()
                            var listTemp = arrayListOf<CustomFieldModel>()
                            data.forEach { item ->
                                if(item.fieldType == 8){
                                    customePicList?.add(item)
                                }else{
                                    listTemp.add(item)
                                }
                            }
                            // setList replaces the adapter's data with the non-picture fields.
                            customAdapter.setList(listTemp)
                            binding.rlCustomPic.visibility = if(customePicList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        } else {
                            ToastUtil.show(it.errorInfo)
                        }
                    }, {
                        it.printStackTrace()
                        Tips.RequestError(activity)
                    }))
                }
    }
}
