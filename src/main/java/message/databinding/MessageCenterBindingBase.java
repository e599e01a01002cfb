/*
 * Holds every view of the message center screen as a public final field. Each is assigned once in
 * the constructor, after the binding component, root and local field count go to ViewDataBinding.
 * The subclass supplies the views as casts from its mapped slot array, so the order of this
 * parameter list is what those casts must follow.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageCenterBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView avatar;
    public final View bg;
    public final View custom;
    public final ConstraintLayout customCl;
    public final TextView customContent;
    public final TextView customCount;
    public final TextView customCountTv;
    public final TextView customDate;
    public final TextView customName;
    public final TextView forumCountTv;
    public final TextView forumTv;
    public final View line;
    public final TextView orderCountTv;
    public final TextView orderTv;
    public final TextView saledCountTv;
    public final TextView saledTv;
    public final SmartRefreshLayout srl;
    public final View statusView;
    public final TextView sysCountTv;
    public final TextView sysTv;
    public final LinearLayout topTitleBack;
    public final ConstraintLayout topTitleCl;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are mostly alphabetical, but customCountTv comes after topTitleBack and
     * rootLayout is last. The field list instead places customCountTv with the other custom
     * fields. Callers must follow this parameter order, and because many parameters share the
     * TextView or View type, a misplaced argument compiles but binds the wrong view.
     */
    public MessageCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , View bg
        , View custom
        , ConstraintLayout customCl
        , TextView customContent
        , TextView customCount
        , TextView customDate
        , TextView customName
        , TextView forumCountTv
        , TextView forumTv
        , View line
        , TextView orderCountTv
        , TextView orderTv
        , TextView saledCountTv
        , TextView saledTv
        , SmartRefreshLayout srl
        , View statusView
        , TextView sysCountTv
        , TextView sysTv
        , LinearLayout topTitleBack
        , TextView customCountTv
        , ConstraintLayout topTitleCl
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bg = bg;
        this.custom = custom;
        this.customCl = customCl;
        this.customContent = customContent;
        this.customCount = customCount;
        this.customDate = customDate;
        this.customName = customName;
        this.forumCountTv = forumCountTv;
        this.forumTv = forumTv;
        this.line = line;
        this.orderCountTv = orderCountTv;
        this.orderTv = orderTv;
        this.saledCountTv = saledCountTv;
        this.saledTv = saledTv;
        this.srl = srl;
        this.statusView = statusView;
        this.sysCountTv = sysCountTv;
        this.sysTv = sysTv;
        this.topTitleBack = topTitleBack;
        this.customCountTv = customCountTv;
        this.topTitleCl = topTitleCl;
        this.rootLayout = rootLayout;
    }

}
