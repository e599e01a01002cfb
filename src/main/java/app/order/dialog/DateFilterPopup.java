/*
 * Drop-down order filter popup holding three kinds of state: a preset period in timeType with its
 * highlighted button in selectedView, a custom start and end date filled through pickDate then
 * setPickedDate, and two independent order-type toggles, types1 and types2. Presets and custom
 * dates exclude each other, so choosing one clears the other. bind loads this state from an
 * OrderSearchPramsBean, reset clears it, and confirm checks the date range before passing
 * everything to DateFilterCallback.onFilter. The date itself is picked by the host: onPickDate
 * asks for it, and it must come back through setPickedDate while pickMode still names the field.
 */
package app.order.dialog;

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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderSearchPramsBean;

import app.order.databinding.PopDateFilterBinding;

import razerdp.basepopup.BasePopupWindow;

import app.common.util.DateUtils;

/**
 * <b>文件描述</b>：日期选择弹窗<p>
 */
public class DateFilterPopup extends BasePopupWindow implements View.OnClickListener {

    // 点击事件回调接口
    public interface DateFilterCallback {

        /**
         * Receives the preset code, the custom range (empty strings when unused) and the two type
         * codes, which are null or empty when not chosen.
         */
        void onFilter(String timeType, String startTime, String endTime, String typed1, String typed2);

        /**
         * @param dateType 1=开始时间，2=结束时间
         */
        void onPickDate(int dateType);
    }

    public PopDateFilterBinding binding;
    public TextView selectedView;
    /**
     * 0 when no pick is pending, otherwise 1 for the start date or 2 for the end date;
     * setPickedDate uses it to route the returned value.
     */
    public int pickMode;
    /**
     * Text colour restored on every button returned to the unselected look.
     */
    public int selectedColor = Color.parseColor("#111111"); // 默认文字颜色
    public String timeType = "0"; // 0=none;1=today,2=week,3=month,4=halfYear,5=year
    public String startDate = "";
    public String endDate = "";
    public String types1 = null;
    public String types2 = null;

    public DateFilterCallback callback;

