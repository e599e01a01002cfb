/*
 * Holds final references to the views of a settings page: a title bar and a status view, and rows
 * for personal data, password, address, invoice, invoice header, protocol, version, unregister,
 * complaint, recommendation and identity, made of item texts, images and divider lines. It also
 * holds a remaining-days row, an exit button and a version text. The abstract class stores only
 * what its subclass passes in and binds no data.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 设置
 */
public abstract class MineSettingBaseBinding extends ViewDataBinding {

    /**
     * exitButton is a TextView, so only TextView methods are available on it without a cast.
     */
    public final TextView exitButton;
    public final TextView versionText;
    /**
     * addressView, invoiceView, invoiceHeadView, passwordView, personalView, protocolView and
     * statusView are plain Views, so only View methods such as click listeners and visibility
     * apply to them without a cast.
     */
    public final View addressView;
    /**
     * Some rows, such as complaintLayout, recommendLayout and unregisterLayout, are held as whole
     * ConstraintLayouts, while others, such as passwordView, are single Views.
     */
    public final ConstraintLayout bgLayout;
    public final ConstraintLayout complaintLayout;
    public final ConstraintLayout cyceridentityLayout;
    public final ImageView cyceridentityIcon;
    public final TextView cyceridentityText;
    /**
     * Image and item-text suffixes pair up, as img31 with item31Text and img32 with item32Text,
     * but img9 has no matching item text.
     */
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img31;
    public final ImageView img32;
    public final ImageView img4;
    public final ImageView img5;
    public final ImageView img6;
    public final ImageView img7;
    public final ImageView img8;
    public final ImageView img9;
    public final View invoiceView;
    public final View invoiceHeadView;
    /**
     * Divider lines exist only for the rows suffixed 1, 2, 21, 3, 32 and 4; the rows numbered
     * after 4 have no line field.
     */
    public final View line1;
    public final View line2;
    public final View line21;
    public final View line3;
    public final View line32;
    public final View line4;
    public final View passwordView;
    public final View personalView;
    public final View protocolView;
    public final ConstraintLayout recommendLayout;
    public final TextView recommendStateText;
    public final View statusView;
    /**
     * The toC remaining-day row is split into its layout, a label and a value text, so the label
     * and the value can be set separately.
     */
    public final ConstraintLayout toCLeftDayLayout;
    public final TextView toCLeftDayLabel;
    public final TextView toCLeftDayText;
    /**
     * topTitleBackLayout is the only LinearLayout among the fields.
     */
    public final LinearLayout topTitleBackLayout;
    public final TextView topTitleCenterText;
    public final ConstraintLayout topTitleLayout;
    public final TextView item1Text;
    public final TextView item2Text;
    public final TextView item3Text;
    public final TextView item31Text;
    public final TextView item32Text;
    public final TextView item4Text;
    public final TextView item5Text;
    public final TextView item6Text;
    public final TextView item7Text;
    public final TextView item8Text;
    public final ConstraintLayout unregisterLayout;
    public final ConstraintLayout versionLayout;
    public final TextView versionValueText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field declaration order: rootLayout is first here but last
     * among the fields. The subclass must follow this constructor, and because many parameters
     * share a type, a misplaced argument still compiles.
     */
    public MineSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, TextView exitButton,
                                  TextView versionText, View addressView, ConstraintLayout bgLayout,
                                  ConstraintLayout complaintLayout, ConstraintLayout cyceridentityLayout,
                                  ImageView cyceridentityIcon, TextView cyceridentityText,
                                  ImageView img1, ImageView img2, ImageView img3,
                                  ImageView img31, ImageView img32, ImageView img4,
                                  ImageView img5, ImageView img6, ImageView img7,
                                  ImageView img8, ImageView img9, View invoiceView,
                                  View invoiceHeadView, View line1, View line2,
                                  View line21, View line3, View line32,
                                  View line4, View passwordView, View personalView,
                                  View protocolView, ConstraintLayout recommendLayout,
                                  TextView recommendStateText, View statusView,
                                  ConstraintLayout toCLeftDayLayout, TextView toCLeftDayLabel,
                                  TextView toCLeftDayText, LinearLayout topTitleBackLayout,
                                  TextView topTitleCenterText, ConstraintLayout topTitleLayout,
                                  TextView item1Text, TextView item2Text, TextView item3Text,
                                  TextView item31Text, TextView item32Text, TextView item4Text,
                                  TextView item5Text, TextView item6Text, TextView item7Text,
                                  TextView item8Text, ConstraintLayout unregisterLayout,
                                  ConstraintLayout versionLayout, TextView versionValueText) {
        // The assignments only copy references; no view is modified here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.exitButton = exitButton;
        this.versionText = versionText;
        this.addressView = addressView;
        this.bgLayout = bgLayout;
        this.complaintLayout = complaintLayout;
        this.cyceridentityLayout = cyceridentityLayout;
        this.cyceridentityIcon = cyceridentityIcon;
        this.cyceridentityText = cyceridentityText;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img31 = img31;
        this.img32 = img32;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.invoiceView = invoiceView;
        this.invoiceHeadView = invoiceHeadView;
        this.line1 = line1;
        this.line2 = line2;
        this.line21 = line21;
        this.line3 = line3;
        this.line32 = line32;
        this.line4 = line4;
        this.passwordView = passwordView;
        this.personalView = personalView;
        this.protocolView = protocolView;
        this.recommendLayout = recommendLayout;
        this.recommendStateText = recommendStateText;
        this.statusView = statusView;
        this.toCLeftDayLayout = toCLeftDayLayout;
        this.toCLeftDayLabel = toCLeftDayLabel;
        this.toCLeftDayText = toCLeftDayText;
        this.topTitleBackLayout = topTitleBackLayout;
        this.topTitleCenterText = topTitleCenterText;
        this.topTitleLayout = topTitleLayout;
        this.item1Text = item1Text;
        this.item2Text = item2Text;
        this.item3Text = item3Text;
        this.item31Text = item31Text;
        this.item32Text = item32Text;
        this.item4Text = item4Text;
        this.item5Text = item5Text;
        this.item6Text = item6Text;
        this.item7Text = item7Text;
        this.item8Text = item8Text;
        this.unregisterLayout = unregisterLayout;
        this.versionLayout = versionLayout;
        this.versionValueText = versionValueText;
    }
}
