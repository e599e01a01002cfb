/*
 * A right-side panel, 300 dp wide and full height, drawn over the status and navigation bars. It
 * holds three FilterListView selections and three min/max text pairs. Each list's click callback
 * moves one of three counters, which start from the data source's stored counts. The first show
 * after construction loads the lists from the data source once the slide-in ends; later shows
 * restore the saved counts and the lists' saved selections instead. OK writes the counts and all
 * six texts to the data source, commits each list with pending results, and tells the listener,
 * while Reset clears the panel without saving.
 */
package com.quavovik.live.dialog;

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

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;
import com.quavovik.live.views.FilterListView;

import app.api2.FilterDataSource;
import app.live.binding.PopRightFilterBinding;
import com.quavovik.base.utils.TextInputFilter;

import app.common.util.DecimalInputFilter;

import razerdp.basepopup.BasePopupWindow;

public class RightFilterPop extends BasePopupWindow implements View.OnClickListener {

    public PopRightFilterBinding binding;
    public OnConfirmListener listener;
    public FilterDataSource dataSource;
    /**
     * Counts of selected items in each list, including unconfirmed taps. Only confirm stores them
     * in the data source.
     */
    public int firstSelectedCount, thirdSelectedCount, secondSelectedCount;
    /**
     * Stays true until the first show animation ends. Nothing in this class sets it back, so
     * loadFilterLists runs once per instance.
     */
    public boolean needsLoad = true;

    public RightFilterPop(Context context, FilterDataSource dataSource, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.dataSource = dataSource;

        setTouchable(true);
        setPopupGravity(Gravity.RIGHT);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);

        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        binding = (PopRightFilterBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_right_filter, null, false);

