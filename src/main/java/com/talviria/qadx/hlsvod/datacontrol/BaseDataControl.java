package com.talviria.qadx.hlsvod.datacontrol;

import com.talviria.qadx.base.BaseActivity;

import java.util.Map;

/**
 * 视频流数据来源接口
 */
public interface BaseDataControl {
    //初始化上下文和参数
    void setContextParams(BaseActivity activity, Map<String, Object> params);
    //获取数据，page当前页，pageSize一页的条数
    void requestData(int page, int pageSize, DataControlCallback callback);
}
