/*
 * Holds one person's certificate record as immutable values, with generated equality, hashing and
 * copy support.
 */
package com.talviria.qadx.modelkt

/**
 * Every property defaults to an empty string or zero, so instances can be built without arguments,
 * and equality compares all eleven fields.
 */
data class ThreeCredential(
        val certificateName: String ="",    //证件名称
        val certificateType: Int=0,         //证书类型
        val effectiveWarningState: Int=0,   //有效期状态
        val haveDay: Int=0,                 //有效期剩余天数
        val industryCategoryStr: String ="",//从事行业
        val operateProjectStr: String ="",  //操作项目
        val recheckWarningState: Int=0,     //复审预警状态
        val taskCategoryStr: String ="",    //任务类型
        val userCategoryStr: String ="",    //用户类型
        val userCertificateMesId: Int=0,    //证件id
        val userName: String =""            //人员姓名
)
