package app.offset;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Utility helper for moving a {@link View} around using
 * {@link View#offsetLeftAndRight(int)} and
 * {@link View#offsetTopAndBottom(int)}.
 *
 * <p>Also the setting of absolute offsets (similar to translationX/Y), rather than additive
 * offsets.</p>
 */
public class ViewOffsetHelper {

    public final View view;

    /**
     * 这两个用来记录View初始时的位置
     */
    public int layoutTop;
    public int layoutLeft;

    /**
     * 这两个用来确定View需要移动的位置
     */
    public int offsetTop;
    public int offsetLeft;

    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void updateOffsets() {
        // move the view by the difference between the wanted offset and its current offset
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    public boolean setTopOffset(int offset) {
        if (verticalEnabled && offsetTop != offset) {
            offsetTop = offset;
            updateOffsets();
            if (view instanceof OffsetChangeListener) {
                ((OffsetChangeListener) view).onOffsetChanged(offset);
            }
            return true;
        }
        return false;
    }
}
