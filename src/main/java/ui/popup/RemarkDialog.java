/*
 * Bottom sheet for editing a free-text remark. showWithText pre-fills the input and puts the
 * cursor at the end, and a watcher keeps a character count. The close icon and the confirm button
 * report to a RemarkListener through debounced clicks. Close notifies and then dismisses, while
 * confirm only notifies and leaves the sheet open, so dismissing after confirm is up to the
 * caller. release nulls the views and the listener, so it belongs after the last use of the sheet.
 */
package ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavovik.live.R;

public class RemarkDialog extends BottomSheetDialog implements View.OnClickListener {
    public Context context;
    public EditText input;
    public TextView countView;
    public Button confirmButton;
    public RemarkListener listener;

    public RemarkDialog(Context context, RemarkListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sheet_remark, null);
        input=view.findViewById(R.id.live_sheet_remark_et);
        countView=view.findViewById(R.id.live_sheet_remark_count);

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count comes from the whole Editable on each change; the toast appears only
                // at exactly 128 characters.
                countView.setText(context.getString(R.string.live_sheet_remark_count,s.length()));
                if (s.length()==128) {
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).setDurationIsLong(false)
                            .setBgColor(Color.BLACK).setTextColor(Color.WHITE)
                            .show("最多输入128字");
                }
            }
        });
        confirmButton=view.findViewById(R.id.live_sheet_remark_bt);
        ImageView closeIcon=view.findViewById(R.id.live_sheet_remark_close);
        // Debouncing ignores taps in quick succession, so a double tap on confirm results in a
        // single onConfirm.
        ClickUtils.applySingleDebouncing(new View[]{confirmButton,closeIcon},this);

        setContentView(view);
        // The design_bottom_sheet container exists only after setContentView. Clearing its
        // background lets the layout's own background show.
        final View design = getWindow().findViewById(R.id.design_bottom_sheet);
        design.setBackgroundResource(android.R.color.transparent);
    }

    public void showWithText(String text) {
        // A null or empty text leaves any earlier input in place.
        if (!TextUtils.isEmpty(text)) {
            input.setText(text);
            // Puts the cursor after the last character, for example at position 5 for a
            // five-character text.
            input.setSelection(text.length());
        }
        show();
    }

    public String getRemark() {
        return input.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_sheet_remark_close) {
            // In both branches, focus is cleared before the listener runs.
            input.clearFocus();
            if(listener!=null)listener.onCancel();
            dismiss();
        }else if(v.getId() == R.id.live_sheet_remark_bt){
            input.clearFocus();
            // Unlike close, confirm does not dismiss the sheet.
            if(listener!=null)listener.onConfirm(input.getText().toString());
        }
    }

    public void release() {
        context=null;
        listener=null;
        input=null;
        countView=null;
    }

    public interface RemarkListener{
        void onCancel();
        void onConfirm(String remark);
    }
}
