/*
 * Feeds slogan entries into a banner pager. The library builds each page through getLayoutId and
 * createViewHolder, then calls onBind, which passes the entry to the holder's bindData. The
 * constructor stores the context and the Mission24 object in static fields, so every holder reads
 * the background image of the most recently constructed adapter. Each page shows its entry's
 * slogan and signature over that shared image. The slogan's width is copied from the tvRead view
 * once tvRead has been laid out.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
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

public class ByLanguageAdapter extends BaseBannerAdapter<Mission24.SafetySloganListBean, ByLanguageAdapter.BannerViewHolder> {
    /**
     * Both fields are static, so constructing a new adapter replaces the values that every
     * existing holder sees.
     */
    public static Context mContexts;
    public static Mission24 mission24;

    @Override
    protected void onBind(BannerViewHolder holder, Mission24.SafetySloganListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /**
     * Must run before any page binds, because bindData reads mission24 for the background image.
     */
    public ByLanguageAdapter(Context mContext, Mission24 mission24) {
        mContexts = mContext;

        ByLanguageAdapter.mission24 = mission24;
    }

    @Override
    public BannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bylanguage_view;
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
            ImageView ivBanner = (ImageView) findView(R.id.iv_banner);
            TextView mTextView = findView(R.id.enterprise_slogan);
            TextView tvCelebrity = findView(R.id.celebrity);
            // A global layout listener fires on every layout pass of the tree and stays
            // registered. The per-holder flag limits the width copy to the first pass, so later
            // binds of the same holder do not resize the slogan again.
            tvRead.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //修改状态
                            if (!isCompletedDraw) {
                                isCompletedDraw = true;

                                tvRead.getMeasuredHeight();
                                int widht = tvRead.getMeasuredWidth();

                                // The cast requires the slogan view's layout params to be
                                // LinearLayout params. The slogan gets a fixed width equal to
                                // tvRead's measured width; for example, a 300 px tvRead makes the
                                // slogan 300 px wide, so its text wraps at that width.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                                layoutParams.width = widht;
                                mTextView.setLayoutParams(layoutParams);
                            }
                        }
                    });
            mTextView.setText(data.getSlogan());
            tvCelebrity.setText(data.getSign());
            // The background comes from the shared Mission24, not from the entry, so every page
            // shows the same image, loaded with a corner value of 20f.
            ImageLoaderKt.loadImageSameCorners(ivBanner, mission24.getBgImg(), 20f);

        }
    }


}
