/*
 * Drop-down filter popup with two vertical lists, brands and sub items, where each list keeps
 * exactly one row flagged selected through the beans' select flags. Callers fill the lists with
 * setBrandData and setSubData. A brand tap records its index, flags that row alone and reports the
 * brand name through onBrandSelected, while a sub tap is only stored. OK and reset both report
 * through onFilterConfirmed. The panel slides down from one own height above on show and back up
 * on dismiss.
 */
package com.quavovik.special.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.special.R;
import com.quavovik.special.bean.SpecialRankBnameBean;
import com.quavovik.special.bean.SpecialRankTwoBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.RankOneAdapter;
import adapter.RankTwoAdapter;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopFilterRankBinding;

/**
 * Filter popup with a brand list and a second-level list.
 */

public class SpecialFilterPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Inflated once in the constructor and then set as the content view; its ok and reset buttons
     * and both recyclers are wired there.
     */
    private PopFilterRankBinding binding;

    /**
     * Refilled in place by setBrandData and setSubData, so these list objects stay the same; the
     * click listeners index into them by adapter position.
     */
    private List<SpecialRankBnameBean> brandRanks=new ArrayList<>();
    private List<SpecialRankTwoBean> subRanks=new ArrayList<>();

    private FilterCallback callback;

    private RankOneAdapter brandAdapter;
    private RankTwoAdapter subAdapter;

    /**
     * Passed unchanged to onFilterConfirmed on OK, and the tapped row's name is read from this
     * index.
     */
    private int selectedBrandIndex = 0;  // Currently selected brand
    private int selectedSubIndex = 0;    // Currently selected sub item

    /**
     * Sent as resetClicked on OK, so OK right after a brand pick reports true, and OK after a
     * later sub pick reports false.
     */
    private boolean isReset =false;  // True after a reset or a brand pick, false after a sub item pick

    // ===== Callback Interface =====
    public interface FilterCallback {
        /**
         * type is 1 from OK and 0 from reset; on reset resetClicked is always true and both
         * indices are always 0.
         */
        void onFilterConfirmed(int type, boolean resetClicked,
                               int selectedBrandIndex, int selectedSubIndex);
        /**
         * Called on each brand row tap with that row's name, before the brand list is redrawn.
         */
        void onBrandSelected(String brandName);
    }


    /**
     * Full width and a fixed 291 dp converted to pixels; the OK and reset clicks go through single
     * debouncing, so a quick double tap fires onClick once.
     */
    public SpecialFilterPop(Context context, FilterCallback callback) {
        super(context);
        this.callback=callback;
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(291.0F));
        // Inflated with no parent; the root becomes the popup content through setContentView at
        // the end of the constructor.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.pop_filter_rank_layout,null,false);

        ClickUtils.applySingleDebouncing(binding.okButton,this);
        ClickUtils.applySingleDebouncing(binding.resetButton,this);
        binding.rankOneRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        binding.rankOneRecycler.setLayoutManager(layoutManager);
        brandAdapter=new RankOneAdapter(R.layout.pop_filter_rank_one_adapter);
        binding.rankOneRecycler.setAdapter(brandAdapter);

        binding.rankTwoRecycler.setHasFixedSize(true);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        binding.rankTwoRecycler.setLayoutManager(manager);

        subAdapter=new RankTwoAdapter(R.layout.pop_filter_rank_two_adapter);
        binding.rankTwoRecycler.setAdapter(subAdapter);

        // Records the tapped position, sets isReset, then makes the tapped row the only one whose
        // select flag is true.
        brandAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                if (brandRanks.size()>0){
                  selectedBrandIndex=position;
                }else {
                    selectedBrandIndex=0;
                }
                // A brand pick counts as a reset of the sub choice for the next OK.
                isReset =true;
                brandRanks.get(position).setSelect(true);
                // Flip all other flags to false
                for (int j=0;j<brandRanks.size();j++) {
                    if (j!=position){
                        brandRanks.get(j).setSelect(false);
                    }
                }

                // Notify selected brand
                callback.onBrandSelected(brandRanks.get(selectedBrandIndex).getBrandName());
                // Full refresh because both the newly picked row and the previously picked row
                // changed.
                brandAdapter.notifyDataSetChanged();
            }
        });
        // Mirrors the brand listener, but clears isReset and reports nothing until OK.
        subAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
               if (subRanks.size()>0){
                   selectedSubIndex=position;
               }else {
                   selectedSubIndex=0;
               }
               isReset =false;
                subRanks.get(selectedSubIndex).setSelect(true);
                // Flip all other flags to false
                for (int j=0;j<subRanks.size();j++) {
                    if (j!=selectedSubIndex){
                        subRanks.get(j).setSelect(false);
                    }
                }
                subAdapter.notifyDataSetChanged();
            }
        });
        setContentView(binding.getRoot());
    }

    // ===== Animation =====
    @Override
    public Animation onCreateDismissAnimation() {
        // Moves from its place to one own height upward over 200 ms, so the panel slides back up
        // as it closes.
        Animation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,-1.0f);
        showAnimation.setDuration(200);
        return showAnimation;

    }

    @Override
    public Animation onCreateShowAnimation() {
        // The reverse of onCreateDismissAnimation(): starts one own height above its place and ends in it, over 200 ms.
        Animation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF,0.0f);
        showAnimation.setDuration(200);
        return showAnimation;

    }

    // ===== Set Data =====
    public void setBrandData(List<SpecialRankBnameBean> data, int selectedIndex) {
        // No select flags are set here; the rows show whatever flags the passed beans carry,
        // whatever selectedIndex says.
        brandRanks.clear();
        selectedBrandIndex = selectedIndex; // Record selected brand
        brandRanks.addAll(data);
        brandAdapter.X(brandRanks);
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike setBrandData, selectedSubIndex is left as it was, so an earlier sub pick's index
     * survives a refill until the next sub tap.
     */
    public void setSubData(List<SpecialRankTwoBean> data) {
        subRanks.clear();
        subRanks.addAll(data);
        subAdapter.X(subRanks);
        subAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // OK sends the stored state; reset sends fixed values and leaves the stored indices and
        // row flags untouched, only setting isReset so a later OK reports true until a sub item is
        // picked.
        if (v.getId()==R.id.special_filter_ok_tv){
            callback.onFilterConfirmed(1,isReset, selectedBrandIndex, selectedSubIndex);
        }else if (v.getId()==R.id.special_filter_reset_tv) {
            isReset =true;
            callback.onFilterConfirmed(0,true, 0, 0);
        }

    }
}
