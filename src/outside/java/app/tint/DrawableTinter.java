/*
 * Tints a drawable and returns the wrapped result, which callers must use in place of the drawable
 * they passed in.
 */
package app.tint;

import android.graphics.drawable.Drawable;

public abstract class DrawableTinter {

   public static Drawable  tint(Drawable d, int tintColor) {
       d = app.graphics.Drawables.wrap(d);
       // Mutating before tinting keeps the tint off other drawables that share the same constant
       // state.
       d.mutate();
       app.graphics.Drawables.setTint(d, tintColor);
       return d;
   }
}
