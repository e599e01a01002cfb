/*
 * Holds the views of the home index screen, grouped by their name prefixes: top background,
 * search, message and sign, tab, frame and cert. The generated subclass finds these views and
 * passes them to the constructor, which stores each in a final field so callers can use them
 * directly. No inflate method is declared in this class, so a binding is created through the
 * subclass or the data binding library.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.quavovik.common.view.TextBannerView;

public abstract class HomeNewIndexBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView certButton;

    @NonNull
    public final ConstraintLayout certLayout;

    @NonNull
    public final ImageView certClose;

    @NonNull
    public final ImageView certIcon;

    @NonNull
    public final TextView certTip;

    /**
     * A FrameLayout mapped from home_new_index_frame, slot 16 in the subclass.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView messageIv;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final View searchBg;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView signIv;

    /**
     * A DslTabLayout from the tablayout library, mapped from home_new_index_tab.
     */
    @NonNull
    public final DslTabLayout tab;

    /**
     * Mapped from home_new_index_tab_cate_iv, slot 13, which sits together with tabCateTv and
     * tabCateView in slots 12 to 14.
     */
    @NonNull
    public final ImageView tabCateIv;

    @NonNull
    public final TextView tabCateTv;

    @NonNull
    public final View tabCateView;

    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final TextView searchLabel;

    /**
     * A TextBannerView mapped from home_new_search_tbv, slot 8 in the subclass.
     */
    @NonNull
    public final TextBannerView searchBanner;

    @NonNull
    public final TextView searchTv;

    /**
     * The parameters follow this order, and the subclass's indexes are tied to it. For example,
     * certButton comes first and is filled from slot 20. Changing this list means changing the
     * subclass's argument list with it.
     */
    public HomeNewIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  @NonNull TextView certButton, @NonNull ConstraintLayout certLayout,
                                  @NonNull ImageView certClose, @NonNull ImageView certIcon,
                                  @NonNull TextView certTip, @NonNull FrameLayout frame,
                                  @NonNull ImageView messageIv, @NonNull TextView messageTv,
                                  @NonNull View searchBg, @NonNull ConstraintLayout searchLayout,
                                  @NonNull ImageView searchIcon, @NonNull ImageView signIv,
                                  @NonNull DslTabLayout tab, @NonNull ImageView tabCateIv,
                                  @NonNull TextView tabCateTv, @NonNull View tabCateView,
                                  @NonNull ConstraintLayout tabLayout, @NonNull ImageView topBg,
                                  @NonNull TextView searchLabel, @NonNull TextBannerView searchBanner,
                                  @NonNull TextView searchTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certButton = certButton;
        this.certLayout = certLayout;
        this.certClose = certClose;
        this.certIcon = certIcon;
        this.certTip = certTip;
        this.frame = frame;
        this.messageIv = messageIv;
        this.messageTv = messageTv;
        this.searchBg = searchBg;
        this.searchLayout = searchLayout;
        this.searchIcon = searchIcon;
        this.signIv = signIv;
        this.tab = tab;
        this.tabCateIv = tabCateIv;
        this.tabCateTv = tabCateTv;
        this.tabCateView = tabCateView;
        this.tabLayout = tabLayout;
        this.topBg = topBg;
        this.searchLabel = searchLabel;
        this.searchBanner = searchBanner;
        this.searchTv = searchTv;
    }
}
