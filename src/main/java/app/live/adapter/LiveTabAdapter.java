/*
 * Feeds a pager with fragments kept in a public list that starts null and only grows, through
 * addFragments. addFragments appends entries and then notifies the pager. getCount reports zero
 * until that list exists, getItem casts stored entries back to Fragment, and page titles come from
 * a fixed two-entry array indexed by position.
 */
package app.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveTabAdapter extends FragmentPagerAdapter {
    public List fragments;
    /**
     * There are only two titles, so getPageTitle() throws for any position above 1.
     */
    public final String[] titles = {"默认", "精华"};

    public LiveTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be built and queried before any
        // fragments are added.
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    public void addFragments(List fragments) {
        if (this.fragments == null){
            this.fragments = new ArrayList();
        }
        this.fragments.addAll(fragments);
        // Notifying after the append makes the pager query getCount again and pick up the new
        // pages.
        notifyDataSetChanged();
    }
}
