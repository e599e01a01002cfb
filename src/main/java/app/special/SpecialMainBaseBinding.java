/*
 * Holds 52 views of one screen and stores each exactly once from the constructor, so the class has
 * no binding logic of its own; subclasses cast the views and pass them in. By name they fall into
 * filter one to four, price, scroll, search, keyword, sort, brand, and a final reset and ok pair.
 * Five groups, filter one to three, sort and brand, each own an ExpandConstrainLayout, a
 * SpecialListView, an ImageView and a title TextView.
 */
package app.special;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.special.view.SpecialListView;

/**
 * 布局文件基类
 */
@SuppressWarnings("all")
public abstract class SpecialMainBaseBinding extends ViewDataBinding {

    /**
     * The first two containers, filterOneContainer and filterTwoContainer, are declared apart from
     * the other views of their groups.
     */
    public final ConstraintLayout filterOneContainer;
    public final ConstraintLayout filterTwoContainer;
    /**
     * Filter one's views: an expandable section, its list, an icon and a title, then its tab
     * container and tab text.
     */
    public final ExpandConstrainLayout filterOneExpand;
    public final SpecialListView filterOneList;
    public final ImageView filterOneIcon;
    public final TextView filterOneTitle;
    public final ConstraintLayout filterOneTabContainer;
    public final TextView filterOneTabText;
    /**
     * Filter two has the same four-view shape as filter one, starting with its tab container.
     */
    public final ConstraintLayout filterTwoTabContainer;
    public final ExpandConstrainLayout filterTwoExpand;
    public final SpecialListView filterTwoList;
    public final ImageView filterTwoIcon;
    public final TextView filterTwoTitle;
    /**
     * Filter three: a container and a text view, a tab container, then the same expandable
     * section, list, icon and title as filter one.
     */
    public final ConstraintLayout filterThreeContainer;
    public final TextView filterThreeText;
    public final ConstraintLayout filterThreeTabContainer;
    public final ExpandConstrainLayout filterThreeExpand;
    public final SpecialListView filterThreeList;
    public final ImageView filterThreeIcon;
    public final TextView filterThreeTitle;
    /**
     * Filter four has only a container and a text view, with no expandable section or list.
     */
    public final ConstraintLayout filterFourContainer;
    public final TextView filterFourText;
    /**
     * Price range: two EditTexts for the bounds, a container, a plain View named as a divider, and
     * a title.
     */
    public final EditText minPriceInput;
    public final EditText maxPriceInput;
    public final ConstraintLayout priceContainer;
    public final View priceDivider;
    public final TextView priceTitle;
    /**
     * scrollContent is named as the scroll view's content; a NestedScrollView takes one direct
     * child.
     */
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout scrollContent;
    /**
     * searchInput and keywordInput are the other two EditTexts. keywordInput is grouped with a
     * divider View and a title, like the price inputs.
     */
    public final EditText searchInput;
    public final EditText keywordInput;
    public final View keywordDivider;
    public final TextView keywordTitle;
    /**
     * Sort follows the five-group shape: container, expandable section, list, icon and title, then
     * tab container and tab text.
     */
    public final ConstraintLayout sortContainer;
    public final ExpandConstrainLayout sortExpand;
    public final SpecialListView sortList;
    public final ImageView sortIcon;
    public final TextView sortTitle;
    public final ConstraintLayout sortTabContainer;
    public final TextView sortTabText;
    /**
     * A second sort group has its own container, list and text but no expandable section or icon,
     * making it the sixth SpecialListView.
     */
    public final ConstraintLayout sortTwoContainer;
    public final SpecialListView sortTwoList;
    public final TextView sortTwoText;
    /**
     * Brand matches the first sort group: container, expandable section, list, icon, title, tab
     * container and tab text.
     */
    public final ConstraintLayout brandContainer;
    public final ExpandConstrainLayout brandExpand;
    public final SpecialListView brandList;
    public final ImageView brandIcon;
    public final TextView brandTitle;
    public final ConstraintLayout brandTabContainer;
    public final TextView brandTabText;
    /**
     * Two final text views, reset and ok, outside any named group.
     */
    public final TextView resetText;
    public final TextView okText;

