/*
 * Abstract binding that stores final references to eight views: a bottom and a title
 * ConstraintLayout, a title text and an icon, a close view, a top view, and a TabLayout with a
 * ViewPager. A subclass looks them up and passes them in.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class WalletFastBase extends ViewDataBinding {
	public final ConstraintLayout bottomLayout;
	public final View closeButton;
	public final ImageView icon;
	public final TabLayout tabLayout;
	public final TextView title;
	public final ConstraintLayout titleLayout;
	public final View topView;
	public final ViewPager viewPager;

	/**
	 * closeButton and topView are typed View, so any kind of view fits those two.
	 */
	public WalletFastBase(Object bindingComponent, View root, int fieldCount, ConstraintLayout bottomLayout, View closeButton, ImageView icon, TabLayout tabLayout, TextView title, ConstraintLayout titleLayout, View topView, ViewPager viewPager) {
		super(bindingComponent, root, fieldCount);
		this.bottomLayout = bottomLayout;
		this.closeButton = closeButton;
		this.icon = icon;
		this.tabLayout = tabLayout;
		this.title = title;
		this.titleLayout = titleLayout;
		this.topView = topView;
		this.viewPager = viewPager;
	}

}
