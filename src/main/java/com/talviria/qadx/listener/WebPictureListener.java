package com.talviria.qadx.listener;

import android.graphics.Picture;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Resizes a WebView to the height of its content each time a new picture is drawn, so content
 * loaded from data (e.g. with images) is shown whole inside a scrolling page.
 */
@SuppressWarnings("deprecation")
public class WebPictureListener implements WebView.PictureListener {

    @Override
    public void onNewPicture(WebView view, Picture picture) {
        if (view == null) {
            return;
        }
        int height = (int) (view.getContentHeight() * view.getScale());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (height > 0 && params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