    /**
     * Takes the 52 views in the same order as the fields, and every call passes them by position.
     * With 15 TextViews and 14 ConstraintLayouts, two views of one type can be swapped without a
     * compile error.
     */
    public SpecialMainBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout filterOneContainer,
                                  ConstraintLayout filterTwoContainer,
                                  ExpandConstrainLayout filterOneExpand,
                                  SpecialListView filterOneList,
                                  ImageView filterOneIcon,
                                  TextView filterOneTitle,
                                  ConstraintLayout filterOneTabContainer,
                                  TextView filterOneTabText,
                                  ConstraintLayout filterTwoTabContainer,
                                  ExpandConstrainLayout filterTwoExpand,
                                  SpecialListView filterTwoList,
                                  ImageView filterTwoIcon,
                                  TextView filterTwoTitle,
                                  ConstraintLayout filterThreeContainer,
                                  TextView filterThreeText,
                                  ConstraintLayout filterThreeTabContainer,
                                  ExpandConstrainLayout filterThreeExpand,
                                  SpecialListView filterThreeList,
                                  ImageView filterThreeIcon,
                                  TextView filterThreeTitle,
                                  ConstraintLayout filterFourContainer,
                                  TextView filterFourText,
                                  EditText minPriceInput,
                                  EditText maxPriceInput,
                                  ConstraintLayout priceContainer,
                                  View priceDivider,
                                  TextView priceTitle,
                                  NestedScrollView scrollContainer,
                                  ConstraintLayout scrollContent,
                                  EditText searchInput,
                                  EditText keywordInput,
                                  View keywordDivider,
                                  TextView keywordTitle,
                                  ConstraintLayout sortContainer,
                                  ExpandConstrainLayout sortExpand,
                                  SpecialListView sortList,
                                  ImageView sortIcon,
                                  TextView sortTitle,
                                  ConstraintLayout sortTabContainer,
                                  TextView sortTabText,
                                  ConstraintLayout sortTwoContainer,
                                  SpecialListView sortTwoList,
                                  TextView sortTwoText,
                                  ConstraintLayout brandContainer,
                                  ExpandConstrainLayout brandExpand,
                                  SpecialListView brandList,
                                  ImageView brandIcon,
                                  TextView brandTitle,
                                  ConstraintLayout brandTabContainer,
                                  TextView brandTabText,
                                  TextView resetText,
                                  TextView okText
    ) {
        // Stores the component, root and localFieldCount. The views below are kept exactly as
        // given, with no null checks.
        super(bindingComponent, root, localFieldCount);

        // The assignments mirror the parameter list one to one. A new view needs a field, a
        // parameter and a line here, plus the matching argument in every subclass.
        this.filterOneContainer = filterOneContainer;
        this.filterTwoContainer = filterTwoContainer;
        this.filterOneExpand = filterOneExpand;
        this.filterOneList = filterOneList;
        this.filterOneIcon = filterOneIcon;
        this.filterOneTitle = filterOneTitle;
        this.filterOneTabContainer = filterOneTabContainer;
        this.filterOneTabText = filterOneTabText;
        this.filterTwoTabContainer = filterTwoTabContainer;
        this.filterTwoExpand = filterTwoExpand;
        this.filterTwoList = filterTwoList;
        this.filterTwoIcon = filterTwoIcon;
        this.filterTwoTitle = filterTwoTitle;
        this.filterThreeContainer = filterThreeContainer;
        this.filterThreeText = filterThreeText;
        this.filterThreeTabContainer = filterThreeTabContainer;
        this.filterThreeExpand = filterThreeExpand;
        this.filterThreeList = filterThreeList;
        this.filterThreeIcon = filterThreeIcon;
        this.filterThreeTitle = filterThreeTitle;
        this.filterFourContainer = filterFourContainer;
        this.filterFourText = filterFourText;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
        this.priceContainer = priceContainer;
        this.priceDivider = priceDivider;
        this.priceTitle = priceTitle;
        this.scrollContainer = scrollContainer;
        this.scrollContent = scrollContent;
        this.searchInput = searchInput;
        this.keywordInput = keywordInput;
        this.keywordDivider = keywordDivider;
        this.keywordTitle = keywordTitle;
        this.sortContainer = sortContainer;
        this.sortExpand = sortExpand;
        this.sortList = sortList;
        this.sortIcon = sortIcon;
        this.sortTitle = sortTitle;
        this.sortTabContainer = sortTabContainer;
        this.sortTabText = sortTabText;
        this.sortTwoContainer = sortTwoContainer;
        this.sortTwoList = sortTwoList;
        this.sortTwoText = sortTwoText;
        this.brandContainer = brandContainer;
        this.brandExpand = brandExpand;
        this.brandList = brandList;
        this.brandIcon = brandIcon;
        this.brandTitle = brandTitle;
        this.brandTabContainer = brandTabContainer;
        this.brandTabText = brandTabText;
        this.resetText = resetText;
        this.okText = okText;
    }
}
