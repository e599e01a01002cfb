/*
 * A full-width popup that shows a two-column grid of filter items for the current type. Taps only
 * build up pending changes until OK confirms them. Toggles go into selectionMap (position → new
 * state) and are counted in selectedCount, while each item's own select flag keeps the confirmed
 * state. OK copies the pending map onto the items and saves the count to the data source. Reset
 * marks every selected position as cleared but commits nothing. switchType picks the type and
 * sizes the popup, and the list itself is loaded when the next show animation ends.
 */
package com.quavovik.live.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;
import com.quavovik.live.bean.LiveFilterItemBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import adapter.PramsFilterAdapter;

import app.api2.FilterDataSource;
import app.live.binding.PopFilterPramsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import razerdp.basepopup.BasePopupWindow;

public class PramsFilterPop extends BasePopupWindow implements View.OnClickListener {


    public PopFilterPramsBinding binding;

    public PramsFilterAdapter adapter;
    /**
     * Pending, unconfirmed states keyed by adapter position. A key present here overrides the
     * item's own flag when a tap reads the current state.
     */
    public HashMap<Integer, Boolean> selectionMap = new HashMap<>();

    /**
     * Starts from the data source's stored count and moves by one per tap. For example, stored 2,
     * then one item selected and another cleared, gives 2 + 1 - 1 = 2.
     */
    public int selectedCount;
    public FilterDataSource dataSource;
    public ResultListener listener;
    public int type = 1;
    /**
     * True means the next show must load the list for type; switchType sets it back to true.
     */
    public boolean pendingReset = true;

    public PramsFilterPop(Context context, FilterDataSource dataSource, ResultListener listener) {
        super(context);
        this.listener = listener;
        this.dataSource = dataSource;

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(284));

        binding = (PopFilterPramsBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_filter_prams, null, false);
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton}, this);

        initRecycler();

        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        translateAnimation.setDuration(100);
        return translateAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Loading replaces the adapter data and drops pending edits. Otherwise the same
                // list is kept, pending edits from the last opening are discarded, and the count
                // is read back from the data source.
                if (pendingReset) {
                    if (selectionMap.size() > 0) {
                        selectionMap.clear();
                    }
                    adapter.W(dataSource.getPramsList(type));
                    pendingReset = false;
                } else {
                    refreshSelection();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return translateAnimation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_filter_prams_ok) {// 确定
            if (listener != null) {
                // The whole confirm path runs only when a listener is set. Each pending entry is
                // written onto the item at that position, and then the map is emptied.
                if (selectionMap.size() > 0) {
                    List<LiveFilterItemBean> items = adapter.getData();
                    Iterator<Integer> iterator = selectionMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        int key = iterator.next();
                        items.get(key).setSelect(selectionMap.get(key));
                    }
                    selectionMap.clear();
                }
                // The count is saved for this type, so the next refreshSelection or switchType
                // starts from it.
                dataSource.setPramsSelectedCount(type, selectedCount);
                listener.onConfirm(selectedCount);
            }
        } else if (v.getId() == R.id.pop_filter_prams_reset) {// 重置
            selectedCount = 0;
            // Changing the value of an existing key does not change the key set, so this put is
            // allowed while iterating.
            Iterator<Integer> iterator = selectionMap.keySet().iterator();
            while (iterator.hasNext()) {
                int key = iterator.next();
                if (selectionMap.get(key)) {
                    selectionMap.put(key, false);
                    adapter.notifyItemChanged(key, "1");
                }
            }
            // Confirmed selections that are not yet in the map are also queued as cleared. For
            // example, items 0 and 3 selected gives the map {0: false, 3: false} and redraws both
            // rows, with nothing stored until OK.
            int i = 0;
            for (LiveFilterItemBean item : adapter.getData()) {
                if (item.isSelect()) {
                    selectionMap.put(i, false);
                    adapter.notifyItemChanged(i, "1");
                }
                i++;
            }
        }
    }

    @Override
    public void onDismiss() {
        // The listener hears of the dismissal before the base class handles it.
        if (listener != null) {
            listener.onDismissed();
        }
        super.onDismiss();

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new PramsFilterAdapter(R.layout.adapter_pop_prams_item);
        binding.recyclerView.setAdapter(adapter);

        adapter.h(R.id.adapter_pop_item_rl);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Pending changes live in selectionMap until confirmed
                boolean isSelect = selectionMap.containsKey(position) ? selectionMap.get(position) : ((LiveFilterItemBean) adapter.getData().get(position)).isSelect();
                isSelect = !isSelect;
                selectionMap.put(position, isSelect);
                if (isSelect) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                // The payload is the Integer 1 after selecting and the String "1" after clearing;
                // Reset also sends "1".
                PramsFilterPop.this.adapter.notifyItemChanged(position, isSelect ? 1 : "1");
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshSelection() {
        if (selectionMap.size() > 0) {
            selectionMap.clear();
        }
        // Reads the confirmed count back and redraws every row, so the rows show each item's
        // confirmed flag again.
        selectedCount = dataSource.getPramsSelectedCount(type);
        adapter.notifyDataSetChanged();

    }

    /**
     * Must be the last call on this popup, since every other method uses the fields cleared here.
     */
    public void release() {
        dataSource = null;
        selectionMap.clear();
        selectionMap = null;
        adapter.getData().clear();
        adapter = null;
        binding = null;
        listener = null;
    }

    public interface ResultListener {
        void onDismissed();

        void onConfirm(int result);
    }

    /**
     * Fits the height to the item count of a two-column grid: 0 items → 60 dp, 1–6 (up to three
     * rows) → 160 dp, 7–10 (up to five rows) → 226 dp. Any other count leaves the current height,
     * which starts at 284 dp.
     */
    public final void updateHeight(int num) {
        switch (num) {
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
        }
    }

    /**
     * Only reads the data source here. The adapter keeps its old rows until the next show
     * animation ends; with pendingReset set, it then loads this type's list.
     */
    public void switchType(int type) {
        this.type = type;
        pendingReset = true;
        List<LiveFilterItemBean> data = dataSource.getPramsList(type);
        updateHeight(data.size());
        selectedCount = dataSource.getPramsSelectedCount(type);
    }
}
