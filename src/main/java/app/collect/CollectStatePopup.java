/*
 * Shows a full-width, fixed-height dropdown with three choices that slides in from above. Tapping
 * a choice dismisses the popup and reports a title and a value code to the StateListener. The
 * current choice is kept in selectedView and selectedImage, which both selectOption and deselect
 * restyle. A second tap on the highlighted choice clears it and reports a null value. Dismissal is
 * also forwarded to the listener, and release drops every reference.
 */
package app.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.mine.R;

import mine.databinding.CollectStateBinding;

import razerdp.basepopup.BasePopupWindow;

public class CollectStatePopup extends BasePopupWindow implements View.OnClickListener {

  public CollectStateBinding binding;
  public StateListener listener;

  public TextView selectedView;
  public ImageView selectedImage;

  public CollectStatePopup(Context context, StateListener listener) {
    super(context);
    this.listener = listener;

    setTouchable(true);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ConvertUtils.dp2px(80.0F));
    // Inflated with no parent and not attached; setContentView below gives it the popup as its
    // parent.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_collect_state, null, false);
    // Debounced so a quick double tap cannot run selectOption twice; onClick tells the three views
    // apart by id.
    com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
        binding.downText, binding.storageText, binding.buyText
    }, this);
    setContentView(binding.getRoot());
  }

  public final void selectOption(TextView view, ImageView imageView, String title, String value) {
    if (selectedView != null) {
      // Read before the old icon is hidden, because hiding it would make this false whenever view
      // is the current choice.
      boolean isShown = imageView.isShown();

      selectedView.setTextColor(ColorUtils.getColor(R.color.resource_black));
      selectedView.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg);
      selectedImage.setVisibility(View.INVISIBLE);
      // Only the same view with a visible icon clears the choice. selectedView stays set, but its
      // icon is now hidden, so the next tap on it selects it again.
      if (selectedView == view && isShown) {
        // 重复点同一个按钮 取消选择状态
        listener.onSelected("商品状态", null);
        return;
      }
    }

    view.setTextColor(ColorUtils.getColor(R.color.resource_color_primary));
    view.setBackgroundResource(R.drawable.shape_primary_4dp_outline);
    imageView.setVisibility(View.VISIBLE);

    selectedView = view;
    selectedImage = imageView;
    listener.onSelected(title, value);
  }

  @Override
  public Animation onCreateShowAnimation() {
    // Slides from one popup height above its place down to rest in 200 ms; the dismiss animation
    // reverses this in 100 ms.
    TranslateAnimation animation =
        new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f);
    animation.setDuration(200);
    return animation;
  }

  @Override
  public Animation onCreateDismissAnimation() {
    TranslateAnimation animation =
        new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f);
    animation.setDuration(100);
    return animation;
  }

  @Override
  public void onClick(View v) {
    // Dismissed before the null check, so a released popup still closes when tapped.
    dismiss();
    if (listener == null) return;

    if (v.getId() == R.id.pop_collect_state_down) {
      // value is the option's code, "1" here; the other two options send "2" and "3".
      selectOption(binding.downText, binding.downIcon, "有降价", "1");
    } else if (v.getId() == R.id.pop_collect_state_storage) {
      selectOption(binding.storageText, binding.storageIcon, "无库存", "2");
    } else if (v.getId() == R.id.pop_collect_state_buy) {
      selectOption(binding.buyText, binding.buyIcon, "已买过", "3");
    }
  }

  @Override
  public void onDismiss() {
    if (listener != null) {
      listener.onDismissed();
    }
    super.onDismiss();
  }

  public void release() {
    selectedView = null;
    selectedImage = null;
    binding = null;
    listener = null;
  }

  /**
   * Restyles the choice the way a repeat tap does, but also forgets it and sends nothing to the
   * listener.
   */
  public void deselect() {
    if (selectedView != null) {
      selectedView.setTextColor(ColorUtils.getColor(R.color.resource_black));
      selectedView.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg);
      selectedImage.setVisibility(View.INVISIBLE);
      selectedView = null;
      selectedImage = null;
    }
  }

  public interface StateListener {
    void onSelected(String title, String value);

    void onDismissed();
  }
}
