/*
 * Holds direct references to the 36 widgets of an order detail screen, each kept in a final field
 * so it is fixed once the binding is built. The first three constructor arguments go straight to
 * ViewDataBinding, and every later argument is stored one-to-one in the field at the same
 * position. OrderDetailBinding supplies these widgets by casting entries of its mapped view array,
 * so a widget is null here only if that array held null at its slot.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderDetailBinding extends ViewDataBinding {
    /**
     * A plain View rather than a TextView, so only general View calls apply to it;
     * OrderDetailBinding fills it from slot 27.
     */
    public final View goodsClickView;
    public final ImageFilterView goodsImage;
    public final ConstraintLayout goodsInfoLayout;
    public final View goodsLine;
    public final TextView goodsMoney;
    public final TextView goodsName;
    public final TextView goodsNo;
    public final TextView sizeInfo;
    public final TextView sizeNum;
    public final TextView goodsTypeText;
    public final TextView infoCode;
    public final TextView infoCopy;
    public final TextView infoExchange;
    public final TextView infoPrice;
    public final TextView infoTime;
    public final TextView orderLabel1;
    public final TextView orderLabel2;
    public final TextView orderLabel3;
    public final TextView orderLabel4;
    /**
     * processIcon1 and processIcon2 come from slots 7 and 8 of OrderDetailBinding, in the argument
     * order imageView, imageView2.
     */
    public final ImageView processIcon1;
    public final ImageView processIcon2;
    public final TextView remarkInfo;
    public final TextView remarkLabel;
    public final TextView addressDetail;
    public final ConstraintLayout addressLayout;
    public final ImageView addressIcon;
    public final TextView addressName;
    public final TextView addressPhone;
    public final ConstraintLayout processLayout;
    /**
     * Declared as a RelativeLayout, so OrderDetailBinding casts slot 9 to that type; any other
     * container at that slot throws ClassCastException when the binding is built.
     */
    public final RelativeLayout resultLayout;
    public final TextView resultText;
    public final LinearLayout backLayout;
    public final ImageView backIcon;
    public final ConstraintLayout topLayout;
    public final TextView titleText;
    public final View topView;

    /**
     * Arguments are positional and follow the field order, not the slot order of
     * OrderDetailBinding's id table. For example, the first TextView is slot 20 and becomes
     * goodsMoney, while slot 17 arrives third and becomes goodsNo. Swapping two arguments of the
     * same type still compiles and silently mislabels the widgets.
     */
    public AbstractOrderDetailBinding(Object obj, View view, int i, View view2, ImageFilterView imageFilterView, ConstraintLayout constraintLayout, View view3, TextView textView,
                                      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                      TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
                                      TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15,
                                      ImageView imageView, ImageView imageView2, TextView textView16, TextView textView17, TextView textView18,
                                      ConstraintLayout constraintLayout2, ImageView imageView3, TextView textView19, TextView textView20, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout,
                                      TextView textView21, LinearLayout linearLayout, ImageView imageView4, ConstraintLayout constraintLayout4, TextView textView22, View view4) {
        super(obj, view, i);
        this.goodsClickView = view2;
        this.goodsImage = imageFilterView;
        this.goodsInfoLayout = constraintLayout;
        this.goodsLine = view3;
        this.goodsMoney = textView;
        this.goodsName = textView2;
        this.goodsNo = textView3;
        this.sizeInfo = textView4;
        this.sizeNum = textView5;
        this.goodsTypeText = textView6;
        this.infoCode = textView7;
        this.infoCopy = textView8;
        this.infoExchange = textView9;
        this.infoPrice = textView10;
        this.infoTime = textView11;
        // The four labels come from slots 28, 31, 33 and 35. Each sits just before its info text
        // at slots 29, 32, 34 and 36, but the info fields are passed first, in code, copy,
        // exchange, price, time order.
        this.orderLabel1 = textView12;
        this.orderLabel2 = textView13;
        this.orderLabel3 = textView14;
        this.orderLabel4 = textView15;
        this.processIcon1 = imageView;
        this.processIcon2 = imageView2;
        this.remarkInfo = textView16;
        this.remarkLabel = textView17;
        this.addressDetail = textView18;
        this.addressLayout = constraintLayout2;
        this.addressIcon = imageView3;
        this.addressName = textView19;
        this.addressPhone = textView20;
        this.processLayout = constraintLayout3;
        this.resultLayout = relativeLayout;
        this.resultText = textView21;
        this.backLayout = linearLayout;
        this.backIcon = imageView4;
        this.topLayout = constraintLayout4;
        this.titleText = textView22;
        this.topView = view4;
    }
}
