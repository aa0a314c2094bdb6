/*
 * Binds ReadingActivity's title bar and recycler view fields to views looked up by resource id,
 * and clears them again on unbind. The one-argument constructor uses the activity's window decor
 * view as the lookup root.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;

public class ReadingActivity_ViewBinding implements Unbinder {
    private ReadingActivity target;

    @UiThread
    public ReadingActivity_ViewBinding(ReadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadingActivity_ViewBinding(ReadingActivity target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or if the view is not of the
        // requested class, so the layout must contain both ids.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
        target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadingActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.vRecyclerView = null;
    }
}
