/*
 * Grid popup for toggling the filter items of one page, where taps only build up pending choices
 * until confirm. selectedMap holds those pending states by list position, and selectedCount tracks
 * how many items would be selected if confirmed. onConfirm writes pending states into the item
 * beans and stores the count in LookFilterViewModel; refresh and onExitAnimationEnd instead
 * discard them and reload the count. switchPage sets firstLoad so that the next onExitAnimationEnd
 * replaces the adapter's list with the new page.
 */
package app.look.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookFilterItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import look.LookFilterViewModel;
import ui.adapter.BaseBindingAdapter;
import ui.popup2.BaseCommonParamsPopup;

public class LookFilterDialog extends BaseCommonParamsPopup {

    /**
     * LookFilterDialog回调
     */
    public interface FilterDialogCallback {

        /**
         * 置空
         */
        void onCleared();

        /**
         * 已选数量回调
         *
         * @param newCount 最新已选数量
         */
        void onSelectedCountChanged(int newCount);
    }

    public FilterDialogCallback callback;
    public LookFilterViewModel dataSource;
    /**
     * Raw map from Integer position to Boolean pending state; the same instance is passed to the
     * adapter in initView.
     */
    public HashMap selectedMap = new HashMap();
    public int selectedCount;
    public int pageIndex = 1;
    public LookFilterAdapter adapter;
    /**
     * True after construction and after switchPage; cleared once onExitAnimationEnd has loaded the
     * page's list.
     */
    public boolean firstLoad = true;

    public LookFilterDialog(Context context, LookFilterViewModel viewModel, FilterDialogCallback callback) {
        super(context);
        this.callback = callback;
        this.dataSource = viewModel;
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(284.0f));
        initView();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getColumns());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new LookFilterAdapter(R.layout.adapter_look_prams_item, selectedMap);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.adapter_look_prams_item_rl);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        boolean selectedState;
        // A pending state takes precedence over the bean's confirmed isSelect. Example: a bean
        // with isSelect true and no entry is tapped, giving false and decrementing the count; a
        // second tap finds false in the map, giving true and incrementing it again.
        if (selectedMap.containsKey(position)) {
            boolean hasSelected = (Boolean) selectedMap.get(position);
            selectedState = !hasSelected;
        } else {
            LookFilterItemBean itemBean = ((LookFilterItemBean) adapter.getData().get(position));
            boolean oldState = itemBean.isSelect();
            selectedState = !oldState;
        }
        selectedMap.put(position, selectedState);
        // 刷新选择数量
        if (selectedState) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        // 刷新角标；
        if (selectedState) {
            // The payload's type marks the new state: Integer 1 when selected, String "1" when
            // cleared.
            this.adapter.notifyItemChanged(position, 1);
        } else {
            this.adapter.notifyItemChanged(position, "1");
        }
    }

    /**
     * 清空未确认的选择并刷新列表
     */
    public void refresh() {
        if (selectedMap.size() > 0) {
            selectedMap.clear();
        }
        // Pending choices are dropped, so the count is reloaded from the view model for the
        // current page.
        selectedCount = dataSource.getCountByIndex(pageIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * After release, refresh, switchPage and onExitAnimationEnd would dereference the nulled
     * fields.
     */
    public void release() {
        dataSource = null;
        selectedMap.clear();
        selectedMap = null;
        adapter.getData().clear();
        adapter = null;
        callback = null;
    }

    public void switchPage(int pageIndex) {
        this.pageIndex = pageIndex;
        firstLoad = true;

        List<LookFilterItemBean> itemList = dataSource.getItemsByType(pageIndex);
        updateWidth(itemList.size());
        selectedCount = dataSource.getCountByIndex(pageIndex);
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onCleared();
        }
        super.onDismiss();
    }

    @Override
    public void onConfirm() {
        if (callback != null) {
            if (selectedMap.size() > 0) {
                // Map keys are positions in this list, so the list must be the one the taps were
                // made on.
                List<Object> dataList = adapter.getData();

                Set<Integer> selectedIndexSet = selectedMap.keySet();
                for (Integer index : selectedIndexSet) {
                    LookFilterItemBean itemBean = (LookFilterItemBean) dataList.get(index);
                    itemBean.setSelect((Boolean) selectedMap.get(index));
                }
                selectedMap.clear();
            }
            // The count is stored and reported even when nothing was pending; with no callback,
            // nothing at all is committed.
            dataSource.setCount(pageIndex, selectedCount);

            callback.onSelectedCountChanged(selectedCount);
        }
    }

    @Override
    public void onReset() {
        // 清空选中数据集
        selectedCount = 0;

        for (Integer index : (Set<Integer>) selectedMap.keySet()) {
            if ((Boolean) selectedMap.get(index)) {
                selectedMap.put(index, false);
                adapter.notifyItemChanged(index, "1");
            }
        }

        // 清空数据数据标记
        int index = 0;
        // Every confirmed selection gets a pending false entry. Example: beans 0 and 3 selected
        // and pending {5: true} end as {5: false, 0: false, 3: false} with count 0; the beans
        // change only on onConfirm.
        for (LookFilterItemBean itemBean : (List<LookFilterItemBean>) (List) adapter.getData()) {
            if (itemBean.isSelect()) {
                selectedMap.put(index, false);
                adapter.notifyItemChanged(index, "1");
            }
            index++;
        }
    }

    @Override
    public void onExitAnimationEnd() {
        // On a first load the list itself is replaced; otherwise only pending choices are dropped
        // and the rows redrawn.
        if (firstLoad) {
            if (!selectedMap.isEmpty()) selectedMap.clear();
            selectedCount = dataSource.getCountByIndex(pageIndex);
            adapter.setList(dataSource.getItemsByType(pageIndex));
            firstLoad = false;
        } else {
            refresh();
        }
    }
}
