/*
 * Shows pending task rows, each with a title and a subtitle from its model. Every row's image
 * opens the course screen, whichever row is tapped. setGridDataList replaces the whole list and
 * triggers a full rebind.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.model.PendTaskModel;
import com.talviria.qadx.ui.activity.MyCourseActivity;

import java.util.ArrayList;
import java.util.List;

public class PendingsalesAdapter extends RecyclerView.Adapter<PendingsalesAdapter.PendingsalesViewHodler> {
    private Context mContext;
    /**
     * The empty default is replaced by whatever the constructor receives, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<PendTaskModel> pendTaskModelList = new ArrayList<>();

    public PendingsalesAdapter(Context mContext, List<PendTaskModel> pendTaskModelList) {
        this.mContext = mContext;
        this.pendTaskModelList = pendTaskModelList;
    }

    /**
     * Swaps in the new list by reference and redraws every row, with no per-item change events.
     * Passing null leaves the view empty.
     */
    public void setGridDataList(List<PendTaskModel> gridModelList) {
        this.pendTaskModelList = gridModelList;
        notifyDataSetChanged();
    }

    @Override
    public PendingsalesViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PendingsalesViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_pendingsales_task, parent, false));
    }

    @Override
    public void onBindViewHolder(PendingsalesViewHodler holder, final int position) {
        holder.title.setText(pendTaskModelList.get(position).getTitle());
        holder.assistant_title.setText(pendTaskModelList.get(position).getAssistant_title());
        // The click starts the same activity with no extras, so the target does not depend on the
        // row.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MyCourseActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {


        // A null list gives zero rows, so no bind is requested for it.
        return pendTaskModelList != null ? pendTaskModelList.size() : 0;
    }

    static class PendingsalesViewHodler extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView title;
        private TextView assistant_title;

        public PendingsalesViewHodler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.tv_title);
            assistant_title = itemView.findViewById(R.id.tv_assistant_title);
        }
    }
}
