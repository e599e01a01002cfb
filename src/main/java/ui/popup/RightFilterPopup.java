/*
 * Right-side filter panel with three selectable lists, six range inputs and two collapsible
 * sections, backed by a LiveGoodsViewModel. Taps only move three local counters and the list
 * state. confirmFilter pushes the counters, the six input strings and the list selections into the
 * view model, then notifies the listener. Data is loaded at the end of the first show animation;
 * each later show instead rereads the view model, discarding unconfirmed edits. release nulls the
 * binding and data source, so it must come after the last show.
 */
package ui.popup;

import app.common.util.DecimalInputFilter;
import app.live.binding.LiveFilterSheetBindingBase;
import app.live.viewmodel.LiveGoodsViewModel;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.live.R;
import com.quavovik.live.views.FilterListView;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类功能说明 右侧滑出的筛选器。
 */

public class RightFilterPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Selected-item counts for bottomFilterList, rightFilterList and leftFilterList respectively,
     * kept in step by the item listeners in initViews.
     */
    public int selectedFirst;
    public int selectedSecond;
    public int selectedThird;
    /**
     * Stays true until the first show animation has ended and loadData has run.
     */
    public boolean needRefresh = true;

    public LiveGoodsViewModel dataSource;
    public LiveFilterSheetBindingBase binding;
    public OnFilterConfirmListener listener;

    /**
     * Anchored right, 300 wide via ConvertUtils.dp2px, full height.
     */
    public RightFilterPopup(Context context, LiveGoodsViewModel dataSource, OnFilterConfirmListener listener) {
        super(context);
        // The data source is stored here but is not read until the first show animation ends.
        this.listener = listener;
        this.dataSource = dataSource;

        setTouchable(true);
        setPopupGravity(Gravity.RIGHT);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(ConvertUtils.dp2px(300F));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_right_filter, null,false);
        initViews();
        setContentView(binding.getRoot());
    }

    private void loadData() {
        // Counters are seeded from the view model, so later taps adjust the last confirmed counts.
        selectedFirst = dataSource.getFirstIndex();
        selectedThird = dataSource.getThirdIndex();
        selectedSecond = dataSource.getSecondIndex();

        binding.bottomFilterList.setList(dataSource.getSexList());
        binding.rightFilterList.setList(dataSource.getCategoryList());
        binding.leftFilterList.setList(dataSource.getBrandList());

        // A section with six or fewer items has its expand header hidden; with seven or more
        // items, the header stays visible.
        if(dataSource.getCategoryList().size()<=6) {
            binding.rightHeaderLayout.setVisibility(View.GONE);
        }
        if (dataSource.getBrandList().size()<=6) {
            binding.leftHeaderLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Debouncing ignores repeat taps in quick succession; onClick dispatches on view ids.
        ClickUtils.applySingleDebouncing(new View[]{binding.priceHintTv, binding.applyTv,
                binding.leftHeaderLayout, binding.rightHeaderLayout}, this);

        // Both sections start collapsed, showing 70 via ConvertUtils.dp2px of content.
        int canLookHeight = ConvertUtils.dp2px(70F);
        binding.rightExpandLayout.setOpen(false);
        binding.rightExpandLayout.setBottomGap(0);
        binding.rightExpandLayout.setCanLookHeight(canLookHeight);
        binding.leftExpandLayout.setOpen(false);
        binding.leftExpandLayout.setBottomGap(0);
        binding.leftExpandLayout.setCanLookHeight(canLookHeight);

        binding.bottomFilterList.setItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int selectedIndex, boolean isSelected) {
                // Each toggle moves the counter by one, so it tracks the selected count as long as
                // it started from the right value. For example, with 2 items selected, deselecting
                // one leaves selectedFirst at 1.
                if (isSelected) {
                    selectedFirst++;
                } else {
                    selectedFirst--;
                }
            }
        });
        binding.rightFilterList.setItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int selectedIndex, boolean isSelected) {
                if (isSelected) {
                    selectedSecond++;
                } else {
                    selectedSecond--;
                }
            }
        });
        binding.leftFilterList.setItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int selectedIndex, boolean isSelected) {
                if (isSelected) {
                    selectedThird++;
                } else {
                    selectedThird--;
                }
            }
        });

        // 设置编辑框的过滤器
        TextInputFilter specialFilter = new TextInputFilter();
        // One filter instance is shared by the four range fields.
        binding.minRangeEt.setFilters(new InputFilter[]{specialFilter});
        binding.maxRangeEt.setFilters(new InputFilter[]{specialFilter});
        binding.minPriceEt.setFilters(new InputFilter[]{specialFilter});
        binding.maxPriceEt.setFilters(new InputFilter[]{specialFilter});

        DecimalInputFilter decimalFilter = new DecimalInputFilter();
        // The shared decimal filter caps both amount fields at 100.
        decimalFilter.setMaxValue(100);
        binding.minAmountEt.setFilters(new InputFilter[]{decimalFilter});
        binding.minAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // amountTitleTv is shown while minAmountEt has text and hidden when it is emptied.
                // isShown also reflects ancestor visibility, so it only serves to skip unneeded
                // visibility changes.
                if (editable.length() > 0) {
                    if (!binding.amountTitleTv .isShown()) {
                        binding.amountTitleTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.amountTitleTv.isShown()) {
                        binding.amountTitleTv.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.maxAmountEt.setFilters(new InputFilter[]{decimalFilter});
        binding.maxAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Same pattern as above, with maxAmountEt driving confirmTv.
                if (editable.length() > 0) {
                    if (!binding.confirmTv.isShown()) {
                        binding.confirmTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.confirmTv.isShown()) {
                        binding.confirmTv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_right_filter_reset) {
            resetFilter();
        } else if (v.getId() == R.id.pop_right_filter_ok) {
            confirmFilter();
        } else if (v.getId() == R.id.pop_right_filter_brand_toggle) {
            // toggle returns the new open state. When open, the label switches to collapse and the
            // arrow turns 180 degrees; when closed, the expand label and 0 degrees return.
            boolean isOpen = binding.leftExpandLayout.toggle();
            binding.leftCountTv.setText(isOpen ? "收起" : "展开");
            binding.leftArrowIv.setRotation(isOpen ? 180 : 0);
        } else if (v.getId() == R.id.pop_right_filter_category_toggle) {
            boolean isOpen = binding.rightExpandLayout.toggle();
            binding.rightCountTv.setText(isOpen ? "收起" : "展开");
            binding.rightArrowIv.setRotation(isOpen ? 180 : 0);
        }
    }

    private void resetFilter() {
        // Reset clears only the panel and the counters. The view model keeps the last confirmed
        // values until confirmFilter runs, and a later show restores them through refreshState.
        binding.minRangeEt.setText("");
        binding.maxRangeEt.setText("");
        binding.minPriceEt.setText("");
        binding.maxPriceEt.setText("");
        binding.minAmountEt.setText("");
        binding.maxAmountEt.setText("");

        binding.bottomFilterList.resetSelections();
        binding.rightFilterList.resetSelections();
        binding.leftFilterList.resetSelections();

        selectedThird = 0;
        selectedSecond = 0;
        selectedFirst = 0;

        // Scrolls back to the top so the cleared panel starts at its first section.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void confirmFilter() {
        // The counters are passed in the order first, third, second, the same order the listener
        // call below uses.
        dataSource.setSelectedIndexes(selectedFirst, selectedThird, selectedSecond);
        dataSource.setRangeFilters(binding.minRangeEt.getText().toString(), binding.maxRangeEt.getText().toString(),
                binding.minPriceEt.getText().toString(), binding.maxPriceEt.getText().toString(),
                binding.minAmountEt.getText().toString(), binding.maxAmountEt.getText().toString());

        // A list with no pending result entries skips applySelections.
        if (binding.bottomFilterList.getResultMapSize()>0) binding.bottomFilterList.applySelections();
        if (binding.rightFilterList.getResultMapSize()>0) binding.rightFilterList.applySelections();
        if (binding.leftFilterList.getResultMapSize()>0) binding.leftFilterList.applySelections();

        if (listener != null) {
            // The popup does not dismiss itself after confirming.
            listener.onConfirm(selectedFirst, selectedThird, selectedSecond);
        }
    }

    /**
     * Clears only the six text inputs; lists, counters and the view model are untouched.
     */
    public void clearInputs() {
        binding.minRangeEt.setText("");
        binding.maxRangeEt.setText("");
        binding.minPriceEt.setText("");
        binding.maxPriceEt.setText("");
        binding.minAmountEt.setText("");
        binding.maxAmountEt.setText("");
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from one full popup width to the right over 200 ms, which with the 300 dp
        // width is a 300 dp travel.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Data work waits until the slide-in ends: the first show loads the lists, and
                // later shows roll back to the confirmed state.
                if (needRefresh) {
                    loadData();
                    needRefresh = false;
                } else {
                    refreshState();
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
        // Slides out to the right in 100 ms, half the show duration.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(100);
        return animation;
    }

    /**
     * Discards unconfirmed changes: the counts and range inputs are reread, the lists resynced and
     * the scroll returned to the top.
     */
    private void refreshState() {
        selectedFirst = dataSource.getFirstIndex();
        selectedThird = dataSource.getThirdIndex();
        selectedSecond = dataSource.getSecondIndex();
        // Setting the amount fields fires their watchers, so the two amount labels follow the
        // restored values.
        binding.minRangeEt.setText(dataSource.priceStart);
        binding.maxRangeEt.setText(dataSource.priceEnd);
        binding.minPriceEt.setText(dataSource.brokerageStart);
        binding.maxPriceEt.setText(dataSource.brokerageEnd);
        binding.minAmountEt.setText(dataSource.brokerageScaleStart);
        binding.maxAmountEt.setText(dataSource.brokerageScaleEnd);

        binding.bottomFilterList.refreshItemStates();
        binding.rightFilterList.refreshItemStates();
        binding.leftFilterList.refreshItemStates();

        binding.scrollView.smoothScrollTo(0, 0);
    }

    public void release() {
        // The lists are released before binding is nulled, because they are reached through it.
        binding.bottomFilterList.release();
        binding.rightFilterList.release();
        binding.leftFilterList.release();

        binding = null;
        listener = null;
        dataSource = null;
    }

    public interface OnFilterConfirmListener {
        void onConfirm(int selectedSex, int selectedBrand, int selectedCategory);
    }
}
