/*
 * Declares five views of the recommend dialog and exposes two of them through getters named after
 * layout ids. A subclass supplies the views, and the constructor stores them after the superclass
 * setup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class DialogRecommendBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout nullLayout;
    public final ImageView nullIcon;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * The view parameters map one to one onto the fields of the same name. A subclass must pass
     * the root first, because its own constructor clears that view's tag.
     */
    public DialogRecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout nullLayout, ImageView nullIcon,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nullLayout = nullLayout;
        this.nullIcon = nullIcon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ConstraintLayout getDialogRecommendNullCl() { return nullLayout; }
    /**
     * Returns the same RecyclerView held in recyclerView, so either name reaches one view.
     */
    public RecyclerView getDialogRecommendRv() { return recyclerView; }
}
