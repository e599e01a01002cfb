/*
 * A grid popup, 284dp high, for choosing parameter items from one page of a SubscribeDataSource.
 * Taps toggle a pending value for each position in selectionMap and move selectedCount up or down.
 * The beans change only when onOk writes those values back, stores the count for the page and
 * passes it to the listener. loadPage sets the page, height and firstLoad, and the next onEnterEnd
 * loads the page's items or drops pending taps and reloads the count. release nulls the adapter,
 * map, listener and data source, so nothing else may be called afterwards.
 */
package com.quavovik.home.views;

import adapters.SearchPramsAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;

import java.util.HashMap;
import java.util.List;

import recycler.BaseListAdapter;
import subscribe.SubscribeDataSource;

public class SubscribeSearchPramsPop extends BaseParamsPop {

    public SearchPramsAdapter adapter;
    /**
     * Maps an adapter position to a pending boolean; every value is put from a primitive, so
     * unboxing in onOk and onReset never meets null.
     */
    public HashMap<Integer, Boolean> selectionMap = new HashMap<>();
    public SubscribeSearchPramsListener listener;
    public SubscribeDataSource dataSource;
    public int page = 1;
    /**
     * Seeded from the data source for each page and moved by one per tap.
     */
    public int selectedCount;
    public boolean firstLoad = true;

    public SubscribeSearchPramsPop(Context context, SubscribeDataSource dataSource, SubscribeSearchPramsListener listener) {
        super(context);
        this.listener = listener;
        this.dataSource = dataSource;

        setTouchable(true);
        setWidth(-1);
        setHeight(ConvertUtils.dp2px(284.0F));

        initRecyclerView();
    }


    /**
     * item点击事件
     */
    private void toggleItem(BaseListAdapter adapter, View view, int position) {
        boolean oldValue;
        if (selectionMap.containsKey(position)) {
            oldValue = selectionMap.get(position);
        } else {
            // With no pending entry, the bean's own state is the starting value, so the first tap
            // on a selected item unselects it and lowers the count.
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
        // getColumns is the span count, the number of items per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getColumns());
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
        selectedCount = dataSource.getSelectedCount(page);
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
        // Only the size is used here, to set the height; the items are loaded on the next
        // onEnterEnd.
        int listSize = dataSource.getParamItems(page).size();
        updateHeight(listSize);
        selectedCount = dataSource.getSelectedCount(page);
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
        // Without a listener nothing is saved; with one, the count is saved and reported even when
        // no taps are pending.
        if (null != listener) {
            if (selectionMap.size() > 0) {
                List<SearchListItemBean> curData = adapter.getData();
                for (int index : selectionMap.keySet()) {
                    curData.get(index).setSelect(selectionMap.get(index));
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
        // Overwriting keys that already exist does not change the map's structure, so the keySet
        // loop can keep going.
        for (int position : selectionMap.keySet()) {
            if (selectionMap.get(position)) {
                selectionMap.put(position, false);
                adapter.notifyItemChanged(position, "1");
            }
        }

        // Every bean still marked selected gets a pending false; the beans themselves stay
        // selected until onOk.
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
        // Only the first entry after loadPage swaps the adapter's items; later entries keep them
        // and call refreshData.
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

    public interface SubscribeSearchPramsListener {
        void onDismiss();
        void onConfirm(int num);
    }
}
