/*
 * Immutable holders for one page of results: the outer class keeps page counters, flags and a list
 * of page numbers beside a list of ListBase rows, and each row nests BaseOrg entries and BaseOrg2
 * id entries. Nothing here computes or checks values; they are stored as given, so fields such as
 * hasNextPage and pages need not agree. Every constructor parameter has a default, so each class
 * can be built with no arguments, giving zeros, false, empty strings and empty lists.
 */
package com.talviria.qadx.modelkt

/**
 * As a data class, equals and hashCode cover all eighteen properties including list, so two pages
 * are equal only if every row also compares equal.
 */
data class UserssamplingdatainformationBase(
    val endRow: Int = 0,
    val hasNextPage: Boolean = false,
    val hasPreviousPage: Boolean = false,
    val isFirstPage: Boolean = false,
    val isLastPage: Boolean = false,
    val list: List<ListBase> = listOf(),
    val navigateFirstPage: Int = 0,
    val navigateLastPage: Int = 0,
    val navigatePages: Int = 0,
    val navigatepageNums: List<Int> = listOf(),
    val nextPage: Int = 0,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pages: Int = 0,
    val prePage: Int = 0,
    val size: Int = 0,
    val startRow: Int = 0,
    val total: Int = 0
) {


    /**
     * Properties typed Any? default to a fresh Any() rather than null; since Any() compares by
     * identity, two ListBase instances that both rely on those defaults are never equal, and
     * toString shows an object hash for them. The right and wrong question counts are strings,
     * while userScore is an Int.
     */
    data class ListBase(
        val baseOrgList: List<BaseOrg> = listOf(),
        val createTime: Any?=Any(),
        val creator: Any?=Any(),
        val endTime: Any?=Any(),
        val examId: Int = 0,
        val examName: Any?=Any(),
        val examUserResultList: List<BaseOrg2> = listOf(),
        val finishTime: Any?=Any(),
        val gender: Int = 0,
        val id: Int = 0,
        val idCard: String? = "",
        val isDelete: Any?=Any(),
        val learnStatus: Int = 0,
        val passScore: Any?=Any(),
        val passType: Any?=Any(),
        val phone: String = "",
        val questionCount: Any?=Any(),
        val questionLibName: String = "",
        val rightQuestionCount: String = "",
        val rootOrgId: Int = 0,
        val startTime: Any?=Any(),
        val updateTime: Any?=Any(),
        val updator: Any?=Any(),
        val userId: Int = 0,
        val userJobsName: String = "",
        val userName: String = "",
        val userScore: Int = 0,
        val wrongQuestionCount: String = "",
        val headPath: String = ""
    ) {
        /**
         * Only id, name, completePath, path and the two Boolean flags are typed; the rest are Any?
         * with the same fresh-Any() defaults, so any typed use needs a check or cast first.
         */
        data class BaseOrg(
            val address: Any?=Any(),
            val channel: Any?=Any(),
            val cityId: Any?=Any(),
            val cityName: Any?=Any(),
            val completePath: String = "",
            val countyId: Any?=Any(),
            val countyName: Any?=Any(),
            val createTime: Any?=Any(),
            val creator: Any?=Any(),
            val creditCode: Any?=Any(),
            val dataType: Any?=Any(),
            val domainName: Any?=Any(),
            val effectiveTime: Any?=Any(),
            val employeesNum: Any?=Any(),
            val id: Int = 0,
            val industryOne: Any?=Any(),
            val industryOneName: Any?=Any(),
            val industryThree: Any?=Any(),
            val industryThreeName: Any?=Any(),
            val industryTwo: Any?=Any(),
            val industryTwoName: Any?=Any(),
            val isCustom: Any?=Any(),
            val isDelete: Any?=Any(),
            val leaveMessage: Any?=Any(),
            val linkStatus: Any?=Any(),
            val logo: Any?=Any(),
            val mechanismStartTime: Any?=Any(),
            val memberAmount: Any?=Any(),
            val name: String = "",
            val number: Any?=Any(),
            val openStatus: Any?=Any(),
            val operationType: Any?=Any(),
            val orgNumLimit: Any?=Any(),
            val orgType: Any?=Any(),
            val organizationCode: Any?=Any(),
            val organizeType: Any?=Any(),
            val parentEnterpriseId: Any?=Any(),
            val path: String = "",
            val personInCharge: Any?=Any(),
            val phone: Any?=Any(),
            val provinceId: Any?=Any(),
            val provinceName: Any?=Any(),
            val rootOrgId: Any?=Any(),
            val sale: Any?=Any(),
            val shortName: Any?=Any(),
            val simpleNum: Any?=Any(),
            val simpleType: Any?=Any(),
            val streetId: Any?=Any(),
            val streetName: Any?=Any(),
            val successManager: Any?=Any(),
            val updateTime: Any?=Any(),
            val updator: Any?=Any(),
            val wasEdit: Boolean = false,
            val wasParentNode: Boolean = false
        )
        /**
         * Keeps only id from each entry of examUserResultList, so two entries with the same id are
         * equal.
         */
        data class BaseOrg2(
            val id: Int = 0
        )
    }
}
