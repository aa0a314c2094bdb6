package com.evdeza.app.widget.pagerecycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Horizontal pager of grid pages (rows x columns cells each) that snaps one page at a time and
 * drives a PageIndicatorView.
 * <p>
 * The caller sets a horizontal GridLayoutManager with spanCount == rows, which fills adapter
 * positions column by column: position p sits in column p / rows, row p % rows. PageAdapter pads
 * the data to whole pages and maps each slot to the data index that reads row by row within its
 * page: slot s of page g shows data[g * rows * columns + (s % rows) * columns + s / rows].
 * CallBack.onBindViewHolder gets that data index; the click callbacks get the adapter position
 * (the slot), which the caller maps back itself. Padding slots are blank and not clickable.
 */
public class PageRecyclerView extends RecyclerView {

    private PageIndicatorView mIndicator;
    private int mRows = 1;
    private int mColumns = 1;
    private int mPageMargin;
    /** Width of one page = the view's inner width; pages are laid out edge to edge. */
    private int mPageWidth;
    private int mPageCount;
    /** Page the pager last settled on; flings move one page from here. */
    private int mSettledPage;
    private int mShownPage = -1;
    private int mLastSnapOffset = -1;
    /**
     * Horizontal scroll position, summed from onScrolled. The layout manager's own offset is only
     * an estimate when columns differ in width, which the outer columns of a page do.
     */
    private int mScrollX;

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spreads the page margin over the outer columns of each page, so that every page is
        // exactly mPageWidth wide: half the margin before the first column, the rest (plus the
        // rounding left over from the cell width) after the last one.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == NO_POSITION) return;
                int column = (position % (mRows * mColumns)) / mRows;
                if (column == 0) outRect.left = mPageMargin / 2;
                if (column == mColumns - 1)
                    outRect.right = Math.max(mPageWidth - mPageMargin / 2 - cellWidth() * mColumns, 0);
            }
        });
    }

    public void setIndicator(PageIndicatorView indicator) {
        mIndicator = indicator;
    }

    public void setPageSize(int rows, int columns) {
        mRows = Math.max(rows, 1);
        mColumns = Math.max(columns, 1);
    }

    /** Gap between two neighbouring pages, in pixels. */
    public void setPageMargin(int margin) {
        mPageMargin = margin;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Taken from the spec, because the layout manager may lay out cells inside onMeasure,
        // before getWidth() is known.
        mPageWidth = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        super.onMeasure(widthSpec, heightSpec);
    }

    private int cellWidth() {
        return Math.max((mPageWidth - mPageMargin) / mColumns, 0);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mPageCount = adapter instanceof PageAdapter ? ((PageAdapter) adapter).getPageCount() : 0;
        // A new adapter is laid out from its first item again.
        mScrollX = 0;
        mSettledPage = 0;
        mShownPage = -1;
        mLastSnapOffset = -1;
        if (mIndicator != null) mIndicator.initIndicator(mPageCount);
        showPage(0);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (mPageWidth <= 0) return super.fling(velocityX, velocityY);
        int page = nearestPage();
        if (Math.abs(velocityX) >= getMinFlingVelocity())
            page = velocityX > 0 ? mSettledPage + 1 : mSettledPage - 1;
        // false when already on that page: RecyclerView then goes idle at once.
        return scrollToPage(page);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mPageWidth <= 0) return;
        int offset = mScrollX;
        if (offset % mPageWidth == 0) {
            mSettledPage = offset / mPageWidth;
            mLastSnapOffset = -1;
            showPage(mSettledPage);
        } else if (offset != mLastSnapOffset) {
            // Released between pages without a fling: settle on the nearest page. The guard stops
            // retrying from a spot the scroll cannot leave.
            mLastSnapOffset = offset;
            scrollToPage(nearestPage());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrollX += dx;
        if (mPageWidth > 0) showPage(nearestPage());
    }

    private int nearestPage() {
        return Math.round((float) mScrollX / mPageWidth);
    }

    /** Smooth-scrolls to the page; false if there is no distance to go. */
    private boolean scrollToPage(int page) {
        page = Math.max(0, Math.min(page, mPageCount - 1));
        int dx = page * mPageWidth - mScrollX;
        if (dx == 0) return false;
        smoothScrollBy(dx, 0);
        return true;
    }

    private void showPage(int page) {
        if (page == mShownPage) return;
        mShownPage = page;
        if (mIndicator != null) mIndicator.setSelectedPage(page);
    }

    public interface CallBack {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /** position is the index into the data list. */
        void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        /** position is the adapter position (grid slot), not the data index. */
        void onItemClickListener(View view, int position);

        /** position is the adapter position (grid slot), not the data index. */
        void onItemLongClickListener(View view, int position);
    }

    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<?> mData;
        private final CallBack mCallBack;

        public PageAdapter(List<?> data, CallBack callBack) {
            mData = data;
            mCallBack = callBack;
        }

        int getPageCount() {
            int perPage = mRows * mColumns;
            return (mData.size() + perPage - 1) / perPage;
        }

        /** Data index shown at an adapter position; may be past the data end for padding slots. */
        private int dataIndex(int position) {
            int perPage = mRows * mColumns;
            int slot = position % perPage;
            return position / perPage * perPage + (slot % mRows) * mColumns + slot / mRows;
        }

        private boolean isBlank(int position) {
            return position == NO_POSITION || dataIndex(position) >= mData.size();
        }

        @Override
        public int getItemCount() {
            return getPageCount() * mRows * mColumns;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ViewHolder holder = mCallBack.onCreateViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (!isBlank(position)) mCallBack.onItemClickListener(v, position);
            });
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (isBlank(position)) return false;
                mCallBack.onItemLongClickListener(v, position);
                return true;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Cells are sized so that `columns` of them (plus the page margin) fill one page.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp == null)
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(cellWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            else
                lp.width = cellWidth();
            if (isBlank(position)) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                mCallBack.onBindViewHolder(holder, dataIndex(position));
            }
        }
    }
}
