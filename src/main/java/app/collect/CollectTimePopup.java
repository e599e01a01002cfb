/*
 * Shows a full-width dropdown with five time-range choices that slides in from above. Tapping a
 * choice dismisses the popup and hands a title and a value code to the TimeListener. The
 * highlighted choice is remembered in selectedView and selectedImage. selectOption uses that pair
 * to restyle the old choice, or to clear it on a repeat tap, and deselect uses it to reset
 * quietly. Dismissal is forwarded to the listener, and after release, taps only close the popup.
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

import mine.databinding.CollectTimeBinding;

import razerdp.basepopup.BasePopupWindow;

public class CollectTimePopup extends BasePopupWindow implements View.OnClickListener {

  public TimeListener listener;
  public CollectTimeBinding binding;

  public TextView selectedView;
  public ImageView selectedImage;

  public CollectTimePopup(Context context, TimeListener listener) {
    super(context);
    this.listener = listener;

    setTouchable(true);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // The height is fixed at 133 dp, taller than the three-choice state popup, to fit five rows.
    setHeight(ConvertUtils.dp2px(133.0F));
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_collect_time, null, false);
    // Debouncing drops rapid repeat taps; onClick matches each tap by view id, and an id with no
    // branch only dismisses.
    com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
        binding.sevenDayText, binding.thirtyDayText, binding.ninetyDayText,
        binding.halfInnerText, binding.halfBeforeText
    }, this);
    setContentView(binding.getRoot());
  }

  private void selectOption(TextView view, ImageView imageView, String title, String value) {
    if (selectedView != null) {
      // Taken before the previous icon is made invisible, since that would make it false when the
      // same option is tapped again.
      boolean isShown = imageView.isShown();

      selectedView.setTextColor(ColorUtils.getColor(R.color.resource_black));
      selectedView.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg);
      selectedImage.setVisibility(View.INVISIBLE);
      // A repeat tap on the highlighted option clears it. selectedView still points at it, yet its
      // icon is hidden, so a third tap selects it again.
      if (selectedView == view && isShown) {
        // 重复点同一个按钮 取消选择状态
        listener.onSelected("收藏时间", null);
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
    // Enters from one popup height above over 200 ms, then leaves upward over 100 ms.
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
    // Closes first, so even a tap after release dismisses the popup.
    dismiss();
    if (listener == null) return;

    if (v.getId() == R.id.pop_collect_time_7) {
      // The codes run "1" to "5" in the order the options are checked.
      selectOption(binding.sevenDayText, binding.sevenDayIcon, "7天内", "1");
    } else if (v.getId() == R.id.pop_collect_time_30) {
      selectOption(binding.thirtyDayText, binding.thirtyDayIcon, "30天内", "2");
    } else if (v.getId() == R.id.pop_collect_time_90) {
      selectOption(binding.ninetyDayText, binding.ninetyDayIcon, "90天内", "3");
    } else if (v.getId() == R.id.pop_collect_time_half_inner) {
      selectOption(binding.halfInnerText, binding.halfInnerIcon, "半年内", "4");
    } else if (v.getId() == R.id.pop_collect_time_half_before) {
      selectOption(binding.halfBeforeText, binding.halfBeforeIcon, "半年前", "5");
    }
  }

  @Override
  public void onDismiss() {
    if (listener != null) {
      // The listener hears about it before the base class finishes dismissing.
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
   * Unlike a repeat tap, this forgets the choice and does not call onSelected.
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

  public interface TimeListener {
    void onSelected(String title, String value);

    void onDismissed();
  }
}
