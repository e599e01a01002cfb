/*
 * Shows the forum square categories either as one flat list or, when the server marks them
 * multi-level, as a parent list beside a three-column grid of the selected parent's children.
 * initView creates and attaches the presenter, builds all three lists and the pull-to-refresh,
 * then requests the modules. The presenter answers through showSquareList or showError, and both
 * end the loading state first. squareList mirrors the data given to the adapters and selectedIndex
 * points at the selected parent, so click handlers look items up there. Tapping a flat item or a
 * child opens ForumSpecialActivity and sends a tracking event.
 */
package com.quavovik.forum.index.square;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumSquareChildrenBean;
import com.quavovik.forum.bean.ForumSquareResultBean;
import com.quavovik.forum.special.ForumSpecialActivity;

import android.app.SharedElementCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.forum.adapter2.ForumSquareAdapter;
import app.forum.adapter2.ForumSquareSingleAdapter;
import app.forum.adapter2.ForumSquareTwoAdapter;

import app.widget.VerticalSpacingDecoration;

import binding.ForumSquareBinding;

import app.forum.ForumSquareView;
import app.forum.ForumSquarePresenter;

public class ForumSquareFragment
        extends BaseMvpFragment<ForumSquareBinding, ForumSquarePresenter>
        implements ForumSquareView, ANSAutoPageTracker {

    public ForumSquareSingleAdapter singleAdapter;
    public ForumSquareAdapter sideAdapter;
    public ForumSquareTwoAdapter childAdapter;
    public int selectedIndex;//当前选中的左侧条目的
    public int pageState;//0 普通刷新，1 手动刷新

    /**
     * Shared by both layouts; holds ForumSquareBean items that the click handlers cast and index
     * into.
     */
    public List squareList = new ArrayList<>();

    /**
     * 是否为单级分类（isMulti为0）
     */
    public boolean singleMode = true;

    /**
     * 结束加载动画
     */
    private void finishLoading() {
        // Chooses how loading ends from how it began: pageState 0 dismisses the dialog from
        // showLoading, and pageState 1 stops the refresh header.
        if (pageState == 0) {//普通刷新
            dismissLoading();
        } else if (pageState == 1) {//手动刷新
            binding.refreshLayout.finishRefresh();
        }
    }

    private void initViews() {
        //一级分类
        binding.singleRecyclerView.setHasFixedSize(true);
        binding.singleRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager singleLayoutManager = new LinearLayoutManager(getActivity());
        // 15dp is converted to pixels and used for both spacing values of the decoration.
        int spacing_width = ConvertUtils.dp2px(15.0F);
        //添加item间距
        VerticalSpacingDecoration recyclerSpaceDecoration =
                new VerticalSpacingDecoration(spacing_width, spacing_width);
        binding.singleRecyclerView.addItemDecoration(recyclerSpaceDecoration);
        binding.singleRecyclerView.setLayoutManager(singleLayoutManager);
        singleAdapter = new ForumSquareSingleAdapter(R.layout.adapter_square_single);
        binding.singleRecyclerView.setAdapter(singleAdapter);
        singleAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond squareList, which holds the same items the flat adapter
                // was filled with.
                if (squareList != null && position < squareList.size()) {
                    startSpecialActivity(((ForumSquareBean) squareList.get(position)).getId(), ((ForumSquareBean) squareList.get(position)).getName());
                }
            }
        });

        //父广场
        binding.oneRecyclerView.setHasFixedSize(true);
        binding.oneRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(getActivity());
        binding.oneRecyclerView.setLayoutManager(parentLayoutManager);
        // Taps on the parent list go to changeSelection rather than opening a page.
        sideAdapter = new ForumSquareAdapter(R.layout.adapter_square_one, new ForumSquareAdapter.ItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                changeSelection(position);
            }
        });
        binding.oneRecyclerView.setAdapter(sideAdapter);

        //子广场
        binding.twoRecyclerView.setHasFixedSize(true);
        binding.twoRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager childLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.twoRecyclerView.setLayoutManager(childLayoutManager);
        childAdapter = new ForumSquareTwoAdapter(R.layout.adapter_square_two);
        binding.twoRecyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Children belong to the parent at selectedIndex, so the tapped position is looked
                // up in that parent's child list.
                if (squareList != null && selectedIndex < squareList.size()) {
                    List<ForumSquareChildrenBean> list = ((ForumSquareBean) squareList.get(selectedIndex)).getChildren();
                    if (list != null && position < list.size()) {
                        startSpecialActivity(list.get(position).getId(), list.get(position).getName());
                    }
                }
            }
        });

        //刷新组件初始化
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Ends the refresh header right away, since no request will reach finishLoading.
                if (hasNoNetwork()) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // Marks the load as manual so finishLoading stops the refresh header instead of
                // dismissing a dialog.
                pageState = 1;
                requestSquareList();
            }
        });
    }

    private void requestSquareList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("system", "1");
        presenter.loadForumModules(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.forum_fragment_square;
    }

    @Override
    public void initView() {
        // The presenter must be created and attached before requestSquareList uses it.
        presenter = new ForumSquarePresenter();
        presenter.attachView(this);

        initViews();
        // Without network the views are built, but no request or loading dialog starts.
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        requestSquareList();
    }

    /**
     * 打开新的页面，展示广场或者相关内容
     */
    public final void startSpecialActivity(long squareId, String title) {
        Intent intent = new Intent(getActivity(), ForumSpecialActivity.class);
        intent.putExtra("squareId", squareId);
        intent.putExtra("squareName", title);
        startActivity(intent);

        // Each open also records a tracking event with the square title.
        presenter.trackSquare(1, title);//广场跟踪事件
    }

    /**
     * 修改左边选中的子广场
     *
     * @param index 要改变的Index
     */
    public final void changeSelection(int index) {
        // Tapping the already selected parent returns early, so the grid is not reset and no event
        // is sent.
        if (index == selectedIndex) {
            return;
        }
        // The old selection is cleared and the new one set only when selectedIndex is still inside
        // squareList.
        if (squareList != null && selectedIndex < squareList.size()) {
            ((ForumSquareBean) squareList.get(selectedIndex)).setSelect(false);
            sideAdapter.notifyItemChanged(selectedIndex, 1);//更新局部刷新
            selectSquare(index);
        }
    }

    /**
     * 选中广场
     *
     * @param index 要选中广场的下标
     */
    public final void selectSquare(int index) {
        // Positions outside squareList are ignored. Otherwise the item is flagged and redrawn with
        // payload 1, its children replace the grid, the grid animation replays, an event is
        // tracked, and selectedIndex is updated last.
        if (squareList != null && index < squareList.size()) {
            ((ForumSquareBean) squareList.get(index)).setSelect(true);
            sideAdapter.notifyItemChanged(index, 1);//更新局部刷新
            childAdapter.setList(((ForumSquareBean) squareList.get(index)).getChildren());
            binding.twoRecyclerView.scheduleLayoutAnimation();//重新执行布局动画
            presenter.trackSquare(1, ((ForumSquareBean) squareList.get(index)).getName());//广场跟踪事件
            selectedIndex = index;
        }
    }

    @Override
    public void showError(int code, String msg) {
        finishLoading();
        showToast(msg);
    }

    @Override
    public void showSquareList(ForumSquareResultBean bean) {
        finishLoading();
        if (bean == null) {
            return;
        }
        // An isMulti value of 0 selects the flat layout; any other value selects the two-level
        // layout.
        singleMode = bean.getIsMulti() == 0 ? true : false;
        if (singleMode) {//显示单级分类
            //界面显示
            if (!binding.singleRecyclerView.isShown()) {
                binding.singleRecyclerView.setVisibility(View.VISIBLE);
                binding.oneRecyclerView.setVisibility(View.GONE);
                binding.twoRecyclerView.setVisibility(View.GONE);
            }
            //数据更新
            squareList.clear();
            squareList.addAll(bean.getSquareBeanList());
            singleAdapter.setList(bean.getSquareBeanList());
            binding.singleRecyclerView.scheduleLayoutAnimation();
        } else {//显示多级分类
            //界面显示
            if (!binding.oneRecyclerView.isShown()) {
                binding.singleRecyclerView.setVisibility(View.GONE);
                binding.oneRecyclerView.setVisibility(View.VISIBLE);
                binding.twoRecyclerView.setVisibility(View.VISIBLE);
            }
            //数据更新
            squareList.clear();
            squareList.addAll(bean.getSquareBeanList());
            // Old child views of the parent list are removed before the new data is set.
            binding.oneRecyclerView.removeAllViews();
            sideAdapter.setList(bean.getSquareBeanList());
            binding.oneRecyclerView.scheduleLayoutAnimation();
            // Each multi-level load selects the first parent; with an empty list selectSquare does
            // nothing.
            selectSquare(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("论坛广场页面-销毁");
    }

    @Override
    public Map registerPageProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("$title", "论坛-广场");
        return props;
    }

    @Override
    public String registerPageUrl() {
        return this.getClass().getName();
    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // Lazy loading only clears shared-element mapping for exits from the host activity; data
        // is loaded in initView.
        if (getActivity() == null) {
            return;
        }
        getActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List names, Map sharedElements) {
                //不做共享元素映射
            }
        });
    }
}
