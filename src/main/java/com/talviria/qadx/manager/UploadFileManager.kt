/*
 * Uploads one local file as a multipart part named "file" through the Retrofit service, running
 * the request on the IO scheduler and handling the result on the main thread. Each subscription is
 * added on subscribe to a lazily created CompositeDisposable and removed from it when the stream
 * ends, so the set holds only uploads still in flight. A status of 200 passes the returned data
 * string to the DoWorkCall, and other statuses show the error text as a toast.
 */
package com.talviria.qadx.manager

import android.text.TextUtils
import android.util.Log
import com.talviria.qadx.listener.DoWorkCall
import com.talviria.qadx.model.CommonResponse
import com.talviria.qadx.net.RetrofitService
import com.talviria.qadx.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.LazyThreadSafetyMode
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Description: 上传文件工具类
 */
class UploadFileManager {

    private var mCompositeDisposable: CompositeDisposable? = null

    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // Passing a null disposable throws here because of the non-null assertion.
        mCompositeDisposable?.add(disposable!!)
    }

    private fun clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.clear()
        }
    }

    fun upload(path: String?, doWorkCall: DoWorkCall) {
        // A null or empty path, a missing file and a directory all return after a log line,
        // without calling doWorkCall.
        if (TextUtils.isEmpty(path)) {
            Log.v("zzw", "路径为空")
            return
        }

        val file = File(path!!)
        //文件不存在
        if (!file.exists()) {
            Log.v("zzw", "文件不存在")
            return
        }

        //不是文件
        if (!file.isFile) {
            Log.v("zzw", "文件不存在")
            return
        }
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // doOnSubscribe captures the disposable so that doFinally can delete it from the set on
        // completion, error or disposal.
        var uploadDisposable: Disposable? = null
        RetrofitService.getNetService().upload(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d ->
                uploadDisposable = d
                addDisposable(d)
            }
            .doFinally { uploadDisposable?.let { mCompositeDisposable?.delete(it) } }
            .subscribe({ commonResponse: CommonResponse<String> ->
                if (commonResponse.statusCode == 200) {
                    doWorkCall.doFinish(commonResponse.data as String)
                } else {
                    // Non-200 responses and request errors never reach doWorkCall; errors are only
                    // printed.
                    ToastUtil.show(commonResponse.errorInfo)
                }
            }) { throwable -> throwable.printStackTrace() }
    }

    companion object {
        /**
         * 获取实例
         */
        val intance: UploadFileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UploadFileManager() }
    }
}
