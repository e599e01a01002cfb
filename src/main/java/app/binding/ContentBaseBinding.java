/*
 * Declares the view references for a page with an app bar header, a cart icon and badge, a bottom
 * layout, a refreshable list and a footer, so subclasses can bind them all from one constructor.
 * Every field is final and set once in the constructor, and nothing here reads or changes them
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final TextView actionText;
    public final AppBarLayout appBar;
    public final ImageView backIcon;
    public final ImageFilterView backgroundImage;
    public final TextView badgeText;
    public final ConstraintLayout bottomLayout;
    public final ImageView cartIcon;
    public final RelativeLayout cartLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ConstraintLayout footLayout;
    public final View footerDivider;
    public final TextView footerText;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView sideText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView payText;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * appBar comes first and footLayout last. Most parameters end in 2, while divider and
     * footerDivider do not, and each fills the field with the same stem; for example, payText2
     * fills payText. Swapping two arguments of the same type, such as two TextViews, still
     * compiles but binds the wrong views.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, RelativeLayout headerLayout2, ImageView backIcon2, ImageFilterView backgroundImage2, RelativeLayout cartLayout2, ImageView cartIcon2, TextView badgeText2, TextView payText2, ConstraintLayout bottomLayout2, TextView titleText2, TextView subtitleText2, View divider, TextView actionText2, ConstraintLayout contentLayout2, SmartRefreshLayout refreshLayout2, TextView footerText2, View footerDivider, RecyclerView listView2, TextView sideText2, ConstraintLayout footLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.headerLayout = headerLayout2;
        this.backIcon = backIcon2;
        this.backgroundImage = backgroundImage2;
        this.cartLayout = cartLayout2;
        this.cartIcon = cartIcon2;
        this.badgeText = badgeText2;
        this.payText = payText2;
        this.bottomLayout = bottomLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.divider = divider;
        this.actionText = actionText2;
        this.contentLayout = contentLayout2;
        this.refreshLayout = refreshLayout2;
        this.footerText = footerText2;
        this.footerDivider = footerDivider;
        this.listView = listView2;
        this.sideText = sideText2;
        this.footLayout = footLayout2;
    }
}
