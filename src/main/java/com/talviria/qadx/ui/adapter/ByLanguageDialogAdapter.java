/*
 * Banner adapter for slogan pages in a separate window layout, wired like the other banner
 * adapter. The library builds pages from getLayoutId and createViewHolder, and onBind delegates to
 * bindData. Unlike that adapter, each page loads its own entry's image, so no shared model is
 * kept, only the context in a static field. The slogan view's width is set once from tvRead's
 * measured width after layout.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.Mission24;
import com.talviria.qadx.util.ImageLoaderKt;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ByLanguageDialogAdapter extends BaseBannerAdapter<Mission24.SafetySloganListBean, ByLanguageDialogAdapter.BannerViewHolder> {
    /**
     * Static, so each new adapter replaces the context for all instances.
     */
    public static Context mContexts;

    @Override
    protected void onBind(BannerViewHolder holder, Mission24.SafetySloganListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    public ByLanguageDialogAdapter(Context mContext) {
        mContexts = mContext;
    }

    @Override
    public BannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bylanguage_window_view;
    }


    public static class BannerViewHolder extends BaseViewHolder<Mission24.SafetySloganListBean> {
        //创建一个boolean值判断是否绘制过高度
        boolean isCompletedDraw = false;

        BannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Mission24.SafetySloganListBean data, int position, int pageSize) {
            TextView tvRead = findView(R.id.tvRead);
            TextView mTextView = findView(R.id.enterprise_slogan);
            // The listener runs on every layout pass of the view tree. isCompletedDraw limits the
            // width copy to the first pass, while the log call below runs on every pass.
            tvRead.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //修改状态
                            if (!isCompletedDraw) {
                                isCompletedDraw = true;

                                tvRead.getMeasuredHeight();
                                int widht = tvRead.getMeasuredWidth();

                                // The cast requires LinearLayout params on the slogan view. For
                                // example, a measured tvRead width of 280 px fixes the slogan at
                                // 280 px.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                                layoutParams.width = widht;
                                mTextView.setLayoutParams(layoutParams);
                            }
                            Log.e("走了这里", "几次");
                        }
                    });
            ImageView ivBanner = (ImageView) findView(R.id.iv_banner);
            TextView tvCelebrity = findView(R.id.celebrity);
            mTextView.setText(data.getSlogan());
            tvCelebrity.setText(data.getSign());
            // The image URL comes from the bound entry, so each page can show a different picture.
            ImageLoaderKt.loadImage(ivBanner, data.getImgUrl());
        }
    }


}
