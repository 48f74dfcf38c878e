package com.talviria.qadx.model;

import java.util.List;

/**
 * One page of contests; pages is the total page count.
 */
public class ContestDataModel {
    private int pages;
    private List<ContestModel> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ContestModel> getList() {
        return list;
    }

    public void setList(List<ContestModel> list) {
        this.list = list;
    }
}
