/*
 * Full-width strip, 64 dp high, that drops down from the top and offers two sort options. A tap
 * highlights the chosen option, returns the other to the default color and reports a fixed field
 * name and direction to an OnSortListener. resetColors clears both highlights. The only selection
 * state the popup keeps is the text colors.
 */
package ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import app.live.binding.PopFilterComposeBindingBase;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类功能描述 排序弹窗
 */
public class SortPopup extends BasePopupWindow implements View.OnClickListener {

    public interface OnSortListener {
        void onSort(String tabName, String sortString);
    }

    public PopFilterComposeBindingBase binding;
    public OnSortListener listener;

    public SortPopup(Context context,OnSortListener listener) {
        super(context);
        this.listener=listener;

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(64F));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_filter_compose, null,false);

        ClickUtils.applySingleDebouncing(new View[]{binding.composeTv1,binding.composeTv2},this);
        setContentView(binding.getRoot());
    }

    public void resetColors() {
        // Returns both labels to the default color, so neither option appears chosen.
        binding.composeTv1.setTextColor(Color.parseColor("#111111"));
        binding.composeTv2.setTextColor(Color.parseColor("#111111"));
    }

    @Override
    public void onClick(View v) {
        // Each option sends a fixed pair: the first sorts by "sort" ascending, the second by
        // "brokerage_scale" descending.
        if(v.getId() == R.id.pop_filter_compose_tv1){
            binding.composeTv1.setTextColor(Color.parseColor("#F65730"));
            binding.composeTv2.setTextColor(Color.parseColor("#111111"));
            // The highlight changes even without a listener, and the popup is not dismissed here.
            if(listener!=null){
                listener.onSort("sort","asc");
            }
        }else if(v.getId() == R.id.pop_filter_compose_tv2){
            binding.composeTv2.setTextColor(Color.parseColor("#F65730"));
            binding.composeTv1.setTextColor(Color.parseColor("#111111"));
            if(listener!=null){
                listener.onSort("brokerage_scale","desc");
            }
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Starts one full popup height above its resting position and slides down over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides back up by its own height over 100 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(100);
        return animation;
    }
}
