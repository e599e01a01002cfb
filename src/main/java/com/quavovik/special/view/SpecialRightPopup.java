/*
 * Shows a right-edge side panel of filter sections backed by a SpecialFilterViewModel: six
 * SpecialListView grids, four text inputs, and collapsible areas with toggle headers. After the
 * first show animation ends, bindFilterData fills the grids from the view model and hides sections
 * with too few options; later shows call refreshSelection, which reloads the counters and drops
 * unconfirmed taps. Three counters follow the selected count of three grids through their item
 * listeners. OK writes the counters and text to the view model, commits every grid's pending taps
 * and then calls the confirm listener; reset only marks selections pending false and zeroes the
 * counters.
 */
package com.quavovik.special.view;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.special.R;
import com.quavovik.special.filter.SpecialFilterViewModel;

import app.special.SpecialMainBaseBinding;

import razerdp.basepopup.BasePopupWindow;

public class SpecialRightPopup extends BasePopupWindow implements View.OnClickListener {


    public SpecialFilterViewModel filterParams;
    public OnConfirmListener confirmListener;
    public SpecialMainBaseBinding binding;
    /**
     * Selected-item counts: selectedFirst follows sortTwoList, selectedSecond filterTwoList and
     * selectedThird filterOneList, each kept by that list's listener.
     */
    public int selectedFirst;
    public int selectedSecond;
    public int selectedThird;
    /**
     * When true, the next show rebuilds every section via bindFilterData; it is cleared after that
     * build.
     */
    public boolean needsRefresh = true;

    public interface OnConfirmListener {
        void onConfirm(int filterOne, int filterTwo, int sortOption);
    }

    public SpecialRightPopup(Context context, SpecialFilterViewModel specialFilterViewModel, OnConfirmListener listener) {
        super(context);
        this.confirmListener = listener;
        this.filterParams = specialFilterViewModel;

        setTouchable(true);
        setPopupGravity(Gravity.RIGHT);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        // 300 dp wide; a height of -1 is the Android MATCH_PARENT value, so with right gravity the
        // panel spans the right edge.
        setWidth(ConvertUtils.dp2px(300.0F));
        setHeight(-1);

        // The binding must exist before setupListeners, which reaches its views, and before
        // setContentView uses its root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_special_right, null, false);
        setupListeners();
        setContentView(binding.getRoot());
    }


