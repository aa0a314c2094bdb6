/*
 * Keeps the signed-in user in memory and mirrors it, the token, a client id and a bind flag in
 * shared preferences through DataHelper. A lazily created singleton loads any saved user JSON
 * once, at construction. After that, only saveUser and logout change the cached user, and login
 * state is simply whether that cache is non-null. Token and client id getters read storage on
 * every call, and saveToken and logout also push the token into HeaderCreator.
 */
package com.evdeza.app.mvp.model.memory.user;

import android.text.TextUtils;

import com.evdeza.app.mvp.model.entity.UserEntity;
import com.evdeza.app.mvp.model.memory.PreferenceKey;
import com.vea.atoms.mvp.app.AppManager;
import com.vea.atoms.mvp.http.HeaderCreator;
import com.vea.atoms.mvp.utils.DataHelper;
import com.vea.atoms.mvp.utils.JsonUtils;

/**
 * 用户数据操作类
 */
public class UserHelper {
    /**
     * Cached user; null means logged out. It is loaded in the constructor and replaced only by
     * saveUser or logout.
     */
    private UserEntity mUser;

    /**
     * Holder idiom: the JVM creates sInstance once, on the first getInstance call. AppManager must
     * already hold the application by then, because the constructor reads storage.
     */
    private static class UserHolder {
        private static final UserHelper sInstance = new UserHelper();
    }

    public static UserHelper getInstance() {
        return UserHolder.sInstance;
    }


    private UserHelper() {
        // A missing or empty JSON string leaves mUser null, so the app starts logged out.
        String userJson = DataHelper.getStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_USER);
        if (!TextUtils.isEmpty(userJson)) {
            mUser = JsonUtils.fromJson(userJson, UserEntity.class);
        }
    }

    /**
     * 保存用户信息
     */
    public void saveUser(UserEntity user) {
        // A null user is ignored rather than treated as logout; the cache is updated before the
        // JSON is written.
        if (user != null) {
            mUser = user;
            String userJson = JsonUtils.toJson(user);//再保存进sp中
            DataHelper.setStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_USER, userJson);
        }
    }

    public int getUserId() {
        if (mUser != null) {
            return mUser.getId();
        }
        // -1 stands for no user, and UserModuleService passes it on unchanged.
        return -1;
    }

    public UserEntity getUser() {
        return mUser;
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Clears the cache first, then blanks the stored keys and the request header's token.
        mUser = null;
        // Keys are blanked with empty strings and false rather than removed, which the constructor
        // and getters treat the same as absent.
        DataHelper.setStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_USER, "");
        DataHelper.setStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_TOKEN_ID, "");
        HeaderCreator.getInstance().setToken("");
        DataHelper.setStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_GT_CLIENT_ID, "");
        DataHelper.setBoolSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_IS_BIND_CID, false);
    }

    public boolean isLogin() {
        return mUser != null;
    }

    public String getToken() {
        final String token = DataHelper.getStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_TOKEN_ID);
        // Turns a missing or empty stored token into "", so callers never receive null.
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return token;
    }

    /**
     * Writes storage and the request header together, keeping the stored token and the one sent on
     * requests in step.
     */
    public void saveToken(String token) {
        DataHelper.setStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_TOKEN_ID, token);
        HeaderCreator.getInstance().setToken(token);
    }

    public String getGtClientId() {
        final String clientId = DataHelper.getStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_GT_CLIENT_ID);
        if (TextUtils.isEmpty(clientId)) {
            return "";
        }
        return clientId;
    }

    public void setGtClientId(String gtClientId) {
        DataHelper.setStringSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_GT_CLIENT_ID, gtClientId);
    }

    public boolean isBindCid() {
        // Reads false when nothing has been stored yet.
        return DataHelper.getBoolSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_IS_BIND_CID, false);
    }

    public void setBindCid(boolean isBindCid) {
        DataHelper.setBoolSF(AppManager.getInstance().getApplication(), PreferenceKey.KEY_IS_BIND_CID, isBindCid);
    }
}
