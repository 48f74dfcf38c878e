/*
 * Decides whether the logged-in user may view courses by scanning the org list in the login data
 * held on the application context. A single lazily created instance is shared through the
 * companion object.
 */
package com.talviria.qadx.manager

import com.talviria.qadx.base.BaseApplication
import com.talviria.qadx.model.Org
import kotlin.LazyThreadSafetyMode

/**
 * Description: 登录manager类
 */
class LoginManager {

    /**
     * 是否有权限查看课程
     */
    fun isCanOwnLook(): Boolean {
        //遍历机构列表，以最后一个匹配当前机构的canLookCourse为准
        var canLook = false
        // With an empty org list or no entry matching the current org, canLook stays false.
        for (i in 0 until BaseApplication.getContext().dataLogin.orgList.size) {
            if ((BaseApplication.getContext().dataLogin.orgList[i] as Org).rootOrgId == BaseApplication.getContext().dataLogin.currentOrg) {
                canLook = (BaseApplication.getContext().dataLogin.orgList[i] as Org).canLookCourse == 1
            }
        }
        return canLook
    }

    companion object {
        /**
         * 获取实例
         */
        val intance: LoginManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginManager() }
    }
}
