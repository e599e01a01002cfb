/*
 * Holds final references to the views of a filter layout. A scrolling area holds big,
 * discount/money, season, sex, size and small sections, and a bottom area holds confirm and reset
 * controls. The season, size and small sections each carry the same group: a section layout, an
 * ExpandConstrainLayout, a BulkListView, an ImageView, a title, a toggle layout and a text, with
 * size and small also adding a tip text. All fields are set once in the constructor after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package app.bulk.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.bulk.views.BulkListView;

public abstract class PopBulkRightBinding extends ViewDataBinding {
    //底部布局
    public final ConstraintLayout bottomLayout;

    //region 筛选布局
    //big 筛选布局
    public final ConstraintLayout bigLayout;
    //big 列表
    public final BulkListView bigList;
    //big 标题
    public final TextView bigTitle;

    //折扣一
    public final EditText discountMinEdit;
    //折扣二
    public final EditText discountMaxEdit;
    //金额筛选
    //金额布局
    public final ConstraintLayout moneyLayout;
    //分隔线
    public final View moneyLine;
    //金额标题
    public final TextView moneyTitle;

    //筛选滚动布局
    public final NestedScrollView filterScroll;

    //季节筛选
    //季节布局
    public final ConstraintLayout seasonLayout;
    //展开部分
    public final ExpandConstrainLayout seasonExpand;
    //展开列表
    public final BulkListView seasonList;
    /**
     * seasonIcon, like sizeIcon and smallIcon, is passed right after its section's BulkListView in
     * the constructor, not next to its toggle.
     */
    public final ImageView seasonIcon;
    //季节标签
    public final TextView seasonTitle;
    //季节选项
    public final ConstraintLayout seasonToggle;
    //季节文字
    public final TextView seasonText;

    //性别筛选
    //性别布局
    public final ConstraintLayout sexLayout;
    //列表
    public final BulkListView sexList;
    //性别标题
    public final TextView sexTitle;

    //规格筛选
    //规格布局
    public final ConstraintLayout sizeLayout;
    //展开部分
    public final ExpandConstrainLayout sizeExpand;
    //展开列表
    public final BulkListView sizeList;
    /**
     * sizeIcon comes before sizeTip in the parameters, even though the tip's slot in the Impl's id
     * table (26) is lower than the icon's (28). Parameter order, not slot order, decides where
     * each view lands.
     */
    public final ImageView sizeIcon;
    //规格提示
    public final TextView sizeTip;
    //规格标签
    public final TextView sizeTitle;
    //规格选项
    public final ConstraintLayout sizeToggle;
    //规格文字
    public final TextView sizeText;

    //small 筛选
    //small 布局
    public final ConstraintLayout smallLayout;
    //展开部分
    public final ExpandConstrainLayout smallExpand;
    //展开列表
    public final BulkListView smallList;
    /**
     * Likewise smallIcon takes bindings[20] while smallTip takes bindings[18], so parameter order
     * and slot order differ.
     */
    public final ImageView smallIcon;
    //small 提示
    public final TextView smallTip;
    //small 标签
    public final TextView smallTitle;
    //small 选项
    public final ConstraintLayout smallToggle;
    //small 文字
    public final TextView smallText;

    //确定按钮
    public final TextView okButton;
    //重置按钮
    public final TextView resetButton;
    //endregion

    public PopBulkRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomLayout, ConstraintLayout bigLayout, BulkListView bigList, TextView bigTitle
            , EditText discountMinEdit, EditText discountMaxEdit
            , ConstraintLayout moneyLayout, View moneyLine, TextView moneyTitle
            , NestedScrollView filterScroll
            , ConstraintLayout seasonLayout, ExpandConstrainLayout seasonExpand, BulkListView seasonList, ImageView seasonIcon
            , TextView seasonTitle, ConstraintLayout seasonToggle, TextView seasonText
            , ConstraintLayout sexLayout, BulkListView sexList, TextView sexTitle
            , ConstraintLayout sizeLayout, ExpandConstrainLayout sizeExpand, BulkListView sizeList, ImageView sizeIcon
            , TextView sizeTip, TextView sizeTitle, ConstraintLayout sizeToggle, TextView sizeText
            , ConstraintLayout smallLayout, ExpandConstrainLayout smallExpand, BulkListView smallList, ImageView smallIcon
            , TextView smallTip, TextView smallTitle, ConstraintLayout smallToggle, TextView smallText
            , TextView okButton, TextView resetButton) {
        // Parameters come grouped as bottom, big, discount, money, scroll, season, sex, size,
        // small and buttons, one comma-led line per group. okButton precedes resetButton, so the
        // caller passes confirm before reset.
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomLayout = bottomLayout;

        this.bigLayout = bigLayout;
        this.bigList = bigList;
        this.bigTitle = bigTitle;

        // discountMinEdit and discountMaxEdit are the only EditTexts in this binding.
        this.discountMinEdit = discountMinEdit;
        this.discountMaxEdit = discountMaxEdit;

        this.moneyLayout = moneyLayout;
        this.moneyLine = moneyLine;
        this.moneyTitle = moneyTitle;

        this.filterScroll = filterScroll;

        this.seasonLayout = seasonLayout;
        this.seasonExpand = seasonExpand;
        this.seasonList = seasonList;
        this.seasonIcon = seasonIcon;
        this.seasonTitle = seasonTitle;
        this.seasonToggle = seasonToggle;
        this.seasonText = seasonText;

        this.sexLayout = sexLayout;
        this.sexList = sexList;
        this.sexTitle = sexTitle;

        this.sizeLayout = sizeLayout;
        this.sizeExpand = sizeExpand;
        this.sizeList = sizeList;
        this.sizeIcon = sizeIcon;
        this.sizeTip = sizeTip;
        this.sizeTitle = sizeTitle;
        this.sizeToggle = sizeToggle;
        this.sizeText = sizeText;

        this.smallLayout = smallLayout;
        this.smallExpand = smallExpand;
        this.smallList = smallList;
        this.smallIcon = smallIcon;
        this.smallTip = smallTip;
        this.smallTitle = smallTitle;
        this.smallToggle = smallToggle;
        this.smallText = smallText;

        // okButton and resetButton are typed TextView, not Button, so any TextView the layout
        // provides fits them.
        this.okButton = okButton;
        this.resetButton = resetButton;
    }
}
