/*
 * Shows the image URLs passed in the launching intent as a horizontal gallery that moves one page
 * at a time, with zoomable pages and a "current/total" counter in the top bar. initViews reads the
 * "img" list and the starting index "code", sets up the RecyclerView with a PagerSnapHelper, and
 * fills it through an inline adapter. Each page opens a save/share dialog on long press. The
 * counter is set once from the starting index and then refreshed from the layout manager each time
 * scrolling stops. Both dialog actions write the shown bitmap into the MediaStore, and sharing
 * then passes that content URI to a chooser.
 */
package com.talviria.qadx.ui.activity.personalInformation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.photoview.PhotoView;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivityPicturesShowMainBinding;
import com.talviria.qadx.util.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PicturesShowMainActivity extends BaseActivityV2<ActivityPicturesShowMainBinding> {

    /**
     * Kept as a field so the scroll listener can ask which page is fully on screen.
     */
    public LinearLayoutManager mLayoutManager;

    private List<String> mStrings = new ArrayList<>();

    private BaseQuickAdapter<String, BaseViewHolder> imagePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initViews() {
        mTopBarEndContainer.setVisibility(View.VISIBLE);
        // The launching intent must carry the "img" string list, because mStrings.size() is read
        // below with no null check.
        mStrings = getIntent().getStringArrayListExtra("img");
        // Zero-based index of the image to open first; -1 when the extra is absent.
        int code = getIntent().getExtras().getInt("code", -1);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getBinding().recyclerView.setLayoutManager(mLayoutManager);
        // Snapping makes each fling stop on exactly one full page, which is what lets the counter
        // use the first completely visible position.
        PagerSnapHelper mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(getBinding().recyclerView);
        imagePagerAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.preview_single) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, String item) {
                PhotoView mPhotoView = (PhotoView) holder.getView(R.id.photo_view);
                // Lets the user pinch-zoom up to five times the fitted size.
                mPhotoView.setMaximumScale(5);
                ImageLoaderKt.loadImageFit(mPhotoView, item);
                // Returning true consumes the long press, so it does not also reach the view's
                // other touch handling.
                mPhotoView.setOnLongClickListener(v -> {
                    imgChooseDialog(mPhotoView);
                    return true;
                });
            }
        };
        getBinding().recyclerView.setAdapter(imagePagerAdapter);
        if (mStrings.size() > 0) {
            imagePagerAdapter.setList(mStrings);
        }
        // Turns the zero-based index into the 1-based counter and treats a missing index as the
        // first page, e.g. code -1 gives 0, clamped to "1/N"; code 2 gives "3/N".
        int position = code + 1;
        if (position <= 0) {
            position = 1;
        }
        mTopBarEndText.setText(position + "/" + mStrings.size());
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is -1 while no page is fully visible, and the counter is left
                // unchanged in that case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                    mTopBarEndText.setText((mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1) + "/" + mStrings.size());
                }
            }
        });

        // Index 0 is already on screen, so only a later start position needs scrolling.
        if (code > 0) {
            getBinding().recyclerView.smoothScrollToPosition(code);
        }

    }

    @Override
    protected int getTitleStringRes() {
        return R.string.pictures_show;
    }

    private void imgChooseDialog(final PhotoView mPhotoView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("选择")
                .setSingleChoiceItems(new String[]{"存储至手机", "分享"}, -1, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            // Assumes the image loader has set a BitmapDrawable on the PhotoView;
                            // the cast fails for other drawable types.
                            BitmapDrawable drawSave = (BitmapDrawable) mPhotoView.getDrawable();
                            Bitmap bitmapSave = drawSave.getBitmap();
                            String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSave, null, null);
                            // insertImage returns null when the MediaStore insert fails, and that
                            // is reported as a failed save.
                            if (savedUri == null) {
                                showBindToast("保存失败");
                                break;
                            }
                            Uri insertSavePhoto = Uri.parse(savedUri);
                            showBindToast("保存成功");
                            break;
                        case 1:
                            BitmapDrawable drawShare = (BitmapDrawable) mPhotoView.getDrawable();
                            shareImg(drawShare.getBitmap());
                            break;
                        default:
                            break;
                    }
                    // Runs after either choice, so the dialog closes as soon as an item is tapped.
                    dialog.dismiss();
                }).create().show();
    }

    private void shareImg(Bitmap bitmapShar) {
        // Inserting into the MediaStore gives the chooser a content URI that other apps can read,
        // so the shared image also stays in the device's image collection.
        String sharedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapShar, null, null);
        if (sharedUri == null) {
            showBindToast("保存失败");
            return;
        }
        Uri insertShar = Uri.parse(sharedUri);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, insertShar);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
