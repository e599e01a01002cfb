package app.group.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

/**
 * View references for the group list screen. Each field is set once, in the constructor.
 */
public abstract class GroupListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout headerLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final GridRecyclerView gridView;
    public final ImageView shareIcon;
    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView listView;
    public final ConstraintLayout footerLayout;
    public final TextView leftText;
    public final TextView rightText;

    /**
     * Four ConstraintLayouts, two LinearLayouts and three TextViews share types, so arguments
     * swapped among them still compile. gridView and listView are separate lists; a caller must
     * keep every argument in its named parameter.
     */
    public GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            LinearLayout headerLayout, ConstraintLayout topLayout, ConstraintLayout contentLayout, ImageView iconImage,
            TextView titleText, GridRecyclerView gridView, ImageView shareIcon, LinearLayout emptyLayout,
            SmartRefreshLayout refreshLayout, ConstraintLayout bottomLayout, RecyclerView listView,
            ConstraintLayout footerLayout, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.gridView = gridView;
        this.shareIcon = shareIcon;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
