/*
 * Shows organizations as selectable rows and highlights the row whose root org id equals the
 * adapter's stored id. Titles and logos come from the list passed in. The org user id, root org id
 * and name used for selection are read at the same position from the login data's org list in
 * BaseApplication, so both lists must line up and be at least as long. Tapping a row reports that
 * org to the registered listener and stores its root org id as the new selection. The adapter does
 * not refresh rows itself, so the caller must notify it to move the highlight.
 */
package com.talviria.qadx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseApplication;
import com.talviria.qadx.model.Org;
import com.talviria.qadx.util.ImageLoaderKt;

import java.util.List;

public class EnterListAdapter extends RecyclerView.Adapter<EnterListAdapter.EnterViewHodler> {

    private final List<Org> moelList;
    private final Context mContext;
    /**
     * Must be set through setOncheckListener before any row is tapped, because the click handler
     * calls it directly.
     */
    private onCheckBoxListener mCheckboxListener;
    /**
     * Holds the selected root org id: it starts as the constructor value and is overwritten on
     * each tap.
     */
    int id;

    /**
     * 初始化adapter的构造方法
     *
     * @param mContext  上下文
     * @param moelList  数据源
     * @param id 标识
     */
    public EnterListAdapter(Context mContext, List<Org> moelList, int id) {
        this.mContext = mContext;
        this.moelList = moelList;
        this.id = id;
    }

    /**
     * Returns the root org id of the last tapped row, or the initial id if no row has been tapped.
     */
    public int getSelectId() {
        return id;
    }

    public interface onCheckBoxListener {
        void clickOk(boolean isCheck, int orgUserId, String orgName);
    }

    public void setOncheckListener(onCheckBoxListener mCheckboxListener) {
        this.mCheckboxListener = mCheckboxListener;
    }

    @Override
    public EnterViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EnterViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_enterprise, parent, false));
    }


    @Override
    public void onBindViewHolder(EnterViewHodler holder, int position) {
        holder.tv_title.setText(moelList.get(position).getRootOrgName());
        String orgLogo = moelList.get(position).getOrgLogo();
        // Selection data comes from the login org list, not moelList, so a position past that
        // list's end throws.
        List<Org> orgList = BaseApplication.getContext().getDataLogin().getOrgList();
        int orgUserId = orgList.get(position).getOrgUserId();
        int rootOrgId = orgList.get(position).getRootOrgId();
        String rootOrgName = orgList.get(position).getRootOrgName();
        holder.img_pic.setBackgroundResource(R.drawable.shape_white_oval);
        ImageLoaderKt.loadImageCircle(holder.img_pic,orgLogo);

        // With id 7, the row whose root org id is 7 gets a blue background and white text, and
        // every other row gets white with black text. Both branches set all three attributes
        // because holders are reused.
        if (rootOrgId!=id) {
            holder.checkBox.setSelected(false);
            holder.ll_bg.setBackground(mContext.getResources().getDrawable(R.color.white));
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            holder.checkBox.setSelected(true);
            holder.ll_bg.setBackground(mContext.getResources().getDrawable(R.color.blue_409eff));
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // The listener captures this row's values at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckboxListener.clickOk(true,orgUserId,rootOrgName);
                // Only the field changes here, so rows keep their colours until they are rebound.
                id = rootOrgId;
            }
        });

    }

    @Override
    public int getItemCount() {
        //判断数据集是否为空，如果为空，则item的数量为0；如果不是为空，则数量为集合的元素个数
        return moelList != null ? moelList.size() : 0;
    }
    /**
     * Finds the row's views once per inflated item so that binding does not search again.
     */
    static class EnterViewHodler extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final ImageView checkBox;
        private final LinearLayout ll_bg;
        private final ImageView img_pic;

        public EnterViewHodler(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_titile);
            checkBox = (ImageView) itemView.findViewById(R.id.cb_check);
            ll_bg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            img_pic = (ImageView) itemView.findViewById(R.id.img_pic);
        }
    }

}
