/*
 * Right-edge side panel, full height and 300 dp wide, that drives six selectable lists, four range
 * text fields and five collapsible sections. Three counters follow check events from three of the
 * lists and are reported through FilterResultListener. bindFilterData rebuilds the sections from a
 * SpecialDataSource, and refreshCounts rolls the lists back to their committed selections. The
 * slide-in animation's end picks between them through resetPending, which setResetPending sets
 * from outside.
 */
package com.quavovik.special.view;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.special.R;

import com.quavovik.base.utils.TextInputFilter;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopSpecialRightBinding;

import data.SpecialDataSource;

/**
 * Side panel of filter lists and range inputs. Selections and counters are staged while it is
 * open; OK saves them to dataSource and commits the lists, and otherwise the saved state comes
 * back when onCreateShowAnimation()'s animation ends.
 */
public class SpecialRightPop extends BasePopupWindow implements View.OnClickListener{

    /**
     * Set to null by release.
     */
    private PopSpecialRightBinding binding;
    /**
     * May be null after release, so submitFilter checks it before reporting.
     */
    private FilterResultListener callback;
    /**
     * Source of both the list contents and the saved counters and range text.
     */
    private SpecialDataSource dataSource;
    /**
     * Starts true, so the end of the first show binds the lists.
     */
    private boolean resetPending = true; // Whether the filter data is rebound when the animation ends
    /**
     * Each moves by one per check event while the panel is open; reset sets all three to 0 and
     * each show's end reloads them. selectedBrandCount follows mainFilterList,
     * selectedCategoryCount follows categoryList and selectedSizeCount follows brandList.
     */
    private int selectedBrandCount,selectedSizeCount,selectedCategoryCount;
    /**
     * Forces every list to commit on OK, even one whose result map is empty.
     */
    private boolean selectionCleared; // Whether reset cleared the lists since the panel was shown

    public interface FilterResultListener {
        /**
         * Receives the three counters after OK has saved them and committed the lists.
         */
        void onFilterApplied(int brandCount, int sizeCount, int categoryCount);
    }

    /**
     * Anchored to the right edge and laid over the status and navigation bars; the lists are not
     * filled here but when the first show animation ends.
     */
    public SpecialRightPop(Context context, SpecialDataSource dataSource, FilterResultListener callback) {
        super(context);
        this.callback = callback;
        this.dataSource = dataSource;
        setTouchable(true);
        setPopupGravity(Gravity.RIGHT);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(ConvertUtils.dp2px(300.0F));
        // Matches the parent height while the width is fixed at 300 dp.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_special_right, null, false);
        initViews();
        setContentView(binding.getRoot());
    }

