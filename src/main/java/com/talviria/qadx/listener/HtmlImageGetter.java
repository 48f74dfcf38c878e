/*
 * Supplies images for Html.fromHtml text shown in one TextView. Each image gets an empty drawable
 * returned at once, and Glide fills it in after loading; the TextView is then redrawn and its text
 * is set again so the image appears at full size.
 */
package com.talviria.qadx.listener;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {
    private TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        if(!source.startsWith("http")){
            source = "https:"+source;
        }

        final LevelListDrawable levelDrawable = new LevelListDrawable();
        Glide.with(textView.getContext())
                .asDrawable()
                .load(source)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // 按图片原始尺寸设置大小
                        resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        // Until this runs the drawable has no levels and zero bounds, so the
                        // placeholder takes no space. Level 1 then holds the loaded image at its
                        // intrinsic size.
                        levelDrawable.addLevel(1, 1, resource);
                        levelDrawable.setBounds(resource.getBounds());
                        levelDrawable.setLevel(1);
                        textView.invalidate();
                        textView.setText(textView.getText()); // 重新设置文本以触发图片渲染
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
        // Returned before loading finishes. The text keeps this same object, which is why filling
        // it in later shows up.
        return levelDrawable;
    }
}
