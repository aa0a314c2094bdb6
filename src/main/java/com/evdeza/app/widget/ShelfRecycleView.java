/*
 * A RecyclerView that paints a shelf bitmap behind its items. Each constructor decodes the tile,
 * and dispatchDraw repeats it across the full width in rows before drawing the children. Rows
 * begin 290 pixels from the top and repeat every 450 pixels, fixed to the view rather than moving
 * with scrolled items.
 */
package com.evdeza.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.evdeza.app.R;

public class ShelfRecycleView extends RecyclerView {

    private Bitmap background;
    private Bitmap bitmap;

    public ShelfRecycleView(@NonNull Context context) {
        super(context);
        background = BitmapFactory.decodeResource(getResources(),R.drawable.jm_recycle_book_bg);
    }

    public ShelfRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor loads the tile bitmap; dispatchDraw needs it.
        background = BitmapFactory.decodeResource(getResources(),R.drawable.jm_recycle_book_bg);

    }

    public ShelfRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        background = BitmapFactory.decodeResource(getResources(),R.drawable.jm_recycle_book_bg);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int mTop = 0;
        if (getChildCount() > 0) {
            mTop = getChildAt(0).getTop();
        }

        int bwidth = background.getWidth();
        int bheight = background.getHeight();
        int width = getWidth();
        int height = getHeight();

        //Y轴偏移
        int starty = 290;
        // Example: height 1200 gives rows at y 290, 740 and 1190; 1640 ends the loop. With width
        // 1080 and a 400-pixel tile, each row draws at x 0, 400 and 800.
        int y = starty;
        //循环平铺背景
        while (y < height) {

            int x = 0;
            while (x < width) {

                canvas.drawBitmap(background, x, y, null);
                x += bwidth;
            }
            y+=450;
        }

        // Called after the tiling so the items are drawn over the background.
        super.dispatchDraw(canvas);
    }
}
