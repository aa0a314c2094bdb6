/*
 * Exposes the token and user id from UserHelper to other modules through IUserModuleService,
 * registered under an ARouter path for lookup; init does nothing.
 */
package com.evdeza.app.mvp.model.memory.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vea.atoms.mvp.commonsdk.provider.IUserModuleService;

@Route(path = "/EvdeZa/Data_UserInfo")
public class UserModuleService implements IUserModuleService {

    @Override
    public String getToken() {
        return UserHelper.getInstance().getToken();
    }

    @Override
    public int getUserId() {
        return UserHelper.getInstance().getUserId();
    }

    @Override
    public void init(Context context) {

    }
}
