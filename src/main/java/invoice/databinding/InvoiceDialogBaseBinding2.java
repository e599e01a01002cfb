/*
 * Abstract base that stores eight typed view references for a dialog layout with a header, a
 * refresh container and a list. Its constructor initialises ViewDataBinding with the component,
 * root and local field count, then assigns each supplied view to its public final field. A
 * subclass must locate the views and pass them in this order.
 */
package invoice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InvoiceDialogBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final Button headButton;
    public final ConstraintLayout headLayout;
    public final RelativeLayout contentLayout;
    public final View headLine;
    /**
     * Typed as the SmartRefreshLayout class, so the view supplied here must be an instance of it.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final View headTopView;

    public InvoiceDialogBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button headButton, ConstraintLayout headLayout, RelativeLayout contentLayout,
                                        View headLine, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                                        TextView titleText, View headTopView) {
        // ViewDataBinding must be initialised before any field is assigned; _localFieldCount sizes
        // its observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.headButton = headButton;
        this.headLayout = headLayout;
        this.contentLayout = contentLayout;
        this.headLine = headLine;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.headTopView = headTopView;
    }
}
