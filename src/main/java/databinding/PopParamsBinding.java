/*
 * Declares the params popup's three views and the static entry points that produce its binding.
 * Both inflate methods and bind go through DataBindingUtil with the pop_common_prams layout. The
 * two button getters cast the plain View fields to TextView, so they hold only while those layout
 * views are TextViews.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.R;

/** View references for the pop_common_prams layout; the concrete binding is PopCommonPramsBinding. */
public abstract class PopParamsBinding extends ViewDataBinding {
    public final View popCommonPramsOk;
    public final View popCommonPramsReset;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected PopParamsBinding(Object _bindingComponent, View _root, int _localFieldCount, View popCommonPramsOk, View popCommonPramsReset, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popCommonPramsOk = popCommonPramsOk;
        this.popCommonPramsReset = popCommonPramsReset;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_common_prams, root, attachToRoot);
    }

    @NonNull
    public static PopParamsBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached; the caller places getRoot()
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.pop_common_prams, null, false);
    }

    /**
     * Returns the binding already stored on the view, or creates one for it. The view must be the
     * root of a pop_common_prams layout.
     */
    public static PopParamsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    // The names the params popups give the two buttons: reset (secondary) and confirm (primary).
    public android.widget.TextView getSecondaryButton() { return (android.widget.TextView) popCommonPramsReset; }
    public android.widget.TextView getPrimaryButton() { return (android.widget.TextView) popCommonPramsOk; }
}
