/*
 * Stores an integer under the key "tryToSwitch" in private shared preferences. It is first set to
 * 1, then replaced by the data of a network request made with argument 2, but only when that
 * response's status code is 200; the update is applied on the main thread.
 */
package com.talviria.qadx.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.net.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers

object ExamEnterSwitch {

    @JvmStatic
    fun tryToSwitch() {
        val sp: SharedPreferences =  BaseApplication.getContext().getSharedPreferences("tryToSwitch", Context.MODE_PRIVATE)
        // This write happens before the request, so the stored value stays 1 when the call fails
        // or returns another status; errors are only printed.
        sp.edit {
            putInt("tryToSwitch", 1)
        }
        RetrofitService.getNetService().getTryToSwitch(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        if (it.statusCode == 200){
                            sp.edit {
                                putInt("tryToSwitch", it.data)
                            }
                        }
                }, {it.printStackTrace()})

    }
}
