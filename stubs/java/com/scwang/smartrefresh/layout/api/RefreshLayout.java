/* Stand-in for SmartRefreshLayout (not served on Maven Central): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as seen by its listener.
 */
public interface RefreshLayout {
    void autoRefresh();

    void setEnableLoadMore(boolean enabled);

    void finishRefresh();

    void finishLoadMore();

    /** Ends the current load and stops offering load-more until the next refresh starts. */
    void finishLoadMoreWithNoMoreData();
}
