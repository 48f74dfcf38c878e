/*
 * Displays a single image whose address comes in the "url" intent extra, loaded into the layout's
 * ImageView by the shared image-loading helper.
 */
package com.talviria.qadx.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talviria.qadx.R;
import com.talviria.qadx.util.ImageLoaderKt;

public class ImagePreviewActivity extends AppCompatActivity {
    ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        String url = getIntent().getStringExtra("url");
        iv = findViewById(R.id.iv);
        ImageLoaderKt.loadImage(iv, url);
    }
}
