/*
 * Holds final references to the twelve views of the goods-source filter search screen. These are a
 * status view, the top bar with a back area, the search EditText, filter and clear controls, a
 * result RecyclerView, and a history block with its title, clear icon and a PDDFoldLayout.
 * GoodSourceFilterSearchBindingImpl supplies them, including the root LinearLayout as rootLayout,
 * and the constructor forwards the component, root and field count to ViewDataBinding before
 * storing each view. Seven getters return some of the same objects under names built from the
 * layout ids.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class GoodSourceFilterSearchBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout searchBack;
    public final LinearLayout rootLayout;
    public final ImageView searchClear;
    public final ImageView historyClear;
    public final ConstraintLayout searchTopCl;
    public final EditText searchEt;
    public final TextView searchFilter;
    public final LinearLayout historyCl;
    public final PDDFoldLayout historyPdd;
    public final TextView historyTitle;
    public final RecyclerView searchRv;
    public final View statusView;

    /**
     * historyClear and searchTopCl come later in the parameters than in the field declarations.
     * Callers must follow this parameter order.
     */
    public GoodSourceFilterSearchBinding(Object bindingComponent, View root, int localFieldCount,
                                         LinearLayout searchBack, LinearLayout rootLayout, ImageView searchClear, EditText searchEt, TextView searchFilter,
                                         LinearLayout historyCl, ImageView historyClear, PDDFoldLayout historyPdd, TextView historyTitle, RecyclerView searchRv, ConstraintLayout searchTopCl,
                                         View statusView) {
        super(bindingComponent, root, localFieldCount);
        this.searchBack = searchBack;
        this.rootLayout = rootLayout;
        this.searchClear = searchClear;
        this.searchEt = searchEt;
        this.searchFilter = searchFilter;
        this.historyCl = historyCl;
        this.historyClear = historyClear;
        this.historyPdd = historyPdd;
        this.historyTitle = historyTitle;
        this.searchRv = searchRv;
        this.searchTopCl = searchTopCl;
        this.statusView = statusView;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageView getGoodSourceFilterSearchClear() { return searchClear; }
    public ImageView getGoodSourceFilterSearchHistoryClear() { return historyClear; }
    public LinearLayout getGoodSourceFilterSearchBack() { return searchBack; }
    public LinearLayout getGoodSourceFilterSearchHistoryCl() { return historyCl; }
    public RecyclerView getGoodSourceFilterSearchRv() { return searchRv; }
    public TextView getGoodSourceFilterSearchFilter() { return searchFilter; }
    /**
     * Hands back rootLayout, the root LinearLayout, not the history container returned by
     * getGoodSourceFilterSearchHistoryCl.
     */
    public LinearLayout getGoodSourceFilterSearchCl() { return rootLayout; }
}
