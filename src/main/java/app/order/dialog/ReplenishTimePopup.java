/*
 * Full-width strip of three replenishment windows (3, 7 and 14 days) that acts as a single-choice
 * toggle. selectedView remembers the highlighted button for as long as this instance lives:
 * tapping another moves the highlight and tapping the same one clears it. Each tap closes the
 * popup and reports a label and day count through ReplenishTimeCallback, and every dismissal also
 * calls onDismissed.
 */
package app.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.order.databinding.PopReplenishTimeBindingBase;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.order.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * <b>文件描述</b>：快速补货时间参数弹窗<p>
 */
public class ReplenishTimePopup extends BasePopupWindow implements View.OnClickListener {

    public interface ReplenishTimeCallback {

        /**
         * @param timeStr 时间描述
         * @param type    天数
         */
        void onTimeChosen(String timeStr, int type);

        /**
         * 弹窗关闭回调
         */
        void onDismissed();
    }

    /**
     * The button currently drawn highlighted, or null when none is.
     */
    public TextView selectedView;
    public PopReplenishTimeBindingBase binding;
    public ReplenishTimeCallback callback;

    public ReplenishTimePopup(Context context, ReplenishTimeCallback callback) {
        super(context);
        this.callback = callback;
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width, 52 dp high after conversion to pixels.
        setHeight(ConvertUtils.dp2px(52.0f));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_replenish_time_param, null, false);
        ClickUtils.applySingleDebouncing(new View[]{binding.time7Btn, binding.time14Btn, binding.time3Btn}, this);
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
        // Closing slides up in 100 ms, half the 200 ms used for opening.
        translateAnimation.setDuration(100L);
        return translateAnimation;
    }

    @Override
    public void onClick(View v) {
        // Dismissal is requested before the option is handled, so every tap closes the popup even
        // with no callback.
        dismiss();
        // With no callback the highlight is not changed either, since toggleOption calls the
        // callback without checking it.
        if (callback != null) {
            if (v.getId() == R.id.pop_replenish_time_3) {
                toggleOption(binding.time3Btn, "3天内", 3);
            } else if (v.getId() == R.id.pop_replenish_time_7) {
                toggleOption(binding.time7Btn, "7天内", 7);
            } else if (v.getId() == R.id.pop_replenish_time_14) {
                toggleOption(binding.time14Btn, "14天内", 14);
            }
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including the one each option tap triggers.
        if (callback != null) callback.onDismissed();
        super.onDismiss();
    }

    /**
     * Example: with 7 days highlighted, tapping 7 restores its normal look and reports "下单时间" with
     * 0; tapping 3 instead restores 7, highlights 3 and reports "3天内" with 3.
     */
    public final void toggleOption(TextView view, String string, int i) {
        if (selectedView != null) {
            selectedView.setTextColor(ColorUtils.getColor(R.color.order_fast_replenish_pramas_text));
            selectedView.setBackgroundResource(R.drawable.shape_4dp_white);
            if (selectedView == view) {
                selectedView = null;
                callback.onTimeChosen("下单时间", 0);
                return;
            }
        }

        view.setTextColor(ColorUtils.getColor(R.color.resource_color_primary));
        view.setBackgroundResource(R.drawable.shape_4dp_primary_bg);
        selectedView = view;
        callback.onTimeChosen(string, i);
    }

}
