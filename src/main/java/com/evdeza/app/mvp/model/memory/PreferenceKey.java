/*
 * String constants used as storage keys; UserHelper reads and writes the user, token, client id
 * and bind flag under them.
 */
package com.evdeza.app.mvp.model.memory;

/**
 * 共享文件Preference Key
 */
public interface PreferenceKey {
    String KEY_USER = "user_info";
    String KEY_TOKEN_ID = "token_id";
    String KEY_IS_BIND_CID = "is_bind_cid";//是否绑定个推Id
    String KEY_GT_CLIENT_ID = "gt_client_id";
    String KEY_NEW_VERSION_CODE = "new_version_code";//是否有新版本
    String KEY_NEW_VERSION_INFO = "new_version_info";//是否有新版本
}