    public DateFilterPopup(Context context, DateFilterCallback callback) {
        super(context);
        this.callback = callback;
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_date_filter_layout, null, false);
        // All interactive views share this listener through the debouncer, so a double tap cannot
        // toggle a button twice.
        ClickUtils.applySingleDebouncing(new View[]{
                binding.todayText, binding.weekText, binding.monthText,
                binding.halfYearText, binding.yearText,
                binding.pendText, binding.processText, // 订单类型
                binding.filterText, binding.resetText, // 底部按钮
                binding.endTimeText, binding.startTimeText  // 选择时间
        }, this);
        setContentView(binding.getRoot());
    }


    @Override
    public Animation onCreateShowAnimation() {
        // The content starts one full own height above its resting place and slides down to it in
        // 200 ms; the dismiss animation reverses this.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        translateAnimation.setDuration(200L);
        return translateAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f
        );
        translateAnimation.setDuration(200L);
        return translateAnimation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_date_filter_today) {
            // Tapping the active preset sets timeType back to "0", and selectButton, seeing the
            // same view, removes the highlight, so code and look stay in step. Example: week
            // active ("2"), tapping week gives "0" and no highlight; tapping month instead gives
            // "3", unhighlights week and highlights month.
            timeType = "1".equals(timeType) ? "0" : "1";
            selectButton(binding.todayText);
        } else if (v.getId() == R.id.pop_date_filter_week) {
            timeType = "2".equals(timeType) ? "0" : "2";
            selectButton(binding.weekText);
        } else if (v.getId() == R.id.pop_date_filter_month) {
            timeType = "3".equals(timeType) ? "0" : "3";
            selectButton(binding.monthText);
        } else if (v.getId() == R.id.pop_date_filter_half_year) {
            timeType = "4".equals(timeType) ? "0" : "4";
            selectButton(binding.halfYearText);
        } else if (v.getId() == R.id.pop_date_filter_year) {
            timeType = "5".equals(timeType) ? "0" : "5";
            selectButton(binding.yearText);
        } else if (v.getId() == R.id.pop_date_filter_pend) {
            // Each type toggles between its code and null independently of the other, and
            // updateTypeButton redraws from the new value.
            types1 = "10".equals(types1) ? null : "10";
            updateTypeButton(true, binding.pendText);
        } else if (v.getId() == R.id.pop_date_filter_process) {
            types2 = "30".equals(types2) ? null : "30";
            updateTypeButton(false, binding.processText);
        } else if (v.getId() == R.id.pop_date_filter_start_time) {
            pickDate(1);
        } else if (v.getId() == R.id.pop_date_filter_end_time) {
            pickDate(2);
        } else if (v.getId() == R.id.pop_date_filter_reset) {
            reset();
        } else if (v.getId() == R.id.pop_date_filter_filter) {
            confirm();
        }
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void resetButton(TextView view) {
        view.setBackgroundResource(R.drawable.shape_white_4dp_button);
        view.setTextColor(selectedColor);
    }

    /**
     * Presets and custom dates are exclusive, so choosing a preset clears the custom range, an end
     * date picked on its own and a pick still pending.
     */
    public final void selectButton(TextView view) {

        // 如果已经选中,则取消选中
        if (selectedView == view) {
            selectedView.setBackgroundResource(R.drawable.shape_white_4dp_button);
            selectedView.setTextColor(selectedColor);
            selectedView = null;
            return;
        }

        // 清空自定义起止时间
        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate) || pickMode != 0) {
            binding.startTimeText.setText("选择开始时间");
            binding.endTimeText.setText("选择结束时间");
            startDate = "";
            endDate = "";
            pickMode = 0;
        }

        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.shape_white_4dp_button);
            selectedView.setTextColor(selectedColor);
        }

        view.setBackgroundResource(R.drawable.shape_primary_4dp_button);
        view.setTextColor(Color.WHITE);
        selectedView = view;
    }

    public final void pickDate(int modeType) {
        // Choosing a custom date drops any preset, both its highlight and its code, the reverse of
        // what selectButton does.
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.shape_white_4dp_button);
            selectedView.setTextColor(selectedColor);
            selectedView = null;
            timeType = "0";
        }

        pickMode = modeType;
        // The host shows a picker and later calls setPickedDate with the result.
        if (callback != null) callback.onPickDate(modeType);
    }

    /**
     * Only "1" to "5" match and other codes do nothing; timeType itself is left for the caller to
     * set, as bind does.
     */
    public final void selectTimeType(String type) {
        switch (type) {
            case "1":
                selectButton(binding.todayText);
                break;
            case "2":
                selectButton(binding.weekText);
                break;
            case "3":
                selectButton(binding.monthText);
                break;
            case "4":
                selectButton(binding.halfYearText);
                break;
            case "5":
                selectButton(binding.yearText);
                break;
        }
    }

    private void showToast(String tostStr) {
        ToastUtils.make().setBgResource(R.drawable.shape_toast_black_bg).setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(16)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(false)
                .show(tostStr);
    }

    private void reset() {
        if (selectedView != null) {
            resetButton(selectedView);
            selectedView = null;
            timeType = "0";
        }

        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
            binding.startTimeText.setText("选择开始时间");
            binding.endTimeText.setText("选择结束时间");
            startDate = "";
            endDate = "";
            pickMode = 0;
        }

        // Both type buttons return to the unselected look; the codes become empty strings here
        // rather than null.
        if (!TextUtils.isEmpty(types1) || !TextUtils.isEmpty(types2)) {
            resetButton(binding.pendText);
            resetButton(binding.processText);
            types1 = "";
            types2 = "";
        }

    }

    private void confirm() {
        // A start needs an end and must not be after it, and an end alone is rejected; with
        // neither, only the preset and types filter. Each failure shows a toast and skips
        // onFilter, leaving the popup open.
        if (!TextUtils.isEmpty(startDate)) {
            if (TextUtils.isEmpty(endDate)) {
                showToast("结束时间不能为空");
                return;
            }

            boolean overlay = DateUtils.isAfter(startDate, endDate);
            if (overlay) {
                showToast("开始时间不能大于结束时间");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(endDate)) {
                showToast("开始时间不能为空");
                return;
            }
        }

        if (callback != null)
            callback.onFilter(timeType, startDate, endDate, types1, types2);
    }

    public final void updateTypeButton(boolean isTop, TextView textView) {
        if (isTop) {
            // The look follows null only: any non-null code, even an empty one, draws the selected
            // style.
            textView.setBackgroundResource(types1 == null ? R.drawable.shape_white_4dp_button : R.drawable.shape_primary_4dp_button);
            textView.setTextColor(types1 == null ? selectedColor : Color.WHITE);
        } else {
            textView.setBackgroundResource(types2 == null ? R.drawable.shape_white_4dp_button : R.drawable.shape_primary_4dp_button);
            textView.setTextColor(types2 == null ? selectedColor : Color.WHITE);
        }
    }

    public void bind(OrderSearchPramsBean pramsBean, boolean isCustomer) {

        // A null bean takes every else branch, clearing dates, preset and both types.
        if (pramsBean != null && !TextUtils.isEmpty(pramsBean.getBookingStartDate())) {
            binding.startTimeText.setText(pramsBean.getBookingStartDate());
            startDate = pramsBean.getBookingStartDate();
        } else {
            binding.startTimeText.setText("选择开始时间");
            startDate = "";
        }

        if (pramsBean != null && !TextUtils.isEmpty(pramsBean.getBookingEndDate())) {
            binding.endTimeText.setText(pramsBean.getBookingEndDate());
            endDate = pramsBean.getBookingEndDate();
        } else {
            binding.endTimeText.setText("选择结束时间");
            endDate = "";
        }

        // "0" counts as no preset. The button is touched only when the code differs, so re-binding
        // the same preset keeps its highlight instead of toggling it off through selectButton;
        // that call also clears the custom dates loaded above, so a bean with both keeps only the
        // preset.
        if (pramsBean != null && !TextUtils.isEmpty(pramsBean.getTimeType()) && !"0".equals(pramsBean.getTimeType())) {
            if (timeType != null && !timeType.equals(pramsBean.getTimeType())) {
                selectTimeType(pramsBean.getTimeType());
                timeType = pramsBean.getTimeType();
            }
        } else {
            if (selectedView != null) {
                resetButton(selectedView);
                selectedView = null;
            }
            timeType = "0";
        }


        if (pramsBean != null && !TextUtils.isEmpty(pramsBean.getTypes1())) {
            // The button is redrawn only when the incoming code differs from the current one.
            if (!pramsBean.getTypes1().equals(types1)) {
                types1 = pramsBean.getTypes1();
                updateTypeButton(true, binding.pendText);
            }
        } else {
            resetButton(binding.pendText);
            types1 = null;
        }

        if (pramsBean != null && !TextUtils.isEmpty(pramsBean.getTypes2())) {
            if (!pramsBean.getTypes2().equals(types2)) {
                types2 = pramsBean.getTypes2();
                updateTypeButton(false, binding.processText);
            }
        } else {
            resetButton(binding.processText);
            types2 = null;
        }

        // The bottom container is shown only when isCustomer is true.
        binding.bottomContainer.setVisibility(isCustomer ? View.VISIBLE : View.GONE);
    }

    public void setPickedDate(String pickedDatStr) {
        // Any other pickMode, including 0 after a preset cleared the range, ignores the date;
        // pickMode is not reset, so another call refills the same field.
        if (pickMode == 1) {
            binding.startTimeText.setText(pickedDatStr);
            startDate = pickedDatStr;
        } else if (pickMode == 2) {
            binding.endTimeText.setText(pickedDatStr);
            endDate = pickedDatStr;
        }
    }

}
