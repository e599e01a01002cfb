/*
 * Holds twelve plain View references for a skeleton item, with no text or image types. A subclass
 * passes them to the constructor, which assigns each to the field of the same name.
 */
package presale.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PresaleSkeletonItemBinding extends ViewDataBinding {

    public final View skeletonView1;
    public final View skeletonView10;
    public final View skeletonView11;
    public final View skeletonView12;
    public final View skeletonView2;
    public final View skeletonView3;
    public final View skeletonView4;
    public final View skeletonView5;
    public final View skeletonView6;
    public final View skeletonView7;
    public final View skeletonView8;
    public final View skeletonView9;

    /**
     * Parameters follow the text order of the names, not their numeric order: skeletonView10 to 12
     * come right after skeletonView1. All twelve share the View type, so a misordered subclass
     * call compiles and silently binds the wrong views.
     */
    public PresaleSkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View skeletonView1, View skeletonView10, View skeletonView11, View skeletonView12, View skeletonView2, View skeletonView3, View skeletonView4, View skeletonView5, View skeletonView6, View skeletonView7, View skeletonView8, View skeletonView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonView1 = skeletonView1;
        this.skeletonView10 = skeletonView10;
        this.skeletonView11 = skeletonView11;
        this.skeletonView12 = skeletonView12;
        this.skeletonView2 = skeletonView2;
        this.skeletonView3 = skeletonView3;
        this.skeletonView4 = skeletonView4;
        this.skeletonView5 = skeletonView5;
        this.skeletonView6 = skeletonView6;
        this.skeletonView7 = skeletonView7;
        this.skeletonView8 = skeletonView8;
        this.skeletonView9 = skeletonView9;
    }

}
