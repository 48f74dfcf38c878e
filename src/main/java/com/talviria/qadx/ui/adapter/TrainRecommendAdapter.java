/*
 * Shows recommended training items in a RecyclerView, each row with an image, a name, a subtitle
 * and a type. Tapping a row calls tolearn with that row's position. tolearn posts a JSON learn
 * request built from the item and the logged-in user's data. On a 200 status it opens
 * CurriculumDetailsActivity with a Curriculum built from the same item plus the returned data
 * string. The list and Context come from the constructor and are kept by reference for binding,
 * inflating and launching.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.TrainAllBean;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.CurriculumDetailsActivity;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.ImageLoaderKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainRecommendAdapter extends RecyclerView.Adapter<TrainRecommendAdapter.TrainRecommendViewHodler> {
    /**
     * Kept as the caller's reference; a null list is allowed for counting, since getItemCount then
     * reports 0 rows.
     */
    private List<TrainAllBean.RecommendListBean> dataBeanList;
    /**
     * A single Gson instance is reused to serialize every learn request map.
     */
    private Gson mGson = new Gson();
    private Context mContext;

    /**
     * Looks up the four row views once per inflated row so binding does not search the view tree
     * again.
     */
    static class TrainRecommendViewHodler extends RecyclerView.ViewHolder {
        private ImageView img_pic;
        private TextView tv_name1;
        private TextView tv_name;
        private TextView tv_briefIntroduction;

        public TrainRecommendViewHodler(View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.iv_train_icon);
            tv_name1 = itemView.findViewById(R.id.tv_classname1);
            tv_name = itemView.findViewById(R.id.tv_classname);
            tv_briefIntroduction = itemView.findViewById(R.id.tv_train_briefIntroduction);
        }
    }

    public TrainRecommendAdapter(Context mContext, List<TrainAllBean.RecommendListBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public TrainRecommendViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the root proper layout params.
        return new TrainRecommendViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_list_trainremmend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrainRecommendViewHodler holder, int position) {
        String img = dataBeanList.get(position).getImg();
        ImageLoaderKt.loadImage(holder.img_pic, img);
        holder.tv_name1.setText(dataBeanList.get(position).getName());
        // When the subtitle is empty by CompatHelper.isEmpty, tv_name repeats the name, so both
        // text views show the same name.
        if (CompatHelper.isEmpty(dataBeanList.get(position).getSubName())){
            holder.tv_name.setText(dataBeanList.get(position).getName());
        }else {
            holder.tv_name.setText(dataBeanList.get(position).getSubName());
        }
        holder.tv_briefIntroduction.setText(dataBeanList.get(position).getType());
        // The listener captures the position passed to this bind call, and that index is what
        // tolearn reads from dataBeanList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tolearn(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    /**
     * Does nothing unless login data exists, because rootOrgId and userId below come from it.
     */
    private void tolearn(int position) {
        if (BaseApplication.getContext().getDataLogin() == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", dataBeanList.get(position).getTaskId());
        map.put("courseSnapshotId", dataBeanList.get(position).getTaskVersionId());
        map.put("relationshipId", dataBeanList.get(position).getClassUserTaskOnly());
        // relationshipType goes out as the number 2 here, while the Curriculum built later gets it
        // as the string "2".
        map.put("relationshipType", 2);
        map.put("rootOrgId", BaseApplication.getContext().getDataLogin().getCurrentOrg());
        map.put("userId", BaseApplication.getContext().getDataLogin().getUser().getId());
        String s = mGson.toJson(map);
        // Sends the Gson JSON text as the body with an application/json media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the activity is started from the UI thread.
        RetrofitService.getNetService().toLearn(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any other status code is ignored without feedback, and errors only have
                    // their stack trace printed.
                    if (response.getStatusCode() == 200) {
                        String data = response.getData();
                        Log.e("data===", "data" + data);
                        // The task id string is parsed to int, the third argument is an empty
                        // string, and the last argument is the raw data from the response.
                        Curriculum curriculum = new Curriculum(Integer.parseInt(dataBeanList.get(position).getTaskId()),
                                dataBeanList.get(position).getName(), "", dataBeanList.get(position).getImg(),
                                dataBeanList.get(position).getTaskVersionId(),
                                data);
                        curriculum.setRelationshipId(dataBeanList.get(position).getClassUserTaskOnly());
                        curriculum.setRelationshipType("2");
                        CurriculumDetailsActivity.actionStart(mContext, curriculum, 1);
                    }
                }, throwable -> throwable.printStackTrace());

    }

}