    private void initViews() {
        // Debouncing covers all seven buttons, OK, reset and the five section toggles, so a quick
        // double tap reaches onClick once.
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton, binding.brandToggle,
                binding.categoryToggle, binding.seasonToggle, binding.sizeToggle,binding.colorToggle}, this);

        // Initial collapsed height
        int collapsedHeight = ConvertUtils.dp2px(70.0F);

        // Every section starts collapsed at 70 dp of visible height with no bottom gap;
        // bindFilterData later lowers the visible height to 35 dp for lists of three or fewer
        // items.
        binding.categoryExpandLayout.setOpen(false);
        binding.categoryExpandLayout.setBottomGap(0);
        binding.categoryExpandLayout.setCanLookHeight(collapsedHeight);

        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(collapsedHeight);

        binding.seasonExpandLayout.setOpen(false);
        binding.seasonExpandLayout.setBottomGap(0);
        binding.seasonExpandLayout.setCanLookHeight(collapsedHeight);

        binding.colorExpandLayout.setOpen(false);
        binding.colorExpandLayout.setBottomGap(0);
        binding.colorExpandLayout.setCanLookHeight(collapsedHeight);

        binding.sizeExpandLayout.setOpen(false);
        binding.sizeExpandLayout.setBottomGap(0);
        binding.sizeExpandLayout.setCanLookHeight(collapsedHeight);


        // A checked event adds one and an unchecked event subtracts one. Example: checking two
        // rows and then unchecking one leaves selectedBrandCount one above where it started.
        binding.mainFilterList.setItemClickListener(new SpecialListView.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                if (isChecked) {
                    selectedBrandCount++;
                }else {
                    selectedBrandCount--;
                }
            }
        });
        binding.categoryList.setItemClickListener(new SpecialListView.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                if (isChecked) {
                    selectedCategoryCount++;
                }else {
                    selectedCategoryCount--;
                }
            }
        });
        // brandList's events move selectedSizeCount rather than selectedBrandCount.
        binding.brandList.setItemClickListener(new SpecialListView.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                if (isChecked) {
                    selectedSizeCount++;
                }else {
                    selectedSizeCount--;
                }
            }
        });

        // One TextInputFilter instance is shared by all four range fields.
        InputFilter[] filters={new TextInputFilter()};
        binding.rangeStartInput.setFilters(filters);
        binding.rangeEndInput.setFilters(filters);
        binding.extraRangeStartInput.setFilters(filters);
        binding.extraRangeEndInput.setFilters(filters);
    }

    // === Animation ===
    @Override
    public Animation onCreateDismissAnimation() {
        // Slides out to the right by one own width over 100 ms.
        Animation show = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        show.setDuration(100);
        return show;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from one own width to the right over 200 ms, so the data work in the listener
        // runs only after the panel has arrived.
        Animation hide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        hide.setDuration(200);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared after binding, so later shows restore rather than rebind until
                // setResetPending(true) is called again.
                if (resetPending) {
                    // Rebind the filter lists when requested
                    bindFilterData();
                    resetPending = false;
                } else {
                    // Restore the saved selection and counters
                    refreshCounts();
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return hide;
    }

    /**
     * Pass true to make the next end of onCreateShowAnimation()'s animation reload every list from dataSource instead
     * of only restoring selections.
     */
    public void setResetPending(boolean resetPending) {
        this.resetPending = resetPending;
    }

    // === Click Events ===
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.pop_special_right_reset) {
            resetFilterViews();
        }else if (v.getId()==R.id.pop_special_right_ok) {
            submitFilter();
        }else if (v.getId() == R.id.pop_special_right_filter_brand_toggle) {
            // toggle() returns the new open state, which picks one of two fixed labels and turns
            // the arrow to 180 degrees when open and back to 0 when closed; the four branches
            // below do the same for their own sections.
            boolean isOpen=binding.brandExpandLayout.toggle();
            binding.brandToggleText.setText(isOpen ? "\u6536\u8d77" : "\u5c55\u5f00");
            binding.brandArrow.setRotation(isOpen ? 180f : 0f);

        }else if (v.getId() == R.id.pop_special_right_filter_category_toggle) {
            boolean isOpen=binding.categoryExpandLayout.toggle();
            binding.categoryToggleText.setText(isOpen ? "\u6536\u8d77" : "\u5c55\u5f00");
            binding.categoryArrow.setRotation(isOpen ? 180f : 0f);
        }else if (v.getId() == R.id.pop_special_right_filter_season_toggle) {
            boolean isOpen=binding.seasonExpandLayout.toggle();
            binding.seasonToggleText.setText(isOpen ? "\u6536\u8d77" : "\u5c55\u5f00");
            binding.seasonArrow.setRotation(isOpen ? 180f : 0f);
        }else if (v.getId() == R.id.pop_special_right_filter_color_toggle) {
            boolean isOpen=binding.colorExpandLayout.toggle();
            binding.colorToggleText.setText(isOpen ? "\u6536\u8d77" : "\u5c55\u5f00");
            binding.colorArrow.setRotation(isOpen? 180f : 0f);
        }else if (v.getId() == R.id.pop_special_right_filter_size_toggle) {
            boolean isOpen=binding.sizeExpandLayout.toggle();
            binding.sizeToggleText.setText(isOpen ? "\u6536\u8d77" : "\u5c55\u5f00");
            binding.sizeArrow.setRotation(isOpen ? 180f : 0f);
        }
    }

    // === Internal Methods ===
    private void resetFilterViews() {
        // Clears only the views and the counters; nothing is saved until OK, and if OK is not
        // pressed the next show's end brings the saved state back.
        binding.rangeStartInput.setText("");
        binding.rangeEndInput.setText("");
        binding.extraRangeStartInput.setText("");
        binding.extraRangeEndInput.setText("");

        binding.mainFilterList.clearSelection();
        binding.categoryList.clearSelection();
        binding.brandList.clearSelection();
        binding.sizeList.clearSelection();
        binding.colorList.clearSelection();
        binding.seasonList.clearSelection();
        selectedSizeCount=0;
        selectedCategoryCount=0;
        selectedBrandCount=0;
        // Makes every list commit on OK, so the cleared selections replace the saved ones even
        // where a list's result map is empty.
        selectionCleared = true;
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void submitFilter() {
        // Counters and the raw range strings are saved before any list commits; an empty field is
        // saved as an empty string.
        dataSource.saveSelectedCounts(selectedBrandCount,selectedSizeCount,selectedCategoryCount);
        // All four fields are read as they stand; any limit on their content comes from the
        // TextInputFilter set in initViews.
        dataSource.saveRangeInputs(binding.rangeStartInput.getText().toString(), binding.rangeEndInput.getText().toString(),
                binding.extraRangeStartInput.getText().toString(), binding.extraRangeEndInput.getText().toString());
        // A list is committed only when it holds staged results or reset cleared it; otherwise
        // with an empty result map its saved selection stays as is.
        if (selectionCleared || binding.mainFilterList.getResultMapSize()>0){
            binding.mainFilterList.commitSelection();
        }
        if (selectionCleared || binding.categoryList.getResultMapSize()>0){
            binding.categoryList.commitSelection();
        }
        if (selectionCleared || binding.brandList.getResultMapSize()>0){
            binding.brandList.commitSelection();
        }
        if (selectionCleared || binding.sizeList.getResultMapSize()>0){
            binding.sizeList.commitSelection();
        }
        if (selectionCleared || binding.colorList.getResultMapSize()>0){
            binding.colorList.commitSelection();
        }
        if (selectionCleared || binding.seasonList.getResultMapSize()>0){
            binding.seasonList.commitSelection();
        }
        // The counters reported are the same values just saved to dataSource.
        if (callback!=null){
            callback.onFilterApplied(selectedBrandCount,selectedSizeCount,selectedCategoryCount);
        }

    }

    private void bindFilterData(){
        // Counters and selectionCleared start fresh on each bind, so a reset from before the bind
        // no longer forces any commit.
        selectedBrandCount=dataSource.getSelectedBrandCount();
        selectedSizeCount=dataSource.getSelectedSizeCount();
        selectedCategoryCount=dataSource.getSelectedCategoryCount();
        selectionCleared = false;
        // A section shows only when its list has more than one item; a null, empty or single-item
        // list hides it. The main filter section has no toggle or height rule, unlike the five
        // below.
        if (dataSource.getMainFilterList()!=null && dataSource.getMainFilterList().size()>1) {
            binding.mainFilterLayout.setVisibility(View.VISIBLE);
            // The list view is handed the data source's list itself.
            binding.mainFilterList.setList(dataSource.getMainFilterList());
        }else {
            // Each rebind shows or hides sections and toggles and sets collapsed heights afresh
            // from the current list sizes.
            binding.mainFilterLayout.setVisibility(View.GONE);
        }
        if (dataSource.getCategoryList()!=null && dataSource.getCategoryList().size()>1) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            // Toggles appear only above six items, and visible height is 35 dp up to three items
            // and 70 dp beyond. Example: 5 colors show the color section with no toggle at 70 dp,
            // while 2 sizes show at 35 dp.
            if (dataSource.getCategoryList().size()<=6){
                binding.categoryToggle.setVisibility(View.GONE);
            }else {
                binding.categoryToggle.setVisibility(View.VISIBLE);
            }
            if (dataSource.getCategoryList().size()<=3){
                binding.categoryExpandLayout.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }else {
                binding.categoryExpandLayout.setCanLookHeight(ConvertUtils.dp2px(70.0F));
            }
            binding.categoryList.setList(dataSource.getCategoryList());
        }else {
            binding.categoryLayout.setVisibility(View.GONE);
        }
        if (dataSource.getBrandList()!=null && dataSource.getBrandList().size()>1) {
            binding.brandLayout.setVisibility(View.VISIBLE);
            if (dataSource.getBrandList().size()<=6){
                binding.brandToggle.setVisibility(View.GONE);
            }else {
                binding.brandToggle.setVisibility(View.VISIBLE);
            }
            if (dataSource.getBrandList().size()<=3){
                binding.brandExpandLayout.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }else {
                binding.brandExpandLayout.setCanLookHeight(ConvertUtils.dp2px(70.0F));
            }
            binding.brandList.setList(dataSource.getBrandList());
        }else {
            binding.brandLayout.setVisibility(View.GONE);
        }
        if (dataSource.getSeasonList()!=null && dataSource.getSeasonList().size()>1) {
            binding.seasonLayout.setVisibility(View.VISIBLE);
            if (dataSource.getSeasonList().size()<=6){
                binding.seasonToggle.setVisibility(View.GONE);
            }else {
                binding.seasonToggle.setVisibility(View.VISIBLE);
            }
            if (dataSource.getSeasonList().size()<=3){
                binding.seasonExpandLayout.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }else {
                binding.seasonExpandLayout.setCanLookHeight(ConvertUtils.dp2px(70.0F));
            }
            binding.seasonList.setList(dataSource.getSeasonList());
        }else {
            binding.seasonLayout.setVisibility(View.GONE);
        }
        if (dataSource.getColorList()!=null && dataSource.getColorList().size()>1) {
            binding.colorLayout.setVisibility(View.VISIBLE);
            if (dataSource.getColorList().size()<=6){
                binding.colorToggle.setVisibility(View.GONE);
            }else {
                binding.colorToggle.setVisibility(View.VISIBLE);
            }
            if (dataSource.getColorList().size()<=3){
                binding.colorExpandLayout.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }else {
                binding.colorExpandLayout.setCanLookHeight(ConvertUtils.dp2px(70.0F));
            }
            binding.colorList.setList(dataSource.getColorList());
        }else {
            binding.colorLayout.setVisibility(View.GONE);
        }

        if (dataSource.getSizeList()!=null && dataSource.getSizeList().size()>1) {
            binding.sizeLayout.setVisibility(View.VISIBLE);
            if (dataSource.getSizeList().size()<=6){
                binding.sizeToggle.setVisibility(View.GONE);
            }else {
                binding.sizeToggle.setVisibility(View.VISIBLE);
            }
            if (dataSource.getSizeList().size()<=3){
                binding.sizeExpandLayout.setCanLookHeight(ConvertUtils.dp2px(35.0F));
            }else {
                binding.sizeExpandLayout.setCanLookHeight(ConvertUtils.dp2px(70.0F));
            }
            binding.sizeList.setList(dataSource.getSizeList());
        }else {
            binding.sizeLayout.setVisibility(View.GONE);
        }
    }

    private void refreshCounts() {
        // Counters come back from dataSource, and each list returns to its committed selection,
        // dropping staged checks and any reset since the last commit. The range text fields are
        // not reloaded here.
        selectedBrandCount=dataSource.getSelectedBrandCount();
        selectedSizeCount=dataSource.getSelectedSizeCount();
        selectedCategoryCount=dataSource.getSelectedCategoryCount();
        selectionCleared = false;
        binding.mainFilterList.restoreSelection();
        binding.categoryList.restoreSelection();
        binding.brandList.restoreSelection();

        binding.seasonList.restoreSelection();
        binding.colorList.restoreSelection();
        binding.sizeList.restoreSelection();
        // The scroll position also returns to the top on each restore.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Only the three references are set to null; any later click, animation end or bind would use
     * binding or dataSource, so none may follow.
     */
    public void release(){
        binding = null;
        callback = null;
        dataSource = null;
    }
}
