/*
 * Holds the square root layout and three ImageFilterView children of a post item in final fields.
 * Each is set once after ViewDataBinding receives the binding component, root and local field
 * count. All three image fields share one type, so only parameter order tells them apart.
 */
package message.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public abstract class ItemPostBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageFilterView postDelete;
    public final SquareRelativeLayout rootLayout;
    public final ImageFilterView postThumb;
    public final ImageFilterView postVideoPlay;

    public ItemPostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView postDelete
        , SquareRelativeLayout rootLayout
        , ImageFilterView postThumb
        , ImageFilterView postVideoPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postDelete = postDelete;
        this.rootLayout = rootLayout;
        this.postThumb = postThumb;
        this.postVideoPlay = postVideoPlay;
    }

}
