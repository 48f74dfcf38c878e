/*
 * Loads images into ImageViews with Glide, turning relative server paths into full URLs via
 * checkUrl. Each URL variant returns early on a null url, builds a bitmap request, adds a
 * transformation (rounded corners, circle crop or fit-center) and starts the load into the view.
 * The resource-id variants load local drawables without URL handling.
 */
package com.talviria.qadx.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.talviria.qadx.R;

public final class ImageLoader {

    /**
     * Prefix for paths that do not already start with http.
     */
    private static final String BASE_IMAGE_URL = "http://media.example";
    private static final int PLACE_HOLDER_ID = R.mipmap.placeholder_figure;
    private static final int Round_background = R.drawable.bg_corners;


    /**
     * Example: "/a.png" and "a.png" both become BASE_IMAGE_URL + "/a.png", while anything starting
     * with http, https included, is returned unchanged. url must not be null; the loaders check
     * before calling.
     */
    public static String checkUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        if (url.startsWith("/")) {
            return BASE_IMAGE_URL + url;
        }
        return BASE_IMAGE_URL + "/" + url;
    }

    /**
     * @param roundSize 圆角弧度
     */
    public static void loadImage(ImageView imageView, String url, int roundSize, int placeholderId) {
        // A null url leaves the view untouched: Glide is never called, so no placeholder is shown
        // and any earlier image stays.
        if (url == null) {
            return;
        }
        RequestBuilder<Bitmap> builder = Glide.with(imageView.getContext())
                .asBitmap()
                .load(checkUrl(url))
                .error(placeholderId)
                .placeholder(placeholderId);


        // roundSize is in dp, converted to pixels by DisplayUtil.dip2px; zero or negative skips
        // corner rounding.
        if (roundSize > 0) {
            builder = builder.transform(new RoundedCorners(DisplayUtil.dip2px(roundSize)));
        } else {
            builder = builder.transform();
        }

        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int roundSize) {
        loadImage(imageView, url, roundSize, PLACE_HOLDER_ID);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, 0);
    }

    public static void loadImageCircle(ImageView imageView, String url) {
        loadImageCircle(imageView, url, PLACE_HOLDER_ID);
    }

    public static void loadImageCircle(ImageView imageView, String url, int placeholderId) {
        if (url == null) {
            return;
        }

        RequestBuilder<Bitmap> builder = Glide.with(imageView.getContext())
                .asBitmap()
                .load(checkUrl(url))
                .error(placeholderId)
                .placeholder(placeholderId);

        builder = builder.transform(new CircleCrop());
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    /**
     * 居中适应模式
     */
    public static void loadImageFit(ImageView imageView, String url) {
        if (url == null) {
            return;
        }

        // Unlike the other URL loaders, no placeholder or error drawable is set here.
        RequestBuilder<Bitmap> builder = Glide.with(imageView.getContext())
                .asBitmap()
                .load(checkUrl(url));

        builder = builder.transform(new FitCenter());
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public static void loadImageFit(ImageView imageView, int local) {

        // local is a resource id, so checkUrl and the null check do not apply.
        RequestBuilder<Bitmap> builder = Glide.with(imageView.getContext())
                .asBitmap()
                .load(local);

        builder = builder.transform(new FitCenter());
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public static void loadImageGifFit(ImageView imageView, int local) {
        // asGif decodes the resource as an animated GIF, with FitCenter scaling it to the view.
        RequestBuilder<GifDrawable> builder = Glide.with(imageView.getContext())
                .asGif()
                .load(local);

        builder = builder.transform(new FitCenter());
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }
}
