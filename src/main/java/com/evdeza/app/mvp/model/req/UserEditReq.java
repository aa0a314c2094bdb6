package com.evdeza.app.mvp.model.req;

/**
 * Profile change; only the field being edited is set, the others stay null and are not
 * sent.
 */
public class UserEditReq extends BaseReq {

    String name;
    String ename;
    String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
