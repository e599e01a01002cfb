/*
 * Holds the twelve child views of the layout bound by FilterItemBinding as public final fields.
 * Each field is assigned once from a constructor argument with no null check, and the root is not
 * among them.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class FilterItemBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final View background;
    public final TextView flag;
    public final TextView money;
    public final TextView price;
    public final TextView rate;
    /**
     * Receives slot 1 (adapter_live_filter_riv) from FilterItemBinding.
     */
    public final RoundImageView imageView;
    public final TextView sale;
    public final TextView title;
    /**
     * label1 to label4 take slots 4, 7, 9 and 10, which are tv1 to tv4 in the id table.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;

    public FilterItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , View background, TextView flag, TextView money, TextView price, TextView rate
        , RoundImageView imageView, TextView sale, TextView title, TextView label1, TextView label2
        , TextView label3, TextView label4) {
        // localFieldCount tells ViewDataBinding how many observable fields to track;
        // FilterItemBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.flag = flag;
        this.money = money;
        this.price = price;
        this.rate = rate;
        this.imageView = imageView;
        this.sale = sale;
        this.title = title;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
