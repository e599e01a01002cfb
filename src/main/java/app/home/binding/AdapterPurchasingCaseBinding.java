/*
 * Holds final references to the sixteen views of a case list row: four image views (one named for
 * video), nine text views for tab name, time, reply, comment, content, text, two prices and sale,
 * a star rating bar and two containers. Every view is handed in once through the constructor and
 * stored as passed. The getters expose the same views under a second set of names, so code written
 * against those names reads this row's views; for example getAdapterSearchStoreName returns the
 * tab time text and getAdapterSearchStorePicTwo returns the video image. Each getter returns its
 * field unchanged.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no inflate method or subclass here; any creator must supply all sixteen views.
 */
public abstract class AdapterPurchasingCaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCaseImg;
    public final androidx.constraintlayout.widget.ConstraintLayout purchasingListCaseBottom;
    public final android.widget.TextView purchasingListCaseTabReply;
    public final android.widget.TextView purchasingListCaseBottomPrice;
    public final android.widget.TextView purchasingListCaseBottomPrice2;
    /**
     * The row item container; getAdapterSearchStorePicCl returns it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout purchasingListCaseItem;
    public final androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCasePic1;
    public final androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCasePic2;
    public final android.widget.TextView purchasingListCaseBottomSale;
    public final android.widget.TextView purchasingListCaseContent;
    public final android.widget.TextView purchasingListCaseTabComment;
    /**
     * The video image; getAdapterSearchStorePicTwo returns it.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCaseVideo;
    public final android.widget.TextView purchasingListCaseTabName;
    /**
     * A custom rating view; getAdapterSearchStoreStar returns it.
     */
    public final com.quavovik.base.widget.custom.ratingbar.StarRatingBar purchasingListCaseBottomRating;
    public final android.widget.TextView purchasingListCaseTabTime;
    public final android.widget.TextView purchasingListCaseText;

    /**
     * The parameters follow the field order exactly, so callers must pass each view in its
     * matching position; a swap of two views of the same type would compile without error.
     */
    public AdapterPurchasingCaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCaseImg
            , androidx.constraintlayout.widget.ConstraintLayout purchasingListCaseBottom
            , android.widget.TextView purchasingListCaseTabReply
            , android.widget.TextView purchasingListCaseBottomPrice
            , android.widget.TextView purchasingListCaseBottomPrice2
            , androidx.constraintlayout.widget.ConstraintLayout purchasingListCaseItem
            , androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCasePic1
            , androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCasePic2
            , android.widget.TextView purchasingListCaseBottomSale
            , android.widget.TextView purchasingListCaseContent
            , android.widget.TextView purchasingListCaseTabComment
            , androidx.constraintlayout.utils.widget.ImageFilterView purchasingListCaseVideo
            , android.widget.TextView purchasingListCaseTabName
            , com.quavovik.base.widget.custom.ratingbar.StarRatingBar purchasingListCaseBottomRating
            , android.widget.TextView purchasingListCaseTabTime
            , android.widget.TextView purchasingListCaseText
    ) {
        // Only forwards the component, root and field count; the views are stored below with no
        // lookup or null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasingListCaseImg = purchasingListCaseImg;
        this.purchasingListCaseBottom = purchasingListCaseBottom;
        this.purchasingListCaseTabReply = purchasingListCaseTabReply;
        this.purchasingListCaseBottomPrice = purchasingListCaseBottomPrice;
        this.purchasingListCaseBottomPrice2 = purchasingListCaseBottomPrice2;
        this.purchasingListCaseItem = purchasingListCaseItem;
        this.purchasingListCasePic1 = purchasingListCasePic1;
        this.purchasingListCasePic2 = purchasingListCasePic2;
        this.purchasingListCaseBottomSale = purchasingListCaseBottomSale;
        this.purchasingListCaseContent = purchasingListCaseContent;
        this.purchasingListCaseTabComment = purchasingListCaseTabComment;
        this.purchasingListCaseVideo = purchasingListCaseVideo;
        this.purchasingListCaseTabName = purchasingListCaseTabName;
        this.purchasingListCaseBottomRating = purchasingListCaseBottomRating;
        this.purchasingListCaseTabTime = purchasingListCaseTabTime;
        this.purchasingListCaseText = purchasingListCaseText;
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.widget.TextView getAdapterSearchStorePicTv1() { return purchasingListCaseBottomSale; }
    /**
     * Tv1 to Tv3 read the sale, content and comment text views, in that order.
     */
    public android.widget.TextView getAdapterSearchStorePicTv2() { return purchasingListCaseContent; }
    public android.widget.TextView getAdapterSearchStorePicTv3() { return purchasingListCaseTabComment; }
    /**
     * The rank label name reads the tab name text view.
     */
    public android.widget.TextView getAdapterSearchStoreRankLabel() { return purchasingListCaseTabName; }
    /**
     * The Pic names do not follow the field numbering: PicOne is purchasingListCasePic1, PicTwo is
     * the video image and PicThree is purchasingListCasePic2.
     */
    public androidx.constraintlayout.utils.widget.ImageFilterView getAdapterSearchStorePicOne() { return purchasingListCasePic1; }
    public androidx.constraintlayout.utils.widget.ImageFilterView getAdapterSearchStorePicThree() { return purchasingListCasePic2; }
    public androidx.constraintlayout.utils.widget.ImageFilterView getAdapterSearchStorePicTwo() { return purchasingListCaseVideo; }
    /**
     * Returns the row item container rather than an image.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getAdapterSearchStorePicCl() { return purchasingListCaseItem; }
    /**
     * The same object as purchasingListCaseBottomRating, so a setting made through either name is
     * seen through both.
     */
    public com.quavovik.base.widget.custom.ratingbar.StarRatingBar getAdapterSearchStoreStar() { return purchasingListCaseBottomRating; }

    // The search-store row names for the subscriber count, name and first letter.
    public android.widget.TextView getAdapterSearchStoreSubscribeNum() { return purchasingListCaseBottomPrice2; }
    /**
     * The store name reads the tab time text view, while the subscriber count above reads the
     * second price text.
     */
    public android.widget.TextView getAdapterSearchStoreName() { return purchasingListCaseTabTime; }
    /**
     * The first letter reads purchasingListCaseText.
     */
    public android.widget.TextView getAdapterSearchStoreFirstLetter() { return purchasingListCaseText; }
}
