/*
 * Shows a right-hand slide-in filter panel over a FilterDataSource. Users tick items in six
 * HomeSearchListView lists and type into four text inputs. Three counters track how many items are
 * checked in the brand, season and tab lists. The first show animation fills the lists from the
 * data source, and later shows reset the counters and item states from it. Confirming writes the
 * counters, texts and list selections back to the data source and then tells the
 * FilterConfirmListener; resetting only clears the widgets and counters.
 */
package com.quavovik.home.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.home.R;

import app.api2.FilterDataSource;
import app.home.binding.HomeSearchLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

public class HomeFilterPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Inflated in the constructor and set to null by release(), so every method that reads views
     * must run between the two.
     */
    public HomeSearchLayoutBinding binding;

    public HomeFilterPopup.FilterConfirmListener listener;

    public FilterDataSource filterData;

    /**
     * These three are running counts of checked items, not list positions: mainIndex counts
     * searchList5, subIndex counts searchList2 and thirdIndex counts searchList1. Example: a
     * stored count of 2 becomes 3 after one more tick and goes back to 2 after an untick. Nothing
     * clamps them at zero.
     */
    public int mainIndex;
    public int thirdIndex;
    public int subIndex;
    /**
     * True until the first show animation ends, so only that first show rebuilds the lists;
     * setAnimateOutEnabled(true) makes the next show rebuild them again.
     */
    public boolean animateOut = true;

    public HomeFilterPopup(Context context, FilterDataSource data, HomeFilterPopup.FilterConfirmListener confirmListener) {
        super(context);
        this.listener = confirmListener;
        this.filterData = data;
        setTouchable(true);
        setPopupGravity(5);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(300.0F));
        setHeight(-1);
        // The binding has to exist before initViews(), which wires listeners on its views. Only
        // then can its root become the popup content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_search_right, null, false);
        initViews();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {

        // Slides the panel from its resting place to one full own-width to the right over 100 ms,
        // which is faster than the 200 ms show animation.
        Animation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        ta.setDuration(100);
        return ta;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Starts one full own-width to the right and slides into place. The end listener below
        // does the data work only after the panel is fully visible.
        Animation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        ta.setDuration(200);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animateOut) {
                    refreshFilterLists();
                    animateOut = false;
                } else {
                    // Later shows keep the lists already built and only re-read the counters and
                    // redraw the check states from filterData.
                    restoreState();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return ta;
    }

    /**
     * The counters and the four raw input texts go to filterData first, so the source is already
     * updated when the listener is told.
     */
    private void submitFilters() {
        filterData.setSelectedAt(mainIndex, thirdIndex, subIndex);
        filterData.submitFilter(binding.input1.getText().toString(), binding.input2.getText().toString(),
                binding.keywordInput.getText().toString(), binding.filterInput.getText().toString());

        // A list whose result map is empty is skipped, so it never commits its selection.
        if (binding.searchList5.getResultMapSize() > 0) {
            binding.searchList5.commitSelection();
        }

        if (binding.searchList2.getResultMapSize() > 0) {
            binding.searchList2.commitSelection();
        }

        if (binding.searchList1.getResultMapSize() > 0) {
            binding.searchList1.commitSelection();
        }

        if (binding.searchList6.getResultMapSize() > 0) {
            binding.searchList6.commitSelection();
        }

        if (binding.searchList3.getResultMapSize() > 0) {
            binding.searchList3.commitSelection();
        }

        if (binding.searchList4.getResultMapSize() > 0) {
            binding.searchList4.commitSelection();
        }

        // The arguments are passed in the order mainIndex, thirdIndex, subIndex, which is not the
        // order in which they were stored on the data source.
        if (listener != null)
            listener.onFilterConfirmed(mainIndex, thirdIndex, subIndex);
    }


    /**
     * Reloads the counters from filterData and hands each non-null option list to its view. A
     * section is shown only when the rule for its list holds, and its secondary view is shown only
     * when the list has more than 6 entries.
     */
    private void refreshFilterLists() {
        mainIndex = filterData.getCount();
        thirdIndex = filterData.getPage3();
        subIndex = filterData.getSelectedIndex();

        // Brands, seasons, tabs, items and sexes need at least two entries to appear. Example: a
        // season list of 1 hides layout2, and a list of 7 shows layout2 and layout3.
        if (filterData.getBrands() != null && filterData.getBrands().size() > 1) {
            binding.layout10.setVisibility(View.VISIBLE);//做了判断之后，才显示。
            binding.searchList5.setList(filterData.getBrands());
        } else {
            binding.layout10.setVisibility(View.GONE);
        }

        if (filterData.getSeasons() != null && filterData.getSeasons().size() > 1) {
            binding.layout2.setVisibility(View.VISIBLE);
            binding.layout3.setVisibility(filterData.getSeasons().size() > 6 ? View.VISIBLE : View.GONE);
            binding.searchList2.setList(filterData.getSeasons());
        } else {
            binding.layout2.setVisibility(View.GONE);
        }

        if (filterData.getTabs() != null && filterData.getTabs().size() > 1) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.layout1.setVisibility(filterData.getTabs().size() > 6 ? View.VISIBLE : View.GONE);
            binding.searchList1.setList(filterData.getTabs());
        } else {
            binding.headerLayout.setVisibility(View.GONE);//若没有某个分类，就直接全部GONE掉。
        }

        if (filterData.getItems() != null && filterData.getItems().size() > 1) {
            binding.layout8.setVisibility(View.VISIBLE);
            binding.layout9.setVisibility(filterData.getItems().size() > 6 ? View.VISIBLE : View.GONE);
            binding.searchList4.setList(filterData.getItems());
        } else {
            binding.layout8.setVisibility(View.GONE);
        }

        if (filterData.getSexes() != null && filterData.getSexes().size() > 1) {
            binding.layout4.setVisibility(View.VISIBLE);
            binding.layout5.setVisibility(filterData.getSexes().size() > 6 ? View.VISIBLE : View.GONE);
            binding.searchList3.setList(filterData.getSexes());
        } else {
            binding.layout4.setVisibility(View.GONE);
        }

        // The category list is the one exception: a single entry is enough to show its section.
        if (filterData.getCateList() != null && filterData.getCateList().size() != 0) {

            binding.layout11.setVisibility(View.VISIBLE);
            binding.layout12.setVisibility(filterData.getCateList().size() > 6 ? View.VISIBLE : View.GONE);
            binding.searchList6.setList(filterData.getCateList());
        } else {
            binding.layout11.setVisibility(View.GONE);
        }
    }


    /**
     * Does not call setList again, so the lists keep the entries from the last
     * refreshFilterLists(). Only the check states and the scroll position to the top are restored.
     */
    private void restoreState() {
        mainIndex = filterData.getCount();
        thirdIndex = filterData.getPage3();
        subIndex = filterData.getSelectedIndex();
        binding.searchList5.refreshItemStates();
        binding.searchList2.refreshItemStates();
        binding.searchList1.refreshItemStates();
        binding.searchList6.refreshItemStates();
        binding.searchList3.refreshItemStates();
        binding.searchList4.refreshItemStates();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Clears only the views and the counters. filterData stays unchanged until the next
     * submitFilters(), so dismissing after a reset keeps the old filters.
     */
    private void resetFilters() {
        binding.input1.setText("");
        binding.input2.setText("");
        binding.keywordInput.setText("");
        binding.filterInput.setText("");
        binding.searchList5.resetSelection();//标签1置空该选择项
        binding.searchList2.resetSelection();
        binding.searchList1.resetSelection();
        binding.searchList6.resetSelection();
        binding.searchList3.resetSelection();
        binding.searchList4.resetSelection();

        // All three counters go to zero because every list selection was just cleared.
        thirdIndex = 0;//重置就应该是0
        subIndex = 0;
        mainIndex = 0;

        binding.scrollView.smoothScrollTo(0, 0);
    }


    /**
     * One debounced listener (this) handles clicks on the seven views, and onClick dispatches on
     * their ids.
     */
    private void initViews() {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.label14, binding.label15, binding.layout1,
                binding.layout3, binding.layout9, binding.layout12, binding.layout5}, this);
        // Each expand layout starts collapsed with a visible height of 70 dp and no bottom gap.
        int h = com.blankj.utilcode.util.ConvertUtils.dp2px(70.0F);

        binding.expandLayout2.setOpen(false);
        binding.expandLayout2.setBottomGap(0);
        binding.expandLayout2.setCanLookHeight(h);
        binding.expandLayout1.setOpen(false);
        binding.expandLayout1.setBottomGap(0);
        binding.expandLayout1.setCanLookHeight(h);
        binding.expandLayout4.setOpen(false);
        binding.expandLayout4.setBottomGap(0);
        binding.expandLayout4.setCanLookHeight(h);
        binding.expandLayout3.setOpen(false);
        binding.expandLayout3.setBottomGap(0);
        binding.expandLayout3.setCanLookHeight(h);

        binding.expandLayout5.setOpen(false);
        binding.expandLayout5.setBottomGap(0);
        binding.expandLayout5.setCanLookHeight(h);

        //统计各列表中选中的条目数
        binding.searchList5.setItemClickListener(new HomeSearchListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int pos, boolean isChecked) {

                // The counter moves by one per check change. It stays correct only if the list
                // reports every check and uncheck exactly once.
                if (isChecked) mainIndex++;
                else mainIndex--;
            }
        });

        binding.searchList2.setItemClickListener(new HomeSearchListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int pos, boolean isChecked) {
                if (isChecked) subIndex++;
                else subIndex--;
            }
        });


        binding.searchList1.setItemClickListener(new HomeSearchListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int pos, boolean isChecked) {
                if (isChecked) thirdIndex++;
                else thirdIndex--;
            }
        });


        // One filter array is shared by all four inputs, so each input runs its text through the
        // same TextInputFilter instance.
        InputFilter[] fs = new InputFilter[1];
        fs[0] = new TextInputFilter();
        binding.input1.setFilters(fs);
        binding.input2.setFilters(fs);
        binding.keywordInput.setFilters(fs);
        binding.filterInput.setFilters(fs);
    }


    /**
     * Drops the binding, listener and data source. Any later show, click or reset then hits a null
     * field and throws NullPointerException.
     */
    public void release() {
        binding = null;
        listener = null;
        filterData = null;
    }

    public void setAnimateOutEnabled(boolean enabled) {
        this.animateOut = enabled;
    }

    @Override
    public void onClick(View v) {
        // The reset and OK ids clear or submit the filters. The others toggle one expand layout
        // each.
        if (v.getId() == R.id.pop_search_right_reset) {
            resetFilters();
        } else if (v.getId() == R.id.pop_search_right_ok) {
            submitFilters();
        } else if (v.getId() == R.id.pop_search_right_filter_brand_toggle) {
            // toggle() returns the new open state. The caption then switches between the collapse
            // and expand texts, and the arrow turns 180 degrees while the layout is open.
            boolean isShow = binding.expandLayout1.toggle();
            binding.label2.setText(isShow ? "收起" : "展开");
            binding.icon1.setRotation(isShow ? 180f : 0f);
        } else if (v.getId() == R.id.pop_search_right_filter_category_toggle) {
            boolean isShow = binding.expandLayout2.toggle();
            binding.label4.setText(isShow ? "收起" : "展开");
            binding.icon2.setRotation(isShow ? 180f : 0f);
        } else if (v.getId() == R.id.pop_search_right_filter_season_toggle) {
            boolean isShow = binding.expandLayout4.toggle();
            binding.label10.setText(isShow ? "收起" : "展开");
            binding.icon4.setRotation(isShow ? 180f : 0f);
        } else if (v.getId() == R.id.pop_search_right_filter_color_toggle) {
            boolean isShow = binding.expandLayout3.toggle();
            binding.label6.setText(isShow ? "收起" : "展开");
            binding.icon3.setRotation(isShow ? 180f : 0f);
        } else if (v.getId() == R.id.pop_search_right_filter_size_toggle) {
            boolean isShow = binding.expandLayout5.toggle();
            binding.label13.setText(isShow ? "收起" : "展开");
            binding.icon5.setRotation(isShow ? 180f : 0f);
        }
    }

    public interface FilterConfirmListener {
        //点击回调
        void onFilterConfirmed(int val2, int val3, int val1);
    }
}
