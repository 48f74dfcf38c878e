/*
 * Shows a list of followed entries in a RecyclerView. Each row has a title, a name, a circular
 * head photo and a cancel-follow button. Taps on that button go to the listener given to
 * setOnItemClickListener, along with the row position and the entry id as a string. That listener
 * must be set before any row's cancel button can be tapped, because the click handler calls it
 * directly.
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
import com.talviria.qadx.model.AttentionModel;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.AttentionViewHodler> {

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The adapter holds this list as passed in and does not copy it, so changes made by the caller
     * show after a notify call.
     */
    private final List<AttentionModel.AttentionData.AttentionList> attentionLists;


    public AttentionAdapter(Context context, List<AttentionModel.AttentionData.AttentionList>  attentionLists) {
        this.mContext = context;
        this.attentionLists = attentionLists;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener =onItemClickListener;
    }

    @Override
    public AttentionViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttentionViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_attention,parent,false));
    }

    /**
     * Every bind reads the entry at position again. The click lambda captures that same position,
     * so a row that moves without being rebound reports its old index.
     */
    @Override
    public void onBindViewHolder(AttentionViewHodler holder, int position) {

        holder.tv_title.setText(attentionLists.get(position).getTitle());
        holder.tv_name.setText(attentionLists.get(position).getName());
        String headPhoto = attentionLists.get(position).getHeadPhoto();
        ImageLoaderKt.loadImageCircle(holder.img_pic,headPhoto);

        //取消关注的点击事件监听
        holder.cancel_attention.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,position,String.valueOf(attentionLists.get(position).getId())));


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if(attentionLists == null) return 0;
        return attentionLists.size();
    }

    /**
     * Each holder looks up its four views once. img_pic comes from iv_icon and tv_title from
     * tv_desc, so those fields and the layout ids do not share names.
     */
    static class AttentionViewHodler extends RecyclerView.ViewHolder{

        private final ImageView img_pic;
        private final TextView tv_name;
        private final TextView tv_title;
        private final TextView cancel_attention;

        public AttentionViewHodler(View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_desc);
            cancel_attention = itemView.findViewById(R.id.cancel_attention);
        }
    }

    public interface OnItemClickListener{
        /**
         * The last argument is String.valueOf the entry's id, taken at click time.
         */
        void onItemClick(View view,int position,String collenctStandardId);
    }



}
