/*
 * Lists lecturers with a circular head photo, name and title. setList swaps the backing list and
 * redraws, and a null list shows no rows. Tapping a row starts AttentionDetailActivity with the
 * photo, name, title and id packed into a Bundle under the keys img, name, desc and relationId.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.LecturerModel;
import com.talviria.qadx.ui.activity.AttentionDetailActivity;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.ArrayList;
import java.util.List;

public class LecturerAdapter extends RecyclerView.Adapter<LecturerAdapter.LecturerViewHodler> {


    private final Context mContext;
    private List<LecturerModel.LecturerData.LecturerList> lecturerLists;

    /**
     * Overwritten with the category names of each lecturer as it is bound, so it holds the value
     * of whichever row was bound last.
     */
    List<String> cateName = new ArrayList<>();


    public LecturerAdapter(Context mContext, List<LecturerModel.LecturerData.LecturerList> lecturerLists) {
        this.mContext = mContext;
        this.lecturerLists = lecturerLists;
    }

    public void setList(List<LecturerModel.LecturerData.LecturerList> lecturerLists) {
        this.lecturerLists = lecturerLists;
        notifyDataSetChanged();
    }

    @Override
    public LecturerViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates item_liecurer.
        LecturerViewHodler holder = new LecturerViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_liecurer, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(LecturerViewHodler holder, int position) {


        holder.tv_name.setText(lecturerLists.get(position).getName());
        holder.tv_desc.setText(lecturerLists.get(position).getTitle());
        String icon = lecturerLists.get(position).getHeadPhoto();
        ImageLoaderKt.loadImageCircle(holder.iv_icon, icon);

        cateName = lecturerLists.get(position).getCateName();


        //详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AttentionDetailActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("img", lecturerLists.get(position).getHeadPhoto());
                bundle.putString("name", lecturerLists.get(position).getName());
                bundle.putString("desc", lecturerLists.get(position).getTitle());
                // The id is converted with String.valueOf, so the receiving activity has to read
                // relationId as a String, e.g. id 7 arrives as "7".
                bundle.putString("relationId", String.valueOf(lecturerLists.get(position).getId()));
                intent.putExtras(bundle);
                // Started from the context given to the constructor rather than the clicked view's
                // context.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lecturerLists != null ? lecturerLists.size() : 0;
    }

    static class LecturerViewHodler extends RecyclerView.ViewHolder {

        private final ImageView iv_icon;
        private final AppCompatTextView tv_name;
        private final AppCompatTextView tv_desc;


        public LecturerViewHodler(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (AppCompatTextView) itemView.findViewById(R.id.tv_desc);

        }
    }

}
