/*
 * Shows a full-width popup that slides down into place, holding a two-column grid of selectable
 * items for one type of a SearchCondition, and reports confirm and dismiss to a PramsCallback.
 * bindType picks the type, sizes the popup and seeds selectedCount from the model. When the show
 * animation ends, it either loads that type's items into the adapter or drops pending taps and
 * redraws. Taps toggle entries in selectionMap and adjust selectedCount; OK writes the map into
 * the beans and calls model.apply, while reset marks selected entries false in the map only.
 */
package com.quavovik.home.search.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;

import condition.SearchCondition;

import adapters.SearchParamsAdapter;

import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopSearchParamsBinding;

public class HomeSearchPramsPop extends BasePopupWindow implements View.OnClickListener {
    public SearchCondition model;
    public PopSearchParamsBinding binding;
    public PramsCallback callback;
    public SearchParamsAdapter adapter;
    /**
     * Pending toggles keyed by adapter position; while a key is present, its value overrides the
     * bean's select flag, until OK commits it.
     */
    public HashMap<Integer, Boolean> selectionMap = new HashMap<>();
    /**
     * A running count of selected items, seeded from the model, changed by one on each tap and set
     * to 0 by reset.
     */
    public int selectedCount;
    public int currentType = 1;
    /**
     * True after bindType, so the next show loads the items; false keeps the items and only runs
     * resetSelection.
     */
    public boolean needsReset = true;

    public HomeSearchPramsPop(Context context, SearchCondition model, PramsCallback callback) {
        super(context);
        this.callback = callback;
        this.model = model;
        setTouchable(true);
        // -1 is MATCH_PARENT, so the popup spans the full width; the height stays at 284dp until
        // updateHeight changes it.
        setWidth(-1);
        setHeight(ConvertUtils.dp2px(284));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_search_prams, null, false);
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton}, this);
        initAdapter();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in from one full height above its resting place, taking 200 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0
        );
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Items and pending state are settled only after the slide-in ends.
                if (needsReset) {
                    if (selectionMap.size() > 0) {
                        selectionMap.clear();
                    }
                    adapter.W(model.getItems(currentType));
                    needsReset = false;
                } else {
                    resetSelection();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f
        );
        // Dismissal slides up by the popup's own height in 100 ms, half the time of showing.
        animation.setDuration(100);
        return animation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_search_prams_ok) {
            if (callback != null) {
                // Commits pending toggles into the adapter's beans before applying; this whole
                // branch runs only when a callback is set.
                if (selectionMap.size() > 0) {
                    List<SearchListItemBean> data = adapter.getData();
                    for (Integer key : selectionMap.keySet()) {
                        boolean select = selectionMap.get(key);
                        data.get(key).setSelect(select);
                    }
                    selectionMap.clear();
                }
                model.apply(currentType, selectedCount);
                callback.onConfirm(selectedCount);
            }
        } else if (v.getId() == R.id.pop_search_prams_reset) {
            // Reset changes only the map and redraws the rows; the beans keep their flags until
            // OK, and if the popup closes without OK, the next show clears the map.
            selectedCount = 0;
            for (Integer position : selectionMap.keySet()) {
                boolean isSelected = selectionMap.get(position);
                if (isSelected) {
                    selectionMap.put(position, false);
                    adapter.notifyItemChanged(position, "1");
                }
            }
            int index = 0;
            // Committed selections also get a false entry, so every selected row shows as cleared.
            for (SearchListItemBean bean : adapter.getData()) {
                if (bean.isSelect()) {
                    selectionMap.put(index, false);
                    adapter.notifyItemChanged(index, "1");
                }
                index ++;
            }
        }
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onPopupDismiss();
        }
        super.onDismiss();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new SearchParamsAdapter(R.layout.adapter_search_prams_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.h(R.id.adapter_search_prams_item_rl);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the pending value if present, else the bean's flag; each tap then stores
                // the flipped value and moves selectedCount by one.
                boolean select = selectionMap.containsKey(position) ? selectionMap.get(position) : ((SearchListItemBean) adapter.getData().get(position)).isSelect();
                select = !select;
                selectionMap.put(position, select);
                if (select) {
                    selectedCount ++;
                } else {
                    selectedCount --;
                }
                // Refreshes only this row, passing the Integer 1 when it is now selected and the
                // String "1" when it is not.
                HomeSearchPramsPop.this.adapter.notifyItemChanged(position, select ? 1: "1");
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetSelection() {
        if (selectionMap.size() > 0) {
            selectionMap.clear();
        }
        selectedCount = model.getSelectedCount(currentType);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the popup's fields null, so it must not be shown or clicked again.
     */
    public void release() {
        model = null;
        selectionMap.clear();
        selectionMap = null;
        adapter.getData().clear();
        adapter = null;
        binding = null;
        callback = null;
    }

    public final void updateHeight(int dataSize) {
        // The height steps with the item count: 0 gives 60dp, 1 to 6 give 160dp and 7 to 10 give
        // 226dp; larger counts keep the height already set, which starts at 284dp.
        switch (dataSize) {
            case 0:
                setHeight(ConvertUtils.dp2px(60));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                setHeight(ConvertUtils.dp2px(160));
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                setHeight(ConvertUtils.dp2px(226));
                break;
            default:
                break;
        }
    }

    /**
     * Call before showing: it sets the type, asks for a reload on the next show, resizes the popup
     * and reads the model's selected count for this type.
     */
    public void bindType(int type) {
        currentType = type;
        needsReset = true;
        int itemCount = model.getItems(type).size();
        updateHeight(itemCount);

        // Retrieve the number of selected items
        selectedCount = model.getSelectedCount(type);
    }

    public interface PramsCallback {
        void onPopupDismiss();
        void onConfirm(int count);
    }
}
