/*
 * Request adding a client id string to the common BaseReq fields.
 */
package com.evdeza.app.mvp.model.req;

public class UserBindCidReq extends BaseReq {

    String clientId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
