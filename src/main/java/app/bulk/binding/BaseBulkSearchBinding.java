/*
 * Holds typed references to the bulk search layout's views. These are a top bar with back, filter,
 * EditText and clear views, and a history section with a title, a clear button and a
 * PDDFoldLayout. The constructor only forwards the binding arguments to ViewDataBinding and stores
 * each view. BulkSearchBinding finds the views and calls it, so its argument order must follow
 * this parameter list.
 */
package app.bulk.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class BaseBulkSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backLayout;
    /**
     * BulkSearchBinding passes the inflated root (slot 0) here and clears its tag after
     * construction, so this field is also the binding's root view.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView clearBtn;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView filterTv;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final ImageView historyClearBtn;
    @NonNull
    public final PDDFoldLayout historyPdd;
    @NonNull
    public final TextView historyTitle;
    public final View statusView;
    @NonNull
    public final ConstraintLayout topLayout;

    public BaseBulkSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout backLayout
            , LinearLayout rootLayout
            , ImageView clearBtn
            , EditText searchEditText
            , TextView filterTv
            , LinearLayout historyLayout
            , ImageView historyClearBtn
            , PDDFoldLayout historyPdd
            , TextView historyTitle
            , View statusView
            , ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.rootLayout = rootLayout;
        this.clearBtn = clearBtn;
        this.searchEditText = searchEditText;
        this.filterTv = filterTv;
        this.historyLayout = historyLayout;
        this.historyClearBtn = historyClearBtn;
        this.historyPdd = historyPdd;
        this.historyTitle = historyTitle;
        this.statusView = statusView;
        this.topLayout = topLayout;
    }
}
