package com.talviria.qadx.ui.activity.topic;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A question page of a multi-type adapter: itemType is the question type (1 single, 2 multiple,
 * 3 judge, 4 blanks, 5 short answer) and data the question itself.
 */
public class MyMultipleItem<T> implements MultiItemEntity {
    private final int itemType;
    private final T data;

    public MyMultipleItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }
}
