/*
 * Holds a login result of user, token, organisation list and current organisation id. Two getters
 * add defaults: a null list reads as empty, and an unset current id falls back to the first
 * organisation's rootOrgId.
 */
package com.talviria.qadx.model;

import java.util.ArrayList;
import java.util.List;

public class DataLogin {
    private User user;
    private String token;
    private List<Org> orgList;
    private int currentOrg;

    /**
     * A null list yields a new empty list on each call that is not stored, so items added to it
     * are lost.
     */
    public List<Org> getOrgList() {
        if (this.orgList == null) {
            return new ArrayList<>();
        }
        return this.orgList;
    }

    public void setOrgList(List<Org> orgList) {
        this.orgList = orgList;
    }

    /**
     * If currentOrg is at most 0 and the list has items, it takes the first item's rootOrgId and
     * stores it. For example, 0 with a first rootOrgId of 12 returns and keeps 12. With a null or
     * empty list, the old value comes back, such as 0 or -1.
     */
    public int getCurrentOrg() {
        // 未设置当前单位时默认取列表中第一个单位
        if (currentOrg <= 0) {
            if (this.orgList != null && this.orgList.size() > 0) {
                currentOrg = this.orgList.get(0).getRootOrgId();
            }
        }
        return currentOrg;
    }

    public void setCurrentOrg(int currentOrg) {
        this.currentOrg = currentOrg;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
