/*
 * Shows one page of parameter items from a SearchDataSource in a grid popup and lets the user
 * toggle them. Taps are held in selectionMap as pending values and counted in selectedCount. The
 * item beans stay unchanged until onOk copies the pending values into them, saves the count for
 * the page and reports it to the listener. loadPage picks the page and sizes the popup, and the
 * next onEnterEnd fills the adapter. After release the adapter, map and data source are null, so
 * no other method may run.
 */
package com.quavovik.home.views;

import adapters.SearchPramsAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;

import java.util.HashMap;
import java.util.List;

import recycler.BaseListAdapter;
import search.SearchDataSource;

public class HomeSearchPramsPop extends BaseParamsPop {

    public SearchPramsAdapter adapter;
    /**
     * Pending selection for each adapter position; a position with no entry falls back to its
     * bean's isSelect.
     */
    public HashMap<Integer, Boolean> selectionMap = new HashMap<>();
    public SearchPramsListener listener;
    public SearchDataSource dataSource;
    public int page = 1;
    public int selectedCount;
    public boolean firstLoad = true;

    public HomeSearchPramsPop(Context context, SearchDataSource dataSource, SearchPramsListener listener) {
        super(context);
        this.listener = listener;
        this.dataSource = dataSource;

        k0(true);
        l0(-1);
        b0(ConvertUtils.dp2px(284.0F));

        initRecyclerView();

        W(true);
        X(Gravity.TOP);
    }


    /**
     * item点击事件
     */
    private void toggleItem(BaseListAdapter adapter, View view, int position) {
        // Example: for a selected bean with no entry, the first tap reads true, stores false and
        // lowers the count; a second tap reads the stored false, stores true and raises it again.
        boolean oldValue;
        if (selectionMap.containsKey(position)) {
            oldValue = selectionMap.get(position);
        } else {
            oldValue = ((SearchListItemBean) adapter.getData().get(position)).isSelect();
        }
        boolean newValue = !oldValue;

        selectionMap.put(position, newValue);
        // 更新计数
        if (newValue) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        // 局部刷新当前点击项
        this.adapter.notifyItemChanged(position, newValue ? 1 : "1");
    }


    /**
     * 初始化RecyclerView
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(l(), getColumns());
        getBinding().recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchPramsAdapter(R.layout.adapter_search_prams_item);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.registerChildClickId(R.id.adapter_search_prams_item_rl);

        // 绑定点击处理
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                toggleItem(adapter, view, position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData() {
        if (selectionMap.size() > 0) {
            selectionMap.clear();
        }
        selectedCount  = dataSource.getSelectedCount(page);
        adapter.notifyDataSetChanged();
    }

    /**
     * 释放持有的引用
     */
    public void release() {
        dataSource = null;
        selectionMap.clear();
        selectionMap = null;
        adapter.getData().clear();
        adapter = null;
        listener = null;
    }

    /**
     * 加载指定类型的参数
     *
     * @param page 属性类型
     */
    public void loadPage(int page) {
        this.page = page;
        firstLoad = true;
        // The list is read here only for its size, which sets the popup height; the items reach
        // the adapter in onEnterEnd.
        int listSize = dataSource.getParamItems(page).size();
        updateHeight(listSize);
        selectedCount  = dataSource.getSelectedCount(page);
    }

    @Override
    public void onDismiss() {
        if (null != listener) {
            listener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    public void onOk() {
        if (null != listener) {
            // Nothing is saved or reported when no listener is set; otherwise the count is saved
            // and onConfirm is called even if no item changed.
            if (selectionMap.size() > 0) {
                List<SearchListItemBean> curData  = adapter.getData();
                for (int index : selectionMap.keySet()) {
                    curData.get(index).setSelect(Boolean.TRUE.equals(selectionMap.get(index)));
                }
                selectionMap.clear();
            }
            dataSource.saveSelectedCount(page, selectedCount);
            listener.onConfirm(selectedCount);
        }
    }

    @Override
    public void onReset() {
        selectedCount = 0;
        // Putting to a key that already exists is not a structural change, so the keySet loop can
        // overwrite values while it iterates.
        for (int position : selectionMap.keySet()) {
            if (Boolean.TRUE.equals(selectionMap.get(position))) {
                selectionMap.put(position, false);
                adapter.notifyItemChanged(position, "1");
            }
        }

        // position follows getData order, so it matches adapter positions; every committed
        // selection is queued as false, to be applied by the next onOk.
        int position = 0;
        List<SearchListItemBean> curData = adapter.getData();
        for (SearchListItemBean bean : curData) {
            if (bean.isSelect()) {
                selectionMap.put(position, false);
                adapter.notifyItemChanged(position, "1");
            }

            position++;
        }
    }

    @Override
    public void onEnterEnd() {
        // loadPage sets firstLoad, so the first entry after it swaps in the page's items; other
        // entries keep the items and only drop pending taps and reload the count.
        if (firstLoad) {
            if (selectionMap.size() > 0) {
                selectionMap.clear();
            }
            adapter.replaceItems(dataSource.getParamItems(page));
            firstLoad = false;
        } else {
            refreshData();
        }
    }

    public interface SearchPramsListener {
        void onDismiss();
        void onConfirm(int num);
    }
}
