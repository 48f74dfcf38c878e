/*
 * Binds each CommentContentBean to a row with a title, a RatingBarView and a description text.
 * Tapping stars writes the score back into the bean's level and refreshes the description through
 * setDes. Because the score is kept on the bean, a recycled row shows the same rating again when
 * convert runs for that bean.
 */
package com.talviria.qadx.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.CommentContentBean;
import com.talviria.qadx.ui.view.RatingBarView;

import java.util.List;

public class CommentTeacherAdapter extends BaseQuickAdapter<CommentContentBean, BaseViewHolder> {
    /**
     * Applied to each bar in convert, so changing it affects rows bound afterwards; rows already
     * on screen change only when rebound.
     */
    public boolean mClickable = true;

    public CommentTeacherAdapter(int layoutResId, List<CommentContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentContentBean bean) {

        final TextView tvDes = baseViewHolder.getView(R.id.tvDes);
        baseViewHolder.setText(R.id.tvTitle,bean.content);
        RatingBarView ratingBar = baseViewHolder.getView(R.id.bar);
        ratingBar.setClickable(mClickable);
        // A new listener is set on every bind, so the closure always writes to the bean currently
        // shown in this row, not one from an earlier binding.
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int RatingScore) {
                bean.level = RatingScore;
                setDes(bean.level,tvDes);

            }
        });
        // Level 0 means not yet rated; the bar is set to zero stars.
        if (bean.level != 0){
            ratingBar.setStar(bean.level,false);
        } else {
            ratingBar.setStar(0,false);
        }
        setDes(bean.level,tvDes);
    }


    /**
     * Maps a score to a fixed label, with 0 clearing the text and 1 to 5 each getting their own
     * label; any other value leaves the TextView's previous text in place.
     */
    public void setDes(int score,TextView t){
        if (score == 0){
            t.setText("");
        }
        if (score == 1){
            t.setText("非常不满意");
        }
        if (score == 2){
            t.setText("不满意");
        }
        if (score == 3){
            t.setText("一般般");
        }

        if (score == 4){
            t.setText("比较满意");
        }
        if (score == 5){
            t.setText("非常满意");
        }

    }


}
