/*
 * Represents one row of an exam review list, either a heading or an answer line, and reports which
 * through getItemType so a multi-type list adapter can choose a layout per row.
 */
package com.talviria.qadx.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExamBean implements MultiItemEntity {
    //题型标题、问题标题
    public String title;
    //答案、用户选择答案
    public String name;
    //答案、用户选择答案、错误答案
    public String content;
    //答案颜色
    public int colorType = 0;
    //标题类型
    public final static int TITLE = 1;
    //问题答案类型
    public final static int ITEM = 2;
    //展示类型
    private int itemType = TITLE;

    /**
     * Heading rows keep only title; name and content stay null.
     */
    public ExamBean(String title) {
        this.title = title;
        this.itemType = TITLE;
    }

    /**
     * Answer rows leave title null and colorType at its default of 0.
     */
    public ExamBean(String name, String content) {
        this.name = name;
        this.content = content;
        this.itemType = ITEM;
    }

    /**
     * Only this constructor sets colorType. The row type is fixed at construction, because
     * itemType has no setter.
     */
    public ExamBean(String name, String content, int colorType) {
        this.name = name;
        this.content = content;
        this.colorType = colorType;
        this.itemType = ITEM;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
