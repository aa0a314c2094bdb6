/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The logged-in user's data, provided by the app through ARouter at "/EvdeZa/Data_UserInfo".
 */
public interface IUserModuleService extends IProvider {

    String getToken();

    int getUserId();
}
