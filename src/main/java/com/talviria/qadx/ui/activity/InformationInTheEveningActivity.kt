/*
 * Lets the signed-in user complete a profile (education, one-inch photo, ID number and a list of
 * jobs), pre-filled from the VerifyCertificatePersonalInformation passed as the "data" extra.
 * initViews hides every section whose key is not found in userConfig and sets a flag so update
 * skips that field. Typing in the job box calls jobSearch, which fills mAdapter2; tapping a result
 * copies it into mAdapter unless its jobId is already there. A picked photo returns through
 * onActivityResult to upload, which stores the server's value in oneInchPhoto. Save runs update,
 * which checks required fields, posts JSON and finishes on status 200.
 */
package com.talviria.qadx.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseActivityV2
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.databinding.ActivityInformationInTheEveningBinding
import com.talviria.qadx.databinding.ItemJobsBinding
import com.talviria.qadx.databinding.PostASingleBinding
import com.talviria.qadx.modelkt.Postalistof
import com.talviria.qadx.modelkt.VerifyCertificatePersonalInformation
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.ui.view.adapter.BaseBindingQuickAdapter
import com.talviria.qadx.util.GlideImageLoader
import com.talviria.qadx.util.InputMethodUtil
import com.talviria.qadx.util.Tips
import com.talviria.qadx.util.loadImage
import com.talviria.qadx.util.loadImageFit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class InformationInTheEveningActivity: BaseActivityV2<ActivityInformationInTheEveningBinding>() {
    /**
     * 0 means the ID section is shown and update requires it; 1 means it was hidden because
     * userConfig lacks "idCard".
     */
    private var idCard=0
    private var jobName=0
    private var photo=0
    /**
     * True when the incoming data already had jobs, which hides the delete button on every job
     * row.
     */
    var areJobs=false
    /**
     * Education code: the 1-based position in listLearn, with 0 meaning nothing chosen yet.
     */
    private var education=0
    /**
     * Built on first access from listLearn, which initViews fills before the click listener that
     * reads this can fire.
     */
    private val recordOfFormalSchoolingPickerBuilder:OptionsPickerView<String> by lazy {
        val optionspicker = OptionsPickerBuilder(context) { option1: Int, options2: Int, options3: Int, view: View? ->
            binding.education.text = listLearn[option1]
            binding.education.setTextColor(getColor2(R.color.black_333333))
            // option1 is 0-based, so picking the third entry stores 3; adding one keeps 0 free to
            // mean unset.
            education=option1+1
        }.setTitleText("请选择学历").setLineSpacingMultiplier(3f).build<String>()
        optionspicker.setPicker(listLearn)
        optionspicker.show()
        optionspicker
    }
    /**
     * 1 when the education section is hidden, so update leaves "education" out of the request.
     */
    private  var education2=0
    private val listLearn = mutableListOf<String>()
    /**
     * Seeded from existing data or set by a successful upload; update needs it non-blank while
     * photo is 0.
     */
    private var oneInchPhoto="" //免冠照片
    override fun initViews() {
        // May be null, in which case every section stays visible and all flags stay 0.
        val workInformation=intent.getSerializableExtra("data") as VerifyCertificatePersonalInformation?
        binding.recyclerView.layoutManager=GridLayoutManager(context,2)
        binding.recyclerView.adapter=mAdapter
        binding.recyclerView2.layoutManager=LinearLayoutManager(context)
        binding.recyclerView2.adapter=mAdapter2
        binding.jobs.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every edit runs a search, and an empty box searches with an empty name; the button
            // switches to its cancel label so the next tap hides the list.
            override fun afterTextChanged(p0: Editable?) {
                val toString = p0.toString()
                if(toString.isNotEmpty()){
                    jobSearch(toString)
                }else{
                    jobSearch("")
                }
                binding.search.text="取消"
            }

        })
        // Order matters: index plus one is the education code sent by update and read back below
        // as education-1.
        listLearn.add("小学")
        listLearn.add("初中")
        listLearn.add("高中")
        listLearn.add("技工学校")
        listLearn.add("中专或中技")
        listLearn.add("专科")
        listLearn.add("本科")
        listLearn.add("研究生")
        listLearn.add("其它")
        binding.education.setOnClickListener {
           recordOfFormalSchoolingPickerBuilder.show()
        }
        binding.save.setOnClickListener {
            update()
        }
        binding.goBack.setOnClickListener {
            finish()
        }
        // Picks exactly one image, cropped to 295:413 and compressed; request code 188 is what
        // onActivityResult waits for.
        binding.asFigure.setOnClickListener {
            PictureSelector.create(this) // 进入相册
                .openGallery(PictureMimeType.ofImage()) // 图片
                .imageEngine(GlideImageLoader.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(295,413)
                // 压缩相关
                .isCompress(true)
                .minimumCompressSize(200)
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(188)
        }
        // The button's label is its state: the search label opens the list and loads jobs with an
        // empty name, any other label closes it and hides the keyboard.
        binding.search.setOnClickListener {
            if("搜索" == binding.search.text.toString()){
                jobSearch("")
                binding.search.text="取消"
                binding.SearchListings.visibility=View.VISIBLE
            }else{
                binding.search.text="搜索"
                binding.SearchListings.visibility=View.GONE
                InputMethodUtil.hideInputMethod(activity)
            }

        }
        if(workInformation!=null){
            // Jobs already on record cannot be edited here, so the search input is hidden.
            if(!workInformation.jobList.isEmpty()){
                areJobs=true
                binding.inputPosition.visibility=View.GONE
                mAdapter.setList(workInformation.jobList)
            }
            binding.userName.text=workInformation.userName
            binding.phone.text=workInformation.phone
            // A key not found in userConfig hides the section and sets its flag to 1 so update
            // neither checks nor sends it.
            if(workInformation.userConfig.indexOf("idCard")==-1){
                binding.idCard.visibility=View.GONE
                idCard=1
            }else{
                // A stored ID number is shown and locked.
                if(!workInformation.idCard.isBlank()){
                    binding.etIdcard.setText(workInformation.idCard)
                    binding.etIdcard.isEnabled=false
                }
            }
            if(workInformation.userConfig.indexOf("jobName")==-1){
                binding.jobName.visibility=View.GONE
                jobName=1
            }
            if(workInformation.userConfig.indexOf("photo")==-1){
                binding.photo.visibility=View.GONE
                photo=1
            }else{
                // A stored photo locks the picker and seeds oneInchPhoto, so update passes without
                // a new upload.
                if(!workInformation.oneInchPhoto.isBlank()){
                    binding.asFigure.isEnabled=false
                    binding.asFigure.loadImageFit(workInformation.oneInchPhoto)
                    oneInchPhoto=workInformation.oneInchPhoto
                }
            }
            if(workInformation.userConfig.indexOf("education")==-1){
                binding.education1.visibility=View.GONE
                education2=1
            }else{
                // -1 means no stored education; a stored 7 shows listLearn[6] and locks the field.
                if(workInformation.education!=-1){
                    binding.education.text=listLearn[workInformation.education-1]
                    education=workInformation.education
                    binding.education.isEnabled=false
                }
            }
        }

    }
    /**
     * Chosen jobs; its data is the duplicate check for mAdapter2 and the source of jobIds in
     * update.
     */
    private val mAdapter: BaseBindingQuickAdapter<VerifyCertificatePersonalInformation.Job,ItemJobsBinding> by lazy {
        object : BaseBindingQuickAdapter<VerifyCertificatePersonalInformation.Job,ItemJobsBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: VerifyCertificatePersonalInformation.Job
            ) {
                item.run {
                    holder.viewBinding.jobs.text=jobName
                    if(areJobs){
                        holder.viewBinding.deleteTheFigure.visibility=View.GONE
                    }else{
                        holder.viewBinding.deleteTheFigure.visibility=View.VISIBLE
                    }
                    holder.viewBinding.deleteTheFigure.setOnClickListener {
                        // Reads the position at click time, so the right row is removed after
                        // earlier rows have shifted.
                        removeAt(holder.adapterPosition)
                    }
                }
            }
        }
    }
    /**
     * Search results; tapping a row adds that job to mAdapter.
     */
    private val mAdapter2: BaseBindingQuickAdapter<Postalistof.ListBase, PostASingleBinding> by lazy {
        object :BaseBindingQuickAdapter<Postalistof.ListBase,PostASingleBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: Postalistof.ListBase
            )=item.run {
                holder.viewBinding.single.text=jobName
                holder.viewBinding.single.setOnClickListener {
                    // Stays true only when no chosen job has this result's id, so a job is never
                    // added twice.
                    var js=true
                    if(mAdapter.data.size>0){
                        for (mData in mAdapter.data.indices) {
                            if(mAdapter.data[mData].jobId==item.id){
                                js=false
                            }
                        }
                    }
                    if(js){
                        val job=VerifyCertificatePersonalInformation.Job()
                        job.jobName=item.jobName
                        job.jobId=item.id
                        mAdapter.addData(job)
                        Log.e("sasa","item.id:++${item.id}")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored; only the first returned item's path is uploaded.
        if (resultCode== Activity.RESULT_OK){
            when(requestCode){
                188->{
                    val result=PictureSelector.obtainMultipleResult(data)
                    if(result.size>0){
                        upload(GlideImageLoader.getPath(result[0]))
                    }
                }
            }
        }
    }
    /**
     * Does nothing but log when the path is empty or not an existing file; otherwise sends it as
     * the multipart "file" part.
     */
    fun upload(path:String?) { //上传图片
        if (TextUtils.isEmpty(path)) {
            Log.v("zzw", "路径为空")
            return
        }
        val file = File(path.toString())
        if (file.exists() && file.isFile) {
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            val observable = RetrofitService.getNetService().upload(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            addDisposable(
                observable.subscribe({
                    // On 200 the returned data becomes oneInchPhoto and is shown; other codes show
                    // the server's errorInfo.
                    if(it.statusCode==200){
                        oneInchPhoto=it.data
                        binding.asFigure.loadImage(it.data)
                    }else{
                        showBindToast(it.errorInfo)
                    }
                }) {
                    it.printStackTrace()
                    // Network failures show a generic request-error tip.
                    Tips.RequestError(activity)
                }
            )
        } else {
            Log.v("zzw","文件不存在")
        }
    }

    /**
     * Always asks for page 1 with 10 results. Each keystroke starts its own request, and whichever
     * response arrives last sets the list.
     */
    private fun jobSearch(jobName:String){ //岗位查询
        val map= hashMapOf<String,Any>()
        val gson=Gson()
        map["jobName"]=jobName
        map["startPage"]=1
        map["pageSize"]=10
        val toJson = gson.toJson(map)
        val body=RequestBody.create(MediaType.parse("application/json"),toJson)
        val observable = RetrofitService.getNetService().JobSearch(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe({
                if (it.statusCode==200){
                    // An empty result still reaches setList, so the list is cleared as well as the
                    // toast shown.
                    if(it.data.list.isEmpty()){
                        showBindToast("没有搜索到相关岗位")
                    }
                    mAdapter2.setList(it.data.list)
                }
            }){
                // Failures are only printed; the list keeps its old contents.
                it.printStackTrace()
            }
        )
    }
    /**
     * Checks education, photo, then ID; the first missing one shows a toast and returns before any
     * request is made.
     */
    private fun update(){ //完善个人信息
        val map= hashMapOf<String,Any>()
        val gson=Gson()
        val jobs= arrayListOf<Int>()
        map["userId"]=BaseApplication.getContext().dataLogin.user.id
        // Education is only checked when its section is shown; a locked pre-filled value already
        // set education, so it passes.
        if(education2==0){
            if(education==0){
                if ( binding.education.text.isBlank()){
                    showBindToast("请选择学历")
                    return
                }
            }
            map["education"]=education
        }
        if(photo==0){
            if(oneInchPhoto.isBlank()){
                showBindToast("请上传一寸照")
                return
            }
            map["oneInchPhoto"]=oneInchPhoto
        }
        if(idCard==0){
            if(binding.etIdcard.text.toString().isBlank()){
                showBindToast("请输入身份账号")
                return
            }
            map["idCard"]=binding.etIdcard.text.toString()
        }
        // jobIds is always sent, as an empty list when no job is chosen, in the order the rows
        // appear.
        mAdapter.data.forEach {
            jobs.add(it.jobId)
        }
        map["jobIds"]=jobs
        val toJson=gson.toJson(map)
        val body=RequestBody.create(MediaType.parse("application/json"),toJson)
        val observable=RetrofitService.getNetService().update(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.subscribe(
                {
                    // Only status 200 closes the screen; other codes toast errorInfo and the user
                    // stays on it.
                    if(it.statusCode==200){
                        finish()
                    }else{
                        showBindToast(it.errorInfo)
                    }
                }){
                // Network failures are only printed, with no message to the user.
                it.printStackTrace()
            }
        )
    }

    override fun getTitleStringRes(): Int {
        return R.string.perfect_information
    }
}
