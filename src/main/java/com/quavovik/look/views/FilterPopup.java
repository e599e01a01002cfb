/*
 * A right-side filter panel built as a popup. The constructor inflates a data-bound layout and
 * wires up clicks, debouncing and input filters. When the first show animation ends, six tile
 * grids (LookListView) are filled from the LookFilterViewModel; later shows only roll the panel
 * back to the committed state. Three counters track how many tiles are selected in three of the
 * grids, moving by one on each item click. Tile choices stay pending inside each grid until
 * confirm calls submitFilter, which stores the counts and the four price and discount texts in the
 * view model, commits every grid and then notifies the listener.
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

import app.look.BaseLookListCategoryBinding;

import look.LookFilterViewModel;

import razerdp.basepopup.BasePopupWindow;

public class FilterPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Shared source and sink of filter state: bindData and refreshData read it, submitFilter
     * writes it, and release sets it to null.
     */
    public LookFilterViewModel filterParams;
    /**
     * Running counts of selected tiles: firstSelection follows sizeList, secondSelection follows
     * secondList and thirdSelection follows firstList. Each starts from the view model's committed
     * count and moves by one per click, so it can differ from the stored count until submitFilter
     * saves it.
     */
    public int firstSelection;
    public int secondSelection;
    public int thirdSelection;

    /**
     * True until the first show animation ends, and it decides what that end does: a full bind
     * through bindData, or only a rollback through refreshData. Calling setPendingRefresh(true)
     * forces a full rebind on the next show.
     */
    public boolean pendingRefresh = true;
    public BaseLookListCategoryBinding binding;
    /**
     * Receives the three counts on confirm. It may be null, in which case confirm still saves into
     * the view model and commits the grids.
     */
    public OnFilterConfirmListener resultListener;

    public FilterPopup(Context context, LookFilterViewModel params, OnFilterConfirmListener listener) {
        super(context);
        this.resultListener = listener;
        this.filterParams = params;

        setTouchable(true);
        setPopupGravity(5);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(ConvertUtils.dp2px(300.0F));
        setHeight(-1);

        // The layout is inflated and configured before setContentView, so initViews can reach
        // every binding field. List contents are filled later, when the show animation ends.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_look_right, null, false);
        initViews();

        setContentView(binding.getRoot());
    }

    /**
     * Fills each grid and decides which sections show. Gender items hide their section when null
     * or empty, category and brand items need at least two entries, and season, color and size
     * items show when non-empty. A section's toggle row shows only past six items, which is two
     * rows in the three-column grid; for example, 7 colors show thirdLayout and the fourthLayout
     * toggle. Each setList also drops that grid's pending clicks.
     */
    private void bindData() {
        firstSelection = filterParams.getFirstCount();
        thirdSelection = filterParams.getThirdCount();
        secondSelection = filterParams.getSecondCount();
        if (filterParams.getGenderItems() == null || filterParams.getGenderItems().isEmpty()) {
            binding.sizeLayout.setVisibility(View.GONE);
        } else {
            binding.sizeLayout.setVisibility(View.VISIBLE);
            binding.sizeList.setList(filterParams.getGenderItems());
        }
        if (filterParams.getCategoryItems() == null || filterParams.getCategoryItems().size() <= 1) {
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            binding.secondLayout.setVisibility(View.VISIBLE);
            if (filterParams.getCategoryItems().size() <= 6) {
                binding.secondToggleLayout.setVisibility(View.GONE);
            } else {
                binding.secondToggleLayout.setVisibility(View.VISIBLE);
            }
            binding.secondList.setList(filterParams.getCategoryItems());
        }
        if (filterParams.getBrandItems().size() <= 1) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (filterParams.getBrandItems().size() <= 6) {
                binding.firstToggleLayout.setVisibility(View.GONE);
            } else {
                binding.firstToggleLayout.setVisibility(View.VISIBLE);
            }
            binding.firstList.setList(filterParams.getBrandItems());
        }
        if (filterParams.getSeasonItems().isEmpty()) {
            binding.filterLayout.setVisibility(View.GONE);
        } else {
            binding.filterLayout.setVisibility(View.VISIBLE);
            if (filterParams.getSeasonItems().size() <= 6) {
                binding.filterToggleLayout.setVisibility(View.GONE);
            } else {
                binding.filterToggleLayout.setVisibility(View.VISIBLE);
            }
            binding.filterList.setList(filterParams.getSeasonItems());
        }

        if (filterParams.getColorItems().isEmpty()) {
            binding.thirdLayout.setVisibility(View.GONE);
        } else {
            binding.thirdLayout.setVisibility(View.VISIBLE);
            if (filterParams.getColorItems().size() <= 6) {
                binding.fourthLayout.setVisibility(View.GONE);
            } else {
                binding.fourthLayout.setVisibility(View.VISIBLE);
            }
            binding.thirdList.setList(filterParams.getColorItems());
        }
        if (filterParams.getSizeItems().isEmpty()) {
            binding.brandLayout.setVisibility(View.GONE);
        } else {
            binding.brandLayout.setVisibility(View.VISIBLE);
            if (filterParams.getSizeItems().size() <= 6) {
                binding.brandToggleLayout.setVisibility(View.GONE);
            } else {
                binding.brandToggleLayout.setVisibility(View.VISIBLE);
            }
            binding.brandList.setList(filterParams.getSizeItems());
        }
    }

    /**
     * Runs once from the constructor. Debounced views route to onClick, so quick repeat taps give
     * a single call. All five expand layouts start closed, with no bottom gap and the same 70dp
     * height converted to pixels.
     */
    private void initViews() {
        ClickUtils.applySingleDebouncing(new View[]{binding.reserveTitle1, binding.reserveTitle2, binding.firstToggleLayout, binding.secondToggleLayout, binding.filterToggleLayout, binding.brandToggleLayout, binding.fourthLayout}, this);
        int canLookHeight = ConvertUtils.dp2px(70.0F);
        binding.secondExpandLayout.setOpen(false);
        binding.secondExpandLayout.setBottomGap(0);
        binding.secondExpandLayout.setCanLookHeight(canLookHeight);
        binding.firstExpandLayout.setOpen(false);
        binding.firstExpandLayout.setBottomGap(0);
        binding.firstExpandLayout.setCanLookHeight(canLookHeight);
        binding.filterExpandLayout.setOpen(false);
        binding.filterExpandLayout.setBottomGap(0);
        binding.filterExpandLayout.setCanLookHeight(canLookHeight);
        binding.thirdExpandLayout.setOpen(false);
        binding.thirdExpandLayout.setBottomGap(0);
        binding.thirdExpandLayout.setCanLookHeight(canLookHeight);
        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(canLookHeight);
        // Only these three grids report clicks to the popup. Each callback adds one for a newly
        // selected tile and subtracts one for a deselected tile.
        binding.sizeList.setItemClickListener(new LookListView.LookListItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelect) {
                if (isSelect) {
                    firstSelection++;
                } else {
                    firstSelection--;
                }
            }
        });
        binding.secondList.setItemClickListener(new LookListView.LookListItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelect) {
                if (isSelect) {
                    secondSelection++;
                } else {
                    secondSelection--;
                }
            }
        });
        binding.firstList.setItemClickListener(new LookListView.LookListItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelect) {
                if (isSelect) {
                    thirdSelection++;
                } else {
                    thirdSelection--;
                }
            }
        });
        // One TextInputFilter instance is shared by all four price and discount fields.
        InputFilter[] filters = {new TextInputFilter()};
        binding.minEdit.setFilters(filters);
        binding.maxEdit.setFilters(filters);
        binding.minPriceEdit.setFilters(filters);
        binding.maxPriceEdit.setFilters(filters);
    }

    /**
     * Order matters here. Counts and texts are saved first, then each grid with pending edits
     * writes them into its item beans and clears its map, and only then is the listener told, so a
     * listener reading the view model sees the confirmed state. The listener gets the counts as
     * first, third, second, the same order as setCounts.
     */
    private void submitFilter() {

        filterParams.setCounts(firstSelection, thirdSelection, secondSelection);
        filterParams.setPriceAndDiscount(
                binding.minEdit.getText().toString(),
                binding.maxEdit.getText().toString(),
                binding.minPriceEdit.getText().toString(),
                binding.maxPriceEdit.getText().toString()
        );
        // A grid with no pending entries is skipped. A grid that was just reset holds entries set
        // to false, so it is committed too.
        if (binding.sizeList.getResultMapSize() > 0) {
            binding.sizeList.commitSelection();
        }
        if (binding.secondList.getResultMapSize() > 0) {
            binding.secondList.commitSelection();
        }
        if (binding.firstList.getResultMapSize() > 0) {
            binding.firstList.commitSelection();
        }
        if (binding.brandList.getResultMapSize() > 0) {
            binding.brandList.commitSelection();
        }
        if (binding.thirdList.getResultMapSize() > 0) {
            binding.thirdList.commitSelection();
        }
        if (binding.filterList.getResultMapSize() > 0) {
            binding.filterList.commitSelection();
        }
        if (resultListener != null) {
            resultListener.onFilterConfirm(firstSelection, thirdSelection, secondSelection);
        }
    }

    /**
     * Throws away clicks and typing made since the last confirm, restoring counts, price fields
     * and tiles from the committed state.
     */
    private void refreshData() {
        firstSelection = filterParams.getFirstCount();
        thirdSelection = filterParams.getThirdCount();
        secondSelection = filterParams.getSecondCount();
        binding.minEdit.setText(filterParams.priceMin);
        binding.maxEdit.setText(filterParams.priceMax);
        binding.minPriceEdit.setText(filterParams.discountMin);
        binding.maxPriceEdit.setText(filterParams.discountMax);
        binding.sizeList.refreshItemStates();
        binding.secondList.refreshItemStates();
        binding.firstList.refreshItemStates();
        binding.filterList.refreshItemStates();
        binding.thirdList.refreshItemStates();
        binding.brandList.refreshItemStates();
        // Scrolls the panel back to the top, so a reopened popup starts at its first section.
        binding.priceScrollView.smoothScrollTo(0 ,0);
    }

    /**
     * Clears the four text fields and every grid, then zeroes the counters. resetSelection only
     * records selected tiles as pending false, so the beans change only if confirm follows; if the
     * popup is closed and shown again first, refreshData discards the reset.
     */
    private void resetFilter() {
        binding.minEdit.setText("");
        binding.maxEdit.setText("");
        binding.minPriceEdit.setText("");
        binding.maxPriceEdit.setText("");
        binding.sizeList.resetSelection();
        binding.secondList.resetSelection();
        binding.firstList.resetSelection();
        binding.brandList.resetSelection();
        binding.thirdList.resetSelection();
        binding.filterList.resetSelection();
        thirdSelection = 0;
        secondSelection = 0;
        firstSelection = 0;
        binding.priceScrollView.smoothScrollTo(0 ,0);
    }

    /**
     * Dispatches on the view id. Each toggle branch flips its expand layout and uses the returned
     * open state to pick one of two fixed label texts and to rotate the arrow to 180 when open or
     * 0 when closed. The color branch writes its label to fourthTitle and rotates thirdIcon.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.pop_look_right_reset) {
            resetFilter();
        } else if (v.getId() == R.id.pop_look_right_ok) {
            submitFilter();
        } else if (v.getId() == R.id.pop_look_right_filter_brand_toggle) {
            boolean expand = binding.firstExpandLayout.toggle();
            binding.firstToggleText.setText(expand ? "收起" : "展开");
            binding.firstIcon.setRotation(expand ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_category_toggle) {
            boolean expand = binding.secondExpandLayout.toggle();
            binding.secondToggleText.setText(expand ? "收起" : "展开");
            binding.secondIcon.setRotation(expand ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_season_toggle) {
            boolean expand = binding.filterExpandLayout.toggle();
            binding.filterToggleText.setText(expand ? "收起" : "展开");
            binding.filterIcon.setRotation(expand ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_color_toggle) {
            boolean expand = binding.thirdExpandLayout.toggle();
            binding.fourthTitle.setText(expand ? "收起" : "展开");
            binding.thirdIcon.setRotation(expand ? 180 : 0);
        } else if (v.getId() == R.id.pop_look_right_filter_size_toggle) {
            boolean expand = binding.brandExpandLayout.toggle();
            binding.brandToggleText.setText(expand ? "收起" : "展开");
            binding.brandIcon.setRotation(expand ? 180 : 0);
        }
    }

    //弹出动画：从右侧滑入，结束后绑定或刷新数据
    @Override
    public Animation onCreateShowAnimation() {
        // Starts one full panel width to the right (relative factor 1) and slides to rest in 200
        // ms; the Y offsets stay 0.
        Animation showAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        showAnim.setDuration(200L);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Data is bound only after the slide finishes. The first show builds the grids,
                // and every later show undoes edits that were not confirmed.
                if (pendingRefresh) {
                    bindData();
                    pendingRefresh = false;
                } else {
                    refreshData();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return showAnim;
    }

    //消失动画：向右侧滑出
    @Override
    public Animation onCreateDismissAnimation() {
        // The reverse slide, from 0 to one full width right, in 100 ms. It has no listener, so
        // dismissing neither saves nor discards pending edits.
        Animation showAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        showAnim.setDuration(100L);
        return showAnim;
    }

    /**
     * Drops the binding, listener and view model. After this, the show animation's end, clicks and
     * submit would dereference null, so call it only once the popup is finished with.
     */
    public void release() {
        binding = null;
        resultListener = null;
        filterParams = null;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * Confirm callback. submitFilter passes firstSelection, thirdSelection and secondSelection, in
     * that order, as firstCount, secondCount and thirdCount.
     */
    public interface OnFilterConfirmListener {

        void onFilterConfirm(int firstCount, int secondCount, int thirdCount);
    }
}
