/*
 * Exposes ten typed child views of one record item row: image, text, plain View and
 * ConstraintLayout references, named as a title group and a content group. The concrete subclass
 * finds each view and hands it to the constructor. The constructor passes the root and binding
 * component to ViewDataBinding and stores every view in its own final field, in parameter order.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BinderRecordItemBinding extends ViewDataBinding {
    /**
     * An ImageView; its slot in the subclass table is 8, not the first one, because slots follow
     * the id table rather than the field order.
     */
    public final ImageView binderRecordContentArrow;
    public final ConstraintLayout binderRecordContentCl;
    public final TextView binderRecordContentDate;
    public final TextView binderRecordContentMoney;
    public final TextView binderRecordContentState;
    public final TextView binderRecordContentType;
    /**
     * A plain View with no narrower type, so callers get only View methods without a cast.
     */
    public final View binderRecordTitleBg;
    public final View binderRecordTitleLine;
    public final TextView binderRecordTitleMonth;
    public final TextView binderRecordTitleYear;

    /**
     * The subclass passes slots in this parameter order. Because several parameters share the
     * TextView type, a swapped argument still compiles and binds the wrong view.
     */
    public BinderRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView binderRecordContentArrow, ConstraintLayout binderRecordContentCl,
        TextView binderRecordContentDate, TextView binderRecordContentMoney,
        TextView binderRecordContentState, TextView binderRecordContentType,
        View binderRecordTitleBg, View binderRecordTitleLine, TextView binderRecordTitleMonth,
        TextView binderRecordTitleYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binderRecordContentArrow = binderRecordContentArrow;
        this.binderRecordContentCl = binderRecordContentCl;
        this.binderRecordContentDate = binderRecordContentDate;
        this.binderRecordContentMoney = binderRecordContentMoney;
        this.binderRecordContentState = binderRecordContentState;
        this.binderRecordContentType = binderRecordContentType;
        this.binderRecordTitleBg = binderRecordTitleBg;
        this.binderRecordTitleLine = binderRecordTitleLine;
        this.binderRecordTitleMonth = binderRecordTitleMonth;
        this.binderRecordTitleYear = binderRecordTitleYear;
    }
}
