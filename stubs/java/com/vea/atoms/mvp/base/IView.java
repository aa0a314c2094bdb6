/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.base;

import android.support.annotation.NonNull;

/**
 * What every presenter may ask of its view.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);
}
