/*
 * Shows a popup grid of SearchListItemBean choices backed by SubscribeSearchViewModel, where
 * getListForType and getCountForType supply a page's items and chosen count, and dispatch receives
 * the confirmed count. Taps toggle Boolean entries in selectedMap, keyed by position and also read
 * by SearchParamsAdapter, and adjust selectedCount. The beans change only when onConfirm writes
 * the entries into them and clears the map. switchPage resizes the popup and marks the list stale,
 * and onExitAnimationEnd then reloads the list or just redraws it. release drops the view model,
 * callback and adapter and empties the adapter's list.
 */
package dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;
import com.quavovik.home.subscribe.search.SubscribeSearchViewModel;

import home.adapter.SearchParamsAdapter;
import ui.adapter.BaseBindingAdapter;
import ui.popup2.BaseCommonParamsPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 订阅搜索的参数筛选弹窗
 */
public class SubscribeSearchParamDialog extends BaseCommonParamsPopup {

    public SubscribeSearchViewModel repository;
    /**
     * This instance is the one given to the adapter in initRecycler, so clearing it also resets
     * what the adapter reads.
     */
    public HashMap selectedMap = new HashMap();//存储哪些item被选择了，int的下标，boolean是否被选中
    public SearchParamsAdapter adapter;
    public SubscribeSearchParamDialog.Callback callback;
    public int selectedCount;//选择的个数是多少
    public int page = 1;//当前标记page
    public boolean firstLoad = true;//是否需要重新加载数据源

    public SubscribeSearchParamDialog(Context context, SubscribeSearchViewModel repository,
                                      SubscribeSearchParamDialog.Callback callback) {
        super(context);
        this.callback = callback;
        this.repository = repository;

        setTouchable(true);
        setWidth(-1);
        setHeight(ConvertUtils.dp2px(284f));

        initRecycler();
    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getColumns());
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SearchParamsAdapter(selectedMap);
        getBinding().recyclerView.setAdapter(adapter);
        //子view的点击事件
        adapter.addChildClickViewIds(R.id.adapter_search_prams_item_rl);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) ->
                onItemChildClick((BaseBindingAdapter) baseQuickAdapter, view, position));
    }


    private void onItemChildClick(BaseBindingAdapter baseQuickAdapter, View view, int position) {
        // Example: with no entry for position 3 and an unselected bean, select becomes true,
        // position 3 maps to true, selectedCount rises by one and the row is redrawn with payload
        // 1.
        boolean select = !(selectedMap.containsKey(position) ?
                (Boolean) selectedMap.get(position)
                :
                ((SearchListItemBean) baseQuickAdapter.getData().get(position)).isSelect()
        );//取反
        selectedMap.put(position, select);
        if (select) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        adapter.notifyItemChanged(position, select ? 1 : "1");//又发生改变了
    }

    /**
     * 刷新当前展示的数据
     */
    public void refreshSelection() {
        if (selectedMap.size() > 0) selectedMap.clear();
        // Pending taps are discarded and the count returns to what the view model holds for this
        // page.
        selectedCount = repository.getCountForType(page);
        adapter.notifyDataSetChanged(); //全量刷新adapter
    }

    /**
     * 释放持有的引用
     */
    public void release() {
        repository = null;
        selectedMap.clear();
        // Empties the adapter's list before dropping the adapter; afterwards any method using
        // adapter or repository would hit null, so this must be the last call.
        adapter.getData().clear();
        adapter = null;
        callback = null;
    }

    /**
     * 切换到指定page
     */
    public void switchPage(int page) {
        this.page = page;
        firstLoad = true;//新的tab可以重新加载数据源了
        //页面大小变化了
        List data = repository.getListForType(page);
        // The width follows the new page's item count, while the adapter keeps the old list until
        // onExitAnimationEnd runs.
        updateWidth(data.size());
        //设置当前有多少个被选择了
        selectedCount = repository.getCountForType(page);
    }

    @Override
    public void onDismiss() {
        // Fires onCancel for every dismiss while a callback is set.
        if (callback != null) {
            callback.onCancel();
        }
        super.onDismiss();
    }

    /**
     * 确认选择，并通过onConfirmed回调选择的个数
     */
    @Override
    public void onConfirm() {
        if (callback != null) {
            if (selectedMap.size() > 0) {
                List<SearchListItemBean> targetList = adapter.getData();
                Set<Integer> set = selectedMap.keySet();
                for (Integer integer : set) {
                    // The cast unboxes each value; taps and onReset store only Boolean values, so
                    // every key present maps to a non-null Boolean.
                    targetList.get(integer).setSelect((Boolean) selectedMap.get(integer));
                }
                selectedMap.clear();
            }

            // dispatch receives the count kept by the taps, not one recounted from the beans.
            repository.dispatch(page, selectedCount);
            callback.onConfirmed(selectedCount);
        }
    }

    /**
     * 重置选择
     */
    @Override
    public void onReset() {
        selectedCount = 0;
        //1. 取消掉刚刚选择的
        Set<Integer> set = selectedMap.keySet();
        // Only keys already present are overwritten, so the key set stays the same during the
        // loop.
        for (int i : set) {
            if ((Boolean) selectedMap.get(i)) {
                selectedMap.put(i, false);
                adapter.notifyItemChanged(i, "1");
            }
        }

        //2. 重置为默认状态
        int i = 0;
        List<SearchListItemBean> list = adapter.getData();
        for (SearchListItemBean param : list) {
            // Beans selected by default get a pending false entry and are redrawn; their own flag
            // changes only if onConfirm runs later.
            if (param.isSelect()) {
                selectedMap.put(i, false);
                adapter.notifyItemChanged(i, "1");
            }
            i++;
        }
    }


    @Override
    public void onExitAnimationEnd() {
        // firstLoad is true after construction and after each switchPage, and it is cleared once
        // that page's list is set, so later exits only clear pending entries and redraw.
        if (firstLoad) {
            if (selectedMap.size() > 0) selectedMap.clear();
            selectedCount = repository.getCountForType(page);
            adapter.setList(repository.getListForType(page));
            firstLoad = false;
        } else {
            refreshSelection();
        }
    }

    public interface Callback {
        void onConfirmed(int totalCount);

        void onCancel();
    }

}
