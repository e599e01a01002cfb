/*
 * Builds a 300dp-wide filter drawer that slides in from the right, holding four text inputs and
 * six selectable lists filled from a SearchDataSource. Three counters track how many items are
 * checked in the first-group, category and brand lists; they are seeded from the data source and
 * changed by item clicks. When the show animation ends, pendingReset chooses between bindData,
 * which sets each section's visibility and list, and reloadData, which only refreshes the lists
 * already bound. Confirming saves the counters and inputs and commits each list's pending picks;
 * resetting only clears the views and counters.
 */
package com.quavovik.home.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import bindings.PopSearchRightBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;

import filters.InputLengthFilter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import search.SearchDataSource;

/**
 * 搜索右侧筛选弹窗
 */
public class HomeSearchRightPop extends BasePopupWindow implements View.OnClickListener {
    public PopSearchRightBinding binding;
    public SearchDataSource dataSource;
    public FilterListener listener;
    /**
     * Checked-item counts for firstGroupList, categoryList and brandList; each click there adds or
     * removes one, and no other list changes them.
     */
    public int firstGroupCount;
    public int secondGroupCount;
    public int thirdGroupCount;
    /**
     * Starts true so the first show does a full bindData; the show animation clears it afterwards.
     */
    public boolean pendingReset = true;

