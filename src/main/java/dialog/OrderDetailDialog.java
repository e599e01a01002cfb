package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quavovik.common.bean.OrderListBean;
import com.quavovik.invoice.R;

/**
 * The order's base information on the invoice form (invoice_dialog_base_info): order number,
 * customer, tracking number, supplier and order time; the close icon dismisses it.
 */
public class OrderDetailDialog extends Dialog {

    public OrderDetailDialog(Context context) {
        super(context);
        setContentView(R.layout.invoice_dialog_base_info);
        Window window = getWindow();
        if (window != null) window.setGravity(Gravity.BOTTOM);
        findViewById(R.id.invoice_dialog_base_close).setOnClickListener(v -> dismiss());
    }

    public void setOrder(OrderListBean order) {
        text(R.id.invoice_dialog_base_code, "订单编号：" + order.getOrder_id());
        text(R.id.invoice_dialog_base_customer, "客户：" + order.getName());
        text(R.id.invoice_dialog_base_express, "快递单号：" + order.getP_delivery_no());
        text(R.id.invoice_dialog_base_proxy, "供应商：" + order.getProxyName());
        text(R.id.invoice_dialog_base_time, "下单时间：" + order.getCreated());
    }

    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    /** Drops the listeners the views hold, before the screen goes. */
    public void release() {
        View close = findViewById(R.id.invoice_dialog_base_close);
        if (close != null) close.setOnClickListener(null);
    }
}
