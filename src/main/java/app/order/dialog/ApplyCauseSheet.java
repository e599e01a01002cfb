/*
 * Bottom sheet for choosing an after-sale cause. Tapping one of the nine cause icons shows it as
 * checked, unchecks the previous icon, records the cause text, and gives the next button its
 * active look. The next button passes the recorded cause to the CauseListener without closing the
 * sheet. The close button resets the choice and dismisses the sheet, and every show starts from
 * the reset state.
 */
package app.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavovik.order.R;

public class ApplyCauseSheet extends BottomSheetDialog implements View.OnClickListener {

    public CauseListener listener;
    /**
     * Holds the text of the chosen cause, or null after resetSelection. This is the value the next
     * button hands to the listener.
     */
    public String selectedCause;
    /**
     * Icon currently shown as checked, kept so the next pick can uncheck it. resetSelection
     * unchecks it but keeps the reference.
     */
    public ImageView selectedIcon;
    public Button nextButton;

    public ApplyCauseSheet(Context context, CauseListener listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_apply_saled_cause, null);
        nextButton = view.findViewById(R.id.sheet_apply_next);
        // Rapid repeated taps on one view are dropped. All these views route to onClick, and the
        // nine cause views must be ImageViews because onClick casts them.
        ClickUtils.applySingleDebouncing(new View[]{view.findViewById(R.id.sheet_apply_problem_return),
                view.findViewById(R.id.sheet_apply_cause_return),
                view.findViewById(R.id.sheet_apply_append),
                view.findViewById(R.id.sheet_apply_compensate),
                view.findViewById(R.id.sheet_apply_agent),
                view.findViewById(R.id.sheet_apply_express),
                view.findViewById(R.id.sheet_apply_missed),
                view.findViewById(R.id.sheet_apply_rejection),
                view.findViewById(R.id.sheet_apply_overtime),
                view.findViewById(R.id.sheet_apply_saled_close),
                nextButton},
                this);
        setContentView(view);
        // Clears the default background of the bottom sheet container so the inflated layout's own
        // background is what shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sheet_apply_problem_return) {
            selectCause("质量问题退货", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_cause_return) {
            selectCause("无理由退货", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_append) {
            selectCause("追件", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_compensate) {
            selectCause("补偿", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_agent) {
            selectCause("代卖", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_express) {
            selectCause("快递问题", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_missed) {
            selectCause("漏发错发", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_rejection) {
            selectCause("拒收", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_overtime) {
            selectCause("超72小时无物流", (ImageView) v);
        } else if (v.getId() == R.id.sheet_apply_next) {
            // Sends selectedCause as it is, so the listener gets null if no cause has been tapped
            // since the last reset.
            if (listener != null) {
                listener.onCauseSelected(selectedCause);
            }
        } else if (v.getId() == R.id.sheet_apply_saled_close) {
            resetSelection();
            dismiss();
        }
    }

    /**
     * The old icon is unchecked before the new one is checked and stored. Tapping the same icon
     * again unchecks it and then rechecks it.
     */
    private void selectCause(String cause, ImageView icon) {
        if (selectedIcon != null) {
            selectedIcon.setImageResource(R.mipmap.null_check_icon);
        }
        icon.setImageResource(R.mipmap.select_icon);
        nextButton.setBackgroundResource(R.drawable.shape_primary_22dp_button);
        selectedCause = cause;
        selectedIcon = icon;
    }

    private void resetSelection() {
        if (selectedIcon != null) {
            selectedIcon.setImageResource(R.mipmap.null_check_icon);
        }
        nextButton.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button);
        selectedCause = null;
    }

    @Override
    public void show() {
        // Each show starts with no cause chosen and the next button in its disabled look.
        resetSelection();
        super.show();
    }

    public interface CauseListener {
        void onCauseSelected(String cause);
    }
}