    public HomeSearchRightPop(Context context, SearchDataSource dataSource, FilterListener listener) {
        super(context);
        this.listener = listener;
        this.dataSource = dataSource;

        // 基础配置：从右侧弹出
        setTouchable(true);
        setPopupGravity(Gravity.RIGHT);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(ConvertUtils.dp2px(300.0F));
        setHeight(-1);

        // 通过 DataBinding 绑定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_search_right, null, false);

        setupViews();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The x offset goes from one full width of the drawer to zero, so it slides in from its
        // right edge over 200 ms while y stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Data is bound after the slide finishes, not during it; a pending reset rebuilds
                // every section, otherwise the existing lists are refreshed and the counts
                // re-read.
                if (pendingReset) {
                    bindData();
                    pendingReset = false;
                } else {
                    reloadData();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        return translateAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Mirror of the show animation: slides back out to the right in half the time.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(100);
        return translateAnimation;
    }

    /**
     * 初始化数据
     */
    public final void bindData() {
        // The counters are re-read from the data source on every full bind, which drops clicks
        // that were never confirmed.
        firstGroupCount = dataSource.getFirstGroupCount();
        thirdGroupCount = dataSource.getThirdGroupCount();
        secondGroupCount = dataSource.getSecondGroupCount();

        List<SearchListItemBean> firstGroupItems  = dataSource.getFirstGroupItems();
        // A section is shown only with more than one item, so a null, empty or single-item list
        // hides it.
        if (firstGroupItems != null && dataSource.getFirstGroupItems().size() > 1) {
            binding.firstGroupLayout.setVisibility(View.VISIBLE);
            binding.firstGroupList.setList(dataSource.getFirstGroupItems());
        } else {
            binding.firstGroupLayout.setVisibility(View.GONE);
        }

        List<SearchListItemBean> categoryList  = dataSource.getCategoryItems();
        if (categoryList != null && dataSource.getCategoryItems().size() > 1) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            // The expand toggle appears only above six items: 6 items hide it, 7 show it.
            binding.categoryToggle.setVisibility(dataSource.getCategoryItems().size() <= 6 ? View.GONE : View.VISIBLE);
            binding.categoryList.setList(dataSource.getCategoryItems());
        } else {
            binding.categoryLayout.setVisibility(View.GONE);
        }

        List<SearchListItemBean> brandList = dataSource.getBrandItems();
        if (brandList != null && dataSource.getBrandItems().size() > 1) {
            binding.brandLayout.setVisibility(View.VISIBLE);
            binding.brandToggle.setVisibility(dataSource.getBrandItems().size() <= 6 ? View.GONE : View.VISIBLE);
            binding.brandList.setList(dataSource.getBrandItems());
        } else {
            binding.brandLayout.setVisibility(View.GONE);
        }

        List<SearchListItemBean> seasonList = dataSource.getSeasonItems();
        if (seasonList != null && dataSource.getSeasonItems().size() > 1) {
            binding.seasonLayout.setVisibility(View.VISIBLE);
            binding.seasonToggle.setVisibility(dataSource.getSeasonItems().size() <= 6 ? View.GONE : View.VISIBLE);
            binding.seasonList.setList(dataSource.getSeasonItems());
        } else {
            binding.seasonLayout.setVisibility(View.GONE);
        }

        List<SearchListItemBean> colorList = dataSource.getColorItems();
        if (colorList != null && dataSource.getColorItems().size() > 1) {
            binding.colorLayout.setVisibility(View.VISIBLE);
            binding.colorToggle.setVisibility(dataSource.getColorItems().size() <= 6 ? View.GONE : View.VISIBLE);
            binding.colorList.setList(dataSource.getColorItems());
        } else {
            binding.colorLayout.setVisibility(View.GONE);
        }

        List<SearchListItemBean> sizeList = dataSource.getSizeItems();
        // Unlike the other sections, sizes need only a non-empty list, so a single size is still
        // shown.
        if (sizeList != null && dataSource.getSizeItems().size() != 0) {
            binding.sizeLayout.setVisibility(View.VISIBLE);
            binding.sizeToggle.setVisibility(dataSource.getSizeItems().size() <= 6 ? View.GONE : View.VISIBLE);
            binding.sizeList.setList(dataSource.getSizeItems());
        } else {
            binding.sizeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 重新装载
     */
    public final void reloadData() {
        // Keeps the lists bound by the last bindData and leaves section visibility as it was; it
        // re-reads the counters, refreshes the shown selections, then scrolls back to the top.
        firstGroupCount = dataSource.getFirstGroupCount();
        thirdGroupCount = dataSource.getThirdGroupCount();
        secondGroupCount = dataSource.getSecondGroupCount();
        binding.firstGroupList.refresh();
        binding.categoryList.refresh();
        binding.brandList.refresh();
        binding.sizeList.refresh();
        binding.colorList.refresh();
        binding.seasonList.refresh();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    public final void setupViews() {
        // 绑定点击事件
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton, binding.brandToggle, binding.categoryToggle,
                binding.seasonToggle, binding.sizeToggle, binding.colorToggle}, this);

        // 收起状态下的可见高度
        int canLookHeight = ConvertUtils.dp2px(70.0F);

        // 分类
        binding.categoryExpandLayout.setOpen(false);
        binding.categoryExpandLayout.setBottomGap(0);
        binding.categoryExpandLayout.setCanLookHeight(canLookHeight);

        // 品牌
        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(canLookHeight);

        // 季节
        binding.seasonExpandLayout.setOpen(false);
        binding.seasonExpandLayout.setBottomGap(0);
        binding.seasonExpandLayout.setCanLookHeight(canLookHeight);

        // 颜色
        binding.colorExpandLayout.setOpen(false);
        binding.colorExpandLayout.setBottomGap(0);
        binding.colorExpandLayout.setCanLookHeight(canLookHeight);

        // 尺码
        binding.sizeExpandLayout.setOpen(false);
        binding.sizeExpandLayout.setBottomGap(0);
        binding.sizeExpandLayout.setCanLookHeight(canLookHeight);

        // Each click moves the counter by one: with 2 checked, unchecking one leaves 1.
        binding.firstGroupList.setItemClickListener(new HomeSearchListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isCheck) {
                if (isCheck) {
                    firstGroupCount++;
                } else {
                    firstGroupCount--;
                }
            }
        });

