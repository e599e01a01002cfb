/*
 * Keeps the back icon, inner ConstraintLayout, status view, TabLayout and ViewPager2 of the forum
 * index screen in final fields. Each is set once after ViewDataBinding receives the binding
 * component, root and local field count. The root layout is not stored here, so a subclass must
 * hold it.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MsgForumIndexBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView backIv;
    public final ConstraintLayout forumIndexCl;
    public final View statusView;
    public final TabLayout tab;
    public final ViewPager2 viewPager;

    public MsgForumIndexBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , ConstraintLayout forumIndexCl
        , View statusView
        , TabLayout tab
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.forumIndexCl = forumIndexCl;
        this.statusView = statusView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

}
