/*
 * Draws a centred horizontal row of small round dots, one dark and the rest light. initIndicator
 * must run first, because it creates one child view per page with its own GradientDrawable
 * background. setSelectedPage then recolours those existing dots in place by casting each child's
 * background back to that drawable.
 */
package com.evdeza.app.widget.pagerecycleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of dots, one per page of a PageRecyclerView; the current page's dot is highlighted.
 */
public class PageIndicatorView extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF666666;
    private static final int COLOR_NORMAL = 0xFFCCCCCC;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Rebuilds the dots for the given number of pages; the first page is selected.
     */
    public void initIndicator(int count) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // The size is in dp scaled to pixels. At density 2.0 a dot is 16 px wide with 8 px margins
        // on each side, so neighbouring dot edges sit 16 px apart.
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, lp);
        }
        // Gives every new dot its colour, page 0 dark and the others light. With count 0 there are
        // no children and nothing is coloured.
        setSelectedPage(0);
    }

    public void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            // A page outside 0..count-1, such as -1, matches no index, so every dot is drawn
            // light.
            shape.setColor(i == page ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
