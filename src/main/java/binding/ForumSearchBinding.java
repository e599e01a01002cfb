/*
 * Declares the binding type for a forum search screen, holding twenty-one views as final fields
 * that the constructor fills one to one from its arguments. Most are platform widgets: TextViews,
 * ImageViews, LinearLayouts, ConstraintLayouts, two RecyclerViews and one EditText. The rest are a
 * SmartRefreshLayout, the custom FloatLinearLayout and OffsetConstraintLayout, and
 * ForumHistoryFoldLayout.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.FloatLinearLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.forum.views.ForumHistoryFoldLayout;

public abstract class ForumSearchBinding extends ViewDataBinding {

    /**
     * Written fully qualified although RecyclerView is imported; both spellings name the same
     * class.
     */
    public final androidx.recyclerview.widget.RecyclerView forumAuthorRlv;
    public final TextView forumSearchArticle;
    public final TextView forumSearchCategory;
    /**
     * The concrete binding passes the layout root, slot 0, into this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView forumSearchClear;
    /**
     * The only editable view among the fields.
     */
    public final EditText forumSearchEt;
    public final TextView forumSearchFilter;
    public final FloatLinearLayout forumSearchFoldLayout;
    public final LinearLayout forumSearchHistoryCl;
    public final ImageView forumSearchHistoryClear;
    public final ForumHistoryFoldLayout forumSearchHistoryFoldLayout;
    public final LinearLayout forumSearchHistoryNull;
    public final LinearLayout forumSearchNull;
    public final OffsetConstraintLayout forumSearchOffsetCl;
    public final SmartRefreshLayout forumSearchRefresh;
    /**
     * Written by simple name, while the other ConstraintLayout fields are fully qualified; both
     * refer to the same androidx class.
     */
    public final ConstraintLayout forumSearchRefreshCl;
    public final androidx.recyclerview.widget.RecyclerView forumSearchRlv;
    public final TextView forumSearchTimeFilter;
    public final TextView forumSearchTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout forumSearchTopCl;
    public final LinearLayout topTitleBack;

    /**
     * Parameters follow field order exactly. A subclass's super call must pass the twenty-one
     * views in this sequence after the three base arguments, so adding a view means inserting it
     * at the same position in the parameters, the assignments and that call.
     */
    public ForumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView forumAuthorRlv, TextView forumSearchArticle, TextView forumSearchCategory, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView forumSearchClear, EditText forumSearchEt, TextView forumSearchFilter, FloatLinearLayout forumSearchFoldLayout, LinearLayout forumSearchHistoryCl, ImageView forumSearchHistoryClear, ForumHistoryFoldLayout forumSearchHistoryFoldLayout, LinearLayout forumSearchHistoryNull, LinearLayout forumSearchNull, OffsetConstraintLayout forumSearchOffsetCl, SmartRefreshLayout forumSearchRefresh, ConstraintLayout forumSearchRefreshCl, RecyclerView forumSearchRlv, TextView forumSearchTimeFilter, TextView forumSearchTitle, ConstraintLayout forumSearchTopCl, LinearLayout topTitleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forumAuthorRlv = forumAuthorRlv;
        this.forumSearchArticle = forumSearchArticle;
        this.forumSearchCategory = forumSearchCategory;
        this.rootLayout = rootLayout;
        this.forumSearchClear = forumSearchClear;
        this.forumSearchEt = forumSearchEt;
        this.forumSearchFilter = forumSearchFilter;
        this.forumSearchFoldLayout = forumSearchFoldLayout;
        this.forumSearchHistoryCl = forumSearchHistoryCl;
        this.forumSearchHistoryClear = forumSearchHistoryClear;
        this.forumSearchHistoryFoldLayout = forumSearchHistoryFoldLayout;
        this.forumSearchHistoryNull = forumSearchHistoryNull;
        this.forumSearchNull = forumSearchNull;
        this.forumSearchOffsetCl = forumSearchOffsetCl;
        this.forumSearchRefresh = forumSearchRefresh;
        this.forumSearchRefreshCl = forumSearchRefreshCl;
        this.forumSearchRlv = forumSearchRlv;
        this.forumSearchTimeFilter = forumSearchTimeFilter;
        this.forumSearchTitle = forumSearchTitle;
        this.forumSearchTopCl = forumSearchTopCl;
        this.topTitleBack = topTitleBack;
    }
}
