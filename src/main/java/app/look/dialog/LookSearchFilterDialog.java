/*
 * Grid popup for toggling search filter items of one page, collecting taps as unconfirmed choices
 * that take effect only on confirm. selectedMap keeps those pending states by list position and
 * selectedCount the number that would be selected. onConfirm copies pending states into the item
 * beans and saves the count through LookSearchViewModel.setSelectCount; refresh and
 * onExitAnimationEnd throw pending states away and read the count back. switchPage marks firstLoad
 * so the next onExitAnimationEnd swaps in the new page's list.
 */
package app.look.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.look.search.LookSearchViewModel;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookSearchItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ui.adapter.BaseBindingAdapter;
import ui.popup2.BaseCommonParamsPopup;

public class LookSearchFilterDialog extends BaseCommonParamsPopup {

    /**
     * LookSearchFilterDialog回调
     */
    public interface SearchFilterDialogCallback {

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

    public SearchFilterDialogCallback callback;
    public LookSearchViewModel dataSource;
    /**
     * Raw map from Integer position to Boolean pending state, shared by reference with the adapter
     * built in initView.
     */
    public HashMap selectedMap = new HashMap();
    public int selectedCount;
    public int pageIndex = 1;
    public LookSearchAdapter adapter;
    /**
     * Set on construction and on switchPage, and cleared when onExitAnimationEnd loads the page's
     * list.
     */
    public boolean firstLoad = true;

    public LookSearchFilterDialog(Context context, LookSearchViewModel viewModel, SearchFilterDialogCallback callback) {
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
        adapter = new LookSearchAdapter(R.layout.adapter_look_prams_item, selectedMap);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.adapter_look_prams_item_rl);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        boolean selectedState;
        // An existing pending entry is flipped; otherwise the bean's confirmed state is flipped.
        // Example: an unselected bean with no entry becomes pending true and the count rises by
        // one; tapping again flips the entry to false and lowers it back.
        if (selectedMap.containsKey(position)) {
            boolean hasSelected = (Boolean) selectedMap.get(position);
            selectedState = !hasSelected;
        } else {
            LookSearchItemBean itemBean = ((LookSearchItemBean) adapter.getData().get(position));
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
            // Integer 1 is sent as payload for a newly selected item and String "1" for a cleared
            // one.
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
        // With pending choices gone, the count is read back from the view model for the current
        // page.
        selectedCount = dataSource.getSelectCount(pageIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * Once released, refresh, switchPage and onExitAnimationEnd would hit the null fields.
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

        List<LookSearchItemBean> itemList = dataSource.getListByType(pageIndex);
        updateWidth(itemList.size());
        selectedCount = dataSource.getSelectCount(pageIndex);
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
                // Keys are positions in this data list, so it must still be the list the taps were
                // recorded against.
                List<Object> dataList = adapter.getData();

                Set<Integer> selectedIndexSet = selectedMap.keySet();
                for (Integer index : selectedIndexSet) {
                    LookSearchItemBean itemBean = (LookSearchItemBean) dataList.get(index);
                    itemBean.setSelect((Boolean) selectedMap.get(index));
                }
                selectedMap.clear();
            }
            // Saved and reported even when no choice was pending; when callback is null nothing is
            // committed.
            dataSource.setSelectCount(pageIndex, selectedCount);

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
        // Each confirmed selection receives a pending false. Example: beans 1 and 2 selected with
        // pending {4: true} end as {4: false, 1: false, 2: false} and count 0, and the beans keep
        // their state until onConfirm.
        for (LookSearchItemBean itemBean : (List<LookSearchItemBean>) (List) adapter.getData()) {
            if (itemBean.isSelect()) {
                selectedMap.put(index, false);
                adapter.notifyItemChanged(index, "1");
            }
            index++;
        }
    }

    @Override
    public void onExitAnimationEnd() {
        // A first load replaces the adapter's list; later calls just drop pending choices and
        // redraw.
        if (firstLoad) {
            if (!selectedMap.isEmpty()) selectedMap.clear();
            selectedCount = dataSource.getSelectCount(pageIndex);
            adapter.setList(dataSource.getListByType(pageIndex));
            firstLoad = false;
        } else {
            refresh();
        }
    }
}
