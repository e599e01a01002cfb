/*
 * Small popup with one debounced button; tapping it reports the stored remarkType to an
 * OnRemarkTypeListener. remarkType starts at 0, so setRemarkType should be called before showing.
 * Until then, the button keeps the layout's own text and reports 0.
 */
package ui.popup;

import app.live.binding.PopRemarkBindingBase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;

/**
 * A fixed 62 by 42 popup (via ConvertUtils.dp2px) with one button. The button's label and the type it reports
 * both follow remarkType.
 */
public class RemarkPopup extends PopupWindow implements View.OnClickListener {
    public PopRemarkBindingBase binding;
    public OnRemarkTypeListener listener;
    public int remarkType;
    
    public RemarkPopup(Context context, OnRemarkTypeListener listener) {
        super(context);
        this.listener=listener;
        
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ConvertUtils.dp2px(62F));
        setHeight(ConvertUtils.dp2px(42F));
        
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_remark_info, null,false);
        ClickUtils.applySingleDebouncing(binding.remarkButtonTv,this);
        setContentView(binding.getRoot());
    }

    public void setRemarkType(int remarkType) {
        this.remarkType = remarkType;
        String text;
        // Type 1 gets one label, types 2 and 3 share a second label, and any other value gets a
        // fallback. For example, setRemarkType(3) shows the same label as 2 but reports 3 on
        // click.
        if (remarkType==1) {
            text="备注";
        }else if(remarkType==2||remarkType==3){
            text="删除";
        }else {
            text="未知状态";
        }
        binding.remarkButtonTv.setText(text);
    }

    @Override
    public void onClick(View v) {
        // Nothing is reported without a listener, and the popup is not dismissed here.
        if (v.getId() == R.id.pop_remark_button_tv &&listener!=null) {
            listener.onTypeSelected(remarkType);
        }
    }



    public interface OnRemarkTypeListener{
        void  onTypeSelected(int type);
    }
}
