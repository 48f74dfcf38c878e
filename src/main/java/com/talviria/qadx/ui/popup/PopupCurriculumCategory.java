/*
 * A popup window with three lists for choosing a category from a three-level tree. Each list holds
 * a shared "all" entry with id -1 at position 0, and each CategoryAdapter highlights the row at
 * its stored selected position. Picking a row in one level refills the levels below it and resets
 * their selection to the "all" row. When the picked row has no children, or any level-3 row is
 * picked, the listener receives the choice (for an "all" row in levels 2 and 3, the selection from
 * a level above) and the popup closes.
 */
package com.talviria.qadx.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.model.Category;
import com.talviria.qadx.util.CastHelperKt;
import com.talviria.qadx.util.CompatHelper;
import com.talviria.qadx.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级列表筛选的Popup
 */
public class PopupCurriculumCategory extends PopupWindow {

    public interface onCategorySelectedListener {
        void onCategorySelected(Category item);
    }

    /**
     * May be null; the click handlers then still move the selection but neither report it nor
     * dismiss.
     */
    private onCategorySelectedListener mOnCategorySelectedListener;
    private final List<Category> mList;
    private final int mLayoutId;
    private final Context mContext;
    /**
     * Id of a top-level category to preselect when the popup opens; -1 means no preselection.
     */
    private final int mSourceId;
    private CategoryAdapter mAdapterLevel1;
    private CategoryAdapter mAdapterLevel2;
    private CategoryAdapter mAdapterLevel3;
    /**
     * This one instance is inserted at position 0 of all three lists; its id -1 is how the click
     * handlers recognise it.
     */
    private final Category mAllCategory;
    /**
     * Horizontal padding applied to every row, computed once for the class.
     */
    private static final int padding = DisplayUtil.dip2px(8);
    /**
     * Title text used when an "all" row is picked; public and not final, so it can be changed
     * after construction.
     */
    public String mDefaultStr;

    public PopupCurriculumCategory(Context context, int layoutId, List<Category> list, int sourceId) {
        super();
        mContext = context;
        mLayoutId = layoutId;
        mList = list;
        mSourceId = sourceId;
        mAllCategory = new Category();
        mAllCategory.setName("全部");
        mAllCategory.setId(-1);
        mAllCategory.setParentId(-1);
        mDefaultStr = context.getString(R.string.all_curriculum);
        initViews();
    }

    private void initViews() {
        View contentView = View.inflate(mContext, R.layout.popup_curriculum_category, null);
        // 设置View
        setContentView(contentView);
        initRecyclerViews(contentView);
        // 设置宽度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(DisplayUtil.dip2px(200));
        // 设置可触
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        update();

        // 动画效果
        setAnimationStyle(R.style.PortraitPoPupWindow);

        setBackgroundDrawable(new ColorDrawable(0x50000000));
    }

