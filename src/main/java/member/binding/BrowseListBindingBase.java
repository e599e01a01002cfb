/*
 * Keeps final references to the five widgets of the browse list layout, each assigned once from
 * the constructor argument in the same position. BrowseListBinding supplies them from its mapped
 * view array and takes the root scroller from slot 0.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class BrowseListBindingBase extends ViewDataBinding {
    public final TextView bottomText;
    public final ConsecutiveScrollerLayout rootScroller;
    public final ConstraintLayout emptyLayout;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;

    /**
     * Positional: the TextView comes first even though it is the last id slot, 4, in
     * BrowseListBinding. Argument order, not slot order, decides which field each widget lands in.
     */
    public BrowseListBindingBase(Object obj, View view, int i, TextView textView, ConsecutiveScrollerLayout consecutiveScrollerLayout, ConstraintLayout constraintLayout,
                                 ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.bottomText = textView;
        this.rootScroller = consecutiveScrollerLayout;
        this.emptyLayout = constraintLayout;
        this.emptyImage = imageView;
        this.recyclerView = recyclerView;
    }
}
