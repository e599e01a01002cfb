/*
 * Holds fixed references to the fifteen named views of a popup layout, so callers reach them
 * without lookups. A subclass finds the views and passes them to the single constructor, which
 * first sets up the base binding and then stores each view in its public final field; no data is
 * bound here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View references of the PopFilterStoreBinding binding; each field is set once, by the constructor. */
public abstract class AbstractPopFilterStoreBinding extends ViewDataBinding {
    /**
     * Two bottom bars are held, a ConstraintLayout with checkbox, count and delete, and a
     * LinearLayout with delete and pay; nothing here sets either one's visibility.
     */
    public final ConstraintLayout popFilterStoreBottomCl;
    public final CheckBox popFilterStoreBottomClCb;
    public final TextView popFilterStoreBottomClCount;
    public final TextView popFilterStoreBottomClDelete;
    public final TextView popFilterStoreBottomClTv1;
    public final LinearLayout popFilterStoreBottomLl;
    public final TextView popFilterStoreBottomLlDelete;
    public final TextView popFilterStoreBottomLlPay;
    public final RelativeLayout popFilterStoreBottomRl;
    /**
     * Typed as a plain View, so any view kind in the layout fits this slot; callers get only View
     * methods without a cast.
     */
    public final View popFilterStoreClose;
    public final ImageView popFilterStoreCloseIv;
    public final RecyclerView popFilterStoreRlv;
    public final TextView popFilterStoreSmallTitle;
    public final TextView popFilterStoreTitle;
    public final ConstraintLayout popFilterStoreTopCl;

    /**
     * Views arrive by position only: a subclass can swap any of the seven TextView parameters
     * without a compile error, putting text in the wrong place.
     */
    protected AbstractPopFilterStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout popFilterStoreBottomCl
            , CheckBox popFilterStoreBottomClCb
            , TextView popFilterStoreBottomClCount
            , TextView popFilterStoreBottomClDelete
            , TextView popFilterStoreBottomClTv1
            , LinearLayout popFilterStoreBottomLl
            , TextView popFilterStoreBottomLlDelete
            , TextView popFilterStoreBottomLlPay
            , RelativeLayout popFilterStoreBottomRl
            , View popFilterStoreClose
            , ImageView popFilterStoreCloseIv
            , RecyclerView popFilterStoreRlv
            , TextView popFilterStoreSmallTitle
            , TextView popFilterStoreTitle
            , ConstraintLayout popFilterStoreTopCl) {
        // Java requires this call first; the local field count sizes the base's tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Nothing here checks for null, so a view the subclass could not find stays null in its
        // field.
        this.popFilterStoreBottomCl = popFilterStoreBottomCl;
        this.popFilterStoreBottomClCb = popFilterStoreBottomClCb;
        this.popFilterStoreBottomClCount = popFilterStoreBottomClCount;
        this.popFilterStoreBottomClDelete = popFilterStoreBottomClDelete;
        this.popFilterStoreBottomClTv1 = popFilterStoreBottomClTv1;
        this.popFilterStoreBottomLl = popFilterStoreBottomLl;
        this.popFilterStoreBottomLlDelete = popFilterStoreBottomLlDelete;
        this.popFilterStoreBottomLlPay = popFilterStoreBottomLlPay;
        this.popFilterStoreBottomRl = popFilterStoreBottomRl;
        this.popFilterStoreClose = popFilterStoreClose;
        this.popFilterStoreCloseIv = popFilterStoreCloseIv;
        this.popFilterStoreRlv = popFilterStoreRlv;
        this.popFilterStoreSmallTitle = popFilterStoreSmallTitle;
        this.popFilterStoreTitle = popFilterStoreTitle;
        this.popFilterStoreTopCl = popFilterStoreTopCl;
    }
}
