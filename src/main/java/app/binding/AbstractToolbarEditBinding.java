/*
 * Holds eleven view references from one layout, among them an EditText, a clear icon and a
 * MaterialToolbar, as public final fields. The constructor forwards the binding context to
 * ViewDataBinding and then stores each argument in its field, once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractToolbarEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView submitText;
    /**
     * The only EditText here; text watchers and keyboard actions are not attached by this class.
     */
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView rightText;
    /**
     * Typed as MaterialToolbar so its menu and navigation API is reachable without a cast.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Five of the eleven view parameters are TextViews and two are plain Views, so argument
     * position alone decides which view each of those fields holds.
     */
    public AbstractToolbarEditBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView submitText
            , @NonNull EditText searchEdit
            , @NonNull ImageView clearIcon
            , @NonNull TextView hintText
            , @NonNull View divider
            , @NonNull TextView countText
            , @NonNull TextView emptyText
            , @NonNull View dividerBottom
            , @NonNull RelativeLayout searchLayout
            , @NonNull TextView rightText
            , @NonNull MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitText = submitText;
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.divider = divider;
        this.countText = countText;
        this.emptyText = emptyText;
        this.dividerBottom = dividerBottom;
        this.searchLayout = searchLayout;
        this.rightText = rightText;
        this.toolbar = toolbar;
    }

}
