/*
 * Generic list adapter base: it holds a list of items and one row layout, and on each getView asks
 * MViewHolder to inflate or reuse a row, then hands the holder and the item at that position to
 * the subclass's convert method for binding. The add, remove, clear and replaceAll methods change
 * the backing list and then call notifyDataSetChanged so the attached view redraws.
 */
package com.talviria.qadx.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MBaseAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private final List<T> mList;

    protected MBaseAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        this.mList = new ArrayList<>();
    }

    /**
     * Uses the given list as the backing list without copying it, so changes the caller makes to
     * it later show up here without notifying the view, and clear or replaceAll empty the caller's
     * list too.
     */
    protected MBaseAdapter(Context context, int layoutId, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated only when convertView is null; otherwise the holder stored in the
        // recycled row's tag is reused, so convert must set every field it shows or the row keeps
        // values from an earlier item.
        final MViewHolder holder = MViewHolder.getViewHolder(mContext, mInflater, convertView, parent, mLayoutId);
        convert(position, holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * 清空
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除
     */
    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 添加
     */
    public void add(T data) {
        mList.add(data);
        notifyDataSetChanged();
    }

    /**
     * 插入
     */
    public void add(T data, int position) {
        mList.add(position, data);
        notifyDataSetChanged();
    }

    /**
     * 替换
     */
    public void replaceAll(List<T> data) {
        // Clearing before copying leaves exactly data's items, in order, and a single notify
        // follows both steps.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Called once per getView with a holder whose row may be new or recycled; fetch child views
     * through holder.getView so lookups are cached.
     */
    public abstract void convert(int position, MViewHolder holder, T item);
}