    private void setupListeners() {
        // One debounced handler serves reset, OK and the five toggle headers; onClick tells them
        // apart by view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.resetText, binding.okText, binding.filterOneTabContainer, binding.filterThreeContainer, binding.sortTabContainer, binding.brandTabContainer, binding.filterFourContainer}, this);

        // Every expandable area starts closed, showing 70 dp while collapsed; bindFilterData may
        // lower this to 35 dp for one-row lists.
        int expandHeight = ConvertUtils.dp2px(70.0F);
        binding.filterTwoExpand.setOpen(false);
        binding.filterTwoExpand.setBottomGap(0);
        binding.filterTwoExpand.setCanLookHeight(expandHeight);

        binding.filterOneExpand.setOpen(false);
        binding.filterOneExpand.setBottomGap(0);
        binding.filterOneExpand.setCanLookHeight(expandHeight);

        binding.sortExpand.setOpen(false);
        binding.sortExpand.setBottomGap(0);
        binding.sortExpand.setCanLookHeight(expandHeight);

        binding.filterThreeExpand.setOpen(false);
        binding.filterThreeExpand.setBottomGap(0);
        binding.filterThreeExpand.setCanLookHeight(expandHeight);

        binding.brandExpand.setOpen(false);
        binding.brandExpand.setBottomGap(0);
        binding.brandExpand.setCanLookHeight(expandHeight);


        // Adds or subtracts one per tap, so selectedFirst stays the selected count as long as it
        // starts from the view model's saved value.
        binding.sortTwoList.setItemClickListener(new SpecialListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int index, boolean isSelected) {

                if (isSelected) {
                    selectedFirst++;
                } else {
                    selectedFirst--;
                }
            }
        });
        binding.filterTwoList.setItemClickListener(new SpecialListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int index, boolean isSelected) {

                if (isSelected) {
                    selectedSecond++;
                } else {
                    selectedSecond--;
                }
            }
        });
        binding.filterOneList.setItemClickListener(new SpecialListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int index, boolean isSelected) {

                if (isSelected) {
                    selectedThird++;
                } else {
                    selectedThird--;
                }
            }
        });
        // One TextInputFilter instance is shared by all four inputs.
        InputFilter[] filters = {new TextInputFilter()};
        binding.searchInput.setFilters(filters);
        binding.keywordInput.setFilters(filters);
        binding.minPriceInput.setFilters(filters);
        binding.maxPriceInput.setFilters(filters);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pop_special_right_reset) {
            resetFilter();
        } else if (view.getId() == R.id.pop_special_right_ok) {
            submitFilter();
        } else if (view.getId() == R.id.pop_special_right_filter_brand_toggle) {
            // toggle returns the new open state; an open area shows "收起" with the arrow turned 180
            // degrees, a closed one shows "展开" with it at 0.
            boolean isOpen = binding.filterOneExpand.toggle();
            binding.filterOneTabText.setText(isOpen ? "收起" : "展开");
            binding.filterOneIcon.setRotation(isOpen ? 180.0F : 0.0F);
        } else if (view.getId() == R.id.pop_special_right_filter_category_toggle) {
            boolean isOpen = binding.filterTwoExpand.toggle();
            binding.filterThreeText.setText(isOpen ? "收起" : "展开");
            binding.filterTwoIcon.setRotation(isOpen ? 180.0F : 0.0F);
        } else if (view.getId() == R.id.pop_special_right_filter_season_toggle) {
            boolean isOpen = binding.sortExpand.toggle();
            binding.sortTabText.setText(isOpen ? "收起" : "展开");
            binding.sortIcon.setRotation(isOpen ? 180.0F : 0.0F);
        } else if (view.getId() == R.id.pop_special_right_filter_color_toggle) {
            boolean isOpen = binding.filterThreeExpand.toggle();
            binding.filterFourText.setText(isOpen ? "收起" : "展开");
            binding.filterThreeIcon.setRotation(isOpen ? 180.0F : 0.0F);
        } else if (view.getId() == R.id.pop_special_right_filter_size_toggle) {
            boolean isOpen = binding.brandExpand.toggle();
            binding.brandTabText.setText(isOpen ? "收起" : "展开");
            binding.brandIcon.setRotation(isOpen ? 180.0F : 0.0F);
        }
    }

    /**
     * Restores the counters saved in the view model and repaints all six grids from their beans,
     * discarding taps made since the last OK, then scrolls to the top.
     */
    private void refreshSelection() {
        selectedFirst = filterParams.getFirstTabState();
        selectedThird = filterParams.getThirdTabState();
        selectedSecond = filterParams.getSecondTabState();
        binding.sortTwoList.refreshItemStyles();
        binding.filterTwoList.refreshItemStyles();
        binding.filterOneList.refreshItemStyles();
        binding.sortList.refreshItemStyles();
        binding.filterThreeList.refreshItemStyles();
        binding.brandList.refreshItemStyles();
        binding.scrollContainer.smoothScrollTo(0, 0);
    }

    /**
     * Clears the inputs and marks all selections pending false; nothing reaches the view model
     * until OK, so dismissing without OK lets the next show restore the saved state.
     */
    private void resetFilter() {
        binding.searchInput.setText("");
        binding.keywordInput.setText("");
        binding.minPriceInput.setText("");
        binding.maxPriceInput.setText("");
        binding.sortTwoList.resetSelections();
        binding.filterTwoList.resetSelections();
        binding.filterOneList.resetSelections();
        binding.brandList.resetSelections();
        binding.filterThreeList.resetSelections();
        binding.sortList.resetSelections();
        // Zero counters match the grids, where every selection is now pending false.
        selectedThird = selectedSecond = selectedFirst = 0;
        binding.scrollContainer.smoothScrollTo(0, 0);
    }

    /**
     * Saves the counters and the four text values, then commits each grid, then notifies; the
     * counters go in first, third, second order here just as the getters read them.
     */
    private void submitFilter() {
        filterParams.resetTabStates(selectedFirst, selectedThird, selectedSecond);
        filterParams.setPriceAndDiscount(binding.searchInput.getText().toString(), binding.keywordInput.getText().toString(), binding.minPriceInput.getText().toString(), binding.maxPriceInput.getText().toString());
        // Only grids with pending entries are committed; an empty map would change nothing either
        // way.
        if (binding.sortTwoList.getResultMapSize() > 0) {
            binding.sortTwoList.commitSelections();
        }
        if (binding.filterTwoList.getResultMapSize() > 0) {
            binding.filterTwoList.commitSelections();
        }
        if (binding.filterOneList.getResultMapSize() > 0) {
            binding.filterOneList.commitSelections();
        }
        if (binding.brandList.getResultMapSize() > 0) {
            binding.brandList.commitSelections();
        }
        if (binding.filterThreeList.getResultMapSize() > 0) {
            binding.filterThreeList.commitSelections();
        }
        if (binding.sortList.getResultMapSize() > 0) {
            binding.sortList.commitSelections();
        }
        // The listener runs after all beans are committed, so it sees the confirmed selections.
        if (confirmListener != null) confirmListener.onConfirm(selectedFirst, selectedThird, selectedSecond);
    }

    /**
     * Loads the counters and fills each section from the view model's filter lists.
     */
    private void bindFilterData() {
        selectedFirst = filterParams.getFirstTabState();
        selectedThird = filterParams.getThirdTabState();
        selectedSecond = filterParams.getSecondTabState();

        // Undo what an earlier build hid or shrank before applying the current data.
        View[] shown = {binding.sortTwoContainer, binding.filterTwoTabContainer, binding.filterTwoContainer, binding.sortContainer, binding.filterThreeTabContainer, binding.brandContainer, binding.filterThreeContainer, binding.filterOneTabContainer, binding.sortTabContainer, binding.filterFourContainer, binding.brandTabContainer};
        for (View v : shown) {
            v.setVisibility(View.VISIBLE);
        }
        int expandHeight = ConvertUtils.dp2px(70.0F);
        binding.filterTwoExpand.setCanLookHeight(expandHeight);
        binding.filterOneExpand.setCanLookHeight(expandHeight);
        binding.sortExpand.setCanLookHeight(expandHeight);
        binding.filterThreeExpand.setCanLookHeight(expandHeight);
        binding.brandExpand.setCanLookHeight(expandHeight);

        // A section is filled only when it has more than one option; null, empty or single-option
        // lists hide its container instead.
        if (filterParams.getSexFilters() != null && filterParams.getSexFilters().size() > 1) {
            binding.sortTwoList.setList(filterParams.getSexFilters());
        } else {
            binding.sortTwoContainer.setVisibility(View.GONE);
        }
        if (filterParams.getCategoryFilters() != null && filterParams.getCategoryFilters().size() > 1) {

            // Six or fewer options fit in two rows of three, so the toggle header is hidden; three
            // or fewer fit in one row, so the collapsed height drops to 35 dp. Example: 5
            // categories give two rows, no toggle, 70 dp.
            if (filterParams.getCategoryFilters().size() <= 6) {
                binding.filterThreeContainer.setVisibility(View.GONE);
            }
            if (filterParams.getCategoryFilters().size() <= 3) {
                binding.filterTwoExpand.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }
            // setList also rebuilds the grid and clears its pending taps.
            binding.filterTwoList.setList(filterParams.getCategoryFilters());
        } else {
            binding.filterTwoTabContainer.setVisibility(View.GONE);
        }
        if (filterParams.getBrandFilters() != null && filterParams.getBrandFilters().size() > 1) {
            if (filterParams.getBrandFilters().size() <= 6) {
                binding.filterOneTabContainer.setVisibility(View.GONE);
            }
            if (filterParams.getBrandFilters().size() <= 3) {
                binding.filterOneExpand.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }
            binding.filterOneList.setList(filterParams.getBrandFilters());
        } else {
            // With no usable brand list, filterTwoContainer is the view hidden.
            binding.filterTwoContainer.setVisibility(View.GONE);
        }
        if (filterParams.getSeasonFilters() != null && filterParams.getSeasonFilters().size() > 1) {
            if (filterParams.getSeasonFilters().size() <= 6) {
                binding.sortTabContainer.setVisibility(View.GONE);
            }
            if (filterParams.getSeasonFilters().size() <= 3) {
                binding.sortExpand.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }
            binding.sortList.setList(filterParams.getSeasonFilters());
        } else {
            binding.sortContainer.setVisibility(View.GONE);
        }
        if (filterParams.getColorFilters() != null && filterParams.getColorFilters().size() > 1) {
            if (filterParams.getColorFilters().size() <= 6) {
                binding.filterFourContainer.setVisibility(View.GONE);
            }
            if (filterParams.getColorFilters().size() <= 3) {
                binding.filterThreeExpand.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }
            binding.filterThreeList.setList(filterParams.getColorFilters());
        } else {
            binding.filterThreeTabContainer.setVisibility(View.GONE);
        }
        if (filterParams.getSizeFilters() != null && filterParams.getSizeFilters().size() > 1) {
            if (filterParams.getSizeFilters().size() <= 6) {
                binding.brandTabContainer.setVisibility(View.GONE);
            }
            if (filterParams.getSizeFilters().size() <= 3) {
                binding.brandExpand.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }
            binding.brandList.setList(filterParams.getSizeFilters());
        } else {
            binding.brandContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public Animation onCreateShowAnimation() {
        // Type 1 is Animation.RELATIVE_TO_SELF: the panel slides in from one full width to the
        // right over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(1, 1.0F, 1, 0.0F, 1, 0.0F, 1, 0.0F);
        animation.setDuration(200L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The first show binds the filter data; later shows only restore the saved state.
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs after the slide ends, so the grids are built once the panel is in place.
                if (needsRefresh) {
                    bindFilterData();
                    needsRefresh = false;
                } else {
                    refreshSelection();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The reverse slide, from 0 to one full width right, in 100 ms.
        TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 1.0F, 1, 0.0F, 1, 0.0F);
        animation.setDuration(100L);
        return animation;
    }

    /**
     * Nulls the binding, listener and view model; the show, click and filter methods all use them,
     * so this belongs only after the popup is finished with.
     */
    public void releaseReferences() {
        binding = null;
        confirmListener = null;
        filterParams = null;
    }

    /**
     * Passing true makes the next show rebuild all sections through bindFilterData instead of
     * refreshSelection.
     */
    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }
}
