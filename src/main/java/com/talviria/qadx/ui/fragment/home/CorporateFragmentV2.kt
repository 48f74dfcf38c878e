package com.talviria.qadx.ui.fragment.home

import android.os.Bundle
import android.view.View
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talviria.qadx.base.BaseFragmentV2
import com.talviria.qadx.databinding.FragmentHomeCroporateV2Binding
import com.talviria.qadx.model.HomeBannerImgV2
import com.talviria.qadx.model.HomeBannerV2
import com.talviria.qadx.ui.adapter.BannerAdapter
import com.talviria.qadx.util.JsonUtil

/**
 * Home corporate-culture module: a title over a banner of pictures, each opening its jump URL.
 */
class CorporateFragmentV2 : BaseFragmentV2<FragmentHomeCroporateV2Binding>() {

    private val adapter = BannerAdapter()

    override fun initViews(rootView: View) {
        mArguments.getString("title")?.let { binding.tvTitle.text = it }
        binding.bannerView.setHomeBannerStyle(lifecycle, true, 3000)
        binding.bannerView.setAdapter(adapter).create()
        binding.bannerView.refreshData(parseImages(mArguments.getSerializable("data") as? String))
    }

    // The module comes either as a banner object (styleType, imageList) or as a bare picture list.
    private fun parseImages(json: String?): List<HomeBannerImgV2> {
        if (json.isNullOrBlank()) return emptyList()
        val element = JsonParser.parseString(json)
        return when {
            element.isJsonArray -> JsonUtil.getGson()
                .fromJson(element, object : TypeToken<List<HomeBannerImgV2>>() {}.type)
            element.isJsonObject && element.asJsonObject.has("imageList") ->
                JsonUtil.getGson().fromJson(element, HomeBannerV2::class.java).imageList
            else -> emptyList()
        }
    }

    companion object {
        const val TAG = "CorporateFragmentV2"

        @JvmStatic
        fun newInstance(title: String, jsonStr: String): CorporateFragmentV2 =
            CorporateFragmentV2().apply {
                val args = Bundle()
                args.putSerializable("data", jsonStr)
                args.putString("title", title)
                arguments = args
            }
    }
}
