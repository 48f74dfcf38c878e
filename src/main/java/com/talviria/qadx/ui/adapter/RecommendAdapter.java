/*
 * Shows recommended courses with name, subtitle, category and a rounded cover. Only the learn
 * button opens CurriculumDetailsActivity, with mode 1; tapping elsewhere on the row does nothing
 * here. A null list yields zero rows.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.RecommendModel;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHodler> {

    private Context mContext;
    List<RecommendModel.RecomendData.RecommendList> recommendLists;


    public RecommendAdapter(Context context, List<RecommendModel.RecomendData.RecommendList> recommendLists) {
        this.mContext = context;
        this.recommendLists = recommendLists;
    }

    //绑定item布局控件
    @Override
    public RecommendViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendViewHodler viewHodler = new RecommendViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_recommended_recommended, parent, false));
        return viewHodler;
    }


    //绑定数据
    @Override
    public void onBindViewHolder(RecommendViewHodler holder, int position) {

        //课程名字
        holder.tv_name.setText(recommendLists.get(position).getName());

        //课程描述
        holder.tv_subName.setText(recommendLists.get(position).getSubName());

        // The category text goes into the view found by R.id.tv_catName.
        holder.tv_cateName.setText(recommendLists.get(position).getCateName());

        String coverImage = recommendLists.get(position).getCoverImage();
        //圆角数值
        ImageLoaderKt.loadImageSameCorners(holder.imageView, coverImage, 5);

        //跳转
        holder.tv_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built through setters, with the recommendation's own id filling three fields:
                // e.g. id 42 sets id 42, and "42" for both snapshotId and courseUserId.
                Curriculum curriculum = new Curriculum();
                RecommendModel.RecomendData.RecommendList recommendList = recommendLists.get(position);
                curriculum.setId(recommendList.getId());
                curriculum.setSnapshotId(recommendList.getId() + "");
                curriculum.setCourseUserId(recommendList.getId() + "");
                curriculum.setName(recommendList.getName());

                curriculum.setSubName(recommendList.getSubName());
                curriculum.setCoverImage(recommendList.getCoverImage());
                // Mode 1 here, while CourseTaskAdapter passes 2 for the same screen.
                CurriculumDetailsActivity.actionStart(holder.itemView.getContext(), curriculum, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendLists != null ? recommendLists.size() : 0;
    }

    /**
     * 绑定item布局控件
     */
    static class RecommendViewHodler extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView tv_name;
        private TextView tv_subName;
        private TextView tv_cateName;
        private TextView tv_learn;


        /**
         * tv_learn maps to R.id.tv_Learning, the only view given a click listener in
         * onBindViewHolder.
         */
        public RecommendViewHodler(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_subName = (TextView) itemView.findViewById(R.id.tv_subName);
            tv_cateName = (TextView) itemView.findViewById(R.id.tv_catName);
            tv_learn = (TextView) itemView.findViewById(R.id.tv_Learning);

        }
    }
}
