/*
 * Shows a centered, fixed-width alert dialog with a brand image, a brand name and body text, whose
 * single OK button closes it and notifies an OnConfirmListener. The constructor inflates the
 * layout and styles the window, bind fills the views afterwards, and clear drops every reference,
 * so bind must not be called after clear.
 */
package app.look.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.look.R;

import app.common.util.AppUtils;

public class BrandInfoDialog extends AlertDialog implements View.OnClickListener {

    public Context mContext;
    public ImageView icon;
    public TextView brandText;
    public OnConfirmListener listener;
    public TextView contentText;

    public BrandInfoDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_brand_info, null, false);
        setView(root);
        icon = root.findViewById(R.id.dialog_brand_info_iv);
        brandText = root.findViewById(R.id.dialog_brand_info_brand);
        contentText = root.findViewById(R.id.dialog_brand_info_content);
        // The OK button is debounced so rapid taps deliver one click, which keeps onConfirm from
        // firing twice for one confirmation.
        ClickUtils.applySingleDebouncing(root.findViewById(R.id.dialog_brand_info_ok), this);

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.CommonFadeAnimation;
        // 326 dp is converted to pixels for the current screen density, so the dialog keeps the
        // same physical width on every device.
        layoutParams.width = ConvertUtils.dp2px(326.0F);
        window.setAttributes(layoutParams);

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    public void clear() {
        mContext = null;
        listener = null;
        icon = null;
        brandText = null;
        contentText = null;
    }

    public void bind(String brand, String imgUrl, String content) {
        AppUtils.loadImage(icon, mContext, imgUrl);
        // A null or empty value leaves the view's current text in place rather than blanking it.
        if (!TextUtils.isEmpty(brand)) {
            brandText.setText(brand);
        }
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_brand_info_ok) {
            // With no listener the OK tap is ignored entirely, so the dialog also stays open.
            if (listener != null) {
                dismiss();
                listener.onConfirm();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
