/*
 * Takes the face image handed over by the face-collect screen it extends and uploads it. It then
 * either registers the image as the user's reference face or compares it with that reference.
 * Whether the logged-in user already has a stored facePath picks the branch. Each branch first
 * saves the updated login data as JSON in SharedPreferences. On the paths that close the screen,
 * an Int result is posted on the FACE_RECOGNITION LiveEventBus channel just before finish. All
 * requests are held in one CompositeDisposable, which is cleared in onDestroy.
 */
package com.talviria.qadx.ui.activity.living

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast
import com.baidu.idl.face.platform.ui.custom.CustomFaceCollectActivity
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talviria.qadx.R
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.CompatHelper
import com.talviria.qadx.util.JsonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

class SFaceCollectActivity : CustomFaceCollectActivity() {

    private var mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, CompatHelper.getColor(R.color.white_ffffff))
        Log.e(TAG, "onCreate")
    }

    /**
     * The base screen calls this with the captured face as Base64. The text is kept in
     * base64FaceSS, then decoded with flag 0 (the default Base64 alphabet) and uploaded.
     */
    override fun onDetectSuccess(base64Face: String) {
        Log.e(TAG, "onDetectSuccess")
        base64FaceSS = base64Face
        Toast.makeText(this, "活体识别中...", Toast.LENGTH_SHORT).show()
        upload(Base64.decode(base64Face, 0))
    }

    private fun addDisposable(disposable: Disposable?) {
        disposable?.apply { mCompositeDisposable.add(disposable) }
    }

    private fun clearDisposable() {
        // clear disposes every held request but keeps the container reusable, so responses for
        // requests still running at destroy are not delivered.
        mCompositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearDisposable()
    }

    /**
     * 图片上传
     */
    fun upload(bytes: ByteArray) {
        // The raw bytes are sent as a form part named "file" with the filename "file.jpg".
        val part = MultipartBody.Part.createFormData(
            "file",
            "file.jpg",
            RequestBody.create(MediaType.parse("multipart/form-data"), bytes)
        )
        val disposable = RetrofitService.getNetService().upload(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.statusCode == 200) {
                    val data = it.data
                    // An empty stored path means the user has no reference face yet, so this
                    // upload becomes it and is registered.
                    val facePath:String = BaseApplication.getContext().getDataLogin().getUser().getFacePath()
                    if(facePath.isEmpty()){
                        BaseApplication.getContext().getDataLogin().getUser().setFacePath(data)
                        // 存进sharedpreference
                        val sharedPreferences = this.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        // The whole login object is re-serialised, so the copy stored under
                        // "loginData" includes the new facePath.
                        val s = JsonUtil.getGson().toJson(BaseApplication.getContext().getDataLogin())
                        editor.putString("loginData", s)
                        editor.apply()
                        obtainingVideoResources(data)
                    }else{
                        // When a reference already exists, the returned path is kept as faceUrls
                        // instead and compared against the reference.
                        BaseApplication.getContext().getDataLogin().getUser().setFaceUrls(data);
                        // 存进sharedpreference
                        val sharedPreferences = this.getSharedPreferences("AccountInfo", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        val s = JsonUtil.getGson().toJson(BaseApplication.getContext().getDataLogin())
                        editor.putString("loginData", s)
                        editor.apply()
                        getDailyPractice(data)
                    }
                } else {
                    // A non-200 upload only shows errorInfo, and the screen stays open.
                    Toast.makeText(this, "上传失败..." + it.getErrorInfo(), Toast.LENGTH_SHORT).show()
                }
            }, {
                it.printStackTrace()
                Toast.makeText(this, "出错...", Toast.LENGTH_SHORT).show()
            })
        addDisposable(disposable)
    }

    companion object{
        private const val TAG = "SFaceCollectActivity"
        /** The last face the detector handed over, as Base64 text; MainActivity2 shows it. */
        var base64FaceSS: String? = null
    }

    /**
     * 获取相似度数据
     */
    private fun getDailyPractice(mLivingAddress:String){
        // Builds a JSON body such as {"faceUrlBase": storedPath, "faceUrlCompareds":
        // [uploadedPath]}, comparing the single uploaded path with the stored reference.
        val ss = arrayOf<String>(mLivingAddress)
        val map: MutableMap<String, Any> = HashMap()
        val gson = Gson()
        val facePath:String = BaseApplication.getContext().getDataLogin().getUser().getFacePath()
        map["faceUrlBase"] = facePath
        map["faceUrlCompareds"] = ss
        val s = gson.toJson(map)

        Log.e("json", s)
        var requestBody = RequestBody.create(MediaType.parse("application/json"), s)
        val disposable = RetrofitService.getNetService().getFaceRecognition(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                if (it.statusCode == 200) {
                    // Only the first result is read, as an Int. The values 0, 1 and 2 are posted
                    // unchanged and close the screen. Any other value, or a non-200 status, posts
                    // nothing and leaves the screen open.
                    if (it.data[0].toInt()==0){
                        LiveEventBus.get("FACE_RECOGNITION", Int::class.java).post(0)
                        finish()
                    }else if (it.data[0].toInt()==1){
                        LiveEventBus.get("FACE_RECOGNITION", Int::class.java).post(1)
                        finish()
                    }else if (it.data[0].toInt()==2){
                        LiveEventBus.get("FACE_RECOGNITION", Int::class.java).post(2)
                        finish()
                    }
                    Log.e("失败","200")
                } else {
                    Log.e("失败","非200")
                }
            }) {
               it.printStackTrace()
                // A failed request is posted as 1, the same value as one of the result codes, and
                // the screen closes.
                LiveEventBus.get("FACE_RECOGNITION", Int::class.java).post(1)
                finish()
            }

        addDisposable(disposable)
    }

    /**
     * 登记用户人脸
     */
    private fun obtainingVideoResources(facePhoto:String){
        // Registers the uploaded path as the user's face. A 200 status posts 3 and closes the
        // screen. A non-200 status or an error posts nothing, and the screen stays open.
        val disposable = RetrofitService.getNetService().AddUserFace(facePhoto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                if (it.statusCode == 200) {
                        LiveEventBus.get("FACE_RECOGNITION", Int::class.java).post(3)
                        finish()
                }
            }) {
                it.printStackTrace()
            }

        addDisposable(disposable)
    }

}
