/*
 * Small drop-down offering three delivery periods: a tap reports a fixed index and label through
 * DeliveryTimeCallback, then the popup closes. Showing and dismissing slide it vertically over its
 * own height in 200 ms.
 */
package app.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import app.order.databinding.OrderItemDetailBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.order.R;

import razerdp.basepopup.BasePopupWindow;

public class DeliveryTimePopup extends BasePopupWindow implements View.OnClickListener {
    public interface DeliveryTimeCallback {
        /**
         * @param index 交货时间参数
         * @param value 交货时间描述
         */
        void onTimeSelected(int index, String value);
    }

    public OrderItemDetailBinding binding;
    public DeliveryTimeCallback callback;

    public DeliveryTimePopup(Context context, DeliveryTimeCallback callback) {
        super(context);
        this.callback = callback;
        setTouchable(true);
        // Background colour 0 is fully transparent, so nothing is painted behind the popup
        // content.
        setBackgroundColor(0);
        // Fixed size of 94 by 126 dp, converted to pixels for the current screen density.
        setWidth(ConvertUtils.dp2px(94.0f));
        setHeight(ConvertUtils.dp2px(126.0f));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_delivery_time_select, null, false);
        // These three views are the ones given this listener, through the debouncer so a double
        // tap reports once; onClick matches on ids below.
        ClickUtils.applySingleDebouncing(new View[]{binding.dividerEnd, binding.dividerTop, binding.dividerExtra}, this);
        setContentView(binding.getRoot());
    }


    @Override
    public Animation onCreateShowAnimation() {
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

        // Indexes 0, 1 and 2 go with the labels for the last 7, 14 and 30 days, and each report is
        // skipped when no callback is set.
        if (v.getId() == R.id.pop_delivery_time_select_seven_view) {
            if (callback != null) callback.onTimeSelected(0, "近7天");
        } else if (v.getId() == R.id.pop_delivery_time_select_fifteen_view) {
            if (callback != null) callback.onTimeSelected(1, "近14天");
        } else if (v.getId() == R.id.pop_delivery_time_select_thirty_view) {
            if (callback != null) callback.onTimeSelected(2, "近30天");
        }

        // Dismissal follows every click that reaches here, whether or not an id matched and
        // whether or not a callback exists.
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
