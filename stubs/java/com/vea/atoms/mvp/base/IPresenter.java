/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.base;

/**
 * A presenter for view type V. The hosting page calls dispose() when it is destroyed.
 */
public interface IPresenter<V> {

    void dispose();
}
