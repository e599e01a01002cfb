/*
 * Shows a small fixed-size popup with four time-range choices that slides down from above on show
 * and back up on dismiss. The constructor inflates the data-bound layout and routes debounced
 * clicks on the four choice views to onClick. onClick reports an index and a label to the
 * listener, then closes the popup.
 */
package app.orderpopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.quavovik.saled.R;

import razerdp.basepopup.BasePopupWindow;
import app.saled.binding.PopSaledTimeBinding;

public class TimeSelectPopup extends BasePopupWindow implements View.OnClickListener {

    public PopSaledTimeBinding binding;
    public OnTimeSelectListener listener;


    public TimeSelectPopup(Context context, OnTimeSelectListener mListener) {
        super(context);
        listener=mListener;
        this.setTouchable(true);
        // Color 0 is fully transparent.
        setBackgroundColor(0);
        // The 94 by 161 size is given in dp and converted to pixels, so it scales with screen
        // density.
        setWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(94.0F));
        this.setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(161.0F));

        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.pop_saled_time_select,null,false);
        // Rapid repeat taps on these views are dropped by the debouncing, so a quick double tap
        // does not report twice.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.popSaledTimeThreeMonthV, binding.popSaledTimeSixMonthV, binding.popSaledTimeOneYearV, binding.popSaledTimeTwoYearV}, this);
        this.setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Y moves from minus one own height to zero over 200 ms, so the content enters from just
        // above its final place; the dismiss animation runs the reverse.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(200L);
        return animation;
    }


    /**
     * Indices 0 to 3 match the three-month, six-month, one-year and two-year views in order. The
     * popup is dismissed after any click, even with no listener or an unmatched view.
     */
    @Override
    public void onClick(View view) {

        if (view.getId()==R.id.pop_saled_time_three_month_v){
            if(listener!=null){
                listener.onTimeSelected(0,"近3个月");
            }
        }else if(view.getId()==R.id.pop_saled_time_six_month_v){
            if(listener!=null){
                listener.onTimeSelected(1,"近半年");
            }
        }else if(view.getId()==R.id.pop_saled_time_one_year_v){
            if(listener!=null){
                listener.onTimeSelected(2,"近1年");
            }
        }else if(view.getId()==R.id.pop_saled_time_two_year_v){
            if(listener!=null){
                listener.onTimeSelected(3,"近2年");
            }
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Receives the chosen index and its display label.
     */
    public interface OnTimeSelectListener{
        void onTimeSelected(int index,String text);
    }

}
