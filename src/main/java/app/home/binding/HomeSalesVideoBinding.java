/*
 * Declares the 23 views of the sales-video list item as final fields and supplies static inflate
 * methods for the adapter_home_sales_video layout. The three-argument overload defers to the
 * four-argument one. That one asks ViewDataBinding.inflateInternal to inflate the layout and
 * create its binding, which fills these fields through the constructor. The fields are set once
 * and not reassigned.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.home.R;

public abstract class HomeSalesVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View bottomView;
    @NonNull
    public final View centerView;
    @NonNull
    public final View commentView;
    @NonNull
    public final ImageView commentIv;
    @NonNull
    public final TextView commentTv;
    /**
     * content is the base library's ExpandableTextView, not a plain TextView, so casts and
     * listeners must use that type.
     */
    @NonNull
    public final ExpandableTextView content;
    /**
     * cover is an ImageFilterView from ConstraintLayout utils; the other images are plain
     * ImageViews.
     */
    @NonNull
    public final ImageFilterView cover;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView hit;
    /**
     * This ConstraintLayout field is separate from ViewDataBinding.getRoot();
     * HomeSalesVideoBindingImpl fills it from slot 0, the layout root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView level;
    @NonNull
    public final View likeView;
    @NonNull
    public final ImageView likeIv;
    @NonNull
    public final TextView likeTv;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView price;
    @NonNull
    public final View shareView;
    @NonNull
    public final ImageView shareIv;
    @NonNull
    public final TextView shareTv;
    @NonNull
    public final TextView special;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv1;

    /**
     * Arguments are stored in the same-named fields. Many TextView parameters sit side by side, so
     * a swapped pair still compiles.
     */
    public HomeSalesVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatar
            , View bottomView
            , View centerView
            , View commentView
            , ImageView commentIv
            , TextView commentTv
            , ExpandableTextView content
            , ImageFilterView cover
            , TextView date
            , TextView hit
            , ConstraintLayout root
            , TextView level
            , View likeView
            , ImageView likeIv
            , TextView likeTv
            , TextView nickname
            , TextView price
            , View shareView
            , ImageView shareIv
            , TextView shareTv
            , TextView special
            , TextView title
            , TextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomView = bottomView;
        this.centerView = centerView;
        this.commentView = commentView;
        this.commentIv = commentIv;
        this.commentTv = commentTv;
        this.content = content;
        this.cover = cover;
        this.date = date;
        this.hit = hit;
        this.root = root;
        this.level = level;
        this.likeView = likeView;
        this.likeIv = likeIv;
        this.likeTv = likeTv;
        this.nickname = nickname;
        this.price = price;
        this.shareView = shareView;
        this.shareIv = shareIv;
        this.shareTv = shareTv;
        this.special = special;
        this.title = title;
        this.tv1 = tv1;
    }

    @NonNull
    public static HomeSalesVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        // Delegates with the default component. When attachToRoot is true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding is created. inflateInternal's generic result is cast to
     * HomeSalesVideoBinding, so pointing this at a layout with a different binding fails with
     * ClassCastException.
     */
    @NonNull
    public static HomeSalesVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_sales_video, root, attachToRoot, component);
    }
}
