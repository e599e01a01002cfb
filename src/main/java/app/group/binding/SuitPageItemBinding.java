/*
 * Holds the views of one suit page item: a banner pager with a page label and an indicator list,
 * price, price label and marked price texts, a title, a collapsible description and a pay button.
 * The constructor stores each supplied view in a final field.
 */
package app.group.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.textview.CollapsibleTextView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class SuitPageItemBinding extends ViewDataBinding {
    public final BannerViewPager banner;
    public final CollapsibleTextView descText;
    public final RecyclerView indicatorList;
    public final TextView markPriceText;
    public final TextView pageView;
    public final TextView payButton;
    public final TextView priceText;
    public final TextView priceLabelText;
    public final TextView titleText;

    /**
     * Positional parameters: five of them are TextViews, so passing them in the wrong order
     * compiles but puts text into the wrong views.
     */
    public SuitPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager banner, CollapsibleTextView descText, RecyclerView indicatorList, TextView markPriceText,
            TextView pageView, TextView payButton, TextView priceText, TextView priceLabelText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.descText = descText;
        this.indicatorList = indicatorList;
        this.markPriceText = markPriceText;
        this.pageView = pageView;
        this.payButton = payButton;
        this.priceText = priceText;
        this.priceLabelText = priceLabelText;
        this.titleText = titleText;
    }
}
