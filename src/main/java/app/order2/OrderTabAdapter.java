/*
 * Supplies order-list fragments to a ViewPager, one page per fragment added, with titles taken by
 * position from a fixed four-entry array.
 */
package app.order2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderTabAdapter extends FragmentPagerAdapter {

    public List fragments;

    public final String[] titles = new String[]{"全部","待处理","已处理","不处理"};

    public OrderTabAdapter(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    @Override
    public int getCount() { //getCount
        // Before the first addFragments call the list is null, so the pager shows zero pages.
        return fragments == null ? 0 : fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) { //getPageTitle
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) { //getItem
        return (Fragment) fragments.get(position);
    }

    public void addFragments(List list) {
        // The list is created lazily and then appended to rather than replaced; two calls with
        // four fragments each give eight pages. notifyDataSetChanged makes the pager query
        // getCount again.
        if (fragments == null) {
            fragments = new ArrayList();
        }
        fragments.addAll(list);
        // notifyDataSetChanged
        notifyDataSetChanged();
    }
}
