/*
 * Shows completed course entries in a RecyclerView, picking one of two row layouts by each entry's
 * course type and filling name, description and cover image. setList swaps the whole list and
 * redraws every row, and a null list gives zero rows. Tapping a row builds a Curriculum from the
 * entry and opens CurriculumDetailsActivity with mode 2.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.CompleteModel;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.List;

public class CourseTaskAdapter extends RecyclerView.Adapter<CourseTaskAdapter.CourseTaskViewHolder> {

    private final Context mContext;
    /**
     * Not final so setList can replace it; the click listener reads this field at click time, so
     * clicks see whichever list is current.
     */
    private List<CompleteModel.CompleteData.CompleteList> list;

    public CourseTaskAdapter(Context mContext, List<CompleteModel.CompleteData.CompleteList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setList(List<CompleteModel.CompleteData.CompleteList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CourseTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseTaskViewHolder holder;
        // viewType comes from getItemViewType: 0 for course type 0, 1 for every other type.
        if (viewType == 0) {
            holder = new CourseTaskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complete_one, parent, false));
        } else {
            holder = new CourseTaskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complete_two, parent, false));
        }

        // The listener is attached once per holder at creation and looks up the entry by
        // getBindingAdapterPosition when clicked, so it serves every later binding of this holder.
        CourseTaskViewHolder finalHolder = holder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteModel.CompleteData.CompleteList completeList = list.get(finalHolder.getBindingAdapterPosition());
                // Constructor arguments go in the order id, name, subName, coverImage, snapshotId,
                // courseUserId.
                Curriculum curriculum =
                        new Curriculum(completeList.getId(), completeList.getName(), completeList.getSubName(),
                                completeList.getCoverImage(), completeList.getSnapshotId(), completeList.getCourseUserId());

                CurriculumDetailsActivity.actionStart(finalHolder.itemView.getContext(), curriculum, 2);


            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(CourseTaskViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        // A null or empty subName falls back to a fixed placeholder text instead of leaving the
        // line blank.
        holder.tv_desc.setText(!TextUtils.isEmpty(list.get(position).getSubName()) ? list.get(position).getSubName() : "该课程暂无简介");
        String coverImage = list.get(position).getCoverImage();
        // The value 5 is passed as the corner value, the same as the cover in RecommendAdapter.
        ImageLoaderKt.loadImageSameCorners(holder.img_pic, coverImage, 5);
    }

    @Override
    public int getItemViewType(int position) {
        // 根据position来决定怎么样展示item view
        if (list.get(position).getCourseType() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class CourseTaskViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView img_pic;
        private final AppCompatTextView tv_name;
        private final AppCompatTextView tv_desc;

        /**
         * The three views are looked up once per holder, so binding does not search the view tree
         * each time.
         */
        public CourseTaskViewHolder(View itemView) {
            super(itemView);
            img_pic = (AppCompatImageView) itemView.findViewById(R.id.img_icon);
            tv_name = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (AppCompatTextView) itemView.findViewById(R.id.tv_desc);
        }
    }

}
