/*
 * Shows a rank filter with a brand list and a second-category list, each backed by a list this
 * popup owns and hands to its adapter. Tapping a row records its position, marks that bean
 * selected and clears the rest of that list. A brand tap also reports the brand name to the
 * listener at once. The OK and reset buttons report the collected positions and the reset flag
 * through onFilterConfirmed, and setBnameData and setTwoData replace list contents from outside.
 */
package special.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listener.ViewHolderCallback;
import app.special.SpecialFilterBaseBinding;
import app.special.adapter.SpecialRankBrandAdapter;
import app.special.adapter.SpecialRankSecondCategoryAdapter;

import com.quavovik.special.R;
import com.quavovik.special.bean.SpecialRankBnameBean;
import com.quavovik.special.bean.SpecialRankTwoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import ui.adapter.BaseBindingAdapter;

public class RankFilterPopup extends BasePopupWindow implements View.OnClickListener {

    public RankFilterListener listener;
    public SpecialFilterBaseBinding binding;
    public SpecialRankBrandAdapter oneAdapter;
    public SpecialRankSecondCategoryAdapter twoAdapter;
    public List<SpecialRankBnameBean> bnameList = new ArrayList<>();
    public List<SpecialRankTwoBean> twoList = new ArrayList<>();
    public int selectedOne = 0;
    public int selectedTwo = 0;
    /**
     * Passed as isAll on confirm. It is set to true by a brand tap or the reset button, and to
     * false by a second-category tap.
     */
    public boolean reset = false;

    public RankFilterPopup(Context context, RankFilterListener ls) {
        super(context);
        this.listener = ls;
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(291.f));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_filter_rank_layout, null,
                false);
        // The debounced listeners ignore rapid repeat taps; onClick tells the two buttons apart by
        // view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.filterResetText, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.filterOkText, this);
        binding.filterOneList.setHasFixedSize(true);
        LinearLayoutManager llmOne = new LinearLayoutManager(getContext());
        binding.filterOneList.setLayoutManager(llmOne);
        oneAdapter = new SpecialRankBrandAdapter(R.layout.pop_filter_rank_one_adapter);
        binding.filterOneList.setAdapter(oneAdapter);

        binding.filterTwoList.setHasFixedSize(true);
        LinearLayoutManager llmTwo = new LinearLayoutManager(getContext());
        binding.filterTwoList.setLayoutManager(llmTwo);
        twoAdapter = new SpecialRankSecondCategoryAdapter(R.layout.pop_filter_rank_two_adapter);
        binding.filterTwoList.setAdapter(twoAdapter);

        oneAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // When bnameList has items, the tapped position becomes the selection. The bean at
                // that position is then marked and all others cleared before the brand name goes
                // to the listener.
                if (bnameList.size() > 0) {
                    selectedOne = position;
                } else {
                    selectedOne = 0;
                }
                reset = true;
                bnameList.get(position).setSelect(true);
                unselectOtherBnames(position);
                ls.onBrandSelected(bnameList.get(selectedOne).getBrandName());
                oneAdapter.notifyDataSetChanged();
            }
        });

        twoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (twoList.size() > 0) {
                    selectedTwo = position;
                } else {
                    selectedTwo = 0;
                }
                // Picking a second category turns reset off, so a later OK reports isAll false.
                reset = false;
                twoList.get(selectedTwo).setSelect(true);
                unselectOtherTwos(selectedTwo);
                twoAdapter.notifyDataSetChanged();
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * Clears the select flag on every brand except the one at item; an item outside the range
     * clears them all.
     */
    public final void unselectOtherBnames(int item){
        for(int i=0; i < bnameList.size(); i++){
            if(i != item){
                bnameList.get(i).setSelect(false);
            }
        }
    }

    private void unselectOtherTwos(int item){
        for(int i=0; i < twoList.size(); i++){
            if(i != item){
                twoList.get(i).setSelect(false);
            }
        }
    }

    // Slides in from above.
    @Override
    public Animation onCreateShowAnimation() {
        // Y moves from minus one full popup height to zero in 200 ms, while X stays put.
        Animation tlAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        tlAnim.setDuration(200L);
        return tlAnim;
    }

    public void setBnameData(List<SpecialRankBnameBean> beans, int position) {
        bnameList.clear();
        // Stores position as the brand selection without marking that bean. The adapter gets this
        // popup's own list, so the click handlers and the adapter index the same entries.
        selectedOne = position;
        bnameList.addAll(beans);
        oneAdapter.setNewData(bnameList);
        oneAdapter.notifyDataSetChanged();
    }

    public void setTwoData(List<SpecialRankTwoBean> beans) {
        // selectedTwo is left as it was; only the list contents change.
        twoList.clear();
        twoList.addAll(beans);
        twoAdapter.setNewData(twoList);
        twoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Example: tap brand 2, then category 1, then OK, and the listener gets
        // onFilterConfirmed(1, false, 2, 1). Reset instead always reports type 0 with isAll true
        // and both positions 0, leaving the stored positions unchanged.
        if (v.getId() == R.id.special_filter_ok_tv) {
            listener.onFilterConfirmed(1, reset, selectedOne, selectedTwo);
        } else if (v.getId() == R.id.special_filter_reset_tv) {
            reset = true;
            listener.onFilterConfirmed(0, true, 0, 0);
        }
    }

    // Slides back out upwards.
    @Override
    public Animation onCreateDismissAnimation() {
        // The reverse of the show animation: Y goes from zero to minus one height in 200 ms.
        Animation tlAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        tlAnim.setDuration(200L);
        return tlAnim;
    }

    public interface RankFilterListener{
        void onBrandSelected(String brand);
        void onFilterConfirmed(int type, boolean isAll, int tab1, int tab2);
    }
}
