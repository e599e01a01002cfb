/*
 * Declares the binding type for a forum special screen, with fifteen views in final fields set one
 * to one by the constructor in declaration order. It combines Material AppBarLayout,
 * CollapsingToolbarLayout and TabLayout with an AppCompat Toolbar, a ViewPager, a custom
 * FabImageView and plain image, text and layout views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.base.widget.custom.imageview.FabImageView;

public abstract class ForumSpecialBinding extends ViewDataBinding {

    /**
     * Shares its name with a field of ForumIndexBinding, but the two classes are unrelated and
     * each holds its own view.
     */
    public final ImageFilterView forumIndexAvatar;
    public final LinearLayout forumIndexAvatarBg;
    public final AppBarLayout forumSpecialAbl;
    public final ImageView forumSpecialBg;
    public final CollapsingToolbarLayout forumSpecialCtl;
    public final FabImageView forumSpecialFab;
    public final TextView forumSpecialPostCount;
    public final TabLayout forumSpecialTab;
    public final TextView forumSpecialTitle;
    public final Toolbar forumSpecialToolbar;
    /**
     * Uses the androidx.viewpager ViewPager, not ViewPager2, so adapters and listeners must fit
     * that class.
     */
    public final ViewPager forumSpecialViewpager;
    public final ImageView specialBackIv;
    public final TextView specialTitleCenter;
    public final LinearLayout topTitleBack;
    public final ConstraintLayout walletRechargeTitle;

    /**
     * Each parameter goes to the field of the same name. Subclasses must pass the fifteen views in
     * this order after the three base arguments.
     */
    public ForumSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView forumIndexAvatar, LinearLayout forumIndexAvatarBg, AppBarLayout forumSpecialAbl, ImageView forumSpecialBg, CollapsingToolbarLayout forumSpecialCtl, FabImageView forumSpecialFab, TextView forumSpecialPostCount, TabLayout forumSpecialTab, TextView forumSpecialTitle, Toolbar forumSpecialToolbar, ViewPager forumSpecialViewpager, ImageView specialBackIv, TextView specialTitleCenter, LinearLayout topTitleBack, ConstraintLayout walletRechargeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forumIndexAvatar = forumIndexAvatar;
        this.forumIndexAvatarBg = forumIndexAvatarBg;
        this.forumSpecialAbl = forumSpecialAbl;
        this.forumSpecialBg = forumSpecialBg;
        this.forumSpecialCtl = forumSpecialCtl;
        this.forumSpecialFab = forumSpecialFab;
        this.forumSpecialPostCount = forumSpecialPostCount;
        this.forumSpecialTab = forumSpecialTab;
        this.forumSpecialTitle = forumSpecialTitle;
        this.forumSpecialToolbar = forumSpecialToolbar;
        this.forumSpecialViewpager = forumSpecialViewpager;
        this.specialBackIv = specialBackIv;
        this.specialTitleCenter = specialTitleCenter;
        this.topTitleBack = topTitleBack;
        this.walletRechargeTitle = walletRechargeTitle;
    }
}
