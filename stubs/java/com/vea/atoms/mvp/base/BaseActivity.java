/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.vea.atoms.mvp.app.AppManager;
import com.vea.atoms.mvp.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base page: sets the layout, binds views, injects the presenter through setupActivityComponent,
 * registers on the event bus, then calls initData. onDestroy undoes it in reverse.
 * The IView methods are left to subclasses.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter goes first: cancelling its requests runs their finally-callbacks, which may
        // still touch the bound views.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Builds the page's Dagger component and injects mPresenter.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);
}
