package com.talviria.qadx.ui.activity.topic

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 补全img图片地址，给img图片添加onclick事件
 */
class ImgStr {

    companion object{

        private const val TAG = "ImgStr"

        @JvmStatic
        fun getImgStr(html: String): String {
            var htmlStrF = html
            // Edits go into htmlStrF, but match offsets refer to the unchanged html, so this
            // counts the characters added so far.
            var inserted = 0
            val pImg: Pattern
            val mImg: Matcher
            val regExImg = "<img.*src\\s*=\\s*(.*?)[^>]*?>"
            pImg = Pattern.compile(regExImg, Pattern.CASE_INSENSITIVE)
            mImg = pImg.matcher(html)
            while (mImg.find()) {
                // 得到<img />数据
                val img = mImg.group()
                val m =
                    Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img)
                while (m.find()) {
                    val imgSrc = m.group(1)
                    Log.d(TAG, "getImgStr: $imgSrc")
                    // 匹配src
                    val imgSrcF = imgSrc!!
                    // Skips empty values and any value containing "http" anywhere, including https
                    // URLs.
                    if (imgSrcF.isNotEmpty() && !imgSrcF.contains("http")) {
                        // Example: a tag at 10 with a value at 9 inside it, after one earlier
                        // insertion (5 chars), gives 10 + 9 + 5 = 24.
                        val at = mImg.start() + m.start(1) + inserted
                        htmlStrF = htmlStrF.substring(0, at) + "http:" + htmlStrF.substring(at)
                        inserted += "http:".length
                    }
                }
            }
            return htmlStrF
        }


        @JvmStatic
        fun getWebview(webview: WebView, context: Context, string: String){
            // The same name is used in setWebImageClick as window.<name>, so both must agree.
            webview.addJavascriptInterface(MyJavaInterface(context),string)
            webview.webViewClient = object : WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    setWebImageClick(view!!,string)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // JavaScript is switched on as each page starts, before the click script is
                    // injected.
                    view?.settings?.javaScriptEnabled = true
                    super.onPageStarted(view, url, favicon)
                }
            }

        }


        /**
         * 给图片添加onclick事件
         */
        fun setWebImageClick(view: WebView, method:String){
            // pos records each image's index in document order, and it is passed back with src on
            // click.
            val temp = "javascript:(function(){var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){imgs[i].pos = i;imgs[i].onclick=function(){" +
                    "window."+method+".openImage(this.src,this.pos);}}})()"
            Log.d(TAG, "setWebImageClick: $temp")
            view.loadUrl(temp)
        }



        class MyJavaInterface(val context: Context) {
            @JavascriptInterface
            fun content(message: String) {
            }

            @JavascriptInterface
            fun pay(num: Int) {
            }

            /**
             * 打开图片
             *
             * @param img
             */
            @JavascriptInterface
            fun openImage(img: String, pos: Int) {
                Log.e("ZOULE ", "SASAS")
            }


        }

    }






}