        binding.categoryList.setItemClickListener(new HomeSearchListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isCheck) {
                if (isCheck) {
                    secondGroupCount++;
                } else {
                    secondGroupCount--;
                }
            }
        });

        binding.brandList.setItemClickListener(new HomeSearchListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isCheck) {
                if (isCheck) {
                    thirdGroupCount++;
                } else {
                    thirdGroupCount--;
                }
            }
        });

        // 应用输入限制
        InputFilter[] filterArray = new InputFilter[]{new InputLengthFilter()};
        binding.firstInput.setFilters(filterArray);
        binding.secondInput.setFilters(filterArray);
        binding.thirdInput.setFilters(filterArray);
        binding.fourthInput.setFilters(filterArray);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_search_right_reset) {
            // 重置所有筛选条件
            resetFilters();

        } else if (v.getId() == R.id.pop_search_right_ok) {
            // 确认筛选条件
            confirmSelection();

        } else if (v.getId() == R.id.pop_search_right_filter_brand_toggle) {
            // The label and arrow follow the negation of toggle()'s return value: false gives "展开"
            // with the arrow at 0°, and true gives "收起" at 180°. The other four toggles use the
            // same pattern.
            boolean willOpen = !binding.brandExpandLayout.toggle();
            binding.brandToggleText.setText(willOpen ? "展开" : "收起");
            binding.brandArrow.setRotation(willOpen ? 0f : 180f);
        } else if (v.getId() == R.id.pop_search_right_filter_category_toggle) {
            boolean willOpen = !binding.categoryExpandLayout.toggle();
            binding.categoryToggleText.setText(willOpen ? "展开" : "收起");
            binding.categoryArrow.setRotation(willOpen ? 0f : 180f);
        } else if (v.getId() == R.id.pop_search_right_filter_season_toggle) {
            boolean willOpen = !binding.seasonExpandLayout.toggle();
            binding.seasonToggleText.setText(willOpen ? "展开" : "收起");
            binding.seasonArrow.setRotation(willOpen ? 0f : 180f);
        } else if (v.getId() == R.id.pop_search_right_filter_color_toggle) {
            boolean willOpen = !binding.colorExpandLayout.toggle();
            binding.colorToggleText.setText(willOpen ? "展开" : "收起");
            binding.colorArrow.setRotation(willOpen ? 0f : 180f);
        } else if (v.getId() == R.id.pop_search_right_filter_size_toggle) {
            boolean willOpen = !binding.sizeExpandLayout.toggle();
            binding.sizeToggleText.setText(willOpen ? "展开" : "收起");
            binding.sizeArrow.setRotation(willOpen ? 0f : 180f);
        }
    }

    public final void resetFilters() {
        // Clears the inputs, every list's selection and the counters but saves nothing; the data
        // source keeps its values until confirmSelection, and the next show reads the counts back.
        binding.firstInput.setText("");
        binding.secondInput.setText("");
        binding.thirdInput.setText("");
        binding.fourthInput.setText("");

        binding.firstGroupList.clearSelection();
        binding.categoryList.clearSelection();
        binding.brandList.clearSelection();
        binding.sizeList.clearSelection();
        binding.colorList.clearSelection();
        binding.seasonList.clearSelection();
        firstGroupCount = secondGroupCount = thirdGroupCount = 0;

        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * 释放持有的引用
     */
    public void release() {
        // The lists are released while binding is still set; afterwards binding, listener and
        // dataSource are null, so the popup must not be shown or clicked again.
        binding.firstGroupList.release();
        binding.categoryList.release();
        binding.brandList.release();
        binding.sizeList.release();
        binding.colorList.release();
        binding.seasonList.release();

        binding = null;
        listener = null;
        dataSource = null;
    }

    /**
     * 设置下次显示时是否重新绑定数据
     */
    public void setPendingReset(boolean pendingReset) {
        // Pass true to make the next show rebuild every section with bindData instead of
        // refreshing.
        this.pendingReset = pendingReset;
    }

    public final void confirmSelection() {
        // The counters go in the order first, third, second, the same order used for
        // onFilterApplied below.
        dataSource.saveGroupCounts(firstGroupCount, thirdGroupCount, secondGroupCount);
        dataSource.saveInputs(binding.firstInput.getText().toString(),
                binding.secondInput.getText().toString(),
                binding.thirdInput.getText().toString(),
                binding.fourthInput.getText().toString());

        // Only lists that hold uncommitted picks are committed.
        if (binding.firstGroupList.getResultMapSize() > 0) {
            binding.firstGroupList.commitSelection();
        }
        if (binding.categoryList.getResultMapSize() > 0) {
            binding.categoryList.commitSelection();
        }
        if (binding.brandList.getResultMapSize() > 0) {
            binding.brandList.commitSelection();
        }
        if (binding.sizeList.getResultMapSize() > 0) {
            binding.sizeList.commitSelection();
        }
        if (binding.colorList.getResultMapSize() > 0) {
            binding.colorList.commitSelection();
        }
        if (binding.seasonList.getResultMapSize() > 0) {
            binding.seasonList.commitSelection();
        }
        // 通过接口将筛选结果回调给调用方
        if (null != listener) {
            // The data source is updated even when no listener is set; thirdGroupCount fills the
            // parameter named secondGroup, and secondGroupCount the one named thirdGroup.
            listener.onFilterApplied(firstGroupCount, thirdGroupCount, secondGroupCount);
        }
    }

    public interface FilterListener {
        void onFilterApplied(int firstGroup, int secondGroup, int thirdGroup);
    }
}
