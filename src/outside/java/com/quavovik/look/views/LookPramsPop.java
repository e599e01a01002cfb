/*
 * Drop-down, two-column grid of parameter options for one category, where taps are held as pending
 * changes until confirmed. Each tap goes into selectedMap (adapter position to new state) and
 * moves selectedCount by one. OK writes the map into the adapter's beans, stores the count in
 * LookFilterDataProvider for categoryIndex and reports it to PramsListener. Reset changes only
 * pending state and the screen. When the show animation ends, the popup either loads a fresh list,
 * after selectCategory set pendingReset, or drops unconfirmed taps and rereads the saved count.
 */
package com.quavovik.look.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import provider.LookFilterDataProvider;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import baseadapter.BaseListAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookFilterItemBean;

import adapter.LookPramsAdapter;

import java.util.HashMap;
import java.util.List;

import listener.ItemChildClickListener;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopLookPramsBinding;

public class LookPramsPop extends BasePopupWindow implements View.OnClickListener{

    public PramsListener listener;
    public LookFilterDataProvider dataProvider;
    public PopLookPramsBinding binding;
    public LookPramsAdapter adapter;
    /**
     * Taps not yet written to the beans; a position missing here means the bean's own isSelect
     * holds.
     */
    public HashMap<Integer, Boolean> selectedMap = new HashMap<>();
    /**
     * Selected items as seen on screen, pending taps included; seeded from the provider, then
     * moved by one per tap.
     */
    public int selectedCount;
    /**
     * Category whose list and saved count are used; stays 1 until selectCategory changes it.
     */
    public int categoryIndex = 1;
    /**
     * True makes the next show load a new list instead of restoring; starts true so the first show
     * loads.
     */
    public boolean pendingReset = true;
    public interface PramsListener {
        void onConfirmed(int count);

        void onDismissed();
    }

    public LookPramsPop(Context context, LookFilterDataProvider dataProvider, PramsListener listener) {
        super(context);
        this.listener = listener;
        this.dataProvider = dataProvider;

        setTouchable(true);
        // -1 is MATCH_PARENT; adjustHeight may later replace the height.
        setWidth(-1);
        setHeight(ConvertUtils.dp2px(284.0F));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_look_prams, null, false);
        // The binding must exist first, since the click targets and the recycler view come from
        // it.
        ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton}, this);

        initRecyclerView();

        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {

        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(100);

        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);

        //动画结束后重新加载列表或恢复已保存的选中状态
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The category changed, so pending taps refer to the old list and are cleared
                // before the new list is set.
                if (pendingReset) {
                    if (!selectedMap.isEmpty()) {
                        selectedMap.clear();
                    }
                    adapter.setList(dataProvider.getPramsList(categoryIndex));
                    pendingReset = false;
                } else {
                    // Same category as before: taps from the last opening that were never
                    // confirmed are dropped.
                    refreshList();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animation;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_look_prams_ok) {
            // Everything below runs only with a listener set; with none, OK neither applies taps
            // nor saves the count.
            if (listener != null) {
                if (selectedMap.size() > 0) {
                    List<LookFilterItemBean> list = adapter.getData();
                    // Keys are adapter positions, e.g. {2:true, 5:false} selects bean 2 and clears
                    // bean 5.
                    for (int key : selectedMap.keySet()) {
                        list.get(key).setSelect(selectedMap.get(key));
                    }
                    selectedMap.clear();
                }

                // Stored per category so refreshList and selectCategory can read it back on the
                // next opening.
                dataProvider.setSelectedCount(categoryIndex, selectedCount);
                listener.onConfirmed(selectedCount);
            }
        } else if (v.getId() == R.id.pop_look_prams_reset) {
            // Beans and the saved count stay as they were until OK.
            selectedCount = 0;
            for (int key : selectedMap.keySet()) {
                if (selectedMap.get(key)) {
                    selectedMap.put(key, false);
                    adapter.notifyItemChanged(key, "1");
                }
            }

            int i = 0;
            // Also catches beans selected before this opening that have no pending entry, so OK
            // will clear them too.
            for (LookFilterItemBean bean : adapter.getData()) {
                if (bean.isSelect()) {
                    selectedMap.put(i, false);
                    adapter.notifyItemChanged(i, "1");
                }
                i++;
            }
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismissed();
        }
        // The listener hears of the dismissal before the base class handles it.
        super.onDismiss();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new LookPramsAdapter(R.layout.adapter_look_prams_item);
        binding.recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.adapter_look_prams_item_rl);
        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseListAdapter<?, ?> baseAdapter, View view, int position) {
                boolean select;
                // The current state is the pending one if the item was tapped before, otherwise
                // the bean's, and the new state is its opposite. E.g. for a selected bean tapped
                // twice, the first tap stores false and lowers the count; the second reads false,
                // stores true and raises it.
                if (selectedMap.containsKey(position)) {
                    select = !selectedMap.get(position);
                } else {
                    select = !((LookFilterItemBean) baseAdapter.getData().get(position)).isSelect();
                }

                selectedMap.put(position, select);

                if (select) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }

                // Redraws only this item; the payload is Integer 1 when now selected and String
                // "1" when not.
                adapter.notifyItemChanged(position, select ? Integer.valueOf(1) : "1");
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        // With the taps gone, the screen falls back to the beans' confirmed states.
        if (selectedMap.size() > 0) {
            selectedMap.clear();
        }
        // Must match those beans, since each tap moves it by one from here.
        selectedCount = dataProvider.getSelectedCount(categoryIndex);
        adapter.notifyDataSetChanged();
    }

    public void release() {
        // Must be the last call: afterwards selectedMap, adapter and binding are null, so a later
        // show, tap or OK would throw a NullPointerException.
        dataProvider = null;

        selectedMap.clear();
        selectedMap = null;

        adapter.getData().clear();
        adapter = null;

        binding = null;
        listener = null;
    }

    /**
     * Item count 0 gives 60, 1 to 6 gives 160 and 7 to 10 gives 226, each through ConvertUtils.dp2px. A larger
     * count gives the full 284 that the constructor sets.
     */
    public final void adjustHeight(int tabCount) {
        switch (tabCount) {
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
                setHeight(ConvertUtils.dp2px(284.0F));
                break;
        }
    }

    /**
     * Sets up the next opening. The new category's list size picks the height, e.g. 8 items gives
     * 226 dp, and the saved count is read at once so taps start from it.
     */
    public void selectCategory(int categoryIndex) {
        this.categoryIndex = categoryIndex;
        pendingReset = true;
        int tabCount = dataProvider.getPramsList(categoryIndex).size();
        adjustHeight(tabCount);

        selectedCount = dataProvider.getSelectedCount(categoryIndex);
    }
}
