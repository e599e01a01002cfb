/*
 * Defines an abstract binding base that holds the views of a checkout screen as public final
 * fields. The views cover the address block, goods summary, storage and source indicators, size
 * list, logistics, remarks input, per-item totals, bottom total bar and title bar. Its one
 * constructor forwards the binding parameter, root view and local field count to ViewDataBinding
 * and then stores each of its 55 view arguments in the field of the same name. The root container
 * is also kept here as rootLayout, so code holding only this base type can reach the root. All
 * fields are final, so the view set is fixed once the binding is built.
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

import com.quavovik.goods.views.SizeListLayout;

public abstract class GoodsPayBaseBinding extends ViewDataBinding {
    /**
     * The ten address fields cover two views that receive separate arguments: addressDefaultLayout
     * for a filled address and addressNullLayout for an empty one.
     */
    public final ImageView addressArrowImage;
    public final TextView addressContentText;
    public final ConstraintLayout addressDefaultLayout;
    public final TextView addressFlagText;
    public final ImageView addressIconImage;
    public final TextView addressMasterText;
    public final ConstraintLayout addressNullLayout;
    public final ImageView addressNullIcon;
    public final TextView addressPhoneText;
    public final TextView addressRegionText;
    public final Button payButton;
    /**
     * Receives the same view the subclass maps from slot 0, so the base and subclass share one
     * root reference.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView goodsArrowIcon;
    /**
     * Stores the six numbered dividers as plain Views. They are accepted without any check of
     * their type or position.
     */
    public final View goodsDivider1;
    public final View goodsDivider2;
    public final View goodsDivider3;
    public final View goodsDivider4;
    public final View goodsDivider5;
    public final View goodsDivider6;
    public final TextView goodsLabel1Text;
    public final TextView goodsLabel2Text;
    /**
     * A separate divider argument from the six numbered dividers and from goodsRemarksDivider.
     */
    public final View goodsLogisticsDivider;
    public final TextView goodsMoneyText;
    public final TextView goodsNoText;
    public final View goodsRemarksDivider;
    /**
     * Uses ImageFilterView from ConstraintLayout utils rather than ImageView, and any cast a
     * subclass makes to fill this field must match that type.
     */
    public final ImageFilterView goodsThumbImage;
    public final TextView goodsTitleText;
    /**
     * Distinct from totalLabelView further down, because each is a separate constructor argument.
     * A caller must not assume they refer to the same view.
     */
    public final TextView totalLabelText;
    /**
     * Distinct from totalSignView further down, in the same way as the two total label fields.
     */
    public final TextView totalSignText;
    /**
     * The only editable view on the screen, so it is the one field through which user text can be
     * read.
     */
    public final EditText infoEditText;
    public final ImageView logisticIcon;
    public final TextView logisticNameText;
    public final TextView logisticTotalText;
    public final TextView logisticsMoneyText;
    public final TextView priceText;
    public final ImageView priceIcon;
    /**
     * A custom layout whose contents are not set by this binding.
     */
    public final SizeListLayout sizeListLayout;
    public final ImageView clipIcon;
    /**
     * One of four storage icon fields: clipIcon, dewuIcon, ownIcon and returnIcon. Each is filled
     * from its own constructor argument.
     */
    public final ImageView dewuIcon;
    public final ImageView ownIcon;
    public final ImageView returnIcon;
    public final TextView sourceText;
    /**
     * Paired with sourceMarkView and sourceTextView, and separate from sourceText, which is
     * another TextView argument.
     */
    public final ConstraintLayout sourceLayout;
    public final View sourceMarkView;
    public final TextView sourceTextView;
    public final TextView storageTitleText;
    public final View storageView;
    public final TextView storageWarnText;
    /**
     * Holds the title bar container. topBackLayout and topCenterText are stored as separate
     * fields, not looked up through this container.
     */
    public final ConstraintLayout payTitleLayout;
    public final ConstraintLayout totalLayout;
    /**
     * Filled from its own argument, separate from totalLabelText.
     */
    public final TextView totalLabelView;
    public final TextView totalMoneyText;
    public final TextView totalSignView;
    /**
     * Uses LinearLayout rather than ConstraintLayout, so a subclass cast must use that type.
     */
    public final LinearLayout topBackLayout;
    public final TextView topCenterText;

    /**
     * Argument order is the contract with subclasses. Many arguments share a type, such as
     * TextView or View, so swapping two of them still compiles but stores the views in the wrong
     * fields.
     */
    public GoodsPayBaseBinding(Object bindingParameter, View rootView, int localFieldCount,
                                  ImageView addressArrowImage, TextView addressContentText, ConstraintLayout addressDefaultLayout, TextView addressFlagText,
                                  ImageView addressIconImage, TextView addressMasterText, ConstraintLayout addressNullLayout, ImageView addressNullIcon, TextView addressPhoneText, TextView addressRegionText,
                                  Button payButton, ConstraintLayout rootLayout, ImageView goodsArrowIcon, View goodsDivider1,
                                  View goodsDivider2, View goodsDivider3, View goodsDivider4, View goodsDivider5, View goodsDivider6,
                                  TextView goodsLabel1Text, TextView goodsLabel2Text, View goodsLogisticsDivider, TextView goodsMoneyText,
                                  TextView goodsNoText, View goodsRemarksDivider, ImageFilterView goodsThumbImage, TextView goodsTitleText,
                                  TextView totalLabelText, TextView totalSignText, EditText infoEditText, ImageView logisticIcon,
                                  TextView logisticNameText, TextView logisticTotalText, TextView logisticsMoneyText, TextView priceText,
                                  ImageView priceIcon, SizeListLayout sizeListLayout, ImageView clipIcon, ImageView dewuIcon,
                                  ImageView ownIcon, ImageView returnIcon, TextView sourceText, ConstraintLayout sourceLayout,
                                  View sourceMarkView, TextView sourceTextView, TextView storageTitleText, View storageView,
                                  TextView storageWarnText, ConstraintLayout payTitleLayout, ConstraintLayout totalLayout, TextView totalLabelView,
                                  TextView totalMoneyText, TextView totalSignView, LinearLayout topBackLayout, TextView topCenterText
    ) {
        // localFieldCount sizes ViewDataBinding's tracking of observed fields. GoodsPayBinding
        // passes 0.
        super(bindingParameter, rootView, localFieldCount);

        this.addressArrowImage = addressArrowImage;
        this.addressContentText = addressContentText;
        this.addressDefaultLayout = addressDefaultLayout;
        this.addressFlagText = addressFlagText;
        this.addressIconImage = addressIconImage;
        this.addressMasterText = addressMasterText;
        this.addressNullLayout = addressNullLayout;
        this.addressNullIcon = addressNullIcon;
        this.addressPhoneText = addressPhoneText;
        this.addressRegionText = addressRegionText;
        this.payButton = payButton;
        // Set from the constructor argument, not cast from a bindings array here, so this base
        // never reads the array itself.
        this.rootLayout = rootLayout;
        this.goodsArrowIcon = goodsArrowIcon;
        this.goodsDivider1 = goodsDivider1;
        this.goodsDivider2 = goodsDivider2;
        this.goodsDivider3 = goodsDivider3;
        this.goodsDivider4 = goodsDivider4;
        this.goodsDivider5 = goodsDivider5;
        this.goodsDivider6 = goodsDivider6;
        this.goodsLabel1Text = goodsLabel1Text;
        this.goodsLabel2Text = goodsLabel2Text;
        this.goodsLogisticsDivider = goodsLogisticsDivider;
        this.goodsMoneyText = goodsMoneyText;
        this.goodsNoText = goodsNoText;
        this.goodsRemarksDivider = goodsRemarksDivider;
        this.goodsThumbImage = goodsThumbImage;
        this.goodsTitleText = goodsTitleText;
        this.totalLabelText = totalLabelText;
        this.totalSignText = totalSignText;
        this.infoEditText = infoEditText;
        this.logisticIcon = logisticIcon;
        this.logisticNameText = logisticNameText;
        this.logisticTotalText = logisticTotalText;
        this.logisticsMoneyText = logisticsMoneyText;
        this.priceText = priceText;
        this.priceIcon = priceIcon;
        this.sizeListLayout = sizeListLayout;
        this.clipIcon = clipIcon;
        this.dewuIcon = dewuIcon;
        this.ownIcon = ownIcon;
        this.returnIcon = returnIcon;
        this.sourceText = sourceText;
        this.sourceLayout = sourceLayout;
        this.sourceMarkView = sourceMarkView;
        this.sourceTextView = sourceTextView;
        this.storageTitleText = storageTitleText;
        this.storageView = storageView;
        this.storageWarnText = storageWarnText;
        this.payTitleLayout = payTitleLayout;
        this.totalLayout = totalLayout;
        this.totalLabelView = totalLabelView;
        this.totalMoneyText = totalMoneyText;
        this.totalSignView = totalSignView;
        this.topBackLayout = topBackLayout;
        this.topCenterText = topCenterText;
    }


}
