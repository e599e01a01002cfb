/*
 * Provides a drop-down panel with three product-state filters. A tap closes the panel, highlights
 * that option and sends its label and code to the listener. Tapping the highlighted option again
 * removes the highlight and sends the panel's default label with a null code. selectedTextView and
 * selectedIcon remember the highlighted option so that the next choice can restore its plain
 * style. The panel slides down into view, slides back up on close, and reports every close through
 * onDismissed.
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

import minebinding.CollectStatePopBinding;

public class CollectStatePop extends BasePopupWindow implements View.OnClickListener {
    public OnStateSelectListener listener;
    public TextView selectedTextView;
    public ImageView selectedIcon;
    public CollectStatePopBinding binding;

    public CollectStatePop(Context context, OnStateSelectListener listener) {
        super(context);
        this.listener = listener;
        setTouchable(true);
        // -1 is MATCH_PARENT, so the panel spans the full width at a fixed height of 80dp.
        setWidth(-1);
        setHeight(ConvertUtils.dp2px(80f));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_collect_state, null, false);
        // Debouncing makes a quick double tap on an option count once.
        ClickUtils.applySingleDebouncing(new View[]{binding.popCollectStateDown, binding.popCollectStateStorage, binding.popCollectStateBuy},this);
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides up by the panel's own height over 100 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(100);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Starts one panel height above its place and slides down over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        return animation;
    }

    public final void selectOption(TextView selectedTv, ImageView selectedIv, String filterName, String filterCode) {
        if (selectedTextView != null) {
            // Read before the old icon is hidden; it is true only when the tapped option's icon is
            // showing, which marks the tap as a deselect.
            boolean isClearSelect = selectedIv.isShown();
            selectedTextView.setTextColor(ColorUtils.getColor(R.color.resource_black));
            selectedTextView.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg);
            selectedIcon.setVisibility(View.INVISIBLE);
            // Same option tapped while highlighted: all options are now plain, the selection
            // fields are left unchanged, and the listener gets the default label with a null code.
            if (selectedTextView == selectedTv && isClearSelect) {
                listener.onSelected("商品状态", null);
                return;
            }
        }
        // Highlights the new option and stores it so that a later tap can reset it.
        selectedTv.setTextColor(ColorUtils.getColor(R.color.resource_color_primary));
        selectedTv.setBackgroundResource(R.drawable.shape_primary_4dp_outline);
        selectedIv.setVisibility(View.VISIBLE);
        selectedTextView = selectedTv;
        selectedIcon = selectedIv;
        listener.onSelected(filterName, filterCode);
    }

    /**
     * Afterwards, taps only close the panel and closes notify no one.
     */
    public void release() {
        selectedTextView = null;
        selectedIcon = null;
        binding = null;
        listener = null;
    }

    /**
     * Resets the highlight without notifying the listener, unlike a deselect by tap.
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
        // Closes before the null check so a tap always hides the panel.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.pop_collect_state_down) {
            // The codes 1 to 3 identify the three states to the listener.
            selectOption(binding.popCollectStateDown, binding.popCollectStateDownIcon, "有降价", "1");

        } else if (v.getId() == R.id.pop_collect_state_storage) {
            selectOption(binding.popCollectStateStorage, binding.popCollectStateStorageIcon, "无库存", "2");

        } else if (v.getId() == R.id.pop_collect_state_buy) {
            selectOption(binding.popCollectStateBuy, binding.popCollectStateBuyIcon, "已买过", "3");
        }
    }

    @Override
    public void onDismiss() {
        // Guarded because release may already have cleared the listener.
        if (listener != null) {
            listener.onDismissed();
        }
        super.onDismiss();
    }

    public interface OnStateSelectListener {
        void onSelected(String filterName, String filterCode);

        void onDismissed();
    }
}
