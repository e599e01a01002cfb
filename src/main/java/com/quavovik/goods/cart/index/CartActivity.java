/*
 * Hosts one CartFragment in the cart_index_frame container, copies the launch intent's extras into
 * its arguments, and removes the fragment when the activity is destroyed. When the fragment
 * manager already holds a CartFragment, such as after recreation, initView reuses that instance
 * instead of adding another.
 */
package com.quavovik.goods.cart.index;

import app.binding.CartIndexFrameBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.goods.R;

/**
 * Description: 购物车详情入口Activity
 */
public class CartActivity extends BaseDataBindActivity<CartIndexFrameBinding> {

    public CartFragment cartFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.cart_activity_index;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // A missing extra falls back to its default: tabIndex 0, secondTabIndex -1 and isFirstPage
        // false.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        int secondTabIndex = getIntent().getIntExtra("secondTabIndex", -1);
        boolean isFirstPage = getIntent().getBooleanExtra("isFirstPage", false);
        // A restored fragment is already in the container, and adding a new one would stack two
        // CartFragments, so the existing one is kept and the method returns early.
        if (getSupportFragmentManager().findFragmentById(R.id.cart_index_frame) instanceof CartFragment) {
            cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.cart_index_frame);
            return;
        }
        FragmentTransaction fragmentTransaction= getSupportFragmentManager().beginTransaction();
        cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBack", true);
        bundle.putBoolean("isFirstPage", isFirstPage);
        bundle.putInt("tabIndex", tabIndex);
        bundle.putInt("secondTabIndex", secondTabIndex);
        cartFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.cart_index_frame, cartFragment);
        fragmentTransaction.commit();
    }

    private void removeCartFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (null == fragmentManager) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (null == fragmentTransaction) {
            return;
        }

        fragmentTransaction.remove(cartFragment);
        // commitAllowingStateLoss lets the removal run even after the state has been saved, where
        // a plain commit would throw IllegalStateException.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        removeCartFragment();
        super.onDestroy();
    }
}
