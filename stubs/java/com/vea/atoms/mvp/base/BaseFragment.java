/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.AtomsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates the layout, binds views, injects the presenter, registers on the event
 * bus and calls initData; onDestroyView undoes it. onUserVisible() is called each time the page
 * is shown to the user (as a ViewPager page or on resume), once its view exists.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;
    /** True between initData and onDestroyView. */
    private boolean mViewReady;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFragmentComponent(((App) getActivity().getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
        mViewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    /**
     * FragmentPagerAdapter flips this when the page is swiped in. Before the view exists the call
     * is left to onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mViewReady && isResumed()) {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        mViewReady = false;
        // The presenter goes first: its finally-callbacks may still touch the bound views.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Lazy-load hook; may be called many times, so subclasses guard their own loads.
     */
    protected void onUserVisible() {
    }

    protected abstract int getLayoutId();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Builds the fragment's Dagger component and injects mPresenter.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (getActivity() != null) {
            AtomsUtils.makeText(getActivity(), message);
        }
    }
}
