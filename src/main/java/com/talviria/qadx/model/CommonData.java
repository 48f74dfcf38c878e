package com.talviria.qadx.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of list results inside a response's data. Serializable so a loaded list can be handed to
 * another screen; its items must be Serializable too.
 */
public class CommonData<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
