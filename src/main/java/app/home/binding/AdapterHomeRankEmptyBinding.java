/*
 * Holds typed references to the views of the empty-state row that the rank lists show, and
 * inflates that row's layout. Callers inflate through either overload, get back the concrete
 * binding for that layout, and read the image, text view and container through the fields or the
 * alias getters.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/**
 * Keeps no state beyond the three final view references and what ViewDataBinding itself tracks.
 */
public abstract class AdapterHomeRankEmptyBinding extends ViewDataBinding {

    public final androidx.constraintlayout.utils.widget.ImageFilterView homeRankIndexNull;
    public final android.widget.LinearLayout homeRankIndexNullLl;
    public final android.widget.TextView homeRankIndexNullTv;

    /**
     * Each view is assigned once and the fields are final, so a binding always points at the views
     * of the one row it was inflated for.
     */
    public AdapterHomeRankEmptyBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , androidx.constraintlayout.utils.widget.ImageFilterView homeRankIndexNull
            , android.widget.LinearLayout homeRankIndexNullLl
            , android.widget.TextView homeRankIndexNullTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRankIndexNull = homeRankIndexNull;
        this.homeRankIndexNullLl = homeRankIndexNullLl;
        this.homeRankIndexNullTv = homeRankIndexNullTv;
    }
    /**
     * Inflates with the default component; use the four-argument overload to supply another.
     */
    public static AdapterHomeRankEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.adapter_home_rank_empty. As with LayoutInflater, when attachToRoot is
     * false the root only supplies layout parameters and the row is not added to it.
     */
    public static AdapterHomeRankEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_rank_empty, root, attachToRoot, component);
    }

    // The names the rank adapters read the empty views by.
    public androidx.constraintlayout.utils.widget.ImageFilterView getImageView() { return homeRankIndexNull; }
    public android.widget.TextView getTextView() { return homeRankIndexNullTv; }
    /**
     * getImage and getText are aliases of getImageView and getTextView, so both pairs return the
     * very same view objects.
     */
    public androidx.constraintlayout.utils.widget.ImageFilterView getImage() { return homeRankIndexNull; }
    public android.widget.TextView getText() { return homeRankIndexNullTv; }
}
