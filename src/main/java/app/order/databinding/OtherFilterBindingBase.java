/*
 * Abstract base that keeps the filter panel's eleven TextViews as final fields, assigned once from
 * the subclass's bindings array.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 基类 binding
 */
public abstract class OtherFilterBindingBase extends ViewDataBinding {
    // views
    public final TextView endTimeText;
    public final TextView filterBtn;
    public final TextView halfYearBtn;
    public final TextView label1;
    public final TextView label2;
    public final TextView monthBtn;
    public final TextView resetBtn;
    public final TextView startTimeText;
    public final TextView todayBtn;
    public final TextView weekBtn;
    public final TextView yearBtn;

    /**
     * All eleven parameters are TextView and they are taken in alphabetical order, not layout
     * order. Any mix-up in the subclass compiles and silently binds the wrong view to a field.
     */
    public OtherFilterBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView endTimeText, TextView filterBtn, TextView halfYearBtn, TextView label1, TextView label2
        , TextView monthBtn, TextView resetBtn, TextView startTimeText, TextView todayBtn, TextView weekBtn
        , TextView yearBtn) {
        // localFieldCount is forwarded as given; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.endTimeText = endTimeText;
        this.filterBtn = filterBtn;
        this.halfYearBtn = halfYearBtn;
        this.label1 = label1;
        this.label2 = label2;
        this.monthBtn = monthBtn;
        this.resetBtn = resetBtn;
        this.startTimeText = startTimeText;
        this.todayBtn = todayBtn;
        this.weekBtn = weekBtn;
        this.yearBtn = yearBtn;
    }

}
