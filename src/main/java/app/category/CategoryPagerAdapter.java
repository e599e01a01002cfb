package app.category;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

  /**
   * Titles are indexed by page position, and there are only two, so getPageTitle() with position 2
   * or higher throws.
   */
  public final String[] titles = {"分类", "品牌馆"};
  public List fragments;

  public CategoryPagerAdapter(FragmentManager fm, int type) {
    super(fm, type);
  }

  // fragment shown on the page at the given position
  @Override
  public Fragment getItem(int position) {
    // Throws if no fragments have been added yet, because the list is created lazily.
    return (Fragment) fragments.get(position);
  }

  // number of pages
  @Override
  public int getCount() {
    if (fragments != null && fragments.size() > 0) {
      return fragments.size();
    }
    return 0;
  }

  // tab title of the page
  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  public void addFragments(List data) {
    if (fragments == null) {
      fragments = new ArrayList();
    }
    // Appends to any earlier pages rather than replacing them.
    fragments.addAll(data);
    // refresh the pages
    notifyDataSetChanged();
  }
}
