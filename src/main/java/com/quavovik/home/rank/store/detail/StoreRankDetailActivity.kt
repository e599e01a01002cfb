/*
 * Shows the detail screen for one store rank, with a collapsing header, a tab strip bound to a
 * pager that holds one fragment per rank category, and two buttons: one for more ranks and one for
 * the rule page. initView reads the launch parameters into the view model, builds the tabs and
 * then asks for the detail. The pager adapter and the tab labels both read the view model's
 * rankCateList. The rankData observer then refreshes them, sets the header and jumps to the
 * requested category. The tab mediator is kept in a field so onDestroy can detach it.
 */
package com.quavovik.home.rank.store.detail

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.rank.HomeRankActivity
import com.quavovik.recommend.bean.RankTag
import app.home.binding.AbstractStoreRankDetailBinding
import kotlin.math.abs

/**
 * The generic arguments pair the layout binding with the view model, and the two overrides below
 * give the base class the matching layout resource and view model class.
 */
class StoreRankDetailActivity : Hilt_StoreRankDetailActivity<AbstractStoreRankDetailBinding, StoreRankDetailViewModel>() {

    /**
     * Stays null until initTabs runs and is set back to null in onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 来源：为1时点击"更多榜单"直接关闭当前页面
     */
    private var source: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.home_activity_store_rank_detail
    }

    override fun getViewModelClass(): Class<StoreRankDetailViewModel> {
        return StoreRankDetailViewModel::class.java
    }

    override fun initView() {
        //设置状态栏字体颜色
        ImmersionBar.with(this, false)
            .statusBarView(binding.detailView)
            .statusBarDarkFont(false)
            .init()

        // Parameters are read before loadRankDetail is called, so rankId, rankType and
        // fallbackTitle are already set on the view model when the load starts.
        initClickListeners()
        readIntentParams()
        initTabs()

        viewModel.loadRankDetail()
    }

    private fun initClickListeners() {
        // Both views share one debounced handler, so quick repeat taps are dropped. The handler
        // tells the two views apart by id.
        ClickUtils.applySingleDebouncing(arrayOf(binding.moreText, binding.ruleText)) { view ->
            when (view?.id) {
                //跳转排行榜界面
                R.id.store_rank_detail_more -> {
                    viewModel.onClickArea("更多榜单")
                    if (source == 1) {
                        finish()
                    } else {
                        // HomeRankActivity is started with the extra "index" set to 1; what that
                        // index selects is decided by HomeRankActivity.
                        startActivity(
                            Intent(this, HomeRankActivity::class.java).putExtra("index", 1)
                        )
                    }
                }
                //榜单规则
                R.id.store_rank_detail_rule -> {
                    TheRouter.build("/web/ProtocolWeb")
                        .withString("title", "神仓榜规则")
                        .withString(
                            "url",
                            "https://www.store.example/ms/pro_dist/scIntro.html"
                        )
                        .navigation()
                }
            }
        }

        //监测标题是否需要显示
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                val scrollRange = abs(i)
                // The offset is divided by a fixed 100 px. At -150 the ratio is 1.5 and the rank
                // name is shown. At 0 the default title comes back. Between 1 and 99 px the
                // current title is kept. The bar reports its offset on every layout pass, and
                // setting a title lays the toolbar out again, so only a changed title is set.
                val howMuchPercent: Float = scrollRange.toFloat() / 100
                val title = if (howMuchPercent >= 1.0) viewModel.rankName
                else if (howMuchPercent <= 0.0) getString(R.string.home_store_rank_title) else null
                // A null toolbar title never equals a string, so the first title worked out is
                // always applied.
                if (title != null && title != binding.toolbar.title?.toString()) {
                    binding.toolbar.title = title
                }
            }
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun readIntentParams() {
        //头部装修参数
        viewModel.fallbackTitle = intent.getStringExtra("fitmentPrams")

        //读取传入的参数
        val tEntry = UiUtils.getParcelableExtraCompat(intent, "rankTag", RankTag::class.java)
        // A parcelable RankTag takes priority. If it is present but its goodsRankTag is null,
        // rankId and rankType become 0 and the loose extras below are not read.
        if (tEntry != null) {
            //榜单ID
            viewModel.rankId = tEntry.goodsRankTag?.goodsRankId ?: 0
            //默认显示榜单分类ID
            viewModel.rankType = tEntry.goodsRankTag?.goodsRankType ?: 0
            source = tEntry.source
        }

        // Falls back to separate extras only when no RankTag was passed. Any missing extra
        // defaults to 0.
        if (tEntry == null) {
            //榜单ID
            viewModel.rankId = intent.getLongExtra("rankId", 0)
            //默认显示榜单分类ID
            viewModel.rankType = intent.getLongExtra("rankType", 0)
            source = intent.getIntExtra("source", 0)
        }
    }

    private fun initTabs() {
        // The mediator selects tabs on swipes and on setCurrentItem, so those changes also reach
        // this listener and report the tab text to onClickArea.
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onClickArea(tab.text.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )


        // The count follows rankCateList.size, so the pager shows pages only after the list is
        // filled and notifyDataSetChanged is called in the observer.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return viewModel.rankCateList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each fragment gets the view model values as they are when the fragment is
                // created. Later changes to those fields do not reach fragments that already
                // exist.
                return StoreRankDetailFragment().apply {
                    val bundle = Bundle()
                    //装修参数
                    bundle.putString("fitmentPrams", this@StoreRankDetailActivity.viewModel.fallbackTitle)
                    bundle.putParcelable("rankCate", this@StoreRankDetailActivity.viewModel.rankCateList[position])
                    bundle.putLong("rankId", this@StoreRankDetailActivity.viewModel.rankId)
                    bundle.putString("rankName", this@StoreRankDetailActivity.viewModel.rankName)

                    arguments = bundle
                }
            }
        }

        // Tab labels are read by position from the same list as the pager, so the list and the
        // adapter count must match when the tabs are built.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            //设置每一个分类名称
            tab.text = viewModel.rankCateList[position].name
            //设置tab无法长按(长按出现tab名称的toast)
            tab.view.setOnLongClickListener {
                // Returning true consumes the long press.
                true
            }
        }

        tabLayoutMediator?.attach()
    }

    override fun initData() {
        viewModel.rankData.observe(this, Observer { bean ->
            if (bean.firstCateIsDivide == 0) {
                // A firstCateIsDivide of 0 gives scrollable tabs, and any other value gives fixed
                // tabs.
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            }

            //榜单标题
            binding.titleText.text = bean.rankName

            // Rebuilds the pages from the current list. The attached mediator then rebuilds the
            // tabs to match.
            binding.viewPager.adapter?.notifyDataSetChanged()
            //首次加载后，tab的位置也要跳到选中的位置
            val tabPos = viewModel.rankCateList.indexOfFirst {
                it.id == viewModel.rankType
            }
            // indexOfFirst returns -1 when no id matches, and position 0 is already current, so
            // only later positions jump. For example, with ids [5, 8, 9] and rankType 9, tabPos is
            // 2 and the pager moves there without animation.
            if (tabPos > 0) {
                binding.viewPager.setCurrentItem(tabPos, false)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the links the mediator set up between the tabs and the pager. Nulling
        // the field releases it.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        LogUtils.i("神仓榜单个榜单详情页面--销毁")
    }
}
