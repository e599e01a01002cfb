/*
 * Holds final, non-null references to eleven views of a pop-up layout: three plain line Views,
 * four TextViews and four plain Views whose names end in V. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view once.
 * PopSaledTimeBindingImpl is the subclass that supplies these views by casting entries of its
 * mapped view array.
 */
package app.saled.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopSaledTimeBinding extends ViewDataBinding {

    @NonNull
    public final View popSaledTimeLine1;
    @NonNull
    public final View popSaledTimeLine2;
    @NonNull
    public final View popSaledTimeLine3;
    @NonNull
    public final TextView popSaledTimeOneYear;
    @NonNull
    public final View popSaledTimeOneYearV;
    @NonNull
    public final TextView popSaledTimeSixMonth;
    @NonNull
    public final View popSaledTimeSixMonthV;
    @NonNull
    public final TextView popSaledTimeThreeMonth;
    @NonNull
    public final View popSaledTimeThreeMonthV;
    @NonNull
    public final TextView popSaledTimeTwoYear;
    @NonNull
    public final View popSaledTimeTwoYearV;

    /**
     * Parameter order differs from the order of the Impl's array slots. For example,
     * popSaledTimeOneYear is the fourth view parameter but is filled from slot 6. Swapping two
     * parameters of the same type still compiles but binds the wrong views.
     */
    public PopSaledTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, View popSaledTimeLine1, View popSaledTimeLine2, View popSaledTimeLine3, TextView popSaledTimeOneYear, View popSaledTimeOneYearV, TextView popSaledTimeSixMonth, View popSaledTimeSixMonthV, TextView popSaledTimeThreeMonth, View popSaledTimeThreeMonthV, TextView popSaledTimeTwoYear, View popSaledTimeTwoYearV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popSaledTimeLine1 = popSaledTimeLine1;
        this.popSaledTimeLine2 = popSaledTimeLine2;
        this.popSaledTimeLine3 = popSaledTimeLine3;
        this.popSaledTimeOneYear = popSaledTimeOneYear;
        this.popSaledTimeOneYearV = popSaledTimeOneYearV;
        this.popSaledTimeSixMonth = popSaledTimeSixMonth;
        this.popSaledTimeSixMonthV = popSaledTimeSixMonthV;
        this.popSaledTimeThreeMonth = popSaledTimeThreeMonth;
        this.popSaledTimeThreeMonthV = popSaledTimeThreeMonthV;
        this.popSaledTimeTwoYear = popSaledTimeTwoYear;
        this.popSaledTimeTwoYearV = popSaledTimeTwoYearV;
    }

}
