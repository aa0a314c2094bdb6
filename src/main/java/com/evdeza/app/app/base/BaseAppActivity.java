package com.evdeza.app.app.base;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.vea.atoms.mvp.base.BaseActivity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.AtomsUtils;

/**
 * The app's base page. It supplies the IView methods for all activities, plus closePage() and a
 * no-op setupActivityComponent for pages without a presenter (SplashActivity,
 * VideoPlayerLiteActivity).
 */
public abstract class BaseAppActivity<P extends IPresenter> extends BaseActivity<P> {

    /** Small spinner over the content, created on first use; it does not block touches. */
    private ProgressBar mLoadingView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void closePage() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        AtomsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            ((ViewGroup) findViewById(android.R.id.content)).addView(mLoadingView, lp);
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }
}
