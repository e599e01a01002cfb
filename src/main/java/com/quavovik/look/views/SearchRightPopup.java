/*
 * Builds a right-hand filter popup that slides in and edits the search criteria held in a
 * LookSearchViewModel. On the first show, populateViews fills the text fields and lists from the
 * view model. Later shows call reloadFromParams, which restores the saved values over the existing
 * lists. Item clicks in the sex, brand and small-category lists move three selection counters up
 * or down. Picking a big category replaces the small-category list. The reset button clears the
 * fields and selections. The confirm button writes the counts and text back to the view model,
 * commits each list that has a result and reports through SearchCallback.
 */
package com.quavovik.look.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.look.R;

import java.util.List;

import app.look.BaseSearchRightBinding;
import app.look.search.LookSearchViewModel;
import razerdp.basepopup.BasePopupWindow;
import app.common.util.EmojiLengthFilter;

/**
 * 搜索弹窗
 */

public class SearchRightPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Selected-item counts for the sex, brand and small-category lists. Each is loaded from the
     * view model, raised or lowered by one on every item toggle, zeroed by resetSearch and written
     * back only by confirmSearch.
     */
    public int selectedFirst;
    public int selectedSecond;
    public int selectedThird;

    /**
     * Inflated once in the constructor and set to null by release; every other method dereferences
     * it.
     */
    public BaseSearchRightBinding binding;

    /**
     * Receives onReset and onSearch from confirmSearch; set to null by release.
     */
    public SearchCallback callback;
    /**
     * Source of the lists and saved values and target of confirmSearch; set to null by release.
     */
    public LookSearchViewModel searchParams;
    /**
     * Chooses between a full rebuild and a restore when the show animation ends. It starts true,
     * so the first show always rebuilds.
     */
    public boolean needsRefresh = true;

    /**
     * Setting true makes the next show run populateViews again, which re-sets every list from the
     * view model instead of only refreshing item states.
     */
    public void setNeedsRefresh(boolean refreshNeeded) {
        this.needsRefresh = refreshNeeded;
    }

    /**
     * The binding must be inflated before initViews, which attaches listeners and filters to its
     * views. setContentView runs last so the popup receives fully prepared content.
     */
    public SearchRightPopup(Context context, LookSearchViewModel params, SearchCallback searchCallback) {
        super(context);

        this.callback = searchCallback;
        this.searchParams = params;

        setTouchable(true);
        setPopupGravity(5);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        // The 300 dp width is converted to pixels for the current screen density.
        setWidth(ConvertUtils.dp2px(300F));
        setHeight(-1);
        // Inflated with no parent and not attached; the popup takes the root through
        // setContentView.
        binding = (BaseSearchRightBinding) DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.look_search_right, null, false);

        initViews();

        setContentView(binding.getRoot());
    }

    /**
     * Slides the panel from one full panel width to the right of its resting place back into place
     * over 200 ms. Filling or restoring happens only in onAnimationEnd, after the slide has
     * finished.
     */
    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1F,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);

        translateAnimation.setDuration(200L);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // First show fills the views from the params, later shows restore the selection state and fields
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the flag means every later show takes the restore path until
                // setNeedsRefresh(true) is called.
                if (needsRefresh) {
                    populateViews();
                    needsRefresh = false;
                } else {
                    reloadFromParams();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return translateAnimation;
    }

    /**
     * Reverses the show slide, moving the panel one full width to the right over 100 ms, half the
     * show duration.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1F,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);

        dismissAnimation.setDuration(100L);
        return dismissAnimation;
    }

    /**
     * Dispatches on the clicked view's id. Each of the four section toggles flips its expand
     * layout and then sets its label and arrow rotation from the new state.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_right_reset) {
            resetSearch();
        } else if (v.getId() == R.id.search_right_ok) {
            confirmSearch();
        } else if (v.getId() == R.id.search_right_brand_toggle) {
            // The open state is read back after setOpen, so the label ("收起" when open, "展开" when
            // closed) and the 180° or 0° arrow rotation always match the layout.
            binding.brandExpandLayout.setOpen(!binding.brandExpandLayout.open);
            boolean openState = binding.brandExpandLayout.open;
            binding.brandText.setText(openState ? "收起" : "展开");
            binding.brandIcon.setRotation(openState ? 180F : 0F);
            binding.brandList.appendRows();
        } else if (v.getId() == R.id.search_right_season_toggle) {
            binding.seasonExpandLayout.setOpen(!binding.seasonExpandLayout.open);
            boolean openState = binding.seasonExpandLayout.open;
            binding.seasonText.setText(openState ? "收起" : "展开");
            binding.seasonIcon.setRotation(openState ? 180F : 0F);
            binding.seasonList.appendRows();
        } else if (v.getId() == R.id.search_right_big_toggle) {
            binding.bigExpandLayout.setOpen(!binding.bigExpandLayout.open);
            boolean openState = binding.bigExpandLayout.open;
            binding.bigText.setText(openState ? "收起" : "展开");
            binding.bigIcon.setRotation(openState ? 180F : 0F);
            binding.bigList.appendRows();
        } else if (v.getId() == R.id.search_right_small_toggle) {
            binding.smallExpandLayout.setOpen(!binding.smallExpandLayout.open);
            boolean openState = binding.smallExpandLayout.open;
            binding.smallText.setText(openState ? "收起" : "展开");
            binding.smallIcon.setRotation(openState ? 180F : 0F);
            binding.smallList.appendRows();
        }
    }

    /**
     * Runs the first time the popup is shown, or again after setNeedsRefresh(true). A sex or
     * small-category section is hidden only when its list is null or empty. A big-category, brand
     * or season section is also hidden when it has only one entry. For example, a brand list of 1
     * is hidden, and a brand list of 7 is shown with its expand toggle.
     */
    private void populateViews() {
        // The counters are taken from the view model so that later toggles adjust the last
        // confirmed counts.
        this.selectedFirst = searchParams.getSexSelectCount();
        this.selectedSecond = searchParams.getBrandSelectCount();
        this.selectedThird = searchParams.getSmallCateSelectCount();

        binding.priceMinEdit.setText(searchParams.getMinPrice());
        binding.priceMaxEdit.setText(searchParams.getMaxPrice());
        binding.discountMinEdit.setText(searchParams.getMinDiscount());
        binding.discountMaxEdit.setText(searchParams.getMaxDiscount());
        binding.sizeEdit.setText(searchParams.getSizeValue());

        if (searchParams.getSexList() == null || searchParams.getSexList().isEmpty()) {
            binding.sexLayout.setVisibility(View.GONE);
        } else {
            binding.sexLayout.setVisibility(View.VISIBLE);
            binding.sexList.setList(searchParams.getSexList());
        }

        if (searchParams.getBigCateList() == null || searchParams.getBigCateList().size() <= 1) {
            binding.bigLayout.setVisibility(View.GONE);
        } else {
            binding.bigLayout.setVisibility(View.VISIBLE);
            // Six or fewer entries hide the expand toggle. The visible height is 35F for up to
            // three entries and 70F beyond, both passed through ConvertUtils.dp2px. For example, 3 entries give
            // 35F and no toggle, while 8 give 70F with a toggle.
            if (searchParams.getBigCateList().size() <= 6) {
                binding.bigToggle.setVisibility(View.GONE);
            } else {
                binding.bigToggle.setVisibility(View.VISIBLE);
            }
            binding.bigExpandLayout.setCanLookHeight(ConvertUtils
                    .dp2px(searchParams.getBigCateList().size() <= 3 ? 35F : 70F));
            binding.bigList.setList(searchParams.getBigCateList());
        }

        if (searchParams.getBrandList() == null || searchParams.getBrandList().size() <= 1) {
            binding.brandLayout.setVisibility(View.GONE);
        } else {
            binding.brandLayout.setVisibility(View.VISIBLE);
            if (searchParams.getBrandList().size() <= 6) {
                binding.brandToggle.setVisibility(View.GONE);
            } else {
                binding.brandToggle.setVisibility(View.VISIBLE);
            }
            binding.brandList.setList(searchParams.getBrandList());
        }

        if (searchParams.getSeasonList() == null || searchParams.getSeasonList().size() <= 1) {
            binding.seasonLayout.setVisibility(View.GONE);
        } else {
            binding.seasonLayout.setVisibility(View.VISIBLE);
            if (searchParams.getSeasonList().size() <= 6) {
                binding.seasonToggle.setVisibility(View.GONE);
            } else {
                binding.seasonToggle.setVisibility(View.VISIBLE);
            }
            binding.seasonList.setList(searchParams.getSeasonList());
        }

        if (searchParams.getSmallCateList() == null || searchParams.getSmallCateList().isEmpty()) {
            binding.smallLayout.setVisibility(View.GONE);
        } else {
            binding.smallLayout.setVisibility(View.VISIBLE);
            if (searchParams.getSmallCateList().size() <= 6) {
                binding.smallToggle.setVisibility(View.GONE);
            } else {
                binding.smallToggle.setVisibility(View.VISIBLE);
            }
            binding.smallList.setList(searchParams.getSmallCateList());
        }
    }

    /**
     * The six buttons are routed to onClick through ClickUtils single debouncing. All four expand
     * layouts start closed with no bottom gap.
     */
    private void initViews() {
        ClickUtils.applySingleDebouncing(new View[]
                {
                        binding.okButton, binding.resetButton, binding.brandToggle, binding.seasonToggle,
                        binding.smallToggle, binding.bigToggle
                }, this);

        // 70 dp in pixels, used as the collapsed visible height for the small-category, brand and
        // season sections. The big-category height is chosen per list size in populateViews.
        int maxItems = ConvertUtils.dp2px(70F);

        binding.bigExpandLayout.setOpen(false);
        binding.bigExpandLayout.setBottomGap(0);

        binding.smallExpandLayout.setOpen(false);
        binding.smallExpandLayout.setBottomGap(0);
        binding.smallExpandLayout.setCanLookHeight(maxItems);

        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(maxItems);

        binding.seasonExpandLayout.setOpen(false);
        binding.seasonExpandLayout.setBottomGap(0);
        binding.seasonExpandLayout.setCanLookHeight(maxItems);

        // The counter follows each toggle, so it stays accurate only if the list reports every
        // selection change exactly once.
        binding.sexList.setItemClickListener(new SearchListView.SearchListItemClickListener() {
            @Override
            public void onItemClick(int index, boolean isSelected) {
                if (isSelected) {
                    selectedFirst++;
                } else {
                    selectedFirst--;
                }
            }
        });

        binding.brandList.setItemClickListener(new SearchListView.SearchListItemClickListener() {
            @Override
            public void onItemClick(int index, boolean isSelected) {
                if (isSelected) {
                    selectedSecond++;
                } else {
                    selectedSecond--;
                }
            }
        });

        // Big categories are single-select. Choosing one collapses the small-category section,
        // resets its label and arrow, and swaps in that category's small list through getItemsFor,
        // which also zeroes selectedThird.
        binding.bigList.setSingleSelect(true);
        binding.bigList.setItemClickListener(new SearchListView.SearchListItemClickListener() {
            @Override
            public void onItemClick(int index, boolean isSelected) {
                binding.smallText.setText("展开");
                binding.smallIcon.setRotation(0);
                binding.smallExpandLayout.setOpen(false);
                binding.smallList.setList(getItemsFor(index));
            }
        });

        binding.smallList.setItemClickListener(new SearchListView.SearchListItemClickListener() {
            @Override
            public void onItemClick(int index, boolean isSelected) {
                if (isSelected) {
                    selectedThird++;
                } else {
                    selectedThird--;
                }
            }
        });

        // One filter array is shared by the four price and discount fields.
        InputFilter[] filters = {new TextInputFilter()};
        binding.priceMinEdit.setFilters(filters);
        binding.priceMaxEdit.setFilters(filters);
        binding.discountMinEdit.setFilters(filters);
        binding.discountMaxEdit.setFilters(filters);

        // The size field gets its own EmojiLengthFilter(10).
        binding.sizeEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(10)});
    }

    /**
     * Clears only the popup's state. The view model keeps its values until confirmSearch runs, so
     * dismissing after a reset and showing again restores the old values.
     */
    private void resetSearch() {
        binding.priceMinEdit.setText("");
        binding.priceMaxEdit.setText("");
        binding.discountMinEdit.setText("");
        binding.discountMaxEdit.setText("");
        binding.sizeEdit.setText("");

        binding.sexList.resetSelection();
        binding.bigList.resetSelection();

        // This check runs after bigList.resetSelection, so it sees whatever result that call
        // leaves. When a big-category result remains, the small list is rebuilt from
        // loadSmallCates(0) rather than only cleared.
        if (binding.bigList.getResultMapSize() > 0) {
            binding.smallList.setList(searchParams.loadSmallCates(0));
        } else {
            binding.smallList.resetSelection();
        }

        binding.brandList.resetSelection();
        binding.seasonList.resetSelection();

        selectedFirst = 0;
        selectedSecond = 0;
        selectedThird = 0;

        // Scrolls back to the top so the cleared fields are in view.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * The counts and the five text values are written to the view model before any list commits.
     * Then each list with a non-empty result commits its selection. A big-category commit also
     * fires callback.onReset, which runs before the final onSearch.
     */
    private void confirmSearch() {
        searchParams.setSelectCounts(selectedFirst, selectedSecond, selectedThird);
        searchParams.setPriceAndDiscount(
                binding.priceMinEdit.getText().toString(),
                binding.priceMaxEdit.getText().toString(),
                binding.discountMinEdit.getText().toString(),
                binding.discountMaxEdit.getText().toString(),
                binding.sizeEdit.getText().toString());

        if (binding.sexList.getResultMapSize() > 0) {
            binding.sexList.commitSelection();
        }

        if (binding.bigList.getResultMapSize() > 0) {
            binding.bigList.commitSelection();
            callback.onReset();
        }

        if (binding.smallList.getResultMapSize() > 0) {
            binding.smallList.commitSelection();
        }

        if (binding.brandList.getResultMapSize() > 0) {
            binding.brandList.commitSelection();
        }

        if (binding.seasonList.getResultMapSize() > 0) {
            binding.seasonList.commitSelection();
        }

        // Reports the same three counts that were just stored through setSelectCounts.
        callback.onSearch(selectedFirst, selectedSecond, selectedThird);
    }

    /**
     * Restores the state saved at the last confirm. The counters and the five fields come from the
     * view model, and each list refreshes its item states instead of receiving a new list. When
     * the big list has a result, the small list is replaced with getSelectedCateList so it matches
     * the chosen big category.
     */
    private void reloadFromParams() {
        this.selectedFirst = searchParams.getSexSelectCount();
        this.selectedSecond = searchParams.getBrandSelectCount();
        this.selectedThird = searchParams.getSmallCateSelectCount();
        binding.priceMinEdit.setText(searchParams.getMinPrice());
        binding.priceMaxEdit.setText(searchParams.getMaxPrice());
        binding.discountMinEdit.setText(searchParams.getMinDiscount());
        binding.discountMaxEdit.setText(searchParams.getMaxDiscount());
        binding.sizeEdit.setText(searchParams.getSizeValue());

        if (binding.bigList.getResultMapSize() > 0) {
            binding.smallList.setList(searchParams.getSelectedCateList());
        } else {
            binding.smallList.refreshItemStates();
        }

        binding.sexList.refreshItemStates();
        binding.bigList.refreshItemStates();
        binding.brandList.refreshItemStates();
        binding.seasonList.refreshItemStates();

        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Zeroes selectedThird because the small-category list is about to be replaced, so no previous
     * selections remain. Returns the small categories that the view model loads for the given
     * big-category index.
     */
    public List getItemsFor(int index) {
        selectedThird = 0;
        return searchParams.loadSmallCates(index);
    }

    /**
     * Drops the binding, callback and view model. Call it only once the popup will not be shown or
     * clicked again, since the other methods dereference these fields.
     */
    public void release() {
        this.binding = null;
        this.callback = null;
        this.searchParams = null;
    }

    /**
     * onSearch receives the three counts in the order first, second, third, as confirmSearch
     * passes them.
     */
    public interface SearchCallback {
        void onSearch(int secondCount, int brandCount, int season);
        void onReset();
    }
}
