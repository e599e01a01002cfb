/*
 * Shows a paged list of presale batches with a search box, a brand filter and an arrival-time
 * filter, asking the view model for data and rendering what its LiveData delivers. Search text
 * comes back from a separate search screen through an activity-result launcher and resets the
 * filters. Both filter popups are built on first use and placed below the collapsing header using
 * the app bar offset; confirming either one reloads the first page. The view model's page value
 * decides whether an incoming list replaces or extends the adapter contents, and a skeleton
 * placeholder covers the list until a first page or error arrives. The first load runs in onResume
 * only while the view model's enabled flag is set, and a shared task timer starts on resume, stops
 * ticking on stop and resets on destroy.
 */
package com.quavovik.presale.batch

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.analysys.ANSAutoPageTracker
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresaleBatchBean
import com.quavovik.presale.filter.PresaleFilterActivity
import com.quavovik.presale.search.batch.PresaleBatchSearchActivity
import com.quavovik.task.TaskTimer
import com.quavovik.task.addTaskView
import app.common.util.PictureSelectorContract
import presale.databinding.PresaleBatchActivityBinding
import app.widget.VerticalSpacingDecoration
import presale.params.ArrivePopup
import presale.params.PresaleParamsDialog
import kotlin.math.abs

class PresaleBatchActivity : AacMvvmActivity<PresaleBatchActivityBinding, PresaleBatchViewModel>(),
    View.OnClickListener , ANSAutoPageTracker {

    /**
     * Created on the first tap in showBrandPopup, reused after that, and released and nulled in
     * onDestroy.
     */
    private var brandPopup: PresaleParamsDialog? = null
    private var arrivePopup: ArrivePopup? = null
    private lateinit var batchAdapter: PresaleBatchAdapter
    /**
     * Visible height of multipleLayout as the app bar collapses; it is recomputed on every offset
     * change and added to the popup Y offsets.
     */
    private var topOffset: Int = 0
    /**
     * Non-null only after showSkeleton has run; the first-page result or error handlers hide it.
     */
    private var skeletonScreen: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null

    /**
     * Only results that carry data and the exact result code checked below are used; anything else
     * leaves the list unchanged.
     */
    private var activityLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        if (result.data != null && result.resultCode == 539103508) {
            // 处理搜索页返回的关键字
            val data = result.data
            // data cannot be null here because of the check above. A missing extra gives null, so
            // the clear button stays hidden and applySearchKeyword turns the null into an empty
            // keyword.
            val stringExtra = data!!.getStringExtra("search_keywords")
            dataBinding.searchEdit.setText(stringExtra)
            // INVISIBLE rather than GONE keeps the clear button's space reserved in the layout.
            dataBinding.clearButton.visibility =
                if (TextUtils.isEmpty(stringExtra)) View.INVISIBLE else View.VISIBLE
            applySearchKeyword(stringExtra)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.presale_activity_batch
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .statusBarView(dataBinding.statusView)
            .init()
        // Rapid taps on these views reach onClick only once per burst. onClick dispatches by view
        // id, so any id it checks must belong to a view registered here.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View?>(
                dataBinding.back,
                dataBinding.searchEdit,
                dataBinding.clearButton,
                dataBinding.brand,
                dataBinding.arrive,
                dataBinding.introduceText
            ), this
        )
        // The extras are stored in the view model so that item clicks can forward them to
        // PresaleFilterActivity.
        viewModel?.timeTypeValue = intent.getStringExtra("smsSendId")
        viewModel?.timeTypeKey = intent.getStringExtra("fitmentPrams")

        dataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val index: Float = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            topOffset = ((1f - index) * dataBinding.multipleLayout.height).toInt()
        })

        // batchAdapter is lateinit, and the observers in initData and showSkeleton read it, so it
        // must be assigned before either of them runs.
        setupRecyclerView()
        // The task view is attached to the list's parent container only when that parent is a
        // ViewGroup.
        if(dataBinding.recyclerView.parent is ViewGroup){
            addTaskView(this, dataBinding.recyclerView.parent as ViewGroup)
        }
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this) {
            finishRefreshOrLoad()
            // While the skeleton is bound, the RecyclerView holds the skeleton's adapter instead
            // of batchAdapter. This comparison tells whether the placeholder is still up, and it
            // is hidden only on a first-page error (index 1).
            if (it.index == 1 && dataBinding.recyclerView.adapter != batchAdapter) {
                skeletonScreen?.hide()
            }
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        viewModel?.successLiveData?.observe(this) {
            finishRefreshOrLoad()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        viewModel?.batchLiveData?.observe(this) {
            finishRefreshOrLoad()
            // Page values 1 and 2 replace the list and 3 to 5 append to it; any other value drops
            // the result. A null view model falls back to 1.
            when (viewModel?.page ?: 1) {
                1, 2 -> {
                    if (dataBinding.recyclerView.adapter != batchAdapter) {
                        skeletonScreen?.hide()
                    }
                    dataBinding.emptyLayout.visibility =
                        if (it.isEmpty()) View.VISIBLE else View.GONE
                    batchAdapter.setList(it)
                    // Load-more starts disabled in setupRecyclerView and is switched on here once
                    // a replacing result arrives, even an empty one.
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

                3, 4, 5 -> {
                    // Clears the flag set in onPreload, so a later load-more passes false to
                    // requestBatchInfo.
                    batchAdapter.isPreloading = false
                    batchAdapter.addData(it)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.presale_batch_back) {
            finish()
        } else if (v.id == R.id.presale_batch_search_et) {
            // The current search text is handed over so the search screen starts with it; the
            // reply comes back through activityLauncher.
            val intent = Intent(this, PresaleBatchSearchActivity::class.java)
            intent.putExtra("keyword", dataBinding.searchEdit.text.toString())
            intent.putExtra("isFromBatchList", true)
            activityLauncher.launch(intent)
            // Passing zero for both animations makes the switch to the search screen immediate.
            this.overridePendingTransition(0, 0)
        } else if (v.id == R.id.presale_batch_clear) {
            dataBinding.searchEdit.setText("")
            dataBinding.clearButton.visibility = View.INVISIBLE
            // Clearing also resets the filters and reloads with an empty keyword.
            applySearchKeyword("")
        } else if (v.id == R.id.presale_batch_brand) {
            showBrandPopup()
        } else if (v.id == R.id.presale_batch_arrive) {
           showArrivePopup()
        } else if (v.id == R.id.presale_batch_introduce_tv) { // 跳转平台预售说明
            // Opens the platform's presale description page in the in-app web container, with a
            // navigation bar and title.
            TheRouter.build("/shop/MAllX5")
                .withString("url", "https://www.sportmall.example/ms/pro_dist/presaleIntro.html")
                .withString("navTitle", "示例平台预售说明")
                .withInt("addNavBar", 1)
                .navigation()
        }
    }

    private fun showSkeleton() {
        // Binding swaps the RecyclerView's adapter for three shimmering placeholder rows until
        // hide() is called.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(dataBinding.recyclerView)
            .adapter(batchAdapter)
            .count(3)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_presale_batch_skeleton)
            .show()
    }

    /**
     * Type 1 is the default look and 2 marks an active selection. Any other value, such as the 3
     * used while a popup is open, picks the third icon. Only type 1 uses the
     * presale_pop_font_select colour; every other type uses the primary colour.
     */
    private fun applySortIcon(tv: TextView, type: Int) {
        val color = if (type == 1) R.color.presale_pop_font_select else R.color.resource_color_primary
        val drawableRes = when (type) {
            1 -> R.mipmap.sort_icons_1
            2 -> R.mipmap.sort_icons_2
            else -> R.mipmap.sort_icons_6

        }
        // 应用颜色
        tv.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(color))
        // 应用图标
        val drawable = resources.getDrawable(drawableRes)
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * A new keyword resets the arrival label and both sort icons to their defaults before the view
     * model clears the filters and reloads. A null keyword becomes an empty string.
     */
    private fun applySearchKeyword(keyword: String?) {
        dataBinding.arrive.text = "预计到货时间"
        applySortIcon(dataBinding.brand,1)
        applySortIcon(dataBinding.arrive, 1)
        showLoading()
        viewModel?.resetFilters(keyword ?: "")
    }

    /**
     * Ends whichever indicator is active: the refresh spinner, the load-more footer (marked as
     * having no more data when the view model reports listEmpty), or else the full-screen loading
     * dialog.
     */
    private fun finishRefreshOrLoad() {
        val refreshLayout = dataBinding.refreshLayout
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        } else if (refreshLayout.isLoading) {
            if (viewModel?.listEmpty == true) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        val spacing = com.blankj.utilcode.util.ConvertUtils.dp2px(10F)
        dataBinding.recyclerView.addItemDecoration(VerticalSpacingDecoration(spacing, spacing))

        batchAdapter = PresaleBatchAdapter(R.layout.adapter_presale_batch, object : PresaleBatchAdapter.PreloadListener {
                override fun onPreload() {
                    // isPreloading records whether fetchBatchInfo(5) returned true; a null view
                    // model leaves it false.
                    batchAdapter.isPreloading = viewModel?.fetchBatchInfo(5) == true
                }
            })
        batchAdapter.addChildClickViewIds(
            R.id.adapter_presale_batch_all_buy,
            R.id.adapter_presale_batch_look_detail, R.id.adapter_presale_batch_content_cl,
            R.id.adapter_presale_batch_name_value, R.id.adapter_presale_batch_summary_value,
            R.id.adapter_presale_batch_introduce_value
        )
        batchAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 立即购买
            if (view.id == R.id.adapter_presale_batch_all_buy) {
                // The clicked row is cast to PresaleBatchBean and looked up by position in
                // adapter.data.
                val presaleBatchBean = adapter.data[position] as PresaleBatchBean
                viewModel?.navigateToPresalePay(presaleBatchBean.id)
            } else if (view.id == R.id.adapter_presale_batch_look_detail
                || view.id == R.id.adapter_presale_batch_content_cl
                || view.id == R.id.adapter_presale_batch_name_value
                || view.id == R.id.adapter_presale_batch_summary_value
                || view.id == R.id.adapter_presale_batch_introduce_value
            ) {
                val presaleBatchBean = adapter.data[position] as PresaleBatchBean
                // The detail screen receives the batch id plus the two extras this activity
                // received, read back from the view model.
                val intent = Intent(
                    this@PresaleBatchActivity,
                    PresaleFilterActivity::class.java
                )
                intent.putExtra("batch_id", presaleBatchBean.id)
                intent.putExtra("smsSendId", viewModel?.timeTypeValue)
                intent.putExtra("fitmentPrams", viewModel?.timeTypeKey)
                startActivity(intent)
            }
        }
        dataBinding.recyclerView.adapter = batchAdapter
        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel?.fetchBatchInfo(2)
        }
        // Stays off until the first replacing result arrives in batchLiveData.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more requests page 3 and passes along whether a preload is in flight.
            viewModel?.requestBatchInfo(3, batchAdapter.isPreloading)
        }
    }

    override fun createViewModel() = PresaleBatchViewModel()

    fun showBrandPopup() {
        // The popup is built and shown once on first use; later calls reuse it and only re-anchor
        // it.
        if (brandPopup == null) {
            brandPopup = PresaleParamsDialog(this, viewModel, object : PresaleParamsDialog.Callback {
                    override fun onConfirm(brandIndex:Int) {
                        brandPopup?.dismiss()
                        // brandIndex 0 means no brand chosen, so the default icon comes back; any
                        // higher index shows the active icon.
                        applySortIcon(dataBinding.brand, if (brandIndex > 0) 2 else 1)
                        showSkeleton()
                        viewModel?.fetchBatchInfo(1)
                    }

                    override fun onClose() {
                        // Closing without confirming sets the icon from the view model's
                        // selectedIndex; the !! throws if the view model is null.
                        applySortIcon(dataBinding.brand,if (viewModel?.selectedIndex!! > 0) 2 else 1)
                    }
                })
            brandPopup?.showPopupWindow()
        }
        applySortIcon(dataBinding.brand, 3)
        // Example: multipleLayout bottom of 300 px, topOffset of 90 and 88 dp at density 3 (264
        // px) give an offset of 654 px.
        val marginTop = dataBinding.multipleLayout.bottom + topOffset + com.blankj.utilcode.util.ConvertUtils.dp2px(88f)
        brandPopup?.setOffsetY(marginTop)
        brandPopup?.showPopupWindow(dataBinding.brand)
    }

    fun showArrivePopup() {
        if (arrivePopup == null) {
            arrivePopup = ArrivePopup(this, viewModel, object : ArrivePopup.Callback {
                    override fun onConfirm(name: String, value: String) {
                        arrivePopup?.dismiss()
                        dataBinding.arrive.text = name
                        showSkeleton()
                        viewModel?.fetchBatchInfo(1)
                    }

                    override fun onClose() {
                        // selectedId is parsed as an Int, and -1 or lower means nothing is chosen;
                        // toInt throws on text that is not a number.
                        applySortIcon(dataBinding.arrive,if (viewModel?.selectedId!!.toInt() > -1) 2 else 1)
                    }
                })
            arrivePopup?.showPopupWindow()
        }
        applySortIcon(dataBinding.arrive, 3)
        val marginTop = dataBinding.multipleLayout.bottom + topOffset + com.blankj.utilcode.util.ConvertUtils.dp2px(88f)
        arrivePopup?.setOffsetY(marginTop)
        arrivePopup?.showPopupWindow(dataBinding.arrive)
    }

    override fun onDestroy() {
        // Both popups are released, dismissed and nulled so these fields no longer hold them once
        // the activity ends.
        activityLauncher.unregister()
        brandPopup?.releaseData()
        brandPopup?.dismiss()
        brandPopup = null
        arrivePopup?.releaseData()
        arrivePopup?.dismiss()
        arrivePopup = null
        //  取消计时
        TaskTimer.reset()
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("预售批次列表页面-销毁")
    }

    override fun onResume() {
        super.onResume()
        // enabled works as a one-shot gate: clearing it first means returning to this screen does
        // not reload unless the view model sets it again.
        if (viewModel?.enabled == true) {
            viewModel?.enabled = false
            showLoading()
            showSkeleton()
            viewModel?.fetchBatchInfo(1)
            // 获取预售品牌列表
            viewModel?.loadPreBnameList()
            // 获取预售到达时间
            viewModel?.loadPreTimeType()
        }
        //  开启计时
        TaskTimer.start()
    }

    //  页面离开
    override fun onStop() {
        // Only ticking stops here; the timer is fully reset in onDestroy.
        super.onStop();
        //  取消计时
        TaskTimer.cancelTick();
    };

    override fun registerPageUrl(): String {
        return PresaleBatchActivity::class.java.name
    }

    override fun registerPageProperties(): Map<String, String>? {
        val map: MutableMap<String, String> = HashMap()
        // The escaped dollar keeps $title as literal text instead of a Kotlin string template.
        map["\$title"] = "预售下单"
        return map
    }


}
