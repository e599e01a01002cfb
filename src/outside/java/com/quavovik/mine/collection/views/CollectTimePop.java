/*
 * Provides a drop-down panel with five collection-time filters. A tap closes the panel, highlights
 * the chosen range and passes its label and a code from 1 to 5 to the listener. Tapping the
 * highlighted range again removes the highlight and sends the panel's default label with a null
 * code. selectedTextView and selectedIcon hold the current choice so that the next tap can return
 * it to the plain style. The panel slides in from above, slides back up when closed, and tells the
 * listener about every close.
 */
package com.quavovik.mine.collection.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.mine.R;

import razerdp.basepopup.BasePopupWindow;

import minebinding.CollectTimePopBinding;

public class CollectTimePop extends BasePopupWindow implements View.OnClickListener {
    public OnTimeSelectListener listener;
    public TextView selectedTextView;
    public ImageView selectedIcon;
    public CollectTimePopBinding binding;

    public CollectTimePop(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        setTouchable(true);
        setWidth(-1);
        // Full width through -1 (MATCH_PARENT) and a fixed height of 133dp for five rows.
        setHeight(ConvertUtils.dp2px(133f));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_collect_time, null, false);
        // All five options share this click handler, and debouncing drops repeat taps within the
        // debounce window.
        ClickUtils.applySingleDebouncing(new View[]{binding.popCollectTime7, binding.popCollectTime30,
                binding.popCollectTime90, binding.popCollectTimeHalfInner, binding.popCollectTimeHalfBefore}, this);
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides upward by the panel's own height over 100 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(100);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Enters from one panel height above and settles in place over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        return animation;
    }


    public final void selectOption(TextView selectedTv, ImageView selectedIv, String filterName, String filterCode) {
        if (selectedTextView != null) {
            // Taken before the old icon is hidden; it is true only if the tapped range's icon is
            // showing, which makes this tap a deselect.
            boolean isClearSelect = selectedIv.isShown();
            selectedTextView.setTextColor(ColorUtils.getColor(R.color.resource_black));
            selectedTextView.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg);
            selectedIcon.setVisibility(View.INVISIBLE);
            // Re-tapping the highlighted range leaves every option plain and reports the default
            // label with a null code; the stored fields still point at that range.
            if (selectedTextView == selectedTv && isClearSelect) {
                listener.onSelected("收藏时间", null);
                return;
            }
        }
        // Marks the tapped range as selected and remembers it for the next reset.
        selectedTv.setTextColor(ColorUtils.getColor(R.color.resource_color_primary));
        selectedTv.setBackgroundResource(R.drawable.shape_primary_4dp_outline);
        selectedIv.setVisibility(View.VISIBLE);
        selectedTextView = selectedTv;
        selectedIcon = selectedIv;
        listener.onSelected(filterName, filterCode);
    }

    /**
     * Drops the binding, listener and selection; later taps just close the panel.
     */
    public void release() {
        selectedTextView = null;
        selectedIcon = null;
        binding = null;
        listener = null;
    }

    /**
     * Removes the highlight silently, so the listener keeps whatever filter it last received.
     */
    public void clearSelection() {
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ColorUtils.getColor(R.color.resource_black));
            selectedTextView.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg);
            selectedIcon.setVisibility(View.INVISIBLE);
            selectedTextView = null;
            selectedIcon = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means a tap closes the panel even after release.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.pop_collect_time_7) {
            // For example, tapping the 7-day row for the first time highlights it and reports code
            // 1.
            selectOption(binding.popCollectTime7, binding.popCollectTime7Icon, "7天内", "1");

        } else if (v.getId() == R.id.pop_collect_time_30) {
            selectOption(binding.popCollectTime30, binding.popCollectTime30Icon, "30天内", "2");

        } else if (v.getId() == R.id.pop_collect_time_90) {
            selectOption(binding.popCollectTime90, binding.popCollectTime90Icon, "90天内", "3");

        } else if (v.getId() == R.id.pop_collect_time_half_inner) {
            selectOption(binding.popCollectTimeHalfInner, binding.popCollectTimeHalfInnerIcon, "半年内", "4");

        } else if (v.getId() == R.id.pop_collect_time_half_before) {
            selectOption(binding.popCollectTimeHalfBefore, binding.popCollectTimeHalfBeforeIcon, "半年前", "5");

        }
    }

    @Override
    public void onDismiss() {
        // The null check covers closes after release.
        if (listener != null) {
            listener.onDismissed();
        }
        super.onDismiss();
    }

    /**
     * Receives the chosen label and code, or a null code when the selection is cleared, plus a
     * call on every close.
     */
    public interface OnTimeSelectListener {
        void onSelected(String filterName, String filterCode);

        void onDismissed();
    }
}
