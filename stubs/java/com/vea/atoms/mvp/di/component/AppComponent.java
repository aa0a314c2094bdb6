/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.di.component;

import android.app.Application;

import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.integration.IRepositoryManager;

/**
 * App-wide objects, used as a component dependency by every feature component.
 */
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    /**
     * A new instance on each call, so each presenter can dispose its own uploads.
     */
    UploadFile uploadFile();
}
