/*
 * A right-side popup panel that lets the user narrow a search by text ranges and several checkable
 * lists, all backed by one shared SearchCondition. The constructor inflates the binding and calls
 * initViews to wire clicks, expand layouts, check counters and input filters. Section data is
 * filled only after the slide-in animation ends. The first show calls loadFilterData, which builds
 * and shows the sections; later shows call refreshFilterData to restore them. resetFilters only
 * clears the screen, while confirmSearch writes counters and input texts back into
 * SearchCondition, confirms the lists that hold results and then notifies the listener. After
 * release nulls the binding, nothing else may be called.
 */
package com.quavovik.home.search.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;

import condition.SearchCondition;

import databinding.PopSearchRightBinding;

import filter.InputLengthFilter;

import razerdp.basepopup.BasePopupWindow;

public class HomeSearchRightPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Called at the end of confirmSearch with the three counters; release sets it to null, which
     * is why confirmSearch checks it first.
     */
    public SearchConfirmListener listener;
    public PopSearchRightBinding binding;

    /**
     * The shared filter state: it supplies the lists and starting counters on each show, and
     * receives the counts and input texts on confirm.
     */
    public SearchCondition searchCondition;

    /**
     * These counters are changed by the check callbacks set up in initViews, reloaded from
     * searchCondition on every show and zeroed by resetFilters.
     */
    public int selectedBrand;
    public int selectedSeason;
    public int selectedCategory;

    /**
     * Decides between a full load and a restore when the show animation ends; it is true until the
     * first load, and setNeedInit can set it back.
     */
    public boolean needInit = true;

    public interface SearchConfirmListener {
        void onConfirm(int selectedBrand, int selectedSeason, int selectedCategory);
    }

    /**
     * searchCondition is only stored here and is not read until the show animation ends, so its
     * lists may still be filled after construction.
     */
    public HomeSearchRightPop(Context context, SearchCondition searchCondition, SearchConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.searchCondition = searchCondition;

        setTouchable(true);
        setPopupGravity(5);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(ConvertUtils.dp2px(300.0F));
        setHeight(-1);

        // 装载上view
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_search_right, null, false);
        // initViews reads the binding's views, so it must run after the binding is assigned, and
        // before setContentView so listeners and filters are ready once the content is attached.
        initViews();
        setContentView(binding.getRoot());
    }

    /**
     * Releases each list, then drops the binding, listener and condition; any later show, click or
     * confirm would dereference null fields, so call this only once the popup is finished with.
     */
    public void release() {
        binding.optionList.release();
        binding.categoryList.release();
        binding.brandList.release();
        binding.sizeList.release();
        binding.colorList.release();
        binding.seasonList.release();
        binding = null;

        listener = null;
        searchCondition = null;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides the panel out to the right over 100 ms: x moves from 0 to one full width of the
        // panel itself, and y does not change.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(100);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from one panel width off to the right over 200 ms, twice as long as the
        // dismiss animation.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Filling the sections waits until the slide-in has finished; the first show loads
                // the lists, and later shows only restore the prior state.
                if (needInit) {
                    loadFilterData();
                    needInit = false;
                } else {
                    refreshFilterData();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animation;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; each of the five toggle branches flips an expand layout, sets
        // its label and turns its arrow 180 degrees while open.
        if (v.getId() == R.id.pop_search_right_reset) {
            /**重置搜索框*/
            resetFilters();
        } else if (v.getId() == R.id.pop_search_right_ok) {
            confirmSearch();

        } else if (v.getId() == R.id.pop_search_right_filter_brand_toggle) {
            // toggle returns the new open state, which drives both the label text and the arrow
            // rotation.
            boolean isOpen = binding.brandExpandLayout.toggle();
            binding.brandToggleText.setText(isOpen ? "收起" : "展开");
            binding.brandArrow.setRotation(isOpen ? 180 : 0);

        } else if (v.getId() == R.id.pop_search_right_filter_category_toggle) {
            boolean isOpen = binding.categoryExpandLayout.toggle();
            binding.categoryToggleText.setText(isOpen ? "收起" : "展开");
            binding.categoryArrow.setRotation(isOpen ? 180 : 0);

        } else if (v.getId() == R.id.pop_search_right_filter_season_toggle) {
            boolean isOpen = binding.seasonExpandLayout.toggle();
            binding.seasonToggleText.setText(isOpen ? "收起" : "展开");
            binding.seasonArrow.setRotation(isOpen ? 180 : 0);

        } else if (v.getId() == R.id.pop_search_right_filter_color_toggle) {
            boolean isOpen = binding.colorExpandLayout.toggle();
            binding.colorToggleText.setText(isOpen ? "收起" : "展开");
            binding.colorArrow.setRotation(isOpen ? 180 : 0);

        } else if (v.getId() == R.id.pop_search_right_filter_size_toggle) {
            boolean isOpen = binding.sizeExpandLayout.toggle();
            binding.sizeToggleText.setText(isOpen ? "收起" : "展开");
            binding.sizeArrow.setRotation(isOpen ? 180 : 0);

        }
    }

    /**
     * Clears the inputs, lists and counters and scrolls to the top, but writes nothing to
     * searchCondition and calls no listener, so the reset takes effect only through a later
     * confirmSearch.
     */
    public final void resetFilters() {
        binding.minInput.setText("");
        binding.maxInput.setText("");

        binding.lowInput.setText("");
        binding.highInput.setText("");

        binding.optionList.reset();
        binding.categoryList.reset();
        binding.brandList.reset();
        binding.sizeList.reset();
        binding.colorList.reset();
        binding.seasonList.reset();

        selectedBrand = 0;
        selectedSeason = 0;
        selectedCategory = 0;

        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Counters go into searchCondition first, then the four input texts, then the lists, and the
     * listener is called last, after all state is stored.
     */
    public final void confirmSearch() {
        /**确认搜索*/
        searchCondition.setSelectedCounts(selectedBrand, selectedSeason, selectedCategory);
        String minText = binding.minInput.getText().toString();
        String maxText = binding.maxInput.getText().toString();
        String lowText = binding.lowInput.getText().toString();
        String highText = binding.highInput.getText().toString();

        searchCondition.setInputTexts(minText, maxText, lowText, highText);

        // A list confirms only when its result map holds at least one entry; with a size of 0, its
        // confirm is skipped.
        if (binding.optionList.getResultMapSize() > 0) {
            binding.optionList.confirm();
        }
        if (binding.categoryList.getResultMapSize() > 0) {
            binding.categoryList.confirm();
        }
        if (binding.brandList.getResultMapSize() > 0) {
            binding.brandList.confirm();
        }
        if (binding.sizeList.getResultMapSize() > 0) {
            binding.sizeList.confirm();
        }
        if (binding.colorList.getResultMapSize() > 0) {
            binding.colorList.confirm();
        }
        if (binding.seasonList.getResultMapSize() > 0) {
            binding.seasonList.confirm();
        }

        if (listener != null) {
            listener.onConfirm(selectedBrand, selectedSeason, selectedCategory);
        }
    }

    /**
     * Passing true makes the next finished show animation call loadFilterData instead of
     * refreshFilterData.
     */
    public void setNeedInit(boolean needInit) {
        this.needInit = needInit;
    }

    /**
     * Clears only the four text inputs; the lists, counters and searchCondition stay unchanged.
     */
    public void clearInputs() {
        binding.minInput.setText("");
        binding.maxInput.setText("");

        binding.lowInput.setText("");
        binding.highInput.setText("");
    }

    /**
     * Copies the counters from searchCondition, then shows each section and hands it its list only
     * when the list is non-null and long enough, hiding it otherwise.
     */
    public final void loadFilterData() {
        selectedBrand = searchCondition.getSelectedBrand();
        selectedSeason = searchCondition.getSelectedSeason();
        selectedCategory = searchCondition.getSelectedCategory();

        // The option, category, brand, season and color sections need at least two entries, so a
        // one-entry list hides its section.
        if (searchCondition.getOptionList() != null && searchCondition.getOptionList().size() > 1) {
            binding.optionLayout.setVisibility(View.VISIBLE);
            binding.optionList.setList(searchCondition.getOptionList());
        } else {
            binding.optionLayout.setVisibility(View.GONE);
        }

        if (searchCondition.getCategoryList() != null && searchCondition.getCategoryList().size() > 1) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            // The expand toggle shows only above six entries: seven categories show it, six do
            // not.
            binding.categoryToggle.setVisibility(searchCondition.getCategoryList().size() > 6 ? View.VISIBLE : View.GONE);
            binding.categoryList.setList(searchCondition.getCategoryList());
        } else {
            binding.categoryLayout.setVisibility(View.GONE);
        }

        if (searchCondition.getBrandList() != null && searchCondition.getBrandList().size() > 1) {
            binding.brandLayout.setVisibility(View.VISIBLE);
            binding.brandToggle.setVisibility(searchCondition.getBrandList().size() > 6 ? View.VISIBLE : View.GONE);
            binding.brandList.setList(searchCondition.getBrandList());
        } else {
            binding.brandLayout.setVisibility(View.GONE);
        }

        if (searchCondition.getSeasonList() != null && searchCondition.getSeasonList().size() > 1) {
            binding.seasonLayout.setVisibility(View.VISIBLE);
            binding.seasonToggle.setVisibility(searchCondition.getSeasonList().size() > 6 ? View.VISIBLE : View.GONE);
            binding.seasonList.setList(searchCondition.getSeasonList());
        } else {
            binding.seasonLayout.setVisibility(View.GONE);
        }

        if (searchCondition.getColorList() != null && searchCondition.getColorList().size() > 1) {
            binding.colorLayout.setVisibility(View.VISIBLE);
            binding.colorToggle.setVisibility(searchCondition.getColorList().size() > 6 ? View.VISIBLE : View.GONE);
            binding.colorList.setList(searchCondition.getColorList());
        } else {
            binding.colorLayout.setVisibility(View.GONE);
        }

        // Unlike the other sections, the size section shows with a single entry; only a null or
        // empty list hides it.
        if (searchCondition.getSizeList() != null && searchCondition.getSizeList().size() != 0) {
            binding.sizeLayout.setVisibility(View.VISIBLE);
            binding.sizeToggle.setVisibility(searchCondition.getSizeList().size() > 6 ? View.VISIBLE : View.GONE);
            binding.sizeList.setList(searchCondition.getSizeList());
        } else {
            binding.sizeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once, from the constructor, and assumes the binding is already inflated.
     */
    public final void initViews() {
        /**按钮点击*/
        ClickUtils.applySingleDebouncing(new View[]{
                binding.okButton, binding.resetButton,
                binding.brandToggle, binding.categoryToggle,
                binding.seasonToggle, binding.sizeToggle,
                binding.colorToggle
        }, this);

        /**状态恢复*/
        int canLookHeight = ConvertUtils.dp2px(70.0F);
        // Each expand layout starts closed, with no bottom gap and a collapsed visible height of
        // 70 dp converted to pixels.
        binding.categoryExpandLayout.setOpen(false);
        binding.categoryExpandLayout.setBottomGap(0);
        binding.categoryExpandLayout.setCanLookHeight(canLookHeight);

        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(canLookHeight);

        binding.seasonExpandLayout.setOpen(false);
        binding.seasonExpandLayout.setBottomGap(0);
        binding.seasonExpandLayout.setCanLookHeight(canLookHeight);

        binding.colorExpandLayout.setOpen(false);
        binding.colorExpandLayout.setBottomGap(0);
        binding.colorExpandLayout.setCanLookHeight(canLookHeight);

        binding.sizeExpandLayout.setOpen(false);
        binding.sizeExpandLayout.setBottomGap(0);
        binding.sizeExpandLayout.setCanLookHeight(canLookHeight);

        /**选择标签变更*/
        binding.optionList.setItemClickListener(new HomeSearchListView.OnItemCheckListener() {
            // Each check adds one to selectedBrand and each uncheck subtracts one, so the counter
            // follows this list's check changes since the last load or reset.
            @Override
            public void onItemChecked(int position, boolean checked) {
                if (checked) {
                    selectedBrand++;
                } else {
                    selectedBrand--;
                }
            }
        });

        binding.categoryList.setItemClickListener(new HomeSearchListView.OnItemCheckListener() {
            // Category checks move selectedCategory up or down by one.
            @Override
            public void onItemChecked(int position, boolean checked) {
                if (checked) {
                    selectedCategory++;
                } else {
                    selectedCategory--;
                }
            }
        });

        binding.brandList.setItemClickListener(new HomeSearchListView.OnItemCheckListener() {
            @Override
            public void onItemChecked(int position, boolean checked) {
                if (checked) {
                    selectedSeason++;
                } else {
                    selectedSeason--;
                }
            }
        });

        // One array holding one InputLengthFilter instance is applied to all four inputs.
        InputFilter[] filters = new InputFilter[]{new InputLengthFilter()};
        binding.minInput.setFilters(filters);
        binding.maxInput.setFilters(filters);

        binding.lowInput.setFilters(filters);
        binding.highInput.setFilters(filters);
    }

    /**
     * Runs on every show after the first: it reloads the counters, restores each list and scrolls
     * to the top, without changing section visibility or the lists set by loadFilterData.
     */
    public final void refreshFilterData() {
        selectedBrand = searchCondition.getSelectedBrand();
        selectedSeason = searchCondition.getSelectedSeason();
        selectedCategory = searchCondition.getSelectedCategory();

        binding.optionList.restore();
        binding.categoryList.restore();
        binding.brandList.restore();
        binding.sizeList.restore();
        binding.colorList.restore();
        binding.seasonList.restore();

        binding.scrollView.smoothScrollTo(0, 0);
    }
}
