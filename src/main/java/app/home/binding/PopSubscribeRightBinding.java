/*
 * Holds fifty-two view references for a filter layout, grouped by filter. Brand, category, color,
 * season and size each have the same seven parts: a ConstraintLayout container, an
 * ExpandConstrainLayout, a HomeSearchListView, an ImageView, a title, a toggle container and a
 * text view. Sex, price, discount and money have smaller sets, and Bottom, Ok and Reset stand
 * outside the filter groups. A subclass finds the views and calls the protected constructor, which
 * gives the component, root and field count to ViewDataBinding and copies every argument into a
 * final field. No variables, listeners or binding logic live here.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.home.views.HomeSearchListView;

/** View references of the PopSubscribeRightBindingImpl binding; each field is set once, by the constructor. */
public abstract class PopSubscribeRightBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order of name, which is also the constructor's parameter order;
     * Bottom sorts before all the Filter fields.
     */
    public final ConstraintLayout popSubscribeRightBottom;
    /**
     * Brand group. The same seven-part shape (Cl, Ecl, Flv, Iv, Title, Toggle, Tv) repeats for
     * Category, Color, Season and Size, so code that walks these five groups can treat them alike.
     */
    public final ConstraintLayout popSubscribeRightFilterBrandCl;
    public final ExpandConstrainLayout popSubscribeRightFilterBrandEcl;
    /**
     * HomeSearchListView and ExpandConstrainLayout are project widget types; this class only
     * stores them and calls none of their methods.
     */
    public final HomeSearchListView popSubscribeRightFilterBrandFlv;
    public final ImageView popSubscribeRightFilterBrandIv;
    /**
     * Title and Tv are separate TextViews in each full group, and the binding writes no text to
     * either.
     */
    public final TextView popSubscribeRightFilterBrandTitle;
    /**
     * Toggle is a ConstraintLayout, not a button type, and nothing here makes it clickable.
     */
    public final ConstraintLayout popSubscribeRightFilterBrandToggle;
    public final TextView popSubscribeRightFilterBrandTv;
    public final ConstraintLayout popSubscribeRightFilterCategoryCl;
    public final ExpandConstrainLayout popSubscribeRightFilterCategoryEcl;
    /**
     * Category's Flv, like each HomeSearchListView field, is held with its exact type, so callers
     * need no cast to reach that type's own methods.
     */
    public final HomeSearchListView popSubscribeRightFilterCategoryFlv;
    public final ImageView popSubscribeRightFilterCategoryIv;
    public final TextView popSubscribeRightFilterCategoryTitle;
    public final ConstraintLayout popSubscribeRightFilterCategoryToggle;
    public final TextView popSubscribeRightFilterCategoryTv;
    public final ConstraintLayout popSubscribeRightFilterColorCl;
    public final ExpandConstrainLayout popSubscribeRightFilterColorEcl;
    public final HomeSearchListView popSubscribeRightFilterColorFlv;
    public final ImageView popSubscribeRightFilterColorIv;
    public final TextView popSubscribeRightFilterColorTitle;
    public final ConstraintLayout popSubscribeRightFilterColorToggle;
    public final TextView popSubscribeRightFilterColorTv;
    /**
     * Discount has only the two EditText fields, with no Cl, Title or Line of its own, unlike
     * Price further down.
     */
    public final EditText popSubscribeRightFilterDiscountEt1;
    public final EditText popSubscribeRightFilterDiscountEt2;
    /**
     * Money has a container, a line View and a title, but no EditText fields.
     */
    public final ConstraintLayout popSubscribeRightFilterMoneyCl;
    /**
     * Line fields are typed as plain View, so only View methods are reachable through them.
     */
    public final View popSubscribeRightFilterMoneyLine;
    public final TextView popSubscribeRightFilterMoneyTitle;
    /**
     * The only NestedScrollView; the binding attaches no scroll handling to it.
     */
    public final NestedScrollView popSubscribeRightFilterNsv;
    public final ConstraintLayout popSubscribeRightFilterPriceCl;
    /**
     * Price pairs two EditText fields with a container, a line View and a title. The binding sets
     * no input type, listener or limit on either EditText.
     */
    public final EditText popSubscribeRightFilterPriceEt1;
    public final EditText popSubscribeRightFilterPriceEt2;
    public final View popSubscribeRightFilterPriceLine;
    public final TextView popSubscribeRightFilterPriceTitle;
    public final ConstraintLayout popSubscribeRightFilterSeasonCl;
    public final ExpandConstrainLayout popSubscribeRightFilterSeasonEcl;
    public final HomeSearchListView popSubscribeRightFilterSeasonFlv;
    public final ImageView popSubscribeRightFilterSeasonIv;
    public final TextView popSubscribeRightFilterSeasonTitle;
    /**
     * Season's toggle container; the Season group follows the same seven-field shape as Brand.
     */
    public final ConstraintLayout popSubscribeRightFilterSeasonToggle;
    public final TextView popSubscribeRightFilterSeasonTv;
    /**
     * Sex lacks the Ecl, Iv, Toggle and Tv members of the five full groups, so code that handles
     * all groups in one loop needs a separate path for it.
     */
    public final ConstraintLayout popSubscribeRightFilterSexCl;
    public final HomeSearchListView popSubscribeRightFilterSexFlv;
    public final TextView popSubscribeRightFilterSexTitle;
    public final ConstraintLayout popSubscribeRightFilterSizeCl;
    public final ExpandConstrainLayout popSubscribeRightFilterSizeEcl;
    /**
     * Size's HomeSearchListView, the last of the six such fields (Brand, Category, Color, Season,
     * Sex, Size).
     */
    public final HomeSearchListView popSubscribeRightFilterSizeFlv;
    public final ImageView popSubscribeRightFilterSizeIv;
    public final TextView popSubscribeRightFilterSizeTitle;
    public final ConstraintLayout popSubscribeRightFilterSizeToggle;
    public final TextView popSubscribeRightFilterSizeTv;
    /**
     * The binding registers no click listener on Ok or Reset.
     */
    public final TextView popSubscribeRightOk;
    public final TextView popSubscribeRightReset;

    /**
     * All fifty-two view parameters are positional, in the same alphabetical order as the fields.
     * Many neighbours share a type, with runs of ConstraintLayout, TextView and EditText, so
     * passing two in swapped order still compiles and quietly binds the wrong views.
     */
    protected PopSubscribeRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout popSubscribeRightBottom
            , ConstraintLayout popSubscribeRightFilterBrandCl
            , ExpandConstrainLayout popSubscribeRightFilterBrandEcl
            , HomeSearchListView popSubscribeRightFilterBrandFlv
            , ImageView popSubscribeRightFilterBrandIv
            , TextView popSubscribeRightFilterBrandTitle
            , ConstraintLayout popSubscribeRightFilterBrandToggle
            , TextView popSubscribeRightFilterBrandTv
            , ConstraintLayout popSubscribeRightFilterCategoryCl
            , ExpandConstrainLayout popSubscribeRightFilterCategoryEcl
            , HomeSearchListView popSubscribeRightFilterCategoryFlv
            , ImageView popSubscribeRightFilterCategoryIv
            , TextView popSubscribeRightFilterCategoryTitle
            , ConstraintLayout popSubscribeRightFilterCategoryToggle
            , TextView popSubscribeRightFilterCategoryTv
            , ConstraintLayout popSubscribeRightFilterColorCl
            , ExpandConstrainLayout popSubscribeRightFilterColorEcl
            , HomeSearchListView popSubscribeRightFilterColorFlv
            , ImageView popSubscribeRightFilterColorIv
            , TextView popSubscribeRightFilterColorTitle
            , ConstraintLayout popSubscribeRightFilterColorToggle
            , TextView popSubscribeRightFilterColorTv
            , EditText popSubscribeRightFilterDiscountEt1
            , EditText popSubscribeRightFilterDiscountEt2
            , ConstraintLayout popSubscribeRightFilterMoneyCl
            , View popSubscribeRightFilterMoneyLine
            , TextView popSubscribeRightFilterMoneyTitle
            , NestedScrollView popSubscribeRightFilterNsv
            , ConstraintLayout popSubscribeRightFilterPriceCl
            , EditText popSubscribeRightFilterPriceEt1
            , EditText popSubscribeRightFilterPriceEt2
            , View popSubscribeRightFilterPriceLine
            , TextView popSubscribeRightFilterPriceTitle
            , ConstraintLayout popSubscribeRightFilterSeasonCl
            , ExpandConstrainLayout popSubscribeRightFilterSeasonEcl
            , HomeSearchListView popSubscribeRightFilterSeasonFlv
            , ImageView popSubscribeRightFilterSeasonIv
            , TextView popSubscribeRightFilterSeasonTitle
            , ConstraintLayout popSubscribeRightFilterSeasonToggle
            , TextView popSubscribeRightFilterSeasonTv
            , ConstraintLayout popSubscribeRightFilterSexCl
            , HomeSearchListView popSubscribeRightFilterSexFlv
            , TextView popSubscribeRightFilterSexTitle
            , ConstraintLayout popSubscribeRightFilterSizeCl
            , ExpandConstrainLayout popSubscribeRightFilterSizeEcl
            , HomeSearchListView popSubscribeRightFilterSizeFlv
            , ImageView popSubscribeRightFilterSizeIv
            , TextView popSubscribeRightFilterSizeTitle
            , ConstraintLayout popSubscribeRightFilterSizeToggle
            , TextView popSubscribeRightFilterSizeTv
            , TextView popSubscribeRightOk
            , TextView popSubscribeRightReset) {
        // _localFieldCount passes straight to ViewDataBinding, which uses it to size its tracking
        // of observable fields; the constructor adds no check of its own.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies in field order. A null argument leaves its final field null for
        // the binding's lifetime, and nothing here checks for it.
        this.popSubscribeRightBottom = popSubscribeRightBottom;
        this.popSubscribeRightFilterBrandCl = popSubscribeRightFilterBrandCl;
        this.popSubscribeRightFilterBrandEcl = popSubscribeRightFilterBrandEcl;
        this.popSubscribeRightFilterBrandFlv = popSubscribeRightFilterBrandFlv;
        this.popSubscribeRightFilterBrandIv = popSubscribeRightFilterBrandIv;
        this.popSubscribeRightFilterBrandTitle = popSubscribeRightFilterBrandTitle;
        this.popSubscribeRightFilterBrandToggle = popSubscribeRightFilterBrandToggle;
        this.popSubscribeRightFilterBrandTv = popSubscribeRightFilterBrandTv;
        this.popSubscribeRightFilterCategoryCl = popSubscribeRightFilterCategoryCl;
        this.popSubscribeRightFilterCategoryEcl = popSubscribeRightFilterCategoryEcl;
        this.popSubscribeRightFilterCategoryFlv = popSubscribeRightFilterCategoryFlv;
        this.popSubscribeRightFilterCategoryIv = popSubscribeRightFilterCategoryIv;
        this.popSubscribeRightFilterCategoryTitle = popSubscribeRightFilterCategoryTitle;
        this.popSubscribeRightFilterCategoryToggle = popSubscribeRightFilterCategoryToggle;
        this.popSubscribeRightFilterCategoryTv = popSubscribeRightFilterCategoryTv;
        this.popSubscribeRightFilterColorCl = popSubscribeRightFilterColorCl;
        this.popSubscribeRightFilterColorEcl = popSubscribeRightFilterColorEcl;
        this.popSubscribeRightFilterColorFlv = popSubscribeRightFilterColorFlv;
        this.popSubscribeRightFilterColorIv = popSubscribeRightFilterColorIv;
        this.popSubscribeRightFilterColorTitle = popSubscribeRightFilterColorTitle;
        this.popSubscribeRightFilterColorToggle = popSubscribeRightFilterColorToggle;
        this.popSubscribeRightFilterColorTv = popSubscribeRightFilterColorTv;
        this.popSubscribeRightFilterDiscountEt1 = popSubscribeRightFilterDiscountEt1;
        this.popSubscribeRightFilterDiscountEt2 = popSubscribeRightFilterDiscountEt2;
        this.popSubscribeRightFilterMoneyCl = popSubscribeRightFilterMoneyCl;
        this.popSubscribeRightFilterMoneyLine = popSubscribeRightFilterMoneyLine;
        this.popSubscribeRightFilterMoneyTitle = popSubscribeRightFilterMoneyTitle;
        this.popSubscribeRightFilterNsv = popSubscribeRightFilterNsv;
        this.popSubscribeRightFilterPriceCl = popSubscribeRightFilterPriceCl;
        this.popSubscribeRightFilterPriceEt1 = popSubscribeRightFilterPriceEt1;
        this.popSubscribeRightFilterPriceEt2 = popSubscribeRightFilterPriceEt2;
        this.popSubscribeRightFilterPriceLine = popSubscribeRightFilterPriceLine;
        this.popSubscribeRightFilterPriceTitle = popSubscribeRightFilterPriceTitle;
        this.popSubscribeRightFilterSeasonCl = popSubscribeRightFilterSeasonCl;
        this.popSubscribeRightFilterSeasonEcl = popSubscribeRightFilterSeasonEcl;
        this.popSubscribeRightFilterSeasonFlv = popSubscribeRightFilterSeasonFlv;
        this.popSubscribeRightFilterSeasonIv = popSubscribeRightFilterSeasonIv;
        this.popSubscribeRightFilterSeasonTitle = popSubscribeRightFilterSeasonTitle;
        this.popSubscribeRightFilterSeasonToggle = popSubscribeRightFilterSeasonToggle;
        this.popSubscribeRightFilterSeasonTv = popSubscribeRightFilterSeasonTv;
        this.popSubscribeRightFilterSexCl = popSubscribeRightFilterSexCl;
        this.popSubscribeRightFilterSexFlv = popSubscribeRightFilterSexFlv;
        this.popSubscribeRightFilterSexTitle = popSubscribeRightFilterSexTitle;
        this.popSubscribeRightFilterSizeCl = popSubscribeRightFilterSizeCl;
        this.popSubscribeRightFilterSizeEcl = popSubscribeRightFilterSizeEcl;
        this.popSubscribeRightFilterSizeFlv = popSubscribeRightFilterSizeFlv;
        this.popSubscribeRightFilterSizeIv = popSubscribeRightFilterSizeIv;
        this.popSubscribeRightFilterSizeTitle = popSubscribeRightFilterSizeTitle;
        this.popSubscribeRightFilterSizeToggle = popSubscribeRightFilterSizeToggle;
        this.popSubscribeRightFilterSizeTv = popSubscribeRightFilterSizeTv;
        this.popSubscribeRightOk = popSubscribeRightOk;
        // Last assignment; after it each of the fifty-two fields is set and none can change.
        this.popSubscribeRightReset = popSubscribeRightReset;
    }
}
