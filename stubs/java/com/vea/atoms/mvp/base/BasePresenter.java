/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the presenter's running requests; dispose() cancels them all.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private final V mRootView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    public V getView() {
        return mRootView;
    }

    /**
     * Tracks a request so dispose() cancels it. After dispose(), an added request is cancelled at once.
     */
    protected void addSubscription(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void dispose() {
        mCompositeDisposable.dispose();
    }
}
