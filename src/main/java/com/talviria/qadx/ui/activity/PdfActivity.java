package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityPdfBinding;
import com.talviria.qadx.util.MD5Util;
import com.talviria.qadx.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * PDF 预览（讲义、课程 PDF）：extra "data" 为文件地址，下载到缓存后显示。
 */
public class PdfActivity extends BaseActivityV2<ActivityPdfBinding> {

    private static OkHttpClient sClient;
    private String mUrl;

    @Override
    protected int getTitleStringRes() {
        return R.string.empty;
    }

    @Override
    protected void initViews() {
        setTitleText("文档预览");
        mUrl = getIntent().getStringExtra("data");
        getBinding().btn.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.show("文档地址为空");
            return;
        }
        getBinding().btn.setVisibility(View.GONE);
        showProgressDialog();
        addDisposable(Observable.fromCallable(() -> download(this, mUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    hideProgressDialog();
                    getBinding().pdfView.fromFile(file)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .onError(t -> onLoadFailed())
                            .load();
                }, throwable -> {
                    throwable.printStackTrace();
                    hideProgressDialog();
                    onLoadFailed();
                }));
    }

    private void onLoadFailed() {
        ToastUtil.show("文档加载失败");
        getBinding().btn.setVisibility(View.VISIBLE);
    }

    /** Downloads url into the cache (once per url) and returns the file. */
    public static File download(Context context, String url) throws IOException {
        File dir = new File(context.getCacheDir(), "pdf");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, MD5Util.stringToMD5(url) + ".pdf");
        if (file.length() > 0) return file;
        synchronized (PdfActivity.class) {
            if (sClient == null) sClient = new OkHttpClient();
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        try (Response response = sClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(file)) throw new IOException("cannot write " + file);
        return file;
    }

    @Override
    protected void onDestroy() {
        getBinding().pdfView.recycle();
        super.onDestroy();
    }
}
