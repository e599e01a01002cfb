/*
 * Runs a screen that shows either a content layout or a list of GroupSuccessBean entries, plus a
 * two-column goods grid with pull refresh, load more and preload. Every goods request goes through
 * the view model with a page code. When data or an error arrives, the observers read the view
 * model's page to decide which indicator to stop and whether to replace or append the grid. The
 * observers use the lateinit adapters, so they must not fire before initRecyclerViews has run.
 */
package com.quavovik.group.finish

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.binding.GroupListBinding
import app.widget.GridSpacingDecoration
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.group.R
import com.quavovik.group.bean.GroupGoodsBean
import com.quavovik.group.bean.GroupSuccessBean
import com.quavovik.group.detail.GroupDetailActivity
import com.quavovik.group.recommend.GroupRecommendActivity

class GroupFinishActivity : AacMvvmActivity<GroupListBinding, GroupFinishViewModel>(),
    View.OnClickListener {

    private lateinit var successAdapter: GroupSuccessAdapter
    private lateinit var goodsAdapter: GoodsAdapter
    override fun getLayoutId(): Int {
        return R.layout.group_activity_finish
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Clicks on these two layouts are debounced and routed to onClick, which acts only on the
        // back and fail button ids.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<ViewGroup>(
                binding.headerLayout,
                binding.topLayout
            ), this
        )
        // A missing extra becomes an empty string, which the item click later treats as having no
        // source to forward.
        viewModel?.setSource(intent.getStringExtra("gotoEntrance") ?: "")
        // 初始化 recyclerView
        initRecyclerViews()
        // 推荐列表
        viewModel?.fetchRecommendation()
        // Page code 1 is the first load, and its result ends with dismissLoading in updateState.
        viewModel?.loadGoods(1)
    }

    override fun initData() {

        // LiveData 监听出错
        viewModel?.errorLiveData
            ?.observe(this) {
                if (!it.msg.isNullOrEmpty()) {
                    showToast(it.msg)
                }
                // An index 1 failure shows the content layout instead of the bottom layout. An
                // index 2 failure stops the indicator for the current page and clears the preload
                // flag so later pages can load again.
                if (it.index == 1) {
                    binding.bottomLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                } else if (it.index == 2) {
                    goodsAdapter.isPreloading = false
                    updateState()
                }
            }
        // LiveData 拼团成功的数据返回
        viewModel?.successLiveData
            ?.observe(this) { s ->
                if (s.index == 1) {
                    binding.contentLayout.visibility = View.GONE
                    binding.bottomLayout.visibility = View.VISIBLE
                    // The list shown comes from the view model's successList, not from the emitted
                    // value.
                    successAdapter.setList(viewModel?.successList)
                }
            }
        // LiveData 商品数据返回
        viewModel?.goodsLiveData
            ?.observe(this) { goods ->
                updateState()
                // The page is read from the view model when the data arrives. Codes 3, 4 and 5
                // append and release the preload flag. Codes 1 and 2 replace the grid and toggle
                // the empty layout. Any other code leaves the grid unchanged.
                when (viewModel?.page) {
                    3, 4, 5 -> {
                        goodsAdapter.isPreloading = false
                        goodsAdapter.addData(goods)
                    }
                    1, 2 -> {
                        binding.emptyLayout.visibility = if (goods.isEmpty()) View.VISIBLE else View.GONE
                        goodsAdapter.setList(goods)
                    }
                }
            }
    }

    override fun createViewModel(): GroupFinishViewModel {
        return GroupFinishViewModel()
    }

    /**
     * Maps the current page code to the indicator to stop: 1 calls dismissLoading, 2 ends the
     * refresh, 3 ends load more, and 4 ends load more with no more data. Code 5 or any other code
     * stops nothing.
     */
    private fun updateState() {
        when (viewModel?.page) {
            1 -> dismissLoading()
            2 -> {
                binding.refreshLayout.finishRefresh()
            }
            3 -> binding.refreshLayout.finishLoadMore()
            4 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.group_finish_back) {
            finish()
        } else if (id == R.id.group_finish_fail_btn) {
            //重新智能推荐
            startActivity(Intent(this, GroupRecommendActivity::class.java))
            // Zero animations make the switch to the recommendation screen instant, and finish
            // removes this screen from the back stack.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    private fun initRecyclerViews() {
        // 拼团活动列表
        binding.listView.layoutManager = LinearLayoutManager(this)
        successAdapter = GroupSuccessAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as GroupSuccessBean
                val intent = Intent(
                    this@GroupFinishActivity,
                    GroupDetailActivity::class.java
                )
                // The source is forwarded only when it is non-empty.
                if (!TextUtils.isEmpty(viewModel?.getSource())) {
                    intent.putExtra("gotoEntrance", viewModel?.getSource())
                }
                intent.putExtra("successBean", bean)
                startActivity(intent)
            }
        }
        binding.listView.adapter = successAdapter

        // 商品推荐列表
        binding.gridView.layoutManager = GridLayoutManager(this, 2)
        // Sets 10dp spacing for 2 columns, matching the grid's span count.
        binding.gridView.addItemDecoration(
            GridSpacingDecoration(
                ConvertUtils.dp2px(10f), 2
            )
        )
        goodsAdapter =
            GoodsAdapter(object : GoodsAdapter.PreloadListener {
                override fun onPreload()
                        = run {
                    // Replaces the true set by preloadIfNeeded with the result of loadGoods. A
                    // null view model gives false, so a later cell can trigger another preload.
                    goodsAdapter.isPreloading = viewModel?.loadGoods(5) ?: false
                }
            }).apply {
                binding.gridView.adapter = this
                this.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as GroupGoodsBean
                    viewModel?.openGoodsDetail(bean.goods_no ?: "")
                }
            }

        // 下拉刷新 & 加载更多
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // A pull refresh reloads both the recommendation list and the goods, using page code 2.
        binding.refreshLayout.setOnRefreshListener { viewModel?.fetchRecommendation(); viewModel?.loadGoods(2); }
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnLoadMoreListener {
            // Load more passes the current preload flag along with page code 3.
            viewModel?.load(
                3,
                goodsAdapter.isPreloading
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("智能推荐-结束页面-销毁")
    }
}
