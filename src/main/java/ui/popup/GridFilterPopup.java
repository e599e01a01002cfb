/*
 * Grid popup of selectable filter items for one filter type at a time, read from a
 * LiveGoodsViewModel. Taps do not change the item beans directly; each tap is staged in
 * selectedMap (position to new state) and moves a running selectedCount. Only onConfirm writes the
 * staged states into the beans and stores the count in the view model. setCurrentType marks the
 * list for reload, and the actual reload, or the discard of unconfirmed taps, happens in
 * onExitAnimationEnd. release must be the last call, because it nulls the map, adapter and data
 * source.
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.live.viewmodel.LiveGoodsViewModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;
import com.quavovik.live.bean.LiveFilterItemBean;
import ui.adapter.BaseBindingAdapter;
import ui.popup2.BaseCommonParamsPopup;

import java.util.HashMap;
import java.util.List;

public class GridFilterPopup extends BaseCommonParamsPopup {

    public interface FilterCallback {
        void onConfirmed(int selectedIndex);
        void onDismissed();
    }

    public LiveGoodsViewModel dataSource;
    public FilterCallback callback;
    public FilterParamsAdapter adapter;

    /**
     * Raw map from adapter position to staged Boolean state; keys and values are cast back to int
     * and boolean when read.
     */
    public HashMap selectedMap = new HashMap();
    /**
     * Number of selected items for the current type, seeded from the view model and moved by one
     * on each tap.
     */
    public int selectedCount;

    public int currentType = 1;
    /**
     * Stays true until the items for currentType have been put into the adapter.
     */
    public boolean needReload = true;

    public GridFilterPopup(Context context, LiveGoodsViewModel dataSource, FilterCallback callback) {
        super(context);
        this.callback = callback;
        this.dataSource = dataSource;

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(284F));
        setupList();
    }

    private void setupList() {
        // The column count is fixed when this layout manager is built.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getColumns());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new FilterParamsAdapter(R.layout.adapter_pop_prams_item);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.adapter_pop_item_rl);
        adapter.setOnItemChildClickListener((itemAdapter, view, position) -> onItemChildClick((BaseBindingAdapter) itemAdapter, view, position));
    }

    private void onItemChildClick(BaseBindingAdapter itemAdapter, View view, int position) {
        boolean isSelected;
        // A staged state takes precedence over the bean, so a second tap before confirm flips the
        // staged value. Example: the bean at position 3 is unselected; the first tap stages true
        // and the count goes from 0 to 1, and a second tap stages false and the count returns to
        // 0.
        if (selectedMap.containsKey(position)) {
            isSelected = (boolean) selectedMap.get(position);
        }else  {
            LiveFilterItemBean entity = (LiveFilterItemBean) itemAdapter.getData().get(position);
            isSelected=entity.isSelect();
        }
        isSelected = !isSelected;

        selectedMap.put(position, isSelected);
        if (isSelected) {
            selectedCount++;
            // Selection passes the Integer payload 1 and deselection passes the String payload
            // "1", so the two partial updates differ by payload type.
            adapter.notifyItemChanged(position, 1);
        } else {
            selectedCount--;
            adapter.notifyItemChanged(position, "1");
        }
    }

    @Override
    public void onReset() {
        // Reset only stages false for each position that is selected in the map or in its bean.
        // The beans stay unchanged until onConfirm, so dismissing without confirming keeps them as
        // they were.
        selectedCount = 0;
        int i =0;
        // Overwriting an existing key while iterating keySet does not change the map's structure,
        // so the iteration is not disturbed.
        for (Object key : selectedMap.keySet()) {
            int position = (int) key;
            boolean isSelected = (boolean) selectedMap.get(key);
            if (isSelected) {
                selectedMap.put(position, false);
                adapter.notifyItemChanged(position, "1");
            }
        }

        // i tracks the adapter position, because this loop walks the data list by element.
        for (Object obj : adapter.getData()) {
            LiveFilterItemBean tempData = (LiveFilterItemBean) obj;
            if (tempData.isSelect()) {
                selectedMap.put(i, false);
                adapter.notifyItemChanged(i, "1");
            }
            i++;
        }
    }

    @Override
    public void onConfirm() {
        // Without a callback, nothing is committed, not even the count.
        if (callback != null) {
            // 将暂存的选中状态写回数据源
            if (selectedMap.size() > 0) {
                List dataList = adapter.getData();
                for (Object key : selectedMap.keySet()) {
                    int position = (int) key;
                    LiveFilterItemBean data = (LiveFilterItemBean) dataList.get(position);
                    data.setSelect((Boolean) selectedMap.get(position));
                }
                selectedMap.clear();
            }
            // The count is stored per type, so each filter type keeps its own count.
            dataSource.setSelectedIndex(currentType, selectedCount);
            callback.onConfirmed(selectedCount);
        }
    }

    @Override
    public void onDismiss() {
        if(callback!=null){
            callback.onDismissed();
        }
        super.onDismiss();
    }

    public void setCurrentType(int type) {
        currentType = type;
        needReload = true;
        // The width is sized from the new type's item count, but the list itself is not swapped
        // until the exit animation ends.
        List<LiveFilterItemBean> dataList = dataSource.getItemsByType(currentType);
        updateWidth(dataList.size());
        selectedCount = dataSource.getSelectedIndex(type);
    }

    @Override
    public void onExitAnimationEnd() {
        // Runs after every hide. A pending type change loads fresh items and drops staged taps;
        // otherwise the unconfirmed taps are discarded.
        if (needReload) {
            if (selectedMap.size() > 0) {
                selectedMap.clear();
            }
            adapter.setList(dataSource.getItemsByType(currentType));
            needReload = false;
        } else {
            // 恢复数据
            resetSelection();
        }
    }

    public void resetSelection() {
        if (selectedMap.size() > 0) {
            selectedMap.clear();
        }
        selectedCount = dataSource.getSelectedIndex(currentType);
        // A full redraw makes every cell render from its bean again, now that nothing is staged.
        adapter.notifyDataSetChanged();
    }

    public void release() {
        dataSource = null;
        selectedMap.clear();
        selectedMap = null;
        // Empties the adapter's backing list in place before dropping the reference.
        adapter.getData().clear();
        adapter = null;

        callback=null;
    }
}
