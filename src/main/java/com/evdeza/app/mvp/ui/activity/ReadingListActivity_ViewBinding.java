/*
 * Binds ReadingListActivity's title bar, recycler view and refresh layout by resource id, and
 * wires the iv_back view to onViewClicked through a debouncing click listener. The back view is
 * kept in ivBackView so that unbind can detach its listener as well as null the fields.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadingListActivity_ViewBinding implements Unbinder {
    private ReadingListActivity target;

    private View ivBackView;

    @UiThread
    public ReadingListActivity_ViewBinding(ReadingListActivity target) {
        // Uses the activity's window decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadingListActivity_ViewBinding(final ReadingListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
        target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
        target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // The description string names the bound method in the error thrown when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener ignores further clicks until its reset runs, so a quick double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadingListActivity target = this.target;
        // Unbinding twice throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.vRecyclerView = null;
        target.vRefreshLayout = null;

        // The listener captures target, so clearing it stops the view from keeping the activity
        // reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
