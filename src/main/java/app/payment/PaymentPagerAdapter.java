/*
 * Feeds a fragment pager from a list filled by addFragments, with page titles read from a fixed
 * two-entry array by position.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentPagerAdapter extends FragmentPagerAdapter {

    public final String[] titles = {"银联聚合充值", "对公支付"};
    public List fragments;

    public PaymentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    // 页数
    @Override
    public int getCount() {
        // Reports zero pages until addFragments has created and filled the list, so a null list is
        // never read here.
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    // 页标题
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    // 对应位置的 Fragment
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    public void addFragments(List fragments) {
        // The list is created on the first add, and later calls append to it, keeping earlier
        // pages and any duplicates.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
        this.fragments.addAll(fragments);
        // 刷新页面
        notifyDataSetChanged();
    }
}
