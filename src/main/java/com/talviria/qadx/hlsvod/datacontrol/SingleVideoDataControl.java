/*
 * Meets the data-source contract without doing anything: requestData never calls the callback, so
 * a caller waiting on it gets no answer.
 */
package com.talviria.qadx.hlsvod.datacontrol;

import com.talviria.qadx.base.BaseActivity;

import java.util.Map;

public class SingleVideoDataControl implements BaseDataControl {
    @Override
    public void setContextParams(BaseActivity activity, Map<String, Object> params) {

    }

    @Override
    public void requestData(int page, int pageSize, DataControlCallback callback) {

    }
}
