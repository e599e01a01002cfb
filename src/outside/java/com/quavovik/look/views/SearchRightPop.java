/*
 * Shows a right-hand drawer of search filters that slides in from the right. It holds five text
 * inputs plus option, brand, big-category and small-category lists. List edits and the three
 * counters stay local until confirm. Confirm writes the counters and inputs to the repository,
 * commits each non-empty list result map, and then calls the listener. Picking a big category
 * swaps in a new small-category list and zeroes its counter. When the show animation ends,
 * pendingRefresh chooses between bindData, which rebuilds inputs, counters and lists from
 * repository data, and syncCounts, which reloads the counters and calls restoreResult on the
 * lists.
 */
package com.quavovik.look.views;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.quavovik.look.R;
import com.quavovik.look.bean.LookSearchItemBean;

import fb.LookSearchRepository;

import java.util.List;

import com.quavovik.base.utils.TextInputFilter;

import razerdp.basepopup.BasePopupWindow;

import app.common.util.EmojiLengthFilter;

import za.LookSearchRightBinding;

//抽屉右侧筛选弹窗
public class SearchRightPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Selected-item counts for the option, brand and small-category lists in that order. Their
     * click listeners change them, and confirm stores them in the repository.
     */
    public int countOne, countTwo, countThree;

    public LookSearchRightBinding binding;
    public FilterListener listener;
    public LookSearchRepository repository;
    /**
     * True at first, so the first show binds repository data. It is reset to false after binding
     * and set again from outside through setPendingRefresh or assignPendingRefresh.
     */
    public boolean pendingRefresh = true;

    public interface FilterListener{
        void onConfirm(int countOne, int countTwo, int countThree);

        void onBigListConfirmed();
    }

    public SearchRightPop(Context context, LookSearchRepository repository, FilterListener listener){
        super(context);
        this.listener = listener;
        this.repository = repository;
        setTouchable(true);
        setPopupGravity(5);
        setOverlayStatusbar(true);
        setOverlayNavigationBar(true);
        setWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(300f));
        setHeight(-1);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.look_search_right, null, false);
        setupListeners();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Moves out by one full panel width to the right in 100 ms, the reverse of the 200 ms show
        // animation.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(100);
        return animation;
    }


    /**
     * 这个有是将repository目前的选择状态同步到这里
     * */
    public final void syncCounts() {
        // Counters revert to the repository's confirmed values, replacing any changes made by
        // clicks since the last confirm.
        countOne = repository.getCountOne();
        countTwo = repository.getCountTwo();
        countThree = repository.getCountThree();
        // When the big list reports a result, the small list is refilled with the repository's
        // last small items instead of restoring its own result. Its contents depend on the chosen
        // big category, as the big list's click listener shows.
        if (binding.bigList.getResultMapSize() > 0) {
            //保持上次一致
            binding.smallList.setList(repository.getLastSmallItems());
        } else {
            binding.smallList.restoreResult();
        }
        binding.optionList.restoreResult();
        binding.bigList.restoreResult();
        binding.brandList.restoreResult();

        // Scrolls back so the panel reopens at its first section.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Afterwards binding, listener and repository are null, so no other instance method may be
     * called.
     */
    public void release(){
        binding = null;
        listener = null;
        repository = null;
    }

    public final void reset() {
        binding.inputOne.setText("");
        binding.inputTwo.setText("");
        binding.inputThree.setText("");
        binding.inputFour.setText("");
        binding.inputFive.setText("");
        binding.optionList.clearResult();
        binding.bigList.clearResult();
        // This check runs after bigList.clearResult. The branch that loads small items for index 0
        // is taken only if the big list still reports results after clearing.
        if (binding.bigList.getResultMapSize() > 0) {
            binding.smallList.setList(repository.getSmallItemsFor(0));
        } else {
            binding.smallList.clearResult();
        }
        binding.brandList.clearResult();
        //所有数据重置为0
        countTwo = 0;
        countThree = 0;
        countOne = 0;

        binding.scrollView.smoothScrollTo(0, 0);
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // bindData runs on the first show or after pendingRefresh is set again. Otherwise
                // syncCounts restores committed counters and list state.
                if(pendingRefresh){
                    //根据数据更新数据
                    bindData();
                    pendingRefresh = false;
                }else{
                    //恢复选择后的状态
                    syncCounts();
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
        if(v.getId() == R.id.search_right_reset){
            //重置
            reset();
        }else if(v.getId() == R.id.search_right_ok){
            confirm();
        }else if(v.getId() == R.id.search_right_brand_toggle){
            // toggle returns the new open state. Open shows 收起 with the arrow turned 180 degrees;
            // closed shows 展开 at 0 degrees. The list's onExpandToggled is then called. The big and
            // small toggles below follow the same steps.
            boolean open = binding.brandExpandLayout.toggle();
            binding.brandToggleText.setText(!open ? "展开" : "收起");
            binding.brandArrow.setRotation(!open ? 0f : 180f);
            binding.brandList.onExpandToggled();
        }else if(v.getId() == R.id.search_right_big_toggle){
            //大分类
            boolean open = binding.bigExpandLayout.toggle();
            binding.bigToggleText.setText(!open ? "展开" : "收起");
            binding.bigArrow.setRotation(!open ? 0f : 180f);
            binding.bigList.onExpandToggled();
        }else if(v.getId() == R.id.search_right_small_toggle){
            //小分类
            boolean open = binding.smallExpandLayout.toggle();
            binding.smallToggleText.setText(!open ? "展开" : "收起");
            binding.smallArrow.setRotation(!open ? 0f : 180f);
            binding.smallList.onExpandToggled();
        }
    }


    public final void confirm() {
        //更新记录
        repository.setCounts(countOne, countTwo, countThree);

        repository.setInputs(binding.inputOne.getText().toString(), binding.inputTwo.getText().toString(), binding.inputThree.getText().toString(),
                binding.inputFour.getText().toString(), binding.inputFive.getText().toString());

        // Each list commits only when its result map is non-empty.
        if (binding.optionList.getResultMapSize() > 0) {
            binding.optionList.commitResult();
        }
        if (binding.bigList.getResultMapSize() > 0) {
            binding.bigList.commitResult();
            // onBigListConfirmed fires only when the big list has a result, and always before
            // onConfirm.
            listener.onBigListConfirmed();
        }
        if (binding.smallList.getResultMapSize() > 0) {
            binding.smallList.commitResult();
        }
        if (binding.brandList.getResultMapSize() > 0) {
            binding.brandList.commitResult();
        }
        listener.onConfirm(countOne, countTwo, countThree);
    }


    public final void bindData(){
        //先获取右侧筛选条件已选择的数目
        countOne = repository.getCountOne();
        countTwo = repository.getCountTwo();
        countThree = repository.getCountThree();
        binding.inputOne.setText(repository.getInputOne());
        binding.inputTwo.setText(repository.getInputTwo());
        binding.inputThree.setText(repository.getInputThree());
        binding.inputFour.setText(repository.getInputFour());
        binding.inputFive.setText(repository.getInputFive());

        // bindData hides empty sections and shows the others again.
        if(repository.getOptionItems() == null || repository.getOptionItems().size() == 0){
            binding.optionLayout.setVisibility(View.GONE);
        }else{
            binding.optionLayout.setVisibility(View.VISIBLE);
            binding.optionList.setList(repository.getOptionItems());
        }

        //大分类
        if(repository.getBigItems() == null || repository.getBigItems().size() <= 1){
            binding.bigLayout.setVisibility(View.GONE);
        }else{
            binding.bigLayout.setVisibility(View.VISIBLE);
            if (repository.getBigItems().size() <= 6) {
                binding.bigToggle.setVisibility(View.GONE);
            } else {
                binding.bigToggle.setVisibility(View.VISIBLE);
            }
            binding.bigExpandLayout.setCanLookHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(repository.getBigItems().size() <= 3 ? 35f : 70f));
            binding.bigList.setList(repository.getBigItems());
        }

        //品牌
        if(repository.getBrandItems() == null || repository.getBrandItems().size() <= 1){
            binding.brandLayout.setVisibility(View.GONE);
        }else{
            binding.brandLayout.setVisibility(View.VISIBLE);
            if (repository.getBrandItems().size() <= 6) {
                binding.brandToggle.setVisibility(View.GONE);
            } else {
                binding.brandToggle.setVisibility(View.VISIBLE);
            }
            binding.brandList.setList(repository.getBrandItems());
        }

        //小分类
        if(repository.getSmallItems() == null || repository.getSmallItems().size() == 0){
            binding.smallLayout.setVisibility(View.GONE);
        }else{
            binding.smallLayout.setVisibility(View.VISIBLE);
            if (repository.getSmallItems().size() <= 6) {
                binding.smallToggle.setVisibility(View.GONE);
            } else {
                binding.smallToggle.setVisibility(View.VISIBLE);
            }
            binding.smallList.setList(repository.getSmallItems());
        }

    }
    public List<LookSearchItemBean> loadItemsFor(int index){
        // A new big category replaces the small list, so its counter restarts at zero before the
        // items for this position are fetched.
        countThree = 0;
        return repository.getSmallItemsFor(index);
    }

    public final void setupListeners() {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.okButton, binding.resetButton, binding.brandToggle, binding.smallToggle, binding.bigToggle}, this);
        // A 70 dp collapsed height shared by the small and brand sections. The big section gets
        // its height in bindData because there it depends on the item count.
        int canLookHeight = com.blankj.utilcode.util.ConvertUtils.dp2px(70f);

        // 大分类展开收纳
        binding.bigExpandLayout.setOpen(false);
        binding.bigExpandLayout.setBottomGap(0);

        // 小分类展开收纳
        binding.smallExpandLayout.setOpen(false);
        binding.smallExpandLayout.setBottomGap(0);
        binding.smallExpandLayout.setCanLookHeight(canLookHeight);

        // 品牌展开收纳
        binding.brandExpandLayout.setOpen(false);
        binding.brandExpandLayout.setBottomGap(0);
        binding.brandExpandLayout.setCanLookHeight(canLookHeight);


        // add tells whether the click selected or deselected the item, and the matching counter
        // moves by one.
        binding.optionList.setItemClickListener((position, add) -> {
            if (add) {
                incrementCountOne(SearchRightPop.this);
            } else {
                decrementCountOne(SearchRightPop.this);
            }
        });

        // 品牌
        binding.brandList.setItemClickListener((position, add) ->{
            if (add) {
                incrementCountTwo(SearchRightPop.this);
            } else {
                decrementCountTwo(SearchRightPop.this);
            }
        });

        // 大分类(单选)
        binding.bigList.setSingleSelect(true);
        binding.bigList.setItemClickListener((position, add) -> {
            //大分类只能单选，收起小分类
            binding.smallToggleText.setText("展开");
            binding.smallArrow.setRotation(0f);
            binding.smallExpandLayout.setOpen(false);

            // 更新小分类列表
            binding.smallList.setList(loadItemsFor(position));
        });

        // 小分类
        binding.smallList.setItemClickListener((position, add) -> {
            if (add) {
                incrementCountThree(SearchRightPop.this);
            } else {
                decrementCountThree(SearchRightPop.this);
            }
        });

        // 加入输入过滤
        InputFilter lengthFilter = new TextInputFilter();
        InputFilter[] filters = {lengthFilter};
        InputFilter[] filtersTen = { new EmojiLengthFilter(10) };
        binding.inputOne.setFilters(filters);
        binding.inputTwo.setFilters(filters);
        binding.inputThree.setFilters(filters);
        binding.inputFour.setFilters(filters);
        binding.inputFive.setFilters(filtersTen);
    }

    /**
     * Static accessors on the instance fields. Increment and decrement use postfix operators, so
     * they return the value before the change.
     */
    public static int incrementCountOne(SearchRightPop pop) {
        return pop.countOne++;
    }

    public static int decrementCountOne(SearchRightPop pop) {
        return pop.countOne--;
    }

    public static int incrementCountTwo(SearchRightPop pop) {
        return pop.countTwo++;
    }

    public static int decrementCountTwo(SearchRightPop pop) {
        return pop.countTwo--;
    }

    public static LookSearchRightBinding getBinding(SearchRightPop pop) {
        return pop.binding;
    }

    public static int incrementCountThree(SearchRightPop pop) {
        return pop.countThree++;
    }

    public static int decrementCountThree(SearchRightPop pop) {
        return pop.countThree--;
    }

    public static boolean isPendingRefresh(SearchRightPop pop) {
        return pop.pendingRefresh;
    }

    /**
     * Returns the value it stores, not the previous one.
     */
    public static boolean assignPendingRefresh(SearchRightPop pop, boolean pendingRefresh) {
        pop.pendingRefresh = pendingRefresh;
        return pendingRefresh;
    }

    /**
     * Runs the same work as the show animation's two branches without the popup being shown.
     */
    public static void refreshFromRepository(SearchRightPop pop) {
        pop.bindData();
    }

    public static void restoreSelection(SearchRightPop pop) {
        pop.syncCounts();
    }
}
