/* Stand-in for SmartRefreshLayout (not served on Maven Central): a small pull-to-refresh /
   load-more container with the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (the list). Pulling down while the content is at its top starts a
 * refresh; scrolling the list to its end, or pulling up there, starts a load-more while load-more
 * is enabled and no "no more data" mark is set. A new refresh clears that mark.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private final ProgressBar header;
    private final ProgressBar footer;
    private View content;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float lastY;
    private float pull;          // current drag offset: > 0 pulls down, < 0 pulls up
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = indicator(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = indicator(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar indicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        int size = triggerDistance * 2 / 3;
        LayoutParams lp = new LayoutParams(size, size, gravity);
        lp.topMargin = lp.bottomMargin = triggerDistance / 6;
        bar.setLayoutParams(lp);
        bar.setVisibility(GONE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes the content; any further inflated children stay as plain
        // frame children. The public SmartRefreshLayout instead sorts up to three children into
        // header, content and footer, and rejects more.
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        addView(header);
        addView(footer);
        RecyclerView list = findList(content);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Starts a refresh on the next main-loop turn, so a listener set right after still gets it. */
    @Override
    public void autoRefresh() {
        mainHandler.post(this::startRefresh);
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        settle();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        settle();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    private void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        noMoreData = false;
        header.setVisibility(VISIBLE);
        moveContent(triggerDistance, true);
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return;
        loading = true;
        footer.setVisibility(VISIBLE);
        moveContent(-triggerDistance, true);
        if (listener != null) listener.onLoadMore(this);
    }

    /** Returns the content to rest once nothing is running. */
    private void settle() {
        if (refreshing || loading) return;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        moveContent(0, true);
    }

    private void moveContent(float offset, boolean animate) {
        if (content == null) return;
        content.animate().cancel();
        if (animate) {
            content.animate().translationY(offset).setDuration(200).start();
        } else {
            content.setTranslationY(offset);
        }
    }

    private boolean canPullDown() {
        return !refreshing && !loading && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && !noMoreData && !refreshing && !loading
                && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - lastY;
                    if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                    return true;
                }
                // Half the finger travel, so the list lags behind the finger like a spring.
                pull = (ev.getY() - lastY) / 2;
                if (pull > 0) header.setVisibility(VISIBLE);
                moveContent(pull, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (pull >= triggerDistance && canPullDown()) {
                        startRefresh();
                    } else if (pull <= -triggerDistance && canPullUp()) {
                        startLoadMore();
                    } else {
                        settle();
                    }
                    pull = 0;
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
