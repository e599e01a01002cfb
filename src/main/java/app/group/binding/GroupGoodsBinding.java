package app.group.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.group.views.SizeListLayout;

/**
 * View references for the group goods screen. Each field is set once, in the constructor, so none
 * of them can be replaced later.
 */
public abstract class GroupGoodsBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView avatarIcon;
    public final TextView badgeText;
    public final ConstraintLayout infoLayout;
    public final TextView tagText;
    public final TextView tipText;
    public final ConstraintLayout contentLayout;
    public final ImageFilterView coverImage;
    public final TextView countText;
    public final TextView sizeText;
    public final TextView stockText;
    public final TextView soldText;
    public final TextView rateText;
    public final RecyclerView goodsList;
    public final ConstraintLayout bottomLayout;
    public final TextView buyText;
    public final TextView cartText;
    public final NestedScrollView scrollView;
    public final TextView originalPriceText;
    public final TextView shareText;
    public final ConstraintLayout footerLayout;
    public final SizeListLayout sizeListLayout;
    public final TextView addCartText;
    public final TextView commentText;
    public final TextView discountText;
    public final ImageView backIcon;

    /**
     * Of the 27 arguments, 15 are TextView and 4 are ConstraintLayout. Arguments of the same type
     * can be swapped and still compile, for example buyText with addCartText, or originalPriceText
     * with discountText. A caller must pass each view in the parameter of the same name, in this
     * exact order.
     */
    public GroupGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
            TextView subtitleText, ImageView avatarIcon, TextView badgeText, ConstraintLayout infoLayout,
            TextView tagText, TextView tipText, ConstraintLayout contentLayout, ImageFilterView coverImage,
            TextView countText, TextView sizeText, TextView stockText, TextView soldText, TextView rateText,
            RecyclerView goodsList, ConstraintLayout bottomLayout, TextView buyText, TextView cartText,
            NestedScrollView scrollView, TextView originalPriceText, TextView shareText,
            ConstraintLayout footerLayout, SizeListLayout sizeListLayout, TextView addCartText, TextView commentText,
            TextView discountText, ImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatarIcon = avatarIcon;
        this.badgeText = badgeText;
        this.infoLayout = infoLayout;
        this.tagText = tagText;
        this.tipText = tipText;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.countText = countText;
        this.sizeText = sizeText;
        this.stockText = stockText;
        this.soldText = soldText;
        this.rateText = rateText;
        this.goodsList = goodsList;
        this.bottomLayout = bottomLayout;
        this.buyText = buyText;
        this.cartText = cartText;
        this.scrollView = scrollView;
        this.originalPriceText = originalPriceText;
        this.shareText = shareText;
        this.footerLayout = footerLayout;
        this.sizeListLayout = sizeListLayout;
        this.addCartText = addCartText;
        this.commentText = commentText;
        this.discountText = discountText;
        this.backIcon = backIcon;
    }
}
