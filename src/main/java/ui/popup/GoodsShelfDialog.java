/*
 * Centered modal dialog that collects a line of text for putting a goods item on the shelf. It
 * inflates dialog_goods_shelf, wires the ok and cancel buttons to itself, keeps a live character
 * count under the input and hands the typed text to a GoodsShelfListener. setTitleAndGoodsNo fills
 * the two header views and can be called before or after showing. Clicks dismiss first and then
 * call the listener, so the dialog is already closed when the listener runs. Without a listener,
 * neither button does anything, not even dismiss.
 */
package ui.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;

/**
 * 类功能描述 上架某个商品
 */
public class GoodsShelfDialog extends AlertDialog implements View.OnClickListener  {

    public Context context;
    public View contentView;
    /**
     * countView and etInput are assigned only in bindViews, which the constructor calls, so they
     * are null until construction finishes.
     */
    public TextView countView;
    public EditText etInput;
    public GoodsShelfListener listener;

    /**
     * Width is fixed from 326 via ConvertUtils.dp2px, the window background is transparent so only the layout's
     * own background shows, and touching outside does not cancel the dialog.
     */
    public GoodsShelfDialog(Context context, GoodsShelfListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
        contentView= LayoutInflater.from(context).inflate(R.layout.dialog_goods_shelf,null,false);
        setView(contentView);

        // bindViews looks views up through contentView, so it has to come after the inflate above.
        bindViews();

        Window window=getWindow();

        final WindowManager.LayoutParams params=window.getAttributes();
        params.windowAnimations=R.style.CommonFadeAnimation;
        params.width= ConvertUtils.dp2px(326F);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Declared final, so a subclass cannot replace the view wiring that the constructor relies on.
     */
    public final void bindViews() {
       contentView.findViewById(R.id.dialog_goods_shelf_ok).setOnClickListener(this);
       contentView.findViewById(R.id.dialog_goods_shelf_cancel).setOnClickListener(this);

        etInput=contentView.findViewById(R.id.dialog_goods_shelf_et);
        countView=contentView.findViewById(R.id.dialog_goods_shelf_count);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is recomputed from the whole Editable on every change, so a paste or
                // multi-character delete still shows the true length, for example 40 after
                // entering 40 characters.
                countView.setText(context.getString(R.string.live_detail_dialog_count,s.length()));
                // Only a length of exactly 128 triggers the toast, so it fires once on reaching
                // that length; an edit that jumps from below 128 to above it in one step shows no
                // toast.
                if (s.length()==128) {
                    ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE)
                            .setGravity(Gravity.CENTER,0,0).setDurationIsLong(true)
                            .show("最多输入128字");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both buttons dismiss before notifying, and both do nothing at all when listener is null.
        if (v.getId()==R.id.dialog_goods_shelf_cancel) {
            if (listener!=null) {
                dismiss();
                listener.onCancel();
            }
        }else if(v.getId()==R.id.dialog_goods_shelf_ok){
            if (listener!=null) {
                dismiss();
                // The input text is passed as typed, including an empty string or surrounding
                // spaces.
                listener.onConfirm(etInput.getText().toString());
            }
        }
    }

    /**
     * 设置标题和商品货号。
     */
    public void setTitleAndGoodsNo(String title,String goodsNo) {
        // Both values are required; if either is null or empty, a toast is shown and neither
        // header view changes, so any earlier text stays.
        if (TextUtils.isEmpty(title)||TextUtils.isEmpty(goodsNo)) {
            ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE)
                    .setGravity(Gravity.CENTER,0,0).setDurationIsLong(true)
                    .show("标题或商品货号不能为空");
            return;
        }
        ((TextView)contentView.findViewById(R.id.dialog_goods_shelf_title)).setText(title);
        ((TextView)contentView.findViewById(R.id.dialog_goods_shelf_goods_no)).setText(goodsNo);
    }


    /**
     * onConfirm receives the raw input text; both callbacks run after the dialog has been
     * dismissed.
     */
    public interface GoodsShelfListener{
        void onCancel();
        void onConfirm(String goodsSn);
    }
}
