/*
 * Shows a popup grid of SearchListItemBean choices for one page of a FilterDataSource and keeps
 * pending toggles apart from the beans until the user confirms. selectedMap is shared with
 * SearchParamsAdapter and maps each adapter position to a pending Boolean, while selectedCount
 * tracks how many items are chosen. switchPage sets the page and width and marks the list stale,
 * and the list itself is replaced in onExitAnimationEnd. onConfirm copies pending values into the
 * beans, clears the map and reports the count to the repository and callback; onReset only writes
 * false entries into the map.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;

import app.api2.FilterDataSource;
import home.adapter.SearchParamsAdapter;
import ui.adapter.BaseBindingAdapter;
import ui.popup2.BaseCommonParamsPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 搜索参数筛选弹窗
 */
public class SearchParamDialog extends BaseCommonParamsPopup {

    public FilterDataSource repository;
    /**
     * The same instance is handed to the adapter, so it must be cleared in place rather than
     * replaced.
     */
    public HashMap selectedMap = new HashMap();//存储哪些item被选择了，int的下标，boolean是否被选中
    public SearchParamsAdapter adapter;
    public Callback callback;
    public int selectedCount;//选择的个数是多少
    public int page = 1;//当前标记page
    public boolean firstLoad = true;//是否需要重新加载数据源

    public SearchParamDialog(Context context, FilterDataSource repository, Callback callback) {
        super(context);
        this.callback = callback;
        this.repository = repository;

        setTouchable(true);
        setWidth(-1);
        setHeight(ConvertUtils.dp2px(284f));

        initRecycler();

        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.TOP);
    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getColumns());
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SearchParamsAdapter(selectedMap);
        getBinding().recyclerView.setAdapter(adapter);
        //子view的点击事件
        adapter.addChildClickViewIds(R.id.adapter_search_prams_item_rl);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) ->
                onItemChildClick(baseQuickAdapter, view, position));
    }


    private void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A pending entry wins over the bean's stored flag. Example: a selected bean with no entry
        // gives select false, stores false and lowers selectedCount by one; a second tap reads
        // that entry, flips it to true and raises the count again.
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
        // Integer 1 on select and String "1" on deselect; both are non-empty payloads, so the
        // adapter gets a partial update either way.
        adapter.notifyItemChanged(position, select ? 1 : "1");//又发生改变了
    }

    /**
     * 刷新当前展示的数据
     */
    public void refreshSelection() {
        if (selectedMap.size() > 0) selectedMap.clear();
        // The count is reloaded from the repository, so taps that were never confirmed are
        // dropped.
        selectedCount = repository.getSizeAt(page);
        adapter.notifyDataSetChanged(); //全量刷新adapter
    }

    /**
     * 释放持有的引用
     */
    public void release() {
        // After this, refreshSelection, switchPage and onExitAnimationEnd would dereference a null
        // repository, so call it only once the dialog will not be shown again.
        repository = null;
        selectedMap.clear();
        callback = null;
    }

    /**
     * 切换到指定page
     */
    public void switchPage(int page) {
        this.page = page;
        firstLoad = true;//新的tab可以重新加载数据源了
        //页面大小变化了
        List data = repository.getItemsAt(page);
        updateWidth(data.size());
        //设置当前有多少个被选择了
        selectedCount = repository.getSizeAt(page);
    }

    @Override
    public void onDismiss() {
        // Runs on every dismiss while a callback is set, whether or not onConfirm ran before.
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
                    // Boolean.TRUE.equals treats a missing or null value as false instead of
                    // unboxing it.
                    targetList.get(integer).setSelect(Boolean.TRUE.equals(selectedMap.get(integer)));
                }
                selectedMap.clear();
            }

            // selectedCount is passed as the taps left it; it is not recounted from the beans.
            repository.updateSelection(page, selectedCount);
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
        // put on a key that is already present adds no key, so writing false here does not disturb
        // the loop over keySet.
        for (int i : set) {
            if (Boolean.TRUE.equals(selectedMap.get(i))) {
                selectedMap.put(i, false);
                adapter.notifyItemChanged(i, "1");
            }
        }

        //2. 重置为默认状态
        int i = 0;
        List<SearchListItemBean> list = adapter.getData();
        for (SearchListItemBean param : list) {
            // The bean keeps isSelect true; only the pending false entry hides it until onConfirm
            // writes that value back.
            if (param.isSelect()) {
                selectedMap.put(i, false);
                adapter.notifyItemChanged(i, "1");
            }
            i++;
        }
    }


    @Override
    public void onExitAnimationEnd() {
        // The first exit after construction or switchPage loads that page's list; later exits only
        // drop pending entries and redraw the list already shown.
        if (firstLoad) {
            if (selectedMap.size() > 0) selectedMap.clear();
            selectedCount = repository.getSizeAt(page);
            adapter.setList(repository.getItemsAt(page));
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
