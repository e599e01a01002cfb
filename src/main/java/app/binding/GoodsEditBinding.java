/*
 * Stores the 42 views of a goods editing layout as public final fields, so callers reach them
 * without lookups. Because the class is abstract, a subclass's super call passes the views by
 * position, and the constructor copies each one into its field. Nothing here reads or changes the
 * views afterwards. Several parameters carry names that differ from the fields they fill, so the
 * constructor body is the reference for which argument becomes which field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.goods.views.ImageListLayout;

public abstract class GoodsEditBinding extends ViewDataBinding {
    /**
     * The order of these declarations does not match the constructor's parameter order. Only the
     * parameter order matters to code that builds this binding.
     */
    public final TextView colorText;
    public final TextView remarkText;
    public final ConstraintLayout footerLayout;
    public final LinearLayout remarkLayout;
    public final ConstraintLayout photoLayout;
    public final TextView noteText;
    public final TextView countText;
    public final View firstDivider;
    public final LinearLayout tagLayout;
    public final ConstraintLayout optionLayout;
    public final TextView tagText;
    public final TextView optionText;
    public final TextView deleteText;
    public final EditText inputEditText;
    public final TextView sizeText;
    public final TextView priceText;
    public final TextView optionLabel;
    public final ImageListLayout imageList;
    public final ImageView optionIcon;
    public final TextView inputLabel;
    public final TextView videoText;
    public final ConstraintLayout videoLayout;
    public final View secondDivider;
    public final ConstraintLayout inputLayout;
    public final ItemLinearLayout itemLayout;
    public final TextView inputCountText;

    public final TextView inputHintText;
    public final ImageView photoIcon;
    public final TextView photoText;
    public final TextView subtitleText;
    public final ConstraintLayout priceLayout;
    public final Button submitButton;
    public final ImageView videoIcon;
    public final ImageView inputIcon;
    public final TextView titleText;
    public final ImageView arrowIcon;
    public final ImageView deleteIcon;
    public final ImageFilterView filterImage;
    public final TextView filterText;

    public final ConstraintLayout bottomLayout;
    public final TextView itemText;
    public final TextView extraText;

    /**
     * Neighbouring parameters often share a type: runs of TextView, ImageView and
     * ConstraintLayout. Swapped arguments therefore compile and only show up as text or images
     * appearing in the wrong view, so callers must keep this exact order. The first three
     * arguments go unchanged to ViewDataBinding.
     */
    public GoodsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView photoIcon, TextView photoText, ConstraintLayout photoLa, ImageView videoIcon,
                              TextView videoText, ConstraintLayout videoLa, ImageView arrowIcon, TextView title,
                              TextView subtitle, LinearLayout tagLayout, TextView tagText, ConstraintLayout priceLayoutEx,
                              TextView price, Button action, TextView countText, TextView sizeText, TextView colorText,
                              ConstraintLayout optionLayout, ImageView optionIcon, TextView optionText, TextView optionLabel,
                              TextView noteText, TextView remarkText, LinearLayout remarkLayout, ImageListLayout imageList, View firstDivider,
                              View secondDivider, ImageView deleteIcon, TextView deleteText, EditText inputEditText,
                              TextView hintText, TextView countText2, TextView inputLabel, ImageView inputIcon,
                              ConstraintLayout inputLayout, TextView jsonText, ItemLinearLayout itemLayout, TextView itemText,
                              ImageFilterView filterImage, TextView filterText, ConstraintLayout bottomLayout, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoIcon = photoIcon;
        this.photoText = photoText;
        // photoLa and videoLa fill photoLayout and videoLayout.
        this.photoLayout = photoLa;
        this.videoIcon = videoIcon;
        this.videoText = videoText;
        this.videoLayout = videoLa;
        this.arrowIcon = arrowIcon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        // priceLayoutEx and price fill priceLayout and priceText.
        this.priceLayout = priceLayoutEx;
        this.priceText = price;
        // The Button argument named action becomes submitButton, the only Button field.
        this.submitButton = action;
        this.countText = countText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.optionLayout = optionLayout;
        this.optionIcon = optionIcon;
        this.optionText = optionText;
        this.optionLabel = optionLabel;
        this.noteText = noteText;
        this.remarkText = remarkText;
        this.remarkLayout = remarkLayout;
        this.imageList = imageList;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.deleteIcon = deleteIcon;
        this.deleteText = deleteText;
        this.inputEditText = inputEditText;
        // The input helpers come from hintText and countText2. countText2 is separate from the
        // earlier countText argument, which fills countText.
        this.inputHintText = hintText;
        this.inputCountText = countText2;
        this.inputLabel = inputLabel;
        this.inputIcon = inputIcon;
        this.inputLayout = inputLayout;
        // jsonText is stored as extraText; no field uses the jsonText name.
        this.extraText = jsonText;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
        this.filterImage = filterImage;
        this.filterText = filterText;
        // bottomLayout and footerLayout are both ConstraintLayouts and are the last two arguments,
        // so swapping them would still compile.
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }
}
