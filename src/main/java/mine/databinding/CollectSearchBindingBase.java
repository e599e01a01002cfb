/*
 * Abstract ViewDataBinding that stores eleven final view references handed in by a subclass: an
 * EditText, two ImageViews, two TextViews, three LinearLayouts, a ConstraintLayout, a
 * PDDFoldLayout and a plain View. Each reference is set once in the constructor and never
 * reassigned, and the class itself reads and changes none of them.
 */
package mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class CollectSearchBindingBase extends ViewDataBinding {

    public final LinearLayout searchBackLayout;

    public final LinearLayout rootLayout;

    public final ImageView searchClearIv;

    public final EditText searchEt;

    public final TextView searchFilterTv;

    public final LinearLayout searchHistoryLayout;

    public final ImageView searchHistoryClearIv;

    public final PDDFoldLayout searchHistoryFoldLayout;

    public final TextView searchHistoryTitleTv;

    public final View statusBarView;

    public final ConstraintLayout searchTopLayout;

    public CollectSearchBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            LinearLayout searchBackLayout, 
            LinearLayout rootLayout, 
            ImageView searchClearIv, 
            EditText searchEt, 
            TextView searchFilterTv, 
            LinearLayout searchHistoryLayout, 
            ImageView searchHistoryClearIv, 
            PDDFoldLayout searchHistoryFoldLayout, 
            TextView searchHistoryTitleTv, 
            View statusBarView, 
            ConstraintLayout searchTopLayout) {
        // ViewDataBinding gets the component, root and local field count before any field is set.
        // The view arguments are positional, and three of them are LinearLayouts, so a subclass
        // that swaps two of those still compiles but wires each field to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBackLayout = searchBackLayout;
        this.rootLayout = rootLayout;
        this.searchClearIv = searchClearIv;
        this.searchEt = searchEt;
        this.searchFilterTv = searchFilterTv;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryClearIv = searchHistoryClearIv;
        this.searchHistoryFoldLayout = searchHistoryFoldLayout;
        this.searchHistoryTitleTv = searchHistoryTitleTv;
        this.statusBarView = statusBarView;
        this.searchTopLayout = searchTopLayout;
    }

}
