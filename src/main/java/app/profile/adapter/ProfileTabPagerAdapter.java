/*
 * Pages fragments in a FragmentPagerAdapter with fixed tab titles chosen by tabType: 0 uses the
 * three-title array and any other value uses the two-title array. The fragment list starts null
 * and grows only through addFragments.
 */
package app.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfileTabPagerAdapter extends FragmentPagerAdapter {
    public final String[] postTabTitles = new String[]{"帖子" , "足迹" , "收藏"};
    public final String[] postAndCollectTabTitles = new String[]{"帖子" , "收藏"};

    public List fragments;
    public int tabType;
    public ProfileTabPagerAdapter(FragmentManager fm, int behavior, int tabType) {
        super(fm, behavior);
        this.tabType = tabType;
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment)fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (tabType == 0) {
            // Positions index straight into the title arrays, so having more fragments than titles
            // (3 or 2) makes this throw.
            return postTabTitles[position];
        } else {
            return postAndCollectTabTitles[position];
        }
    }

    public void addFragments(List fragments) {
        if (this.fragments == null) {
            this.fragments = new ArrayList();
        }
        // Appends rather than replaces, so a second call adds its fragments after the first set.
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
