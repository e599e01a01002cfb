/*
 * Holds typed references to the views of the sales image list item and inflates that layout into a
 * binding. Either inflate overload ends in inflateInternal with R.layout.adapter_home_sales_image.
 * The data binding library then builds the generated subclass, whose constructor finds the views
 * and passes them to the constructor here, which stores each one in a final field. Callers then
 * read the avatar, the texts, the image grid and the share, comment and like views straight from
 * these fields, without calling findViewById. The fields are final, so one binding stays tied to
 * the one view tree it was built from.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.common.view.MultiImageView;
import com.quavovik.home.R;

public abstract class AdapterHomeSalesImageBinding extends androidx.databinding.ViewDataBinding {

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
     * An ExpandableTextView, filled from the view whose id is adapter_sales_image_content.
     */
    @NonNull
    public final ExpandableTextView content;

    @NonNull
    public final TextView date;

    /**
     * Filled from the view with id adapter_sales_image_tv1, which the subclass stores in slot 4 of
     * its bindings array. No id named after extra is involved.
     */
    @NonNull
    public final TextView extraTv;

    @NonNull
    public final TextView hit;

    @NonNull
    public final View likeView;

    @NonNull
    public final ImageView likeIv;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final TextView level;

    /**
     * The top ConstraintLayout of the layout. It is slot 0 of the bindings array, the same view
     * the superclass keeps as its root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A MultiImageView mapped from adapter_sales_image_ngv, which is slot 9 in the subclass.
     */
    @NonNull
    public final MultiImageView ngv;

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

    /**
     * The parameters do not follow the field order: hit comes before root and level, and extraTv
     * comes last. The subclass passes its array entries in exactly this order, so adding or moving
     * a view means changing this signature and that argument list together. _localFieldCount is
     * handed to the superclass unchanged; the subclass passes 0 because it watches no observable
     * fields.
     */
    public AdapterHomeSalesImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           @NonNull ImageView avatar, @NonNull View bottomView,
                                           @NonNull View centerView, @NonNull View commentView,
                                           @NonNull ImageView commentIv, @NonNull TextView commentTv,
                                           @NonNull ExpandableTextView content, @NonNull TextView date, @NonNull TextView hit,
                                           @NonNull ConstraintLayout root, @NonNull TextView level,
                                           @NonNull View likeView, @NonNull ImageView likeIv,
                                           @NonNull TextView likeTv, @NonNull MultiImageView ngv,
                                           @NonNull TextView nickname, @NonNull TextView price,
                                           @NonNull View shareView, @NonNull ImageView shareIv,
                                           @NonNull TextView shareTv, @NonNull TextView special,
                                           @NonNull TextView title, @NonNull TextView extraTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomView = bottomView;
        this.centerView = centerView;
        this.commentView = commentView;
        this.commentIv = commentIv;
        this.commentTv = commentTv;
        this.content = content;
        this.date = date;
        this.hit = hit;
        this.root = root;
        this.level = level;
        this.likeView = likeView;
        this.likeIv = likeIv;
        this.likeTv = likeTv;
        this.ngv = ngv;
        this.nickname = nickname;
        this.price = price;
        this.shareView = shareView;
        this.shareIv = shareIv;
        this.shareTv = shareTv;
        this.special = special;
        this.title = title;
        this.extraTv = extraTv;
    }

    /**
     * Uses the binding component registered through DataBindingUtil. This is null when none was
     * registered, and the four-argument overload accepts null.
     */
    @NonNull
    public static AdapterHomeSalesImageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and the binding is inflated with it
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout by its resource id. The library creates the binding class generated for
     * that id, which is why the cast succeeds. With attachToRoot false, root only supplies layout
     * parameters and the returned views are not added to it.
     */
    @NonNull
    public static AdapterHomeSalesImageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterHomeSalesImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_sales_image,
                root, attachToRoot, bindingComponent);
    }
}
