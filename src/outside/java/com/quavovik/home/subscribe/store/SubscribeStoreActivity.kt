package com.quavovik.home.subscribe.store

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.binding.SubscribeStoreBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeTabsBean
import com.quavovik.home.subscribe.all.SubscribeAllFragment
import com.quavovik.home.subscribe.lowest.SubscribeLowestFragment
import com.quavovik.home.subscribe.search.SubscribeSearchActivity
import com.quavovik.home.subscribe.update.SubscribeUpdateFragment
import com.quavovik.recommend.bean.GoodsRankTag
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import dialog.ConfirmDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs

class SubscribeStoreActivity : AacMvvmActivity<SubscribeStoreBinding, SubscribeViewModel>(),
    View.OnClickListener, View.OnLongClickListener {

    companion object {
        /**
         * This is a custom result code that callers must match rather than RESULT_OK.
         */
        val RESULT_CODE = 20230529
    }

    private var tabMediator: TabLayoutMediator? = null

    private var confirmDialog: ConfirmDialog? = null


    override fun getLayoutId(): Int {
        return R.layout.home_activity_subscribe_store
    }

    override fun initView() {
        // The status-bar font starts light to match the transparent, uncollapsed header.
        ImmersionBar.with(this, false).statusBarDarkFont(false).navigationBarColor(R.color.white).init()
        // 接收参数
        readIntentExtras()

        // 监听器
        setupClickListeners()

        // 加载数据
        viewModel?.loadTabs()
        // Both results arrive through successLiveData, which is observed in initData.
        viewModel?.recordVisit()


    }

    private fun applyTopIconTint(color:Int) {
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.backIcon.colorFilter = filter
        viewDataBinding.cartIcon.colorFilter = filter
        viewDataBinding.searchIcon.colorFilter = filter
    }

    private fun setupClickListeners() {
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.backLayout,
                viewDataBinding.collectButton,
                viewDataBinding.cartIcon,
                viewDataBinding.searchIcon,
                viewDataBinding.rankLabel
            ), this
        )

        viewDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val v = 100F
            // Collapse distance is mapped onto 0..1 over the first 100 px. For example, an offset
            // of -50 gives 0.5, and any offset past -100 gives a value above 1, which
            // applyScrollAlpha treats as fully collapsed.
            val alpha = abs(verticalOffset) / v
            applyScrollAlpha(alpha)
        })
    }

    /**
     * Missing numeric extras default to 0 and missing strings stay null. The same keys are
     * forwarded to the fragments and to the search screen.
     */
    private fun readIntentExtras() {
        viewModel?.apply {
            setWarehouseId(intent.getLongExtra("warehouseId", 0))
            setChannel(intent.getStringExtra("warehouseName"))
            setTabIndex(intent.getIntExtra("type", 0))
            setKeyword(intent.getStringExtra("jumpDate"))
            setSelectedTabName(intent.getStringExtra("smsSendId"))
        }
    }

    private fun setupTabs() {
        viewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel?.getTabList()?.get(tab.position)?.name?.let { viewModel?.trackSourceClick(it) }
                if (viewModel?.isSpecialTab(tab.position) == true) {
                    showNewTodayFlag(null)
                    viewModel?.setSubscribed(false)
                }
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }
        })

        val subscribeTabsList = viewModel?.getTabList() ?: ArrayList()

        // With one tab or none, the tab strip is hidden.
        viewDataBinding.tabLayout.visibility = if (subscribeTabsList.size > 1) View.VISIBLE else View.GONE
        viewDataBinding.viewPager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            override fun getItemCount(): Int = subscribeTabsList.size

            override fun createFragment(position: Int): Fragment {
                // A type of 2 gets the update fragment, the only one that also receives jumpDate.
                // A type of 3 gets the lowest fragment, and any other type falls back to the all
                // fragment.
                return when (subscribeTabsList[position].type) {
                    2 -> SubscribeUpdateFragment().also {
                        it.arguments = Bundle().apply {
                            putLong("warehouseId", viewModel?.getWarehouseId() ?: 0)
                            putString("warehouseName", viewModel?.getChannel() ?: "")
                            putString("jumpDate", viewModel?.getKeyword() ?: "")
                            putString("smsSendId", viewModel?.getSelectedTabName())
                        }
                    }

                    3 -> SubscribeLowestFragment().also {
                        it.arguments = Bundle().apply {
                            putLong("warehouseId", viewModel?.getWarehouseId() ?: 0)
                            putString("warehouseName", viewModel?.getChannel() ?: "")
                            putString("smsSendId", viewModel?.getSelectedTabName())
                        }
                    }

                    else -> SubscribeAllFragment().also {
                        it.arguments = Bundle().apply {
                            putLong("warehouseId", viewModel?.getWarehouseId() ?: 0)
                            putString("warehouseName", viewModel?.getChannel() ?: "")
                            putString("smsSendId", viewModel?.getSelectedTabName())
                        }
                    }
                }
            }
        }

        // Each tab gets this activity as its long-click listener, and its text comes from the same
        // list the adapter uses.
        tabMediator = TabLayoutMediator(viewDataBinding.tabLayout, viewDataBinding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener(this)
            tab.text = subscribeTabsList[position].name
        }.apply { attach() }

        setupTabSelection(subscribeTabsList)

    }




    /**
     * There are three bands. At 0 or below the header is transparent with white icons, and at 1 or
     * above it is opaque white with black icons. In between, title and background fade in while
     * icons darken. For example, 0.5 gives t=127 and s=128, so the icons are mid grey. Only the
     * two end bands switch the status-bar font and the tab background.
     */
    private fun applyScrollAlpha(alpha: Float) {
        when {
            alpha <= 0F -> {
                viewDataBinding.titleView.setTextColor(Color.argb(0, 17, 17, 17))
                viewDataBinding.topLayout.setBackgroundColor(Color.argb(0, 0, 0, 0))
                viewDataBinding.titleView.alpha= 0F
                viewDataBinding.tabLayout.setBackgroundResource(R.drawable.shape_10dp_white_up)
                ImmersionBar.with(this, false).statusBarDarkFont(false).init()
                applyTopIconTint(Color.parseColor("#ffffff"))
            }
            alpha >= 1F -> {
                viewDataBinding.titleView.setTextColor(Color.argb(255, 17, 17, 17))
                viewDataBinding.topLayout.setBackgroundColor(Color.argb(255,255, 255, 255))
                viewDataBinding.titleView.alpha = 1F
                viewDataBinding.tabLayout.setBackgroundResource(R.color.white)
                ImmersionBar.with(this, false).statusBarDarkFont(true).init()
                applyTopIconTint(Color.parseColor("#000000"))
            }
            else -> {
                // Here alpha lies strictly between 0 and 1, so t stays within 0..254 and s within
                // 1..255.
                val t = (255 * alpha).toInt()
                val s = 255 - t
                viewDataBinding.titleView.setTextColor(Color.argb(t, 17, 17, 17))
                viewDataBinding.titleView.alpha = alpha
                viewDataBinding.topLayout.setBackgroundColor(Color.argb(t,255, 255, 255))
                applyTopIconTint(Color.argb(255, s, s, s))
            }
        }


    }


    /**
     * The tab's custom view is inflated once and reused on later calls, because it is stored back
     * into tab.customView.
     */
    private fun updateTabView(tab: TabLayout.Tab, selected: Boolean) {
        val v: RelativeLayout = if (tab.customView == null) {
            LayoutInflater.from(this@SubscribeStoreActivity).inflate(R.layout.home_subscribe_tab_item,null,false) as RelativeLayout
        } else {
            tab.customView as RelativeLayout
        }
        val titleTV = v.findViewById<TextView>(R.id.subscribe_store_tab_item_tv)!!
        titleTV.text = tab.text
        titleTV.textSize = 16F
        titleTV.setTextColor(if (selected) Color.parseColor("#111111") else Color.parseColor("#73111111"))
        v.findViewById<View>(R.id.subscribe_store_tab_item_line)!!.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        tab.customView = v
    }

    override fun initData() {
        viewModel?.apply {
            errorLiveData.observe(this@SubscribeStoreActivity) {
                if (it.msg.isNotEmpty()) showToast(it.msg)
            }

            successLiveData.observe(this@SubscribeStoreActivity) {
                if (it.msg.isNotEmpty()) showToast(it.msg)
                // Index 1 is the detail result. Tabs are built only after the detail is bound,
                // because setupTabSelection reads detail.todayNewTotalNum. Index 2 follows a
                // subscribe change and refreshes only the button and the subscriber count.
                when (it.index) {
                    1 -> {
                        bindStoreDetail()
                        setupTabs()
                    }

                    2 -> {
                        updateSubscribeButton()
                        getDetail()?.apply {
                            // Counts above 99999 are shown as "99999+".
                            viewDataBinding.numView.text = "订阅人数${if (subscribeUserNum > 99999) "99999+" else subscribeUserNum}"
                        }
                    }
                }
            }
        }
    }

    fun updateSubscribeButton() {
        val subscribed = viewModel?.getDetail()?.subscribeFlag == 1
        viewDataBinding.collectButton.apply {
            text = getString(if (subscribed) R.string.home_subscribe_label2 else R.string.home_subscribe_label5)
            setTextColor(Color.parseColor("#ffffff"))
            background = getDrawable(if (subscribed) R.drawable.shape_12dp_ffffff_outline else R.drawable.shape_12dp_f65730_bg)
        }
    }

    fun bindStoreDetail() {
        viewModel?.getDetail()?.apply {
            viewDataBinding.flagFlow.setLabels(labels, R.layout.home_view_flag_flow_item, ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f))
            viewDataBinding.starRatingBar.setRating(5, starScore)
            viewDataBinding.titleView.text = warehouseName
            viewDataBinding.nameView.text = viewModel?.abbreviateName(warehouseName)
            viewDataBinding.avatarFlag.text = viewModel?.firstChar(warehouseName)
            viewDataBinding.numView.text = "订阅人数${if (subscribeUserNum > 99999) "99999+" else subscribeUserNum}"
            // isSubscribed is raised here so that a later showNewTodayFlag(null) keeps the flag
            // visible.
            if (todayNewTotalNum > 0) {
                viewModel?.setSubscribed(true)
                showNewTodayFlag(if (todayNewTotalNum > 99) "99+" else todayNewTotalNum.toString())
            }
            updateSubscribeButton()
            // The rank label is shown only when shopRankTagVo exists, and its text reads as the
            // title, then the rank name and "· TOP" with the sort value.
            viewDataBinding.rankLabel.visibility = if (shopRankTagVo != null) View.VISIBLE else View.GONE
            if (shopRankTagVo != null) {
                viewDataBinding.rankLabel.text = getString(R.string.home_store_rank_title) + " " + shopRankTagVo.warehouseRankName + " · TOP" + shopRankTagVo.warehouseRankSort
                val arrowDrawable = androidx.core.content.ContextCompat.getDrawable(this@SubscribeStoreActivity, R.mipmap.arrow_right_small)?.apply {
                    setTint(Color.parseColor("#F0C99F"))
                }
                // setCompoundDrawables uses the drawable's own bounds, so they must be set here or
                // the arrow is drawn with empty bounds.
                arrowDrawable?.setBounds(0, 0, arrowDrawable.minimumWidth, arrowDrawable.minimumHeight)
                viewDataBinding.rankLabel.setCompoundDrawables(null, null, arrowDrawable, null)
            }
        }
    }

    /**
     * A null or empty number leaves the text as it was and ties visibility to isSubscribed. Any
     * other value shows the flag with that count.
     */
    private fun showNewTodayFlag(number: String?) {
        if (number.isNullOrEmpty()) {
            viewDataBinding.flagLabel.visibility = if (viewModel?.isSubscribed() == true) View.VISIBLE else View.GONE
        } else {
            viewDataBinding.flagLabel.visibility = View.VISIBLE
            viewDataBinding.flagLabel.text = "今日上新" + number + "款"
        }
    }

    override fun createViewModel(): SubscribeViewModel {
        return SubscribeViewModel()
    }


    /**
     * The subscribe state is returned under RESULT_CODE rather than RESULT_OK, so callers must
     * compare against RESULT_CODE. Both the back press and the back button end here.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isSubscribe", viewModel?.getDetail()?.subscribeFlag == 1)
        setResult(RESULT_CODE , intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.subscribe_store_top_back -> onBackPressed()
            // Subscribing takes effect at once, while unsubscribing first goes through a
            // confirmation dialog.
            R.id.subscribe_store_top_collect -> {
                val isSubscribe = viewModel?.getDetail()?.subscribeFlag == 1
                viewModel?.trackSourceClick(if (isSubscribe) "取消订阅" else "订阅")
                if (isSubscribe) {
                    showUnsubscribeDialog()
                } else {
                    updateSubscribeButton()
                    viewModel?.updateSubscribe(1)
                }
            }

            R.id.subscribe_store_top_cart_iv -> {
                viewModel?.trackSourceClick("购物车")
                // 跳转到购物车
                TheRouter.build("/goods/cartActivity").withInt("position", 1).navigation()
            }

            R.id.subscribe_store_top_search_iv -> {
                viewModel?.trackSourceClick("搜索")
                // 跳转到搜索
                val intent = Intent(this, SubscribeSearchActivity::class.java)
                intent.putExtra("warehouseId", viewModel?.getWarehouseId() ?: 0L)
                intent.putExtra("warehouseName", viewModel?.getChannel() ?: "")
                intent.putExtra("smsSendId", viewModel?.getSelectedTabName())
                startActivity(intent)
            }

            R.id.subscribe_store_rank_label -> {
                viewModel?.trackSourceClick("云帆神仓榜")
                viewModel?.getDetail()?.shopRankTagVo?.let {
                    navigateToRankDetail(1, RankTag(GoodsRankTag(goodsRankId = it.warehouseRankId, goodsRankType = it.warehouseRankType)))
                }

            }

        }
    }

    /**
     * The mediator is detached before super so its listeners on the tab layout and pager are
     * dropped while both views still exist.
     */
    override fun onDestroy() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroy()
        LogUtils.i("订阅-仓库首页 -- 销毁")
    }

    /**
     * Long presses on tab views are consumed, so no default long-press action runs.
     */
    override fun onLongClick(view: View?): Boolean {
        return true
    }


    private fun setupTabSelection(subscribeTabsList:ArrayList<SubscribeTabsBean>) {
        viewModel?.apply {
            getTabList().let {
                for (index in 0 until it.size) {
                    if (viewModel?.getTabIndex() == it[index].type) {
                        val selectTab = if (viewModel?.getTabIndex() != 2) {
                            if (viewModel?.getTabList()?.size!! > 2) 2 else 1
                        } else 1
                        viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(selectTab), true)
                        break
                    }
                }
            }

        }
        // Exactly two tabs use fixed mode. Any other count scrolls or centres automatically.
        viewDataBinding.tabLayout.tabMode = if (subscribeTabsList.size == 2) TabLayout.MODE_FIXED else TabLayout.MODE_AUTO
        if (viewModel?.getDetail()?.todayNewTotalNum!! > 0) {
            // The work is posted so tab 1 has been laid out and its x and width are set. The flag
            // is placed a third of the way into that tab.
            viewDataBinding.tabLayout.post {
                viewDataBinding.tabLayout.getTabAt(1)?.view?.let {
                    viewDataBinding.flagLabel.x = it.x + it.width / 3
                }
            }
        }
    }

    private fun showUnsubscribeDialog() {
        // The dialog is created once and reused, and its message and buttons are reset on every
        // show. Confirm sends updateSubscribe(2), and cancel does nothing.
        if (null == confirmDialog) {
            confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {

                }

                override fun onConfirm() {
                    viewModel?.updateSubscribe(2)
                }
            })
        }
        confirmDialog?.setTitleText(getString(R.string.home_subscribe_label9))
        confirmDialog?.setContent(
            getString(R.string.home_subscribe_label10),
            getString(R.string.home_subscribe_label12),
            getString(R.string.home_subscribe_label11)
        )
        confirmDialog?.show()
    }
}
