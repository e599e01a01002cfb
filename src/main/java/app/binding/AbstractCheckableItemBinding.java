/*
 * Keeps fifteen view references from one layout, including a CheckBox and a nested RecyclerView,
 * as public final fields. The constructor forwards the binding context to ViewDataBinding, then
 * assigns each argument to its field in order.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCheckableItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;
    /**
     * Only the reference is held; checked state and change listeners are managed by the code using
     * the binding.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * Typed as plain View, so only base View methods apply without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView thumbIcon;
    /**
     * A nested list; it needs its own adapter and layout manager from the caller before it shows
     * anything.
     */
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The field root is filled from the ConstraintLayout argument, not from rootView; naming the
     * base-class parameter rootView avoids shadowing that field.
     */
    public AbstractCheckableItemBinding(@Nullable Object bindingComponent, @NonNull View rootView, int localFieldCount
            , @NonNull ConstraintLayout root
            , @NonNull CheckBox checkBox
            , @NonNull TextView nameText
            , @NonNull TextView priceText
            , @NonNull TextView codeText
            , @NonNull LinearLayout infoLayout
            , @NonNull TextView tagText
            , @NonNull TextView noteText
            , @NonNull RelativeLayout actionLayout
            , @NonNull View divider
            , @NonNull ImageView thumbIcon
            , @NonNull RecyclerView optionList
            , @NonNull TextView leftText
            , @NonNull TextView rightText
            , @NonNull ConstraintLayout contentLayout
    ) {
        // After the base constructor, fields are matched to arguments by position only;
        // consecutive TextViews like nameText, priceText and codeText can be swapped without any
        // compile error.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.priceText = priceText;
        this.codeText = codeText;
        this.infoLayout = infoLayout;
        this.tagText = tagText;
        this.noteText = noteText;
        this.actionLayout = actionLayout;
        this.divider = divider;
        this.thumbIcon = thumbIcon;
        this.optionList = optionList;
        this.leftText = leftText;
        this.rightText = rightText;
        this.contentLayout = contentLayout;
    }

}
