/*
 * Abstract ViewDataBinding that stores thirteen final view references, ten RelativeLayouts and
 * three plain Views, each set once by a subclass through the constructor.
 */
package mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MineSkeletonFootPrintBindingBase extends ViewDataBinding {

    public final RelativeLayout goodsCl1;

    public final RelativeLayout goodsCl2;

    public final RelativeLayout goodsCl3;

    public final RelativeLayout goodsCl4;

    public final RelativeLayout goodsCl5;

    public final RelativeLayout goodsCl6;

    public final View lineView;

    public final RelativeLayout refquCl1;

    public final RelativeLayout refquCl2;

    public final RelativeLayout refquCl3;

    public final RelativeLayout refquCl4;

    public final View footPrintV1;

    public final View footPrintV2;

    public MineSkeletonFootPrintBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            RelativeLayout goodsCl1, 
            RelativeLayout goodsCl2, 
            RelativeLayout goodsCl3, 
            RelativeLayout goodsCl4, 
            RelativeLayout goodsCl5, 
            RelativeLayout goodsCl6, 
            View lineView, 
            RelativeLayout refquCl1, 
            RelativeLayout refquCl2, 
            RelativeLayout refquCl3, 
            RelativeLayout refquCl4, 
            View footPrintV1, 
            View footPrintV2) {
        // The superclass is initialised first. Ten parameters share RelativeLayout and three share
        // View, so order alone ties each argument to its field: MineSkeletonFootPrintBindingImpl
        // passes slots 8 to 13 for goodsCl1 to goodsCl6, 6 for lineView, 2 to 5 for refquCl1 to
        // refquCl4, and 1 and 7 for footPrintV1 and footPrintV2.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCl1 = goodsCl1;
        this.goodsCl2 = goodsCl2;
        this.goodsCl3 = goodsCl3;
        this.goodsCl4 = goodsCl4;
        this.goodsCl5 = goodsCl5;
        this.goodsCl6 = goodsCl6;
        this.lineView = lineView;
        this.refquCl1 = refquCl1;
        this.refquCl2 = refquCl2;
        this.refquCl3 = refquCl3;
        this.refquCl4 = refquCl4;
        this.footPrintV1 = footPrintV1;
        this.footPrintV2 = footPrintV2;
    }

}
