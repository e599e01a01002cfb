/*
 * Fragment pager for the home tabs. setData supplies the fragments and their titles, and the pager
 * reads count, titles and pages by position. The fragments are copied into an internal list, while
 * the titles list is kept as given.
 */
package home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：首页分页适配器
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private List fragments;
    private ArrayList titles;

    public HomePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        // Null or empty fragments give 0, so the pager shows no pages before setData.
        if (fragments==null||fragments.size()<=0) return 0;
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * Fragments and titles are both replaced on each call. Titles must cover every fragment,
     * or f throws.
     */
    public void setData(ArrayList titles, List fragments){
        this.titles = titles;
        // The list is created on the first call and then reused: clear followed by addAll keeps
        // the same list object across calls.
        if (this.fragments==null){
            this.fragments = new ArrayList();
        }
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
