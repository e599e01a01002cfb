/*
 * Holds typed references to the views of a record search screen: back and root containers, a text
 * input with a clear icon, a filter label, a search-history group with its own clear icon and a
 * PDDFoldLayout, and a status View inside a top ConstraintLayout. The concrete subclass resolves
 * the views and passes them to the constructor. The constructor forwards the root and binding
 * component to ViewDataBinding and stores each view in a final field.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class RecordSearchBinding extends ViewDataBinding {
    public final LinearLayout recordSearchBack;
    /**
     * The layout's root view itself (slot 0 in the subclass), typed as a LinearLayout, so no
     * separate root field is needed.
     */
    public final LinearLayout recordSearchRoot;
    public final ImageView recordSearchClear;
    /**
     * An EditText; in the subclass it comes from the id record_search_et, whose name differs from
     * this field's.
     */
    public final EditText recordSearchInput;
    /**
     * A TextView; in the subclass it comes from the id record_search_filter, whose name differs
     * from this field's.
     */
    public final TextView recordSearchTopFilter;
    public final LinearLayout recordSearchHistoryCl;
    public final ImageView recordSearchHistoryClear;
    public final PDDFoldLayout recordSearchHistoryPdd;
    public final TextView recordSearchHistoryTitle;
    public final View recordSearchStatusView;
    public final ConstraintLayout recordSearchTopCl;

    /**
     * The subclass supplies the views in this exact order; because several parameters share a
     * type, a swap would compile and bind the wrong view.
     */
    public RecordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout recordSearchBack, LinearLayout recordSearchRoot, ImageView recordSearchClear,
        EditText recordSearchInput, TextView recordSearchTopFilter,
        LinearLayout recordSearchHistoryCl, ImageView recordSearchHistoryClear,
        PDDFoldLayout recordSearchHistoryPdd, TextView recordSearchHistoryTitle,
        View recordSearchStatusView, ConstraintLayout recordSearchTopCl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordSearchBack = recordSearchBack;
        this.recordSearchRoot = recordSearchRoot;
        this.recordSearchClear = recordSearchClear;
        this.recordSearchInput = recordSearchInput;
        this.recordSearchTopFilter = recordSearchTopFilter;
        this.recordSearchHistoryCl = recordSearchHistoryCl;
        this.recordSearchHistoryClear = recordSearchHistoryClear;
        this.recordSearchHistoryPdd = recordSearchHistoryPdd;
        this.recordSearchHistoryTitle = recordSearchHistoryTitle;
        this.recordSearchStatusView = recordSearchStatusView;
        this.recordSearchTopCl = recordSearchTopCl;
    }
}
