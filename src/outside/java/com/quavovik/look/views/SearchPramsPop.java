/*
 * Shows a popup anchored at the top with a two-column grid of search conditions for one tab. It
 * slides down on show and back up on dismiss. Taps on grid items are held as pending toggles in
 * selections, keyed by adapter position, while selectedCount keeps a running total. Nothing is
 * written back to the item beans until the confirm button is pressed. The pendingRefresh flag, set
 * at construction and by onTabChanged, decides what the end of the show animation does: reload the
 * tab's items from the repository, or drop unconfirmed toggles and redraw the confirmed state. The
 * repository holds the per-tab confirmed counts that onTabChanged and refreshSelection read back.
 */
package com.quavovik.look.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quavovik.look.R;
import com.quavovik.look.bean.LookSearchItemBean;

import fb.LookSearchRepository;

import gb.LookPramsAdapter;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import za.PopLookPramsBinding;

public class SearchPramsPop extends BasePopupWindow implements View.OnClickListener {

    public LookPramsAdapter adapter;
    /**
     * Maps an adapter position to its unconfirmed selection state. An entry overrides the bean's
     * own isSelect until confirm copies it across or a refresh clears it.
     */
    public HashMap<Integer, Boolean> selections = new HashMap<>();
    public PopLookPramsBinding binding;
    public SelectionListener listener;
    /**
     * The tab whose items and count are shown. It is passed to every repository call that reads or
     * stores per-tab data.
     */
    public int tabIndex = 1;
    /**
     * Running count of selected items, unconfirmed toggles included. The only place it is stored
     * in the repository is the confirm branch of onClick.
     */
    public int selectedCount;
    public LookSearchRepository repository;
    /**
     * Starts true so the first show loads the tab items. It is cleared after that load and set
     * again by onTabChanged.
     */
    public boolean pendingRefresh = true;

    public interface SelectionListener{
        void onConfirm(int count);
        void onDismissed();
    }
    public SearchPramsPop(Context context, LookSearchRepository repository, SelectionListener selectionListener){
        super(context);
        this.listener = selectionListener;
        this.repository = repository;
        setTouchable(true);
        setWidth(-1);
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(284f));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_look_prams, null, false);
        // Debounces the two buttons so a rapid double tap reaches onClick once.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton}, this);
        setupRecycler();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0F);
        animation.setDuration(100);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Moves from one full popup height above its final place down to zero offset over 200 ms;
        // the dismiss animation reverses this in 100 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0F);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            //平移动画结束后，将数据重新设置
            @Override
            public void onAnimationEnd(Animation animation) {
                // The reload path empties pending toggles before the adapter gets fresh items,
                // because their keys are positions in the old list.
                if(pendingRefresh) {
                    //重置selections数据
                    if(!selections.isEmpty()){
                        selections.clear();
                    }
                    adapter.W(repository.getTabItems(tabIndex));
                    pendingRefresh = false;
                }else{
                    // With no tab change pending, toggles left unconfirmed from the last opening
                    // are thrown away so the grid shows confirmed state.
                    refreshSelection();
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
        if(v.getId() == R.id.pop_look_prams_ok){
            // With no listener set, this branch commits nothing: neither the beans nor the
            // repository count change.
            if(listener != null){
                // Pending toggles are copied into the beans by position. For example, a map of
                // {2=true, 5=false} marks item 2 selected and item 5 unselected. The map is then
                // emptied so later taps start from the beans again.
                if(selections.size() > 0){
                    List<LookSearchItemBean> pramsData = adapter.getData();
                    for (int key : selections.keySet()){
                        boolean select = selections.get(key);
                        pramsData.get(key).setSelect(select);
                    }
                    selections.clear();
                }
                //更新条件选择数量
                repository.setTabSelectedCount(tabIndex, selectedCount);
                //通知监听器
                listener.onConfirm(selectedCount);
            }
        }else if(v.getId() == R.id.pop_look_prams_reset){
            // Reset only stages deselections in selections and leaves the beans as they are until
            // confirm. Dismissing without confirming therefore lets refreshSelection bring the old
            // choices back.
            selectedCount = 0;
            //清空说有选择
            for (int key : selections.keySet()){
                boolean select = selections.get(key);
                if(select){
                    selections.put(key, false);
                    //更新ui
                    adapter.notifyItemChanged(key, "1");
                }
            }
            //清空已经确定的选择
            List<LookSearchItemBean> pramsData = adapter.getData();
            // Items already confirmed as selected also get a pending false entry, so the grid
            // shows them cleared although their beans are unchanged.
            int index = 0;
            for (LookSearchItemBean parm : pramsData){
                if(parm.isSelect()){
                    selections.put(index, false);
                    //更新ui
                    adapter.notifyItemChanged(index, "1");
                }
                index++;
            }
        }
    }

    @Override
    public void onDismiss() {
        //通知监听器弹窗已关闭
        if(listener != null){
            listener.onDismissed();
        }
        // The listener hears of the dismissal before the base class runs its own dismiss handling.
        super.onDismiss();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setupRecycler(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new LookPramsAdapter(R.layout.adapter_look_prams_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.h(R.id.adapter_look_prams_item_rl);
        // A tap flips the effective state: the pending entry if one exists, otherwise the bean's
        // isSelect. Example: a confirmed item with no entry gives select = !true = false, and
        // selectedCount drops by one. A second tap reads the pending false, stores true and adds
        // one back.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            //未确认的选择优先，否则取数据中的选择状态，然后取反
            boolean select = !(selections.containsKey(position) ? selections.get(position) : ((LookSearchItemBean) quickAdapter.getData().get(position)).isSelect());
            selections.put(position, select);
            if(select){
                selectedCount++;
            }else{
                selectedCount--;
            }
            // Requests a rebind of just this position with a payload whose type follows the new
            // state: Integer 1 when selected, String "1" when cleared.
            adapter.notifyItemChanged(position, select ? 1 : "1");
        });
    }
    @SuppressLint("NotifyDataSetChanged")
    public void refreshSelection(){
        //这是重新选择后，目前未确定，然后滑出的情况
        if(selections.size() > 0){
            selections.clear();
        }
        // The count goes back to the tab's last confirmed value. The full redraw shows every
        // item's bean state now that no pending entries remain.
        selectedCount = repository.getTabSelectedCount(tabIndex);
        //更新
        adapter.notifyDataSetChanged();

    }

    /**
     * Afterwards adapter, binding, repository and selections are null. Call it only when the popup
     * will not be used again.
     */
    public void release(){
        repository = null;
        selections.clear();
        selections = null;
        adapter.getData().clear();
        adapter = null;
        binding = null;
        listener = null;
    }

    //更新高度，保证在重设的情况下可以铺满
    public final void updateHeightForCount(int itemCount) {
        // Example: 7 items use the 226f height. Counts above 10 use the full 284f height set in the
        // constructor.
        switch (itemCount) {
            // Items sit two per row, so 1 to 6 items are at most three rows, and 7 to 10 are four
            // or five rows.
            case 0:
                setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(60f));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(160f));
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(226f));
                break;
            default:
                setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(284f));
                break;
        }
    }

    /**
     * Stages the tab switch: height and count change now, but the items load when the next show
     * animation ends, because pendingRefresh is set.
     */
    public void onTabChanged(int index){
        tabIndex = index;
        pendingRefresh = true;
        //更新对应key的对应条件
        List<LookSearchItemBean>items = repository.getTabItems(index);
        //根据选择的条件更新弹出框的高度
        updateHeightForCount(items.size());
        //更新selectedCount
        selectedCount = repository.getTabSelectedCount(index);
    }

}
