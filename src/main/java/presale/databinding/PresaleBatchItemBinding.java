/*
 * Holds final references to the fifteen views of one batch list row: eleven TextView fields, three
 * CollapsibleTextView fields and a ConstraintLayout. A subclass hands the views to the
 * constructor, which only assigns them. No values are computed or bound in this class.
 */
package presale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.textview.CollapsibleTextView;

public abstract class PresaleBatchItemBinding extends ViewDataBinding {

    public final TextView allBuy;
    public final TextView arrive;
    public final TextView arriveValue;
    public final ConstraintLayout contentLayout;
    public final TextView introduce;
    public final CollapsibleTextView introduceValue;
    public final TextView lookDetail;
    public final TextView money;
    public final TextView moneyTip;
    public final TextView name;
    public final CollapsibleTextView nameValue;
    public final TextView only;
    public final TextView state;
    public final TextView summary;
    public final CollapsibleTextView summaryValue;

    /**
     * Positional order matches the field declarations. Eleven of the views share the TextView
     * type, so swapping two of them in a subclass call compiles and binds the wrong widget to a
     * field.
     */
    public PresaleBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allBuy, TextView arrive, TextView arriveValue, ConstraintLayout contentLayout, TextView introduce, CollapsibleTextView introduceValue, TextView lookDetail, TextView money, TextView moneyTip, TextView name, CollapsibleTextView nameValue, TextView only, TextView state, TextView summary, CollapsibleTextView summaryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allBuy = allBuy;
        this.arrive = arrive;
        this.arriveValue = arriveValue;
        this.contentLayout = contentLayout;
        this.introduce = introduce;
        this.introduceValue = introduceValue;
        this.lookDetail = lookDetail;
        this.money = money;
        this.moneyTip = moneyTip;
        this.name = name;
        this.nameValue = nameValue;
        this.only = only;
        this.state = state;
        this.summary = summary;
        this.summaryValue = summaryValue;
    }

}
