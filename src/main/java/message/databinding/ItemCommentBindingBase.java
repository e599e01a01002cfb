/*
 * Holds the twelve views of a comment list item as public final fields. Each field is assigned
 * once from the matching constructor parameter, after ViewDataBinding receives the binding
 * component, root and local field count. Callers reach the views through these fields.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.common.view.MultiImageView;

public abstract class ItemCommentBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageFilterView commentImg;
    public final ImageView commentVideoIcon;
    public final MultiImageView contentImageNgv;
    public final TextView contentTv;
    public final TextView dateDelete;
    public final TextView dateTv;
    public final ImageView headImg;
    public final TextView mineTv;
    public final TextView nameTv;
    public final TextView replayTv;
    public final ConstraintLayout rootLayout;
    public final TextView typeTv;

    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass its casts in
     * exactly this order. Many of them are TextViews, so a swapped pair compiles but binds the
     * wrong view.
     */
    public ItemCommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView commentImg
        , ImageView commentVideoIcon
        , MultiImageView contentImageNgv
        , TextView contentTv
        , TextView dateDelete
        , TextView dateTv
        , ImageView headImg
        , TextView mineTv
        , TextView nameTv
        , TextView replayTv
        , ConstraintLayout rootLayout
        , TextView typeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentImg = commentImg;
        this.commentVideoIcon = commentVideoIcon;
        this.contentImageNgv = contentImageNgv;
        this.contentTv = contentTv;
        this.dateDelete = dateDelete;
        this.dateTv = dateTv;
        this.headImg = headImg;
        this.mineTv = mineTv;
        this.nameTv = nameTv;
        this.replayTv = replayTv;
        this.rootLayout = rootLayout;
        this.typeTv = typeTv;
    }

}
