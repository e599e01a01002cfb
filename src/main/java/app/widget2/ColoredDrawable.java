/*
 * Base for drawables that fill shapes with one shared Paint: fill style, anti-aliasing and a fixed
 * opaque default colour are set once, and setColor, setAlpha and setColorFilter all change that
 * paint, so subclasses pick them up on their next draw.
 */
package app.widget2;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColoredDrawable extends Drawable {
    public Paint paint;
    public ColoredDrawable() {
        super();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }
    public void setColor(int color) {
        paint.setColor(color);
    }
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }
    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
