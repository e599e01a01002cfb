package pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over ready-made page views: the screens keep one view per page and add or remove it in
 * instantiateItem/destroyItem; a page is always refreshed when the data set changes.
 */
public abstract class PhotoPagerAdapter extends PagerAdapter {

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
