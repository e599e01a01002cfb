/*
 * Lets the user pick a child category from a two-level list passed in the launching intent under
 * "forum/square_result_bean", with parents on the left and a three-column grid of the selected
 * parent's children on the right. Choosing a parent swaps the grid contents and sends an analytics
 * event. Tapping a child returns its id and name with result code 4387 and closes the page.
 * squareList and selectedIndex are the shared state that both click paths read.
 */
package com.quavovik.forum.index.square;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumSquareChildrenBean;
import com.quavovik.forum.bean.ForumSquareResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsHelper;

import binding.ForumSquareMultiBindingBase;

import app.forum.adapter2.ForumSquareAdapter;
import app.forum.adapter2.ForumSquareTwoAdapter;

/**
 * 分区选择页面,多级分类
 */
public class ForumSquareMultiActivity extends BaseDataBindActivity<ForumSquareMultiBindingBase> implements View.OnClickListener {
    public ForumSquareAdapter parentAdapter;
    public ForumSquareTwoAdapter childAdapter;
    public ForumSquareResultBean resultBean;
    /**
     * Holds the parents from the intent; the click handlers index into it.
     */
    public List squareList = new ArrayList<>();
    /**
     * Index of the parent whose children fill the grid; starts at 0.
     */
    public int selectedIndex;

    @Override
    public int getLayoutResId() {
        return R.layout.forum_activity_multi;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // Debouncing keeps a quick double tap on back from reaching onClick twice.
        ClickUtils.applySingleDebouncing(binding.back, this);
        initViews();
        //接收数据，解析数据
        resultBean = (ForumSquareResultBean) getIntent().getSerializableExtra("forum/square_result_bean");
        // A missing bean or parent list leaves both lists empty.
        if (resultBean != null && resultBean.getSquareBeanList() != null) {
            squareList.addAll(resultBean.getSquareBeanList());
            parentAdapter.setList(resultBean.getSquareBeanList());
            binding.oneRlv.scheduleLayoutAnimation();
            // With at least one parent square, it fills the child grid with the first parent's
            // children.
            if (!squareList.isEmpty()) {
                selectSquare(0);
            }
        }
    }

    private void initViews() {
        //父广场
        binding.oneRlv.setHasFixedSize(true);
        binding.oneRlv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(this);
        binding.oneRlv.setLayoutManager(parentLayoutManager);
        parentAdapter = new ForumSquareAdapter(R.layout.adapter_square_one, new ForumSquareAdapter.ItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                changeSelection(position);
            }
        });
        binding.oneRlv.setAdapter(parentAdapter);

        //子广场
        binding.twoRlv.setHasFixedSize(true);
        binding.twoRlv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager childLayoutManager = new GridLayoutManager(this, 3);
        binding.twoRlv.setLayoutManager(childLayoutManager);
        childAdapter = new ForumSquareTwoAdapter(R.layout.adapter_square_two);
        binding.twoRlv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is read from the children of the parent at selectedIndex,
                // the same list last given to the grid adapter.
                List<ForumSquareChildrenBean> list = ((ForumSquareBean)squareList.get(selectedIndex)).getChildren();
                finishWithResult(list.get(position));//完成选择，返回结果
            }
        });
    }

    /**
     * 修改左边选中的子广场
     *
     * @param index 要改变的Index
     */
    private void changeSelection(int index) {
        // Re-tapping the selected parent does nothing, so no duplicate tracking event is sent.
        if (index == selectedIndex) {
            return;
        }
        ((ForumSquareBean)squareList.get(selectedIndex)).setSelect(false);
        // Redraws the old row with payload 1 so it drops its selected look.
        parentAdapter.notifyItemChanged(selectedIndex, 1);//更新局部刷新
        selectSquare(index);

    }

    /**
     * 选中广场
     *
     * @param index 要选中广场的下标
     */
    private void selectSquare(int index) {
        ((ForumSquareBean)squareList.get(index)).setSelect(true);
        parentAdapter.notifyItemChanged(index, 1);//更新局部刷新
        childAdapter.setList(((ForumSquareBean)squareList.get(index)).getChildren());
        binding.twoRlv.scheduleLayoutAnimation();//重新执行布局动画
        trackClassify(1, ((ForumSquareBean)squareList.get(index)).getName());//分类跟踪事件
        // selectedIndex is updated last, after changeSelection cleared the old flag.
        selectedIndex = index;
    }

    @Override
    public void onDestroy() {
        squareList.clear();
        squareList = null;
        super.onDestroy();
        LogUtils.i("多级分区页面-销毁");
    }

    /**
     * 完成选择，返回选中的子分类
     *
     * @param childrenBean 选中的子分类
     */
    public final void finishWithResult(ForumSquareChildrenBean childrenBean) {
        Intent intent = new Intent();
        // The choice is returned under square_multi_id and square_multi_name.
        intent.putExtra("square_multi_id", childrenBean.getId());
        intent.putExtra("square_multi_name", childrenBean.getName());
        setResult(4387, intent);
        finish();
    }

    /**
     * 帖子分类跟踪事件
     *
     * @param childType 分类名称
     */
    public void trackClassify(int parentType, String childType) {
        HashMap<String, Object> trackMap = new HashMap<>();
        // The event carries the category name under the key forum_classify.
        trackMap.put("forum_classify", childType);
        AnalyticsHelper.INSTANCE.track("forum_classify",trackMap);
    }

    @Override
    public void onClick(View v) {
        // Only the back view finishes the page; other clicks are ignored.
        if (v.getId() == R.id.forum_square_multi_back) {
            finish();
        }
    }
}
