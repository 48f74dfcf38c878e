/*
 * Keeps one row view and a cache of its child views, stored in the row's tag so a recycled row
 * brings its cached lookups back with it. getViewHolder builds a holder when a row is first
 * inflated and recovers it from the tag afterwards. getView finds a child by id once and serves
 * later calls from the cache.
 */
package com.talviria.qadx.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

public class MViewHolder {

    private final Context mContext;
    private View mConvertView;
    private final SparseArrayCompat<View> mViews;

    private MViewHolder(Context context, View convertView) {
        this.mViews = new SparseArrayCompat<>();
        this.mContext = context;
        this.mConvertView = convertView;
        // Storing the holder as the tag is what lets getViewHolder recover it when the row is
        // recycled.
        convertView.setTag(this);
    }

    /**
     * 获取ViewHolder
     */
    static MViewHolder getViewHolder(Context context, LayoutInflater inflater, View convertView, ViewGroup parent, int layoutId) {
        MViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new MViewHolder(context, convertView);
        } else holder = (MViewHolder) convertView.getTag();
        holder.mConvertView = convertView;
        return holder;
    }

    public Context getContext() {
        return mContext;
    }

    View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // Keyed by view id; the unchecked cast on return means asking for the wrong view type
            // fails at the caller's assignment, not here.
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
