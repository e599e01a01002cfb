/*
 * Holds the views of a suit activity detail screen: a refresh layout with a classic footer, a
 * ViewPager2, and a title bar with a back area, back icon and title text. Unlike the other
 * bindings shown here, the root ConstraintLayout is itself a field of this base class, so
 * subclasses pass it in rather than keeping their own.
 */
package app.group.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SuitActivityDetailBinding extends ViewDataBinding {
    public final ClassicsFooter footer;
    public final ConstraintLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout titleLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout backLayout;
    public final ImageView backIcon;
    public final TextView titleText;

    /**
     * Views are taken by position and stored in final fields; a wrong order of same-typed views
     * compiles silently.
     */
    public SuitActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClassicsFooter footer, ConstraintLayout rootLayout, SmartRefreshLayout refreshLayout,
            ConstraintLayout titleLayout, ViewPager2 viewPager, LinearLayout backLayout, ImageView backIcon,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
        this.backLayout = backLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }
}