        initViews();

        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides right by its own width, moving off the right edge in 100 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(100);
        return translateAnimation;
    }

    /**
     * Runs on each show after the first. It drops unconfirmed taps from the last opening by
     * reading the counts back and asking each list to restore its selection, then scrolls back to
     * the top.
     */
    public final void restoreCounts() {
        firstSelectedCount = dataSource.getFirstSelectedCount();
        thirdSelectedCount = dataSource.getThirdSelectedCount();
        secondSelectedCount = dataSource.getSecondSelectedCount();
        binding.firstFilterList.restoreSelection();
        binding.secondFilterList.restoreSelection();
        binding.thirdFilterList.restoreSelection();

        binding.scrollView.smoothScrollTo(0, 0);
    }


    /**
     * Must be the last call, since every other method uses binding or dataSource, which are
     * cleared here.
     */
    public void release() {
        binding.firstFilterList.release();
        binding.secondFilterList.release();
        binding.thirdFilterList.release();

        binding = null;
        listener = null;
        dataSource = null;
    }

    /**
     * Clears the six texts, the list selections and the counters inside the panel only. The data
     * source keeps its values until confirm saves the cleared state.
     */
    public final void reset() {
        binding.firstMinInput.setText("");
        binding.firstMaxInput.setText("");
        binding.secondMinInput.setText("");
        binding.secondMaxInput.setText("");
        binding.thirdMinInput.setText("");
        binding.thirdMaxInput.setText("");

        binding.firstFilterList.resetSelection();
        binding.secondFilterList.resetSelection();
        binding.thirdFilterList.resetSelection();

        thirdSelectedCount = 0;
        secondSelectedCount = 0;
        firstSelectedCount = 0;
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Starts one full width to the right and ends in its place after 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The list work happens only after the slide-in finishes, so each opening shows
                // the panel first and then fills or restores it.
                if (needsLoad) {
                    loadFilterLists();
                    needsLoad = false;
                } else {
                    restoreCounts();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return translateAnimation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_right_filter_reset) {
            reset();
        } else if (v.getId() == R.id.pop_right_filter_ok) {
            confirm();
        } else if (v.getId() == R.id.pop_right_filter_brand_toggle) {
            // toggle() returns the new open state, and the label text and a 180° arrow rotation
            // follow it.
            boolean open = binding.brandExpandLayout.toggle();
            binding.brandToggleText.setText(open ? "收起" : "展开");
            binding.brandToggleArrow.setRotation(open ? 180 : 0);
        } else if (v.getId() == R.id.pop_right_filter_category_toggle) {
            boolean open = binding.categoryExpandLayout.toggle();
            binding.categoryToggleText.setText(open ? "收起" : "展开");
            binding.categoryToggleArrow.setRotation(open ? 180 : 0);
        }
    }

    public final void confirm() {
        // This call and onConfirm below both take the counts in the order first, third, second.
        dataSource.setSelectedCounts(firstSelectedCount, thirdSelectedCount, secondSelectedCount);
        // Texts are saved as typed, so an empty field is stored as an empty string.
        dataSource.setInputValues(binding.firstMinInput.getText().toString(), binding.firstMaxInput.getText().toString(),
                binding.secondMinInput.getText().toString(), binding.secondMaxInput.getText().toString(),
                binding.thirdMinInput.getText().toString(), binding.thirdMaxInput.getText().toString());

        // A list is committed only when getResultMapSize() is above zero.
        if (binding.firstFilterList.getResultMapSize() > 0) {
            binding.firstFilterList.commitSelection();
        }

        if (binding.secondFilterList.getResultMapSize() > 0) {
            binding.secondFilterList.commitSelection();
        }

        if (binding.thirdFilterList.getResultMapSize() > 0) {
            binding.thirdFilterList.commitSelection();
        }
        if (listener != null) {
            // By this order, brandsCount gets the first list's count, stylesCount the third's and
            // categoriesCount the second's.
            listener.onConfirm(firstSelectedCount, thirdSelectedCount, secondSelectedCount);
        }
    }



    public interface OnConfirmListener {
        void onConfirm(int brandsCount, int stylesCount, int categoriesCount);
    }

    /**
     * Clears the same six fields as reset but leaves the selections and counters alone.
     */
    public void clearInputs() {
        binding.firstMinInput.setText("");
        binding.firstMaxInput.setText("");
        binding.secondMinInput.setText("");
        binding.secondMaxInput.setText("");
        binding.thirdMinInput.setText("");
        binding.thirdMaxInput.setText("");
    }

    public final void loadFilterLists() {
        firstSelectedCount = dataSource.getFirstSelectedCount();
        thirdSelectedCount = dataSource.getThirdSelectedCount();
        secondSelectedCount = dataSource.getSecondSelectedCount();

        binding.firstFilterList.setList(dataSource.getFirstList());
        binding.secondFilterList.setList(dataSource.getSecondList());
        binding.thirdFilterList.setList(dataSource.getThirdList());
        // A toggle is hidden when its list has six items or fewer: 6 items hides it and 7 keeps
        // it. The second list drives categoryToggle and the third drives brandToggle, and nothing
        // here makes them visible again.
        if (dataSource.getSecondList().size() <= 6) {
            binding.categoryToggle.setVisibility(View.GONE);
        }
        if (dataSource.getThirdList().size() <= 6) {
            binding.brandToggle.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        // All four views go to onClick, and quick repeat taps are dropped.
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton, binding.brandToggle, binding.categoryToggle}, this);

        // Both expandable sections start closed and share the same height value from ConvertUtils.dp2px(70),
        // with no bottom gap.
        final int canLookHeight = ConvertUtils.dp2px(70);
        binding.categoryExpandLayout.setOpen(false);
        binding.categoryExpandLayout.setBottomGap(0);
        binding.categoryExpandLayout.setCanLookHeight(canLookHeight);

        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(canLookHeight);

        // Each list reports the item's new state, and the matching counter goes up by one on
        // select and down by one on clear. For example, starting at 0, select, select, clear gives
        // 1.
        binding.firstFilterList.setItemClickListener(new FilterListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelected) {
                if (isSelected) {
                    firstSelectedCount++;
                } else {
                    firstSelectedCount--;
                }
            }
        });

        binding.secondFilterList.setItemClickListener(new FilterListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelected) {
                if (isSelected) {
                    secondSelectedCount++;
                } else {
                    secondSelectedCount--;
                }
            }
        });

        binding.thirdFilterList.setItemClickListener(new FilterListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelected) {
                if (isSelected) {
                    thirdSelectedCount++;
                } else {
                    thirdSelectedCount--;
                }
            }
        });


        // One filter instance is shared by the first and second min/max fields.
        InputFilter[] inputFilters = new InputFilter[]{new TextInputFilter()};
        binding.firstMinInput.setFilters(inputFilters);
        binding.firstMaxInput.setFilters(inputFilters);
        binding.secondMinInput.setFilters(inputFilters);
        binding.secondMaxInput.setFilters(inputFilters);

        // The third pair shares one DecimalInputFilter capped with setMaxValue(100).
        DecimalInputFilter filter = new DecimalInputFilter();
        filter.setMaxValue(100);
        binding.thirdMinInput.setFilters(new InputFilter[]{filter});
        binding.thirdMinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is visible only while the field has text: typing "5" shows it, and
                // clearing the field hides it.
                if (s.length() > 0) {
                    if (!binding.thirdMinLabel.isShown())
                        binding.thirdMinLabel.setVisibility(View.VISIBLE);
                } else {
                    if (binding.thirdMinLabel.isShown())
                        binding.thirdMinLabel.setVisibility(View.GONE);
                }
            }
        });
        binding.thirdMaxInput.setFilters(new InputFilter[]{filter});
        binding.thirdMaxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as for thirdMinLabel, applied to thirdMaxLabel for the max field.
                if (s.length() > 0) {
                    if (!binding.thirdMaxLabel.isShown()) {
                        binding.thirdMaxLabel.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.thirdMaxLabel.isShown()) {
                        binding.thirdMaxLabel.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