    private void initRecyclerViews(View contentView) {
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        // The title and divider are hidden, yet the click handlers still update the title text.
        tvTitle.setVisibility(View.GONE);
        View divider = contentView.findViewById(R.id.divider);
        divider.setVisibility(View.GONE);

        RecyclerView recyclerViewLevel1 = contentView.findViewById(R.id.recycler_view_level1);
        recyclerViewLevel1.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapterLevel1 = new CategoryAdapter(mLayoutId);
        mAdapterLevel1.setNormalColor(Color.parseColor("#ebeef1"));
        recyclerViewLevel1.setBackgroundColor(Color.parseColor("#ebeef1"));
        recyclerViewLevel1.setAdapter(mAdapterLevel1);

        // The matching index is shifted by one because the "all" entry is inserted in front of the
        // list; a match at index 2 is selected as row 3. With no match the selection stays at row
        // 0.
        if (mSourceId != -1 && mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == mSourceId) {
                    mAdapterLevel1.setSelectPos(i + 1);
                    break;
                }
            }
        }
        mAdapterLevel1.setList(mList);
        // Added after setList so it ends up at row 0 of the adapter.
        mAdapterLevel1.addData(0, mAllCategory);
        mAdapterLevel1.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the already selected row does nothing, except row 0, which is processed
            // again.
            if (mAdapterLevel1.getSelectPos() == position && position != 0) return;
            int lastPos = mAdapterLevel1.getSelectPos();
            mAdapterLevel1.setSelectPos(position);
            // Redraws the old and new selected rows so only the new one is highlighted.
            mAdapterLevel1.notifyItemChanged(lastPos);
            mAdapterLevel1.notifyItemChanged(position);

            Category data = mAdapterLevel1.getItem(position);
            tvTitle.setText(data.getId() == -1 ? mDefaultStr : data.getName());

            // Both lower levels are reset to row 0: level 2 gets the chosen category's children
            // plus "all", level 3 only the "all" row.
            mAdapterLevel2.setSelectPos(0);
            mAdapterLevel2.setList(data.getChildList());
            mAdapterLevel2.addData(0, mAllCategory);

            mAdapterLevel3.setSelectPos(0);
            mAdapterLevel3.setList(new ArrayList<>());
            mAdapterLevel3.addData(0, mAllCategory);

            // A category with no children ends the choice at level 1: it is reported and the popup
            // closes, but only when a listener is set.
            if (data.getChildList().size() == 0) {
                if (mOnCategorySelectedListener != null) {
                    mOnCategorySelectedListener.onCategorySelected(data);
                    dismiss();
                }
            }
        });

        RecyclerView recyclerViewLevel2 = contentView.findViewById(R.id.recycler_view_level2);
        recyclerViewLevel2.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapterLevel2 = new CategoryAdapter(mLayoutId);
        mAdapterLevel2.setNormalColor(Color.parseColor("#f7f8fa"));
        recyclerViewLevel2.setBackgroundColor(Color.parseColor("#f7f8fa"));
        recyclerViewLevel2.setAdapter(mAdapterLevel2);
        // When a level-1 row was preselected, level 2 opens with that row's children; otherwise it
        // holds only the "all" row.
        if (mAdapterLevel1.getSelectPos() > 0) {
            mAdapterLevel2.setList(mAdapterLevel1.getItem(mAdapterLevel1.getSelectPos()).getChildList());
        }
        mAdapterLevel2.addData(0, mAllCategory);
        mAdapterLevel2.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapterLevel2.getSelectPos() == position && position != 0) return;
            int lastPos = mAdapterLevel2.getSelectPos();
            mAdapterLevel2.setSelectPos(position);
            mAdapterLevel2.notifyItemChanged(lastPos);
            mAdapterLevel2.notifyItemChanged(position);

            Category data = mAdapterLevel2.getItem(position);
            tvTitle.setText(data.getId() == -1 ? mDefaultStr : data.getName());

            mAdapterLevel3.setSelectPos(0);
            mAdapterLevel3.setList(data.getChildList());
            mAdapterLevel3.addData(0, mAllCategory);

            if (data.getChildList().size() == 0) {
                if (mOnCategorySelectedListener != null) {
                    // Picking "all" at level 2 reports the selected level-1 item instead, which
                    // may itself be the level-1 "all" row.
                    if (position != 0)
                        mOnCategorySelectedListener.onCategorySelected(data);
                    else
                        mOnCategorySelectedListener.onCategorySelected(mAdapterLevel1.getItem(mAdapterLevel1.getSelectPos()));
                    dismiss();
                }
            }
        });

        RecyclerView recyclerViewLevel3 = contentView.findViewById(R.id.recycler_view_level3);
        recyclerViewLevel3.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapterLevel3 = new CategoryAdapter(mLayoutId);
        mAdapterLevel3.setNormalColor(Color.TRANSPARENT);
        recyclerViewLevel3.setBackgroundColor(Color.TRANSPARENT);
        recyclerViewLevel3.setAdapter(mAdapterLevel3);
        // Level 3 starts with only the "all" row until a level-2 row is chosen.
        mAdapterLevel3.addData(mAllCategory);
        mAdapterLevel3.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapterLevel3.getSelectPos() == position && position != 0) return;
            int lastPos = mAdapterLevel3.getSelectPos();
            mAdapterLevel3.setSelectPos(position);
            mAdapterLevel3.notifyItemChanged(lastPos);
            mAdapterLevel3.notifyItemChanged(position);

            Category data = mAdapterLevel3.getItem(position);
            tvTitle.setText(data.getId() == -1 ? mDefaultStr : data.getName());

            // Every level-3 click is final. For row 0 the nearest real selection above is
            // reported: the level-2 item if one is selected, otherwise the level-1 item.
            if (mOnCategorySelectedListener != null) {
                if (position != 0)
                    mOnCategorySelectedListener.onCategorySelected(data);
                else {
                    if (mAdapterLevel2.getSelectPos() != 0)
                        mOnCategorySelectedListener.onCategorySelected(mAdapterLevel2.getItem(mAdapterLevel2.getSelectPos()));
                    else
                        mOnCategorySelectedListener.onCategorySelected(mAdapterLevel1.getItem(mAdapterLevel1.getSelectPos()));
                }
                dismiss();
            }
        });
    }

    public void setOnCategorySelectedListener(
            onCategorySelectedListener onCategorySelectedListener) {
        mOnCategorySelectedListener = onCategorySelectedListener;
    }

    /**
     * Adapter for one level; besides the items it keeps which row is selected and the background
     * colour for unselected rows.
     */
    private static class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
        /**
         * Adapter position of the highlighted row, counting the "all" row as 0.
         */
        private int mSelectPos = 0;
        private int mNormalColor;

        CategoryAdapter(int layoutId) {
            super(layoutId);
        }

        int getSelectPos() {
            return mSelectPos;
        }

        void setSelectPos(int pos) {
            mSelectPos = pos;
        }

        void setNormalColor(int normalColor) {
            mNormalColor = normalColor;
        }

        @Override
        protected void convert(BaseViewHolder helper, Category item) {
            TextView textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            textView.setGravity(Gravity.CENTER);
            textView.setPaddingRelative(padding, 0, padding, 0);
            RecyclerView.ViewHolder viewHolder = CastHelperKt.toViewHolder(helper);
            // Compares with the holder's current adapter position, so after notifyItemChanged
            // redraws a row the highlight follows mSelectPos; unselected rows take mNormalColor as
            // background.
            if (viewHolder.getBindingAdapterPosition() == mSelectPos) {
                textView.setTextColor(CompatHelper.getColor(R.color.blue_409eff));
                textView.setBackgroundColor(CompatHelper.getColor(R.color.white_ffffff));
            } else {
                textView.setTextColor(CompatHelper.getColor(R.color.black_303133));
                textView.setBackgroundColor(mNormalColor);
            }
        }
    }
}
