/*
 * Centered dialog for filing a request on one order. It offers three tabs that set type to 0, 1 or
 * 2, and each tab swaps the input's title and hint. bindOrder loads the order id and status and
 * picks the starting tab; shops listed in shopNames lose the cancel tab and open on the address
 * tab. The OK button requires non-empty text, closes the dialog, and sends the id, status, type
 * and text to the listener as a map of strings.
 */
package app.order.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.common.util.SpecialCharLengthFilter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.order.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateOrderDialog extends AlertDialog implements View.OnClickListener {

    public Context context;
    public String orderId;
    public int orderStatus;
    /**
     * Set to 0 by the cancel tab, 1 by the update tab and 2 by the reflect tab. It stays -1 until
     * bindOrder or a tab tap sets it.
     */
    public int type = -1;
    /**
     * Shops that skip the cancel tab; the constructor fills it with two entries.
     */
    public List shopNames = new ArrayList();
    public OrderUpdateListener listener;
    public EditText descInput;
    public TextView cancelBtn;
    public TextView updateBtn;
    public TextView reflectBtn;
    public TextView selectedBtn;
    public TextView descTitle;
    public TextView cancelTv;
    public TextView updateTv;
    public TextView reflectTv;

    public UpdateOrderDialog(Context context, OrderUpdateListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_order, null, false);
        setView(view);

        cancelBtn = view.findViewById(R.id.dialog_order_cancel_btn);
        updateBtn = view.findViewById(R.id.dialog_order_update_btn);
        reflectBtn = view.findViewById(R.id.dialog_order_reflect_btn);
        cancelTv = view.findViewById(R.id.dialog_order_cancel_tv);
        updateTv = view.findViewById(R.id.dialog_order_update_tv);
        reflectTv = view.findViewById(R.id.dialog_order_reflect_tv);
        descInput = view.findViewById(R.id.dialog_order_desc_input);
        descTitle = view.findViewById(R.id.dialog_order_desc_title);

        // Only a reference that selectTab restyles later; no highlight is applied here.
        selectedBtn = cancelBtn;
        ClickUtils.applySingleDebouncing(new View[]{cancelBtn, updateBtn, reflectBtn, view.findViewById(R.id.dialog_order_update_ok), view.findViewById(R.id.dialog_order_update_cancel)}, this);


        // Input length is limited through SpecialCharLengthFilter built with 500, and that filter
        // decides how characters are counted.
        descInput.setFilters(new InputFilter[]{new SpecialCharLengthFilter(500)});

        shopNames.add("大宗订单");
        shopNames.add("精选联盟");

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.CommonFadeAnimation;
        layoutParams.width = ConvertUtils.dp2px(326.0F);
        window.setAttributes(layoutParams);
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // 326dp-wide content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

    }

    /**
     * Restyles the previous tab as default and the target as highlighted, then empties and
     * unfocuses the input. Typed text therefore never carries over between tabs.
     */
    public final void selectTab(TextView targetBtn) {
        selectedBtn.setBackgroundDrawable(null);
        selectedBtn.setTextColor(Color.parseColor("#111111"));
        selectedBtn.setBackgroundResource(R.drawable.shape_4dp_default_bg);
        targetBtn.setBackgroundResource(R.drawable.shape_4dp_primary_bg);
        targetBtn.setTextColor(Color.parseColor("#F65730"));
        selectedBtn = targetBtn;
        descInput.setText("");
        descInput.clearFocus();
    }

    /**
     * Drops references to views and the listener. bindOrder and onClick dereference several of
     * these fields, so call this only when the dialog will not be used again.
     */
    public void clearViews() {
        context = null;
        listener = null;
        descInput = null;
        cancelBtn = null;
        updateBtn = null;
        reflectBtn = null;
        selectedBtn = null;
    }

    public void bindOrder(OrderListBean order) {
        if (order == null) return;
        String _id = String.valueOf(order.getOrder_id());
        // Rebinding the same order id returns early and keeps the tab, type and typed text from
        // before.
        if (!TextUtils.isEmpty(orderId) && orderId.equals(_id))
            return;
        // Defaults to the cancel tab. Both cancel views are made visible again because an earlier
        // order from a listed shop may have hidden them.
        type = 0;
        cancelBtn.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);
        selectTab(cancelBtn);
        descTitle.setText("申请详情描述");
        descInput.setHint("请输入申请详情描述");
        orderId = _id;
        orderStatus = order.getStatus();
        if (shopNames.contains(order.getShop())) {
            cancelBtn.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
            selectTab(updateBtn);
            descTitle.setText("修改地址");
            descInput.setHint("请输入地址");
            type = 1;
        }
    }

    public void showToast(String text) {
        ToastUtils.make()
                .setBgColor(Color.BLACK)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_order_update_cancel) {
            dismiss();
        } else if (v.getId() == R.id.dialog_order_update_ok) {
            if (TextUtils.isEmpty(descInput.getText().toString())) {
                // The prompt matches the tab: types 0 and 2 ask for a description, and any other
                // type, 1 included, asks for an address.
                showToast(type == 0 || type == 2 ? "请输入申请详情描述" : "请输入地址");
                return;
            }
            // The dialog closes before the listener runs. Every map value is a String, so type 1
            // with status 3 arrives as "1" and "3".
            dismiss();
            HashMap map = new HashMap();
            map.put("orderId", orderId);
            map.put("orderStatus", String.valueOf(orderStatus));
            map.put("type", String.valueOf(type));
            map.put("description", descInput.getText().toString());
            if (listener != null) {
                listener.onOrderUpdated(map);
            }
        } else if (v.getId() == R.id.dialog_order_cancel_btn) {
            type = 0;
            selectTab(cancelBtn);
            descTitle.setText("申请详情描述");
            descInput.setHint("请输入申请详情描述");
        } else if (v.getId() == R.id.dialog_order_update_btn) {
            type = 1;
            selectTab(updateBtn);
            descTitle.setText("修改地址");
            descInput.setHint("请输入地址");
        } else if (v.getId() == R.id.dialog_order_reflect_btn) {
            type = 2;
            selectTab(reflectBtn);
            descTitle.setText("申请详情描述");
            descInput.setHint("请输入申请详情描述");
        }
    }

    public interface OrderUpdateListener {
        void onOrderUpdated(HashMap data);
    }
}
