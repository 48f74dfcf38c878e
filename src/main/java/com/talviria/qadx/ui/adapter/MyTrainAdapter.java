/*
 * Lists training classes, one row per entry of the list given to the constructor, which is kept by
 * reference. Each bind fills the image, class name, date range, delivery-way tag and status badge.
 * It also wires two clicks: the row opens the class details screen with the class id and way, and
 * the comment button opens the teacher comment screen for a result. The comment button is visible
 * only for status 4 with a non-zero way. Its text and style depend on whether the class was
 * already evaluated.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.TrainDataBean;
import com.talviria.qadx.ui.activity.CommentTeacherActivity;
import com.talviria.qadx.ui.activity.OldTrainDetailsActivity;
import com.talviria.qadx.ui.activity.TrainDetailsActivity;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.List;

public class MyTrainAdapter extends RecyclerView.Adapter<MyTrainAdapter.MyTrainViewHodler> {
    private Context mContext;
    /**
     * Read directly on every bind; changes to this list show only after the caller notifies the
     * adapter.
     */
    private List<TrainDataBean.DataBean> dataBeanList;


    public MyTrainAdapter(Context mContext, List<TrainDataBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public MyTrainViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the row gets layout params from the parent while
        // the RecyclerView attaches the view itself.
        return new MyTrainViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_list_train, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyTrainViewHodler holder, final int position) {
        String pictureUrl = dataBeanList.get(position).getPictureUrl();
        // Held in a final local, so the row click below sends the id of the item bound here.
        int classid = dataBeanList.get(position).getId();

        // A null or empty picture URL shows the bundled train icon instead of loading an image.
        if (TextUtils.isEmpty(pictureUrl)) {
            holder.img_pic.setImageResource(R.drawable.ic_train_icon);
        } else {
            ImageLoaderKt.loadImage(holder.img_pic, pictureUrl);

        }
        final int way = dataBeanList.get(position).getWay();
        // A way of 1 or 2 shows one of two text tags, and 0 hides the tag. Any other value leaves
        // the tag's visibility and text as they were from the view's previous bind.
        if (way == 1) {
            holder.tv_way.setVisibility(View.VISIBLE);
            holder.tv_way.setText("线上");
        } else if (way == 2) {
            holder.tv_way.setVisibility(View.VISIBLE);
            holder.tv_way.setText("面授");
        } else if (way == 0) {
            holder.tv_way.setVisibility(View.GONE);
        }
        holder.tv_name.setText(dataBeanList.get(position).getClassName());
        dataBeanList.get(position).getBriefIntroduction();
        // Start and end times each pass through TrainDetailsActivity.splitTime and are joined with
        // a full-width tilde.
        holder.tv_title.setText(TrainDetailsActivity.splitTime(dataBeanList.get(position).getStartTime()) + " ～ " + TrainDetailsActivity.splitTime(dataBeanList.get(position).getEndTime()));
        holder.tvState.setText(getState(dataBeanList.get(position).getClassStatus()));
        // Statuses 1 and 2 share grey text on the same background. Status 3 gets white text on its
        // own background. Status 4 and every other value share white text on a third background.
        if (dataBeanList.get(position).getClassStatus() == 1) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.background_D2D2D2));
            holder.tvState.setBackgroundResource(R.mipmap.not_at_the);
        } else if (dataBeanList.get(position).getClassStatus() == 2) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.background_D2D2D2));
            holder.tvState.setBackgroundResource(R.mipmap.not_at_the);
        } else if (dataBeanList.get(position).getClassStatus() == 3) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            holder.tvState.setBackgroundResource(R.mipmap.ongoing);
        } else if (dataBeanList.get(position).getClassStatus() == 4) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            holder.tvState.setBackgroundResource(R.mipmap.has_ended);
        } else {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            holder.tvState.setBackgroundResource(R.mipmap.has_ended);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the old details activity with the class id under "id" and the delivery way
                // under "type".
                Intent intent = new Intent(mContext, OldTrainDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", classid);
                bundle.putInt("type", way);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // Only status 4 shows the comment button. INVISIBLE, unlike GONE, keeps the button's space
        // in the row.
        if (dataBeanList.get(position).getClassStatus() == 4) {
            holder.tvComment.setVisibility(View.VISIBLE);
        } else {
            holder.tvComment.setVisibility(View.INVISIBLE);
        }

        // Checked after the status, so a way of 0 hides the button even for an ended class.
        if (way == 0) {
            holder.tvComment.setVisibility(View.INVISIBLE);
        }

        // An evaluationStatus of true gives the already-evaluated label with a muted color. False
        // gives the prompt label in blue.
        holder.tvComment.setText(dataBeanList.get(position).evaluationStatus ? "已评价" : "去评价");
        if (dataBeanList.get(position).evaluationStatus) {
            holder.tvComment.setTextColor(mContext.getResources().getColor(R.color.train_did));
            holder.tvComment.setBackgroundResource(R.drawable.comment);

        } else {
            holder.tvComment.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.tvComment.setBackgroundResource(R.drawable.commenting);
        }


        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an AppCompatActivity, since the screen is started for a
                // result with request code 110 on it. The extras are the evaluation flag, the
                // class id and the class name, read at the position captured when this row was
                // bound.
                Intent it = new Intent(mContext, CommentTeacherActivity.class);
                it.putExtra("type", dataBeanList.get(position).evaluationStatus);
                it.putExtra("data", dataBeanList.get(position).getId());
                it.putExtra("datatwo", dataBeanList.get(position).getClassName());
                ((AppCompatActivity) mContext).startActivityForResult(it, 110);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    /**
     * Codes 1 to 4 map to four labels; any other value, including 0 or a negative, gets the closed
     * label.
     */
    public String getState(int type) {
        if (type == 1) {
            return "未发布";
        } else if (type == 2) {
            return "未开始";
        } else if (type == 3) {
            return "进行中";
        } else if (type == 4) {
            return "已结束";
        } else {
            return "已关闭";
        }
    }

    /**
     * Looks up the six row views once per inflated row, so later binds reuse them.
     */
    static class MyTrainViewHodler extends RecyclerView.ViewHolder {
        private ImageView img_pic;
        private TextView tv_name;
        private TextView tv_title;
        private TextView tv_way;
        private TextView tvComment;
        private TextView tvState;

        public MyTrainViewHodler(View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.iv_train_icon);
            tv_name = itemView.findViewById(R.id.tv_classname);
            tv_title = itemView.findViewById(R.id.tv_train_briefIntroduction);
            tv_way = itemView.findViewById(R.id.tv_train_way);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvState = itemView.findViewById(R.id.tvState);
        }
    }
}
