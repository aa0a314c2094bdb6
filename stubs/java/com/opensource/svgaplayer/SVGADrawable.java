/* Stand-in for the SVGA player (not served on Maven Central): draws a plain opaque circle in place
   of the animation frames, in a colour picked from the asset's name so that tiles are told apart. */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SVGADrawable(SVGAVideoEntity videoItem) {
        // The factor spreads names one letter apart (class1, class2) around the colour wheel.
        float hue = Math.floorMod(videoItem.name.hashCode() * 29, 360);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.6f, 0.8f}));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
