/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.base;

import com.vea.atoms.mvp.di.component.AppComponent;

/**
 * Implemented by the Application; BaseActivity and BaseFragment take the AppComponent from it.
 */
public interface App {

    AppComponent getAppComponent();
}
