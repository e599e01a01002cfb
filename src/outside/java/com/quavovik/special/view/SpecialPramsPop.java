/*
 * Drop-down grid, two columns wide, of selectable parameter items for one category at a time, read
 * from a SpecialDataSource. Taps are staged in checkStates by adapter position while selectedCount
 * tracks how many are on; OK writes the staged states into the item beans, saves the count for the
 * category and reports it. selectCategory marks the grid for reload and sizes the popup from the
 * item count. The reload, or otherwise the discarding of unconfirmed taps, happens when the show
 * animation ends.
 */
package com.quavovik.special.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.special.R;
import com.quavovik.special.bean.SpecialFilterItemBean;

import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopSpecialParamsBinding;

import special.popup.SpecialParamsAdapter;
import data.SpecialDataSource;

public class SpecialPramsPop extends BasePopupWindow implements View.OnClickListener{

    private PopSpecialParamsBinding binding;
    private SpecialParamsAdapter paramAdapter;
    /**
     * Staged per-position states that override each bean's isSelect until OK copies them over; a
     * missing key means the bean's own flag holds.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<>();
    private ParamsCallback callback;
    private SpecialDataSource dataSource;
    /**
     * Defaults to 1 until selectCategory changes it; used to read items and to read and save the
     * count.
     */
    private int categoryId = 1;
    /**
     * Moved by plus or minus one per tap from a base read from dataSource, or set to 0 by the
     * reset button; it is never recounted from the grid.
     */
    private int selectedCount;
    /**
     * Starts true so the first end of onCreateShowAnimation()'s animation loads the items.
     */
    private boolean needsRebind = true;


    public interface ParamsCallback {
        /**
         * Gets the count that OK has just saved for the current category.
         */
        void onConfirmed(int selectedCount);
        /**
         * Called from onDismiss before the base popup's own dismiss handling runs.
         */
        void onDismissed();

    }
    /**
     * The grid is not touched here; the new category's items are loaded when onCreateShowAnimation()'s animation ends.
     * Only the height changes at once.
     */
    public void selectCategory(int id) {
        categoryId=id;
        needsRebind = true;
        // Counts above 10 leave the current height, as setHeightForCategory returns early for
        // them.
        setHeightForCategory(dataSource.getParamItems(id).size());
        // Load the saved selection count
        selectedCount = dataSource.getSelectedCount(id);
    }

    /**
     * Drops staged taps and reloads the saved count, then redraws every row so each shows its
     * bean's own isSelect again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void resetSelection() {
        if (checkStates.size()>0){
            checkStates.clear();
        }
        selectedCount = dataSource.getSelectedCount(categoryId);
        paramAdapter.notifyDataSetChanged();
    }

    /**
     * Starts 284 dp tall until selectCategory resizes it; no items are loaded here, as needsRebind
     * starts true and the first show's end loads them.
     */
    public SpecialPramsPop(Context context, SpecialDataSource dataSource, ParamsCallback callback) {
        super(context);
        this.callback = callback;
        this.dataSource = dataSource;
        setTouchable(true);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(284.0F));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_special_prams, null, false);
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton}, this);
        initGrid();
        setContentView(binding.getRoot());

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initGrid() {
        GridLayoutManager lm=new GridLayoutManager(getContext(),2);
        binding.paramsRecycler.setLayoutManager(lm);
        paramAdapter=new SpecialParamsAdapter(R.layout.adapter_special_prams_item);
        binding.paramsRecycler.setAdapter(paramAdapter);
        paramAdapter.h(R.id.adapter_special_prams_item_rl);
        // A tap flips the row's effective state, the staged value if present and otherwise the
        // bean's isSelect. Example: a selected bean with no staged entry stages false and lowers
        // selectedCount by one; a second tap stages true and raises it back.
        paramAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                boolean newState=!(checkStates.containsKey(position)? checkStates.get(position):((SpecialFilterItemBean)adapter.getData().get(position)).isSelect());
                checkStates.put(position,newState);
                if (newState) {
                    selectedCount++;
                }else {
                    selectedCount--;
                }
                // The payload is the Integer 1 when turned on and the String "1" when turned off,
                // so the two differ by type only.
                paramAdapter.notifyItemChanged(position,newState?1:"1");
            }
        });
    }


    // === Animation ===
    @Override
    public Animation onCreateDismissAnimation() {
        // Slides up by one own height over 100 ms, half the show duration.
        Animation show = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        show.setDuration(100);
        return show;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides down from one own height above over 200 ms; its end listener chooses between
        // reloading the category and discarding unconfirmed taps.
        Animation hide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        hide.setDuration(200);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (needsRebind) {
                    // Only rebind data after the category was switched
                    if (checkStates.size() > 0) {
                        checkStates.clear();
                    }
                    // Staged states were cleared first because their positions belong to the old
                    // item list.
                    paramAdapter.W(dataSource.getParamItems(categoryId));
                    needsRebind = false;
                } else {
                    // Drop unconfirmed changes and restore the saved count
                    resetSelection();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return hide;
    }

    @Override
    public void onClick(View v) {
        if (v==binding.okButton) {
            if (callback!=null) {
                // Each staged state is written into the bean at that position before the map is
                // cleared, so the beans then hold the confirmed selection.
                if (checkStates.size()>0) {
                    List<SpecialFilterItemBean> dataList=paramAdapter.getData();
                    for (int i : checkStates.keySet()){
                        dataList.get(i).setSelect(checkStates.get(i));
                    }
                    checkStates.clear();
                }
                // The count is saved even when nothing was staged, and keyed by categoryId so
                // selectCategory and resetSelection read it back.
                dataSource.saveSelectedCount(categoryId, selectedCount);
                callback.onConfirmed(selectedCount);

            }
        }else if (v==binding.resetButton) {
            // Stages false for every row that is on and saves nothing; if OK is not pressed, the
            // next show's end restores the saved count.
            selectedCount=0;
            for (int i : checkStates.keySet()){
                if (checkStates.get(i)) {
                    checkStates.put(i, false);
                    paramAdapter.notifyItemChanged(i, "1");
                }
            }
            // Second pass covers rows whose own bean flag is on but that have no staged entry yet,
            // staging false at their index.
            int temp=0;
            for (SpecialFilterItemBean bean : paramAdapter.getData()){
                if (bean.isSelect()){
                    checkStates.put(temp, false);
                    paramAdapter.notifyItemChanged(temp, "1");
                }
                temp++;
            }

        }
    }

    @Override
    public void onDismiss() {
        // Checked because release sets callback to null.
        if (callback!=null) {
            callback.onDismissed();
        }
        super.onDismiss();
    }

    /**
     * Clears checkStates and the adapter's item list, then nulls the fields; no method that uses
     * binding, paramAdapter, checkStates or dataSource may run after this.
     */
    public void release() {
        if (dataSource!=null){
            dataSource=null;
        }
        checkStates.clear();
        checkStates=null;
        List<SpecialFilterItemBean> list = paramAdapter.getData();
        list.clear();
        paramAdapter=null;
        binding=null;
        callback=null;
    }


    /**
     * Maps an item count to a height in dp: 0 gives 60, 1 to 6 gives 160 and 7 to 10 gives 226.
     * Any other count, such as 11, returns without changing the height. With two columns, 6 items
     * fill three rows and 10 items fill five.
     */
    private void setHeightForCategory(int count) {
        float heightDp;
        switch (count) {
            case 0:
                heightDp = 60;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                heightDp = 160;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                heightDp = 226;
                break;
            default:
                return;
        }
        setHeight(ConvertUtils.dp2px(heightDp));
    }
}
