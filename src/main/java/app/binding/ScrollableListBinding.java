/*
 * Holds 37 views as final fields, among them a ConsecutiveScrollerLayout, a SmartRefreshLayout and
 * three RecyclerViews, each set once by the constructor. Numbered parameters are renamed into
 * ordinal or descriptive fields, so the constructor is where to look up which argument fills which
 * field. Only the three leading arguments are used outside this class, passed straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ScrollableListBinding extends ViewDataBinding {
    /**
     * The ordinal text fields come from the numbered parameters: firstText from text1 through
     * eleventhText from text11.
     */
    public final TextView seventhText;
    public final TextView secondText;
    public final Button actionButton;
    public final ConstraintLayout infoLayout;
    public final TextView thirdText;
    public final ConstraintLayout footerLayout;
    public final TextView fifthText;
    public final ConsecutiveScrollerLayout scrollerLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView ninthText;
    public final TextView nameText;
    public final TextView tenthText;
    public final TextView firstText;
    /**
     * topList, bottomList and refreshList come from topLv, bottomLv and refreshLv. All three are
     * RecyclerViews, so only the argument position separates them.
     */
    public final RecyclerView topList;
    public final TextView extraText;
    public final TextView fourthText;
    public final View thirdDivider;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout headerLayout;
    public final TextView infoText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView refreshList;
    public final RecyclerView bottomList;
    public final TextView bottomText;
    public final View extraDivider;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout listLayout;
    public final TextView extraLabel;
    public final TextView eighthText;
    public final TextView titleText;
    public final View footerDivider;
    public final LinearLayout tagLayout;
    public final TextView eleventhText;
    public final TextView sixthText;
    public final ImageView coverImage;

    /**
     * Parameter order runs from title through tagLa, then text1 to text9, divider1 to divider3,
     * text10 and text11, then the list, footer and refresh groups. text10 and text11 come after
     * the three dividers, not straight after text9, so a caller counting TextViews must skip the
     * Views in between.
     */
    public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, ImageView cover, ConstraintLayout headerLa,
                                   Button action, ConstraintLayout infoLa, TextView name, ConstraintLayout contentLa, TextView info,
                                   ConstraintLayout bottomLa, ConsecutiveScrollerLayout scrollerLa, LinearLayout tagLa,
                                   TextView text1, TextView text2, TextView text3, TextView text4,
                                   TextView text5, TextView text6, TextView text7, TextView text8,
                                   TextView text9, View divider1, View divider2, View divider3,
                                   TextView text10, TextView text11, ConstraintLayout listLa, RecyclerView topLv, ConstraintLayout footerLa,
                                   TextView bottomText1, TextView bottomText2, View divider4, RecyclerView bottomLv, TextView label,
                                   View divider5, SmartRefreshLayout smartRefresh, RecyclerView refreshLv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.coverImage = cover;
        this.headerLayout = headerLa;
        this.actionButton = action;
        this.infoLayout = infoLa;
        this.nameText = name;
        this.contentLayout = contentLa;
        this.infoText = info;
        this.bottomLayout = bottomLa;
        this.scrollerLayout = scrollerLa;
        this.tagLayout = tagLa;
        this.firstText = text1;
        this.secondText = text2;
        this.thirdText = text3;
        this.fourthText = text4;
        this.fifthText = text5;
        this.sixthText = text6;
        this.seventhText = text7;
        this.eighthText = text8;
        this.ninthText = text9;
        this.firstDivider = divider1;
        this.secondDivider = divider2;
        this.thirdDivider = divider3;
        this.tenthText = text10;
        this.eleventhText = text11;
        this.listLayout = listLa;
        this.topList = topLv;
        this.footerLayout = footerLa;
        // bottomText1 and bottomText2 fill bottomText and extraText; label fills extraLabel.
        this.bottomText = bottomText1;
        this.extraText = bottomText2;
        // divider4 becomes extraDivider and divider5 becomes footerDivider. The first three
        // dividers, by contrast, map to firstDivider through thirdDivider.
        this.extraDivider = divider4;
        this.bottomList = bottomLv;
        this.extraLabel = label;
        this.footerDivider = divider5;
        this.refreshLayout = smartRefresh;
        this.refreshList = refreshLv;
    }
}
