/*
 * Adds a fold button to a FlowListView. When the inherited fold logic reports that the content is
 * folded, the button is placed on the fold line. Clicking it clears folded and notifies the
 * adapter, so the list is redrawn unfolded.
 */
package com.quavovik.base.widget.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.quavovik.base.R;
import com.quavovik.base.widget.custom.search_history.FlowListView;

public class PDDFoldLayout extends FlowListView {

    public View foldView;

    public PDDFoldLayout(Context context) {
        this(context, null);
    }

    public PDDFoldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDDFoldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        foldView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_up_pdd, null);
        foldView.setOnClickListener(v -> onFoldViewClick(v));
        setOnFoldChangedListener((canFold, fold, index, surplusWidth) -> onFoldChanged(canFold, fold, index, surplusWidth));
    }

    /**
     * 找出应该插入折叠按钮的索引
     */
    public final int computeInsertIndex(int foldLine, int foldLineWidth) {
        // Example: a foldView width of 80 with 30 to spare does not fit, so widths are taken back
        // from the end of the fold line. Children 5 and 4, at 50 and 40, bring 80 down to -10, and
        // the button goes at index 4. If all widths from foldLine down to 0 are not enough,
        // foldLine is returned; with room to spare, the button goes right after foldLine.
        int insertIndex = foldLine;

        int foldViewWidth = getViewWidth(foldView);

        //剩余宽度放不下折叠按钮时，从折叠行末尾往前让出足够宽度
        if (foldLineWidth < foldViewWidth) {
            for (int i = insertIndex; i >= 0; i--) {
                foldViewWidth -= getViewWidth(getChildAt(i));
                if (foldViewWidth <= 0) {
                    insertIndex = i;
                    return insertIndex;
                }
            }
            return insertIndex;
        }
        return ++insertIndex;
    }

    public final void onFoldViewClick(View v){
        folded = false;
        adapter.notifyDataChanged();
    }

    public final void onFoldChanged(boolean canFold, boolean fold, int index, int surplusWidth){
        if (canFold && fold) {
            //把折叠按钮移到折叠行
            removeFromParent(foldView);
            addView(foldView, computeInsertIndex(index, surplusWidth));
        }
    }
}
