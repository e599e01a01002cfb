/*
 * Abstract base that keeps eight plain View references, divider1 to divider8, in the order the
 * constructor receives them; it adds no binding logic.
 */
package app.home.binding;

import android.view.View;

public abstract class MultiViewBaseBinding extends androidx.databinding.ViewDataBinding {

    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;

    public MultiViewBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , View divider1
            , View divider2
            , View divider3
            , View divider4
            , View divider5
            , View divider6
            , View divider7
            , View divider8
    ) {
        // Argument positions map one to one onto the numbered fields, so a subclass must pass the
        // views in that order.
        super(bindingComponent, rootView, localFieldCount);

        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
    }

}
