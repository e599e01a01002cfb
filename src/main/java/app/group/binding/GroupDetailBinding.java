/*
 * Holds the views of the group detail screen: title and top layouts, a back button, a grid list,
 * an empty-state view, and four texts for a title, a count and two prices. A subclass supplies the
 * inflated views through the constructor, which stores each one in a final field.
 */
package app.group.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class GroupDetailBinding extends ViewDataBinding {
    public final LinearLayout backButton;
    public final GridRecyclerView gridView;
    public final LinearLayout emptyView;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout topLayout;
    public final TextView marketPriceText;
    public final TextView topNumText;
    public final TextView proxyPriceText;
    public final TextView topTitleText;

    /**
     * Parameters are positional, and the four TextViews share a type, so passing two in the wrong
     * order compiles but shows, for example, the market price in the proxy price view.
     */
    public GroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backButton, GridRecyclerView gridView, LinearLayout emptyView, ConstraintLayout titleLayout,
            ConstraintLayout topLayout, TextView marketPriceText, TextView topNumText, TextView proxyPriceText,
            TextView topTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.gridView = gridView;
        this.emptyView = emptyView;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.marketPriceText = marketPriceText;
        this.topNumText = topNumText;
        this.proxyPriceText = proxyPriceText;
        this.topTitleText = topTitleText;
    }
}
