/*
 * A popup that slides down from the top to filter orders by date and by type. A date can be one
 * preset period, kept in timeType as "1" to "5" with "0" for none, or a custom start and end date.
 * Picking a preset clears the custom dates, and asking for a custom date clears the preset. Custom
 * dates come from the host: requestPickTime records which end is being picked and calls the
 * listener, and the host later calls setPickedDate. bindSearchParams restores the state from a
 * search bean, and submitFilter checks the dates before passing all five values to the listener.
 */
package com.quavovik.order.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderSearchPramsBean;

import dateutil.DateUtils;

import orderbinding.PopDateFilterLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

public class OrderDateFilterPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Host callbacks. onFilterConfirmed receives the checked filter, and onPickTimeRequested asks
     * the host to open a date picker and send the result back through setPickedDate.
     */
    public interface OnFilterListener {
        void onFilterConfirmed(String timeType, String startDate, String endDate, String types1, String types2);
        void onPickTimeRequested(int pickType); // 1: start, 2: end
    }

    //日期筛选布局
    public PopDateFilterLayoutBinding binding;
    public OnFilterListener listener;
    /**
     * At most one preset button is drawn selected at a time, and this is it, or null when none is.
     */
    public TextView selectedView; //当前选中的view
    /**
     * Text color for every unselected button; selected buttons use white text on the primary
     * background.
     */
    public int unselectedTextColor = Color.parseColor("#111111"); // 默认颜色

    // 记录时间筛选状态
    public String timeType = "0";
    /**
     * An empty string means unset; submitFilter accepts both dates empty or both set.
     */
    public String startDate = "";
    public String endDate = "";

    public String types1 = null;  // 待处理类型筛选值
    public String types2 = null;  // 处理中类型筛选值
    /**
     * Holds 1 while the start date is being picked, 2 for the end date and 0 for neither;
     * setPickedDate ignores any date that arrives while this is 0.
     */
    public int selectedPickType = 0; // 记录当前正在选择的日期类型

    public OrderDateFilterPop(Context context, OnFilterListener listener) {
        super(context);
        this.listener = listener;

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 绑定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_date_filter_layout, null, false);
        // Debounced, so a fast double tap counts once; every button goes to onClick.
        ClickUtils.applySingleDebouncing(new View[]{
                binding.popDateFilterToday, binding.popDateFilterWeek, binding.popDateFilterMonth,
                binding.popDateFilterHalfYear, binding.popDateFilterYear, binding.popDateFilterPend,
                binding.popDateFilterProcess, binding.popDateFilterFilter, binding.popDateFilterReset,
                binding.popDateFilterEndTime, binding.popDateFilterStartTime}, this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pop_date_filter_today) {
            // Each preset toggles. Tapping Today twice takes timeType from "0" to "1" and back to
            // "0", and selectDateButton sees the same view the second time and unhighlights it.
            timeType = "1".equals(timeType) ? "0" : "1";
            selectDateButton(binding.popDateFilterToday);
        } else if (v.getId() == R.id.pop_date_filter_week) {
            timeType = "2".equals(timeType) ? "0" : "2";
            selectDateButton(binding.popDateFilterWeek);
        } else if (v.getId() == R.id.pop_date_filter_month) {
            timeType = "3".equals(timeType) ? "0" : "3";
            selectDateButton(binding.popDateFilterMonth);
        } else if (v.getId() == R.id.pop_date_filter_half_year) {
            timeType = "4".equals(timeType) ? "0" : "4";
            selectDateButton(binding.popDateFilterHalfYear);
        } else if (v.getId() == R.id.pop_date_filter_year) {
            timeType = "5".equals(timeType) ? "0" : "5";
            selectDateButton(binding.popDateFilterYear);
        } else if (id == R.id.pop_date_filter_pend) {
            // Type toggles switch between null and their code ("10" here, "30" for the processing
            // button); updateTypeButton then redraws the button from the stored value.
            types1 = "10".equals(types1) ? null : "10";
            updateTypeButton(true, binding.popDateFilterPend);
        } else if (v.getId() == R.id.pop_date_filter_process) {
            types2 = "30".equals(types2) ? null : "30";
            updateTypeButton(false, binding.popDateFilterProcess);
        } else if (v.getId() == R.id.pop_date_filter_start_time) {
            requestPickTime(1);
        } else if (v.getId() == R.id.pop_date_filter_end_time) {// 点击结束时间
            requestPickTime(2);
        } else if (v.getId() == R.id.pop_date_filter_reset) {// 重置
            resetFilters();
        } else if (v.getId() == R.id.pop_date_filter_filter) {// 筛选
            submitFilter();
        }
    }

    /**
     * A start date with no end date, an end date with no start date, or a start date after the end
     * date each show a toast and return without calling the listener. Preset and type values pass
     * through unchecked.
     */
    public final void submitFilter() {
        // 检查开始日期和结束日期是否合法
        if (!TextUtils.isEmpty(startDate)) {
            if (TextUtils.isEmpty(endDate)) {
                showToast("结束时间不能为空");
                return;
            }
            // The stored strings are compared by DateUtils.isAfter, so they must be in the form
            // that DateUtils can read.
            if (DateUtils.isAfter(startDate, endDate)) {
                showToast("开始时间不能大于结束时间");
                return;
            }
        } else if (!TextUtils.isEmpty(endDate)) {
            showToast("开始时间不能为空");
            return;
        }

        // With no listener the filter is still checked, but nothing is sent.
        if (listener != null) {
            listener.onFilterConfirmed(timeType, startDate, endDate, types1, types2);
        }
    }

    // 重置按钮样式为默认
    public final void resetButtonStyle(TextView button) {
        button.setBackgroundResource(R.drawable.shape_white_4dp_button);
        button.setTextColor(unselectedTextColor);// 设置文本颜色为默认
    }

    // 日期筛选按钮点击处理：再次点击取消选中，否则切换选中
    public final void selectDateButton(TextView button) {
        // This method does not change timeType; onClick and bindSearchParams set it themselves.
        if (selectedView == button) {
            // 取消选中
            selectedView.setBackgroundResource(R.drawable.shape_white_4dp_button);
            selectedView.setTextColor(unselectedTextColor);// 设置文本颜色为默认
            selectedView = null;
        } else {
            // 清除可能存在的日期选择
            if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate) || selectedPickType != 0) {
                binding.popDateFilterStartTime.setText("选择开始时间");
                binding.popDateFilterEndTime.setText("选择结束时间");
                startDate = "";
                endDate = "";
                selectedPickType = 0;
            }

            // 取消之前的选中状态
            if (selectedView != null) {
                selectedView.setBackgroundResource(R.drawable.shape_white_4dp_button);
                selectedView.setTextColor(unselectedTextColor);// 设置文本颜色为默认
            }
            // 选中当前
            button.setBackgroundResource(R.drawable.shape_primary_4dp_button);
            button.setTextColor(Color.WHITE);
            selectedView = button;
        }
    }

    /**
     * Asking for a custom date clears any highlighted preset and sets timeType back to "0" before
     * the host is called.
     */
    public final void requestPickTime(int type) {
        // 清除已选中的日期按钮
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.shape_white_4dp_button);
            selectedView.setTextColor(unselectedTextColor);// 设置文本颜色为默认
            selectedView = null;
            timeType = "0";
        }

        // 设置一个新的状态变量记录正在选择的类型
        // 1: 选择开始日期, 2: 选择结束日期
        selectedPickType = type;

        if (listener != null) {
            listener.onPickTimeRequested(type);
        }
    }

    /**
     * The date goes to whichever end requestPickTime last chose. selectedPickType stays set after
     * this, so a second call overwrites the same end.
     */
    public void setPickedDate(String date) {
        if (selectedPickType == 1) { // 正在选开始日期
            binding.popDateFilterStartTime.setText(date);
            startDate = date;
        } else if (selectedPickType == 2) { // 正在选结束日期
            binding.popDateFilterEndTime.setText(date);
            endDate = date;
        }
    }

    /**
     * 根据时间类型参数选择对应的按钮
     * @param timeTypeValue 时间类型值
     */
    public final void selectTimeTypeByValue(String timeTypeValue) {
        // Any value other than "1" to "5" selects nothing. Because this calls selectDateButton,
        // passing the preset that is already highlighted unhighlights it instead.
        switch (timeTypeValue) {
            case "1":
                selectDateButton(binding.popDateFilterToday);
                break;
            case "2":
                selectDateButton(binding.popDateFilterWeek);
                break;
            case "3":
                selectDateButton(binding.popDateFilterMonth);
                break;
            case "4":
                selectDateButton(binding.popDateFilterHalfYear);
                break;
            case "5":
                selectDateButton(binding.popDateFilterYear);
                break;
        }
    }

    //更新类型按钮样式
    public final void updateTypeButton(boolean isPend, TextView button) {
        // The style follows the stored value, not the tap. Null draws the button unselected, and
        // any non-null value, even an empty string, draws it selected.
        if (isPend) {
            button.setBackgroundResource(types1 == null
                    ? R.drawable.shape_white_4dp_button
                    : R.drawable.shape_primary_4dp_button);
            button.setTextColor(types1 == null
                    ? unselectedTextColor
                    : Color.WHITE);
        } else {
            button.setBackgroundResource(types2 == null
                    ? R.drawable.shape_white_4dp_button
                    : R.drawable.shape_primary_4dp_button);
            button.setTextColor(types2 == null
                    ? unselectedTextColor
                    : Color.WHITE);
        }
    }

    /**
     * Clears only what is set, and does not notify the listener. Dates are blanked only when one
     * holds text, so a pending pick with no date yet keeps selectedPickType.
     */
    public final void resetFilters() {
        // 重置日期筛选
        if (selectedView != null) {
            resetButtonStyle(selectedView);
            selectedView = null;
            timeType = "0";
        }

        // 重置日期选择文本
        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
            binding.popDateFilterStartTime.setText("选择开始时间");
            binding.popDateFilterEndTime.setText("选择结束时间");
            startDate = "";
            endDate = "";
            selectedPickType = 0;
        }

        // 重置类型筛选
        if (!TextUtils.isEmpty(types1) || !TextUtils.isEmpty(types2)) {
            resetButtonStyle(binding.popDateFilterPend);
            resetButtonStyle(binding.popDateFilterProcess);
            // Here the types become empty strings rather than null, and onFilterConfirmed receives
            // them that way.
            types1 = "";
            types2 = "";
        }
    }

    /**
     * 根据当前搜索参数回显筛选状态
     * @param searchParams 当前搜索参数
     */
    public void bindSearchParams(OrderSearchPramsBean searchParams, boolean isResetOrder) {
        if (searchParams != null && !TextUtils.isEmpty(searchParams.getBookingStartDate())) {
            binding.popDateFilterStartTime.setText(searchParams.getBookingStartDate());
            startDate = searchParams.getBookingStartDate();
        } else {
            binding.popDateFilterStartTime.setText("选择开始时间");
            startDate = "";
        }

        if (searchParams != null && !TextUtils.isEmpty(searchParams.getBookingEndDate())) {
            binding.popDateFilterEndTime.setText(searchParams.getBookingEndDate());
            endDate = searchParams.getBookingEndDate();
        } else {
            binding.popDateFilterEndTime.setText("选择结束时间");
            endDate = "";
        }

        // 重置时间类型选项
        if (searchParams == null || TextUtils.isEmpty(searchParams.getTimeType()) || "0".equals(searchParams.getTimeType())) {
            if (selectedView != null) {
                resetButtonStyle(selectedView);
                selectedView = null;
            }
            timeType = "0";
        } else if (timeType != null && !timeType.equals(searchParams.getTimeType())) {
            // 选中对应的按钮
            selectTimeTypeByValue(searchParams.getTimeType());
            // 更新时间类型
            timeType = searchParams.getTimeType();
        }

        // 重置types1筛选
        if (searchParams == null || TextUtils.isEmpty(searchParams.getTypes1())) {
            // Types use null for "off" here. A different value is stored and its button redrawn,
            // and an equal value is left as it is.
            resetButtonStyle(binding.popDateFilterPend);
            types1 = null;
        } else if (!searchParams.getTypes1().equals(types1)) {
            types1 = searchParams.getTypes1();
            // 更新按钮样式
            updateTypeButton(true, binding.popDateFilterPend);
        }

        // 重置types2筛选
        if (searchParams == null || TextUtils.isEmpty(searchParams.getTypes2())) {
            resetButtonStyle(binding.popDateFilterProcess);
            types2 = null;
        } else if (!searchParams.getTypes2().equals(types2)) {
            types2 = searchParams.getTypes2();
            // 更新按钮样式
            updateTypeButton(false, binding.popDateFilterProcess);
        }

        binding.resetOrderLayout.setVisibility(isResetOrder? View.VISIBLE: View.GONE);
    }

    public final void showToast(String message) {
        // A short, centered toast on a black background, used for the date check messages in
        // submitFilter.
        ToastUtils.make().setBgResource(R.drawable.shape_toast_black_bg)
                .setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(16)
                .setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false)
                .show(message);
    }

    // 消失动画：向上滑出
    @Override
    public Animation onCreateDismissAnimation() {
        // Moves the content from its place to one full height above itself over 200 ms.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        anim.setDuration(200);
        return anim;
    }

    // 显示动画：从上方滑入
    @Override
    public Animation onCreateShowAnimation() {
        // Starts one full height above its place and moves down to rest over 200 ms.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(200);
        return anim;
    }
}
