/*
 * Defines an abstract binding base holding the views of a toggleable item row as public final
 * fields. The views include left, right and content layouts, a ToggleCheckBox, text fields for
 * title, price, count and totals, and several images. Its one constructor forwards the binding
 * parameter, root view and local field count to ViewDataBinding and then stores its 19 view
 * arguments, each in the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.views.ToggleCheckBox;

public abstract class ToggleItemBaseBinding extends ViewDataBinding {
    public final TextView sizeText;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A custom checkbox type, so any subclass cast that fills it must produce a ToggleCheckBox.
     */
    public final ToggleCheckBox toggleCheckBox;
    public final TextView priceText;
    /**
     * Distinct from priceText; each is filled from its own argument.
     */
    public final TextView originalPriceText;
    public final View dividerView;
    public final TextView countText;
    public final ImageView thumbImage;
    public final ConstraintLayout contentLayout;
    public final ImageView arrowImage;
    public final TextView labelText;
    public final TextView noteText;
    public final ImageView statusImage;
    public final TextView amountText;
    public final TextView totalText;
    public final TextView unitText;

    /**
     * Most arguments are TextView or ConstraintLayout, so swapping two of the same type still
     * compiles but stores the views in the wrong fields. The parameter order is the only guard.
     */
    public ToggleItemBaseBinding(Object bindingParameter, View rootView, int localFieldCount,
                                    TextView sizeText, ConstraintLayout leftLayout, ConstraintLayout rightLayout, TextView titleText,
                                    TextView subtitleText, ToggleCheckBox toggleCheckBox, TextView priceText, TextView originalPriceText,
                                    View dividerView, TextView countText, ImageView thumbImage, ConstraintLayout contentLayout,
                                    ImageView arrowImage, TextView labelText, TextView noteText, ImageView statusImage,
                                    TextView amountText, TextView totalText, TextView unitText
    ) {
        // localFieldCount sizes ViewDataBinding's tracking of observed fields before any view
        // field is stored.
        super(bindingParameter, rootView, localFieldCount);

        this.sizeText = sizeText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleCheckBox = toggleCheckBox;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.dividerView = dividerView;
        this.countText = countText;
        this.thumbImage = thumbImage;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.labelText = labelText;
        this.noteText = noteText;
        this.statusImage = statusImage;
        this.amountText = amountText;
        this.totalText = totalText;
        this.unitText = unitText;
    }


}
