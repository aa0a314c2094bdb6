/*
 * Grid layout manager that sizes its RecyclerView from the first item and allows horizontal
 * scrolling only when more than one page has been set. onMeasure measures item 0 once and caches
 * the result. Width comes from the width spec and height is the child's height times the span
 * count. The cached size is reused on every later pass. totalPages starts at 0, so scrolling stays
 * blocked until setTotalPages gives a value above 1.
 */
package com.evdeza.app.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AutoGridLayoutManager extends GridLayoutManager {

    /**
     * A measuredHeight of zero or less means not yet measured.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    private int totalPages;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation,
            boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
            int widthSpec, int heightSpec) {
        // Runs at most once with a positive result; later item or size changes do not remeasure.
        if (state.getItemCount() > 0 && measuredHeight <= 0) {
            View child = recycler.getViewForPosition(0);
            if (child != null) {
                measureChild(child, widthSpec, heightSpec);
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                // Example: a 120 px child with span count 3 gives a height of 360 px.
                measuredHeight = child.getMeasuredHeight() * getSpanCount();
            }
        }
        // With no items before the first measure, this sets the view to 0 by 0.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (totalPages > 1) {
            return super.scrollHorizontallyBy(dx, recycler, state);
        }
        // Reports that no pixels were consumed, so the list does not move.
        return 0;
    }

}
