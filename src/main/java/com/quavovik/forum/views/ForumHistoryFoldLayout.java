/*
 * A flow list that adds a fold-up view when its parent FlowListView reports a folded state in
 * which the delete entry can sink. onFoldChanged removes the view and re-adds it at the index
 * findInsertIndex computes from the reported line and the remaining width. Tapping the view clears
 * the inherited folded flag and refreshes the adapter.
 */
package com.quavovik.forum.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.quavovik.base.widget.custom.search_history.FlowListView;
import com.quavovik.forum.R;

public class ForumHistoryFoldLayout extends FlowListView {

    public View foldView;

    public ForumHistoryFoldLayout(Context context) {
        this(context, null);
    }

    public ForumHistoryFoldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumHistoryFoldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // With no parent at inflation, the view's layout params come from addView.
        foldView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_up, null);
        foldView.setOnClickListener(v -> onFoldClick(v));

        setOnFoldChangedListener((isFold, canSunkDel, revisedDelLineNum, curInputWidth) -> onFoldChanged(isFold, canSunkDel, revisedDelLineNum, curInputWidth));
    }

    private void onFoldClick(View v) {
       // folded and adapter are inherited, so the parent's fold logic runs again.
       folded = false;
       adapter.notifyDataChanged();
    }

    private void onFoldChanged(boolean isFold, boolean canSunkDel, int revisedDelLineNum, int curInputWidth) {
        if (isFold && canSunkDel) {
            // Removing the view first keeps it from being added twice.
            removeFromParent( foldView);
            int idx = findInsertIndex( revisedDelLineNum, curInputWidth);
            addView(foldView, idx);
        }
    }

    /**
     * 找到合适的添加位置
     */
    private int findInsertIndex(int delStartLineNum, int inputWidth) {
        // If the remaining width fits the fold view, it goes after delStartLineNum. Otherwise
        // children are walked back from that index, and their widths are subtracted until enough
        // space is freed. Example: fold 80, input 30, children at 5 and 4 with widths 50 and 40
        // give 30 then -10, so the index is 4. If the space never runs out, delStartLineNum is
        // returned.
        int foldWidth = getViewWidth(foldView);
        if (inputWidth < foldWidth) {
            // fold view does not fit: walk back over children until enough width is freed
            int findIdx = delStartLineNum;
            for (int j = delStartLineNum; j >= 0; j--) {
                View view = getChildAt(j);
                int width = getViewWidth(view);
                foldWidth = foldWidth - width;
                if (foldWidth <= 0) {
                    findIdx = j;
                    break;
                }
            }
            return findIdx;
        } else {
            return delStartLineNum + 1;
        }
    }
}
