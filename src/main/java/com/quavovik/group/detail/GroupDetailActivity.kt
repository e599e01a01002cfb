/*
 * Shows a group-buy plan's details, all taken from intent extras: the name, the item count, the
 * proxy price, the market price with a line through it, and a two-column grid of goods. initView
 * sets up the status bar, the back button, the grid and then the data. That order matters because
 * binding the data fills the lateinit adapter. Tapping a goods item passes its goods_no to the
 * view model, which handles navigation. Error messages from the view model are shown as toasts.
 */
package com.quavovik.group.detail

import ui.adapter.BaseBindingAdapter
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.group.binding.GroupDetailBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.group.R
import com.quavovik.group.bean.GroupGoodsBean
import com.quavovik.group.bean.GroupSuccessBean
import com.quavovik.group.finish.GoodsAdapter
import app.widget.GridSpacingDecoration

/**
 * 团购方案详情
 */
class GroupDetailActivity :
    AacMvvmActivity<GroupDetailBinding, GroupDetailViewModel>(), View.OnClickListener {

    /**
     * Created in initRecyclerView. Reading it before then throws, since it is lateinit.
     */
    private lateinit var adapter: GoodsAdapter

    private fun initRecyclerView() {
        // The span count of 2 must match the 2 given to the spacing decoration, so the spacing
        // lines up.
        val manager = GridLayoutManager(this, 2)
        viewDataBinding.gridView.layoutManager = manager
        viewDataBinding.gridView.addItemDecoration(
            GridSpacingDecoration(ConvertUtils.dp2px(10f), 2)
        )
        // The preload callback does nothing, so the grid only ever shows the list that comes from
        // the intent.
        adapter = GoodsAdapter(object : GoodsAdapter.PreloadListener {
            override fun onPreload() {
            }

        })
        viewDataBinding.gridView.adapter = adapter
        // A null goods_no is passed on as an empty string.
        adapter.setOnItemClickListener { adapter1, _, i ->
            val bean = adapter1.data[i] as GroupGoodsBean
            viewModel?.navigateToGoodsDetail(bean.goods_no ?: "")
        }
    }

    /**
     * 绑定方案数据
     */
    private fun bindSuccessBean() {
        viewModel?.setGotoEntrance(intent.getStringExtra("gotoEntrance"))
        // The extra must be present: a null result fails the non-null cast and crashes the screen.
        val bean = intent.getSerializableExtra("successBean") as GroupSuccessBean
        // The id falls back to 0 when the extra is absent.
        viewModel?.setGroupId(intent.getLongExtra("id", 0))
        viewDataBinding.topTitleText.text = bean.name
        viewDataBinding.topNumText.text = getString(R.string.group_index_label22, bean.size)
        viewDataBinding.proxyPriceText.text =
            getString(R.string.group_index_label25, bean.totalProxyPrice)
        viewDataBinding.marketPriceText.text =
            getString(R.string.group_double_money, bean.totalMarketPrice)
        // Assigning flags replaces every paint flag, which is why anti-aliasing is set again on
        // the next line.
        viewDataBinding.marketPriceText.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //中间线
        viewDataBinding.marketPriceText.paint.isAntiAlias = true //抗锯齿
        // If the list is null or empty, the adapter keeps whatever it held and only the
        // placeholder is shown.
        if (bean.list != null && bean.list!!.isNotEmpty()) {//数据不为空
            viewDataBinding.emptyView.visibility = View.GONE //无数据占位图隐藏
            adapter.setList(bean.list)
        } else {
            viewDataBinding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.group_activity_detail
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Debounced clicks are sent to onClick.
        ClickUtils.applyGlobalDebouncing(viewDataBinding.backButton, this)
        initRecyclerView()
        bindSuccessBean()
    }

    override fun createViewModel(): GroupDetailViewModel {
        return GroupDetailViewModel()
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this){
            // Errors with a null or empty message are ignored.
            if (!it.msg.isNullOrEmpty()) showToast(it.msg)
        }
    }

    override fun onClick(v: View) {
        // Only a view with this id closes the screen.
        if (v.id == R.id.group_detail_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("方案详情页面-销毁")
    }
}
