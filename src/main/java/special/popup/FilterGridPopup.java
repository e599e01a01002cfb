/*
 * Shows a grid of filter items for one tab and keeps the user's taps as pending toggles in
 * checkedMap, keyed by adapter position. On onConfirm, those toggles are written onto the beans,
 * the count is stored in the view model per tab, and the parent listener is told. selectedCount
 * moves with each toggle and is reloaded from the view model's saved tab state whenever selections
 * are discarded. changeTab marks the list for reload, and onExitAnimationEnd either loads the new
 * tab's list or drops pending toggles, so the next opening shows confirmed state.
 */
package special.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quavovik.special.R;
import com.quavovik.special.bean.SpecialFilterItemBean;
import com.quavovik.special.filter.SpecialFilterViewModel;

import java.util.HashMap;
import java.util.List;

import app.special.adapter.SpecialFilterAdapter;

import ui.adapter.BaseBindingAdapter;

import ui.popup2.BaseCommonParamsPopup;

/**
 * 筛选器下拉列表
 */
public class FilterGridPopup extends BaseCommonParamsPopup {

    public FilterGridListener parentPopup;
    public SpecialFilterAdapter adapter;
    public SpecialFilterViewModel filterData;
    /**
     * Maps a position to its pending selected state; an entry overrides the bean's isSelect until
     * it is confirmed or discarded.
     */
    public HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    public int selectedCount;
    /**
     * Starts at 1 with needsReload true, so the first exit animation end loads tab 1's list.
     */
    public int tabIndex = 1;
    public boolean needsReload = true;

    public FilterGridPopup(Context cx, SpecialFilterViewModel vm, FilterGridListener pp) {
        super(cx);
        this.parentPopup = pp;
        this.filterData = vm;
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(284.f));
        initRecycler();
    }


    private void initRecycler() {
        GridLayoutManager gr = new GridLayoutManager(getContext(), getColumns());
        getBinding().recyclerView.setLayoutManager(gr);
        adapter = new SpecialFilterAdapter(checkedMap);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.adapter_special_prams_item_rl);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChecked((BaseBindingAdapter) adapter, view, position));
    }

    // Toggles the pending state of an item; changes are only applied to the beans on confirm.
    private void onItemChecked(BaseBindingAdapter adapter, View view, int position) {
        boolean selected;
        // Example: a bean already selected with no pending entry reads checked true, becomes
        // false, decrements selectedCount and refreshes with payload "1". A tap on an unselected
        // row sends Integer 1 instead.
        boolean checked = checkedMap.containsKey(position) ? checkedMap.get(position) :
                ((SpecialFilterItemBean) adapter.getData().get(position)).isSelect();
        selected = !checked;
        checkedMap.put(position, selected);
        if (selected) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        this.adapter.notifyItemChanged(position, selected ? 1 : "1");
    }


    public void resetSelection() {
        if (checkedMap.size() > 0) {
            checkedMap.clear();
        }
        // Discarding pending toggles restores the count last confirmed for this tab.
        selectedCount = filterData.getTabState(tabIndex);
        adapter.notifyDataSetChanged();
    }


    /**
     * Drops every reference and empties the adapter's list. The adapter becomes null, so methods
     * that touch it must not run afterwards.
     */
    public void release(){
      filterData = null;
      checkedMap.clear();
      adapter.getData().clear();
      adapter = null;
      parentPopup = null;
    }


    public void changeTab(int tab) {
        this.tabIndex = tab;
        needsReload = true;
        // Width is sized from the new tab's item count; the list itself is swapped later, in
        // onExitAnimationEnd.
        updateWidth(filterData.getFilterList(tab).size());
        selectedCount = filterData.getTabState(tab);
    }

    @Override
    public void onDismiss() {
        FilterGridListener parentPopup = this.parentPopup;
        if (parentPopup != null){
            parentPopup.onClosed();
        }
        super.onDismiss();
    }

    @Override
    public void onConfirm() {
        if (parentPopup != null) {
            if (checkedMap.size() > 0) {
                List<SpecialFilterItemBean> filterBeanList = adapter.getData();
                for (int index : checkedMap.keySet()) {
                    boolean enabled = checkedMap.get(index);
                    filterBeanList.get(index).setSelect(enabled);
                }
                checkedMap.clear();
            }
            filterData.setTabState(tabIndex, selectedCount);
            parentPopup.onSelectionChanged(selectedCount);
        }
    }

    @Override
    public void onReset() {
        // Only stages deselection: every pending true and every bean still selected gets a pending
        // false. Nothing changes on the beans or in the view model until onConfirm.
        selectedCount = 0;
        for (int index : checkedMap.keySet()) {
            if (checkedMap.get(index)) {
                checkedMap.put(index, false);
                adapter.notifyItemChanged(index, "1");
            }
        }
        List<SpecialFilterItemBean> filterBeanList = adapter.getData();
        int index = 0;
        for (SpecialFilterItemBean beanItem : filterBeanList) {
            if (beanItem.isSelect()) {
                checkedMap.put(index, false);
                adapter.notifyItemChanged(index, "1");
            }
            index++;
        }
    }

    @Override
    public void onExitAnimationEnd() {
        if (needsReload) {
            if (checkedMap.size() > 0) {
                checkedMap.clear();
            }
            adapter.setList(filterData.getFilterList(tabIndex));
            needsReload = false;
        } else {
            resetSelection();
        }
    }

    public interface FilterGridListener {

        void onClosed();

        void onSelectionChanged(int selection);
    }


}
