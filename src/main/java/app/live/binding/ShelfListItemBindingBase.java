/*
 * Holds the twelve child views of the layout bound by ShelfListItemBinding in public final fields.
 * Each is filled once from a constructor argument in declaration order; the root stays in the
 * subclass.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.base.widget.custom.textview.CollapsibleTextView;

public abstract class ShelfListItemBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView more;
    public final TextView commitDate;
    public final TextView goodsNo;
    public final TextView handleDate;
    public final ImageView image;
    /**
     * remarkCtv and replyCtv are typed CollapsibleTextView, so unlike the TextView fields they
     * cannot receive a misplaced plain TextView.
     */
    public final CollapsibleTextView remarkCtv;
    public final TextView remarkTv;
    public final CollapsibleTextView replyCtv;
    public final TextView replyTv;
    public final TextView status;
    /**
     * thumb is an ImageFilterView from slot 4, while image is the plain ImageView from slot 1.
     */
    public final ImageFilterView thumb;
    public final TextView typeName;

    public ShelfListItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView more, TextView commitDate, TextView goodsNo, TextView handleDate
        , ImageView image, CollapsibleTextView remarkCtv, TextView remarkTv
        , CollapsibleTextView replyCtv, TextView replyTv, TextView status, ImageFilterView thumb
        , TextView typeName) {
        // ShelfListItemBinding passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.more = more;
        this.commitDate = commitDate;
        this.goodsNo = goodsNo;
        this.handleDate = handleDate;
        this.image = image;
        this.remarkCtv = remarkCtv;
        this.remarkTv = remarkTv;
        this.replyCtv = replyCtv;
        this.replyTv = replyTv;
        this.status = status;
        this.thumb = thumb;
        this.typeName = typeName;
    }
}
