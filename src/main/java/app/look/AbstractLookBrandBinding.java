/*
 * Holds final references to a brand screen's two GridRecyclerView lists and its two pairs of title
 * and small title TextViews, set once by a concrete binding subclass.
 */
package app.look;

import android.view.View;
import android.widget.TextView;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class AbstractLookBrandBinding extends androidx.databinding.ViewDataBinding {
    public final GridRecyclerView allGrid;
    public final GridRecyclerView selectGrid;
    public final TextView title1Text;
    public final TextView title1SmallText;
    public final TextView title2Text;
    public final TextView title2SmallText;

    /**
     * Parameters run allGrid, selectGrid, then the four TextViews; neighbours of the same type
     * still compile if swapped, so positions must match exactly.
     */
    public AbstractLookBrandBinding(Object bindingComponent, View root, int localFieldCount,
        GridRecyclerView allGrid,
        GridRecyclerView selectGrid,
        TextView title1Text,
        TextView title1SmallText,
        TextView title2Text,
        TextView title2SmallText) {
        super(bindingComponent, root, localFieldCount);
        this.allGrid = allGrid;
        this.selectGrid = selectGrid;
        this.title1Text = title1Text;
        this.title1SmallText = title1SmallText;
        this.title2Text = title2Text;
        this.title2SmallText = title2SmallText;
    }
}
