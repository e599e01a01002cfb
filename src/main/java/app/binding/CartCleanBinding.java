/*
 * Holds final references to thirteen views of the cart clean-up layout, including its root
 * ConstraintLayout as rootCl, two Buttons, a RecyclerView and several ConstraintLayout sections.
 * CartCleanBindingImpl finds these views and passes them in. The constructor forwards the
 * component, root and field count to ViewDataBinding, then only stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartCleanBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView absentIv;
    public final ConstraintLayout absentCl;
    public final Button addCollectBt;
    public final ConstraintLayout allCl;
    public final ConstraintLayout bottomCl;
    public final ConstraintLayout closeCl;
    public final ConstraintLayout contentCl;
    public final Button delBt;
    public final TextView descTv;
    public final View dividerView;
    public final ConstraintLayout rootCl;
    public final RecyclerView goodsRv;
    public final TextView statusTv;

    /**
     * The root is passed in as rootCl, so subclasses reach it through this field rather than a
     * separate one.
     */
    public CartCleanBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView absentIv, ConstraintLayout absentCl, Button addCollectBt, ConstraintLayout allCl,
                            ConstraintLayout bottomCl, ConstraintLayout closeCl, ConstraintLayout contentCl, Button delBt, TextView descTv,
                            View dividerView, ConstraintLayout rootCl, RecyclerView goodsRv, TextView statusTv) {
        super(bindingComponent, root, localFieldCount);
        this.absentIv = absentIv;
        this.absentCl = absentCl;
        this.addCollectBt = addCollectBt;
        this.allCl = allCl;
        this.bottomCl = bottomCl;
        this.closeCl = closeCl;
        this.contentCl = contentCl;
        this.delBt = delBt;
        this.descTv = descTv;
        this.dividerView = dividerView;
        this.rootCl = rootCl;
        this.goodsRv = goodsRv;
        this.statusTv = statusTv;
    }
}
