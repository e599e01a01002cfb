/*
 * Holds final references to 23 views, each supplied once through the constructor. Eight getters
 * return some of those same views under a second set of names, so a view can be reached through
 * either its field or its getter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.views.SiftFlowLayout;

public abstract class FilterSortBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleTv;

    public final View dividerView;

    public final ConstraintLayout rootCl;

    public final TextView subtitleTv;

    public final ImageView iconIv;

    public final LinearLayout listLl;

    public final TextView label1Tv;

    public final TextView label2Tv;

    public final RecyclerView listRv;

    /**
     * flowLayout1 to flowLayout3 are the three SiftFlowLayout views; each also has its own getter
     * below.
     */
    public final SiftFlowLayout flowLayout1;

    public final TextView label3Tv;

    public final NestedScrollView scrollView;

    public final SiftFlowLayout flowLayout2;

    public final TextView label4Tv;

    public final TextView label5Tv;

    public final TextView label6Tv;

    public final SiftFlowLayout flowLayout3;

    public final TextView label7Tv;

    public final View bottomDividerView;

    public final ImageView arrowIv;

    public final ConstraintLayout footerCl;

    public final TextView footerTv1;

    public final TextView footerTv2;

    /**
     * Assigns each parameter to the field of the same name and checks none. Eleven parameters are
     * TextViews and several others share types, so a caller passing two in the wrong order
     * compiles and silently swaps those views.
     */
    public FilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, View dividerView, ConstraintLayout rootCl, TextView subtitleTv, ImageView iconIv, LinearLayout listLl, TextView label1Tv, TextView label2Tv, RecyclerView listRv, SiftFlowLayout flowLayout1, TextView label3Tv, NestedScrollView scrollView, SiftFlowLayout flowLayout2, TextView label4Tv, TextView label5Tv, TextView label6Tv, SiftFlowLayout flowLayout3, TextView label7Tv, View bottomDividerView, ImageView arrowIv, ConstraintLayout footerCl, TextView footerTv1, TextView footerTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.dividerView = dividerView;
        this.rootCl = rootCl;
        this.subtitleTv = subtitleTv;
        this.iconIv = iconIv;
        this.listLl = listLl;
        this.label1Tv = label1Tv;
        this.label2Tv = label2Tv;
        this.listRv = listRv;
        this.flowLayout1 = flowLayout1;
        this.label3Tv = label3Tv;
        this.scrollView = scrollView;
        this.flowLayout2 = flowLayout2;
        this.label4Tv = label4Tv;
        this.label5Tv = label5Tv;
        this.label6Tv = label6Tv;
        this.flowLayout3 = flowLayout3;
        this.label7Tv = label7Tv;
        this.bottomDividerView = bottomDividerView;
        this.arrowIv = arrowIv;
        this.footerCl = footerCl;
        this.footerTv1 = footerTv1;
        this.footerTv2 = footerTv2;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageView getPopMultiCommonSiftBottomOkGif() { return iconIv; }
    /**
     * Returns the same RecyclerView as listRv. Like every getter here, it looks up no new view,
     * only an existing field.
     */
    public RecyclerView getPopMultiCommonSiftFilterRlv() { return listRv; }
    public SiftFlowLayout getPopMultiCommonSiftGoodsCfl() { return flowLayout1; }
    public SiftFlowLayout getPopMultiCommonSiftServiceCfl() { return flowLayout2; }
    public SiftFlowLayout getPopMultiCommonSiftSpeedCfl() { return flowLayout3; }
    public TextView getPopMultiCommonSiftBottomOkEnd() { return subtitleTv; }
    /**
     * Fields with no getter, such as titleTv or footerCl, are reachable only through the public
     * fields.
     */
    public TextView getPopMultiCommonSiftBottomOkTv() { return label2Tv; }
    public TextView getPopMultiCommonSiftSizeReset() { return label5Tv; }
}
