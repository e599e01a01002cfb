/*
 * A full-width, 64 dp strip popup with two debounced options. Tapping an option gives it the
 * highlight color, sets the other back to the default color, and sends the listener a fixed pair
 * of strings: "sort"/"asc" for the first option and "brokerage_scale"/"desc" for the second. It
 * slides down from above when shown and slides back up when dismissed.
 */
package com.quavovik.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;

import app.live.binding.PopFilterComposeBinding;
import razerdp.basepopup.BasePopupWindow;

public class ComposeFilterPop extends BasePopupWindow implements View.OnClickListener {

    public PopFilterComposeBinding binding;
    /**
     * Optional; onClick checks it for null before each callback, so with no listener a tap only
     * changes the text colors.
     */
    public ComposeFilterPop.FilterListener listener;

    public ComposeFilterPop(Context context, ComposeFilterPop.FilterListener listener) {
        super(context);
        this.listener = listener;

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(64));

        // Inflated with no parent, so the binding exists before setContentView hands its root to
        // the popup.
        binding = (PopFilterComposeBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_filter_compose, null, false);
        // Debouncing sends both options to onClick and drops quick repeat taps on the same view.
        ClickUtils.applySingleDebouncing(new View[]{binding.composeTv1, binding.composeTv2}, this);

        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Moves from its own position up by one full height (RELATIVE_TO_SELF, -1), so the 64 dp
        // strip travels 64 dp up in 100 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        translateAnimation.setDuration(100);
        return translateAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Mirror of onCreateDismissAnimation(): starts one full height above and slides down into place over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    /**
     * Gives both options the unselected color that onClick uses. The listener is not notified, so
     * the caller's filter state stays as it was.
     */
    public void resetTextColors() {
        binding.composeTv1.setTextColor(Color.parseColor("#111111"));
        binding.composeTv2.setTextColor(Color.parseColor("#111111"));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by resource id, and a click from any other view does nothing.
        if (v.getId() == R.id.pop_filter_compose_tv1) {
            binding.composeTv1.setTextColor(Color.parseColor("#F65730"));
            binding.composeTv2.setTextColor(Color.parseColor("#111111"));
            if (listener != null) {
                listener.onFilterChanged("sort", "asc");
            }
        } else if (v.getId() == R.id.pop_filter_compose_tv2) {// 佣金比例
            binding.composeTv2.setTextColor(Color.parseColor("#F65730"));
            binding.composeTv1.setTextColor(Color.parseColor("#111111"));
            if (listener != null) {
                listener.onFilterChanged("brokerage_scale", "desc");
            }
        }
    }

    public interface FilterListener {
        void onFilterChanged(String sort, String sequence);
    }
}
