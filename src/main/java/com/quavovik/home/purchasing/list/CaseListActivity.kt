/*
 * Shows a paged list of purchasing cases with a keyword search bar and four filter tabs, each of
 * which opens its own parameter popup, created on first use. A new keyword comes back from a
 * search screen through an activity-result launcher, and a filter choice comes from popup
 * callbacks. Both restyle the tab labels and then call observeLoadState, which rebinds a shimmer
 * skeleton over the list and collects the view model's case flow into the paging adapter. The view
 * model's filterType is shared state: onClick sets it before a popup is built or shown, and the
 * popup callbacks read it to pick which tab to restyle.
 */
package com.quavovik.home.purchasing.list

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.utils.collectLoadState
import com.quavovik.home.R
import com.quavovik.home.purchasing.cases.PurchasingCaseActivity
import com.quavovik.home.purchasing.search.PurchasingSearchActivity
import purchasing.list.PurchasingListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.CaseListBinding
import dialog.PurchasingParamsDialog
import dialog.PurchasingParamsDialog.ParamsListener
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CaseListActivity : Hilt_CaseListActivity<CaseListBinding, CaseListViewModel>(), View.OnClickListener {
    /**
     * Assigned in initRefreshLayout; setupRefreshLoad, the item click lambda and the skeleton all
     * read it, so it must be set before any of them run.
     */
    private lateinit var listAdapter: PurchasingListAdapter
    /**
     * Replaced on every observeLoadState call, and hidden when the first load after that call
     * ends.
     */
    private var skeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Holds the current list collector so that the next observeLoadState can cancel it before
     * starting another.
     */
    private var loadJob: Job? = null

    /**
     * Each popup is built on the first tap of its tab and reused afterwards; onDestroy releases,
     * dismisses and clears all four.
     */
    private var shopTypePopup: PurchasingParamsDialog? = null
    private var areaPopup: PurchasingParamsDialog? = null
    private var brandPopup: PurchasingParamsDialog? = null
    private var shopScalePopup: PurchasingParamsDialog? = null

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data != null && result.resultCode == 539234592) {
                val searchKeyword = result.data!!.getStringExtra("search_keywords")
                applySearchKeyword(searchKeyword)
            }
        }

    override fun getViewModelClass(): Class<CaseListViewModel> {
        return CaseListViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.purchasing_activity_case_list

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.divider)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.resource_background_color)
            .init()

        binding.apply {
            // A missing "fitmentPrams" extra becomes an empty string; this value is also forwarded
            // to every case opened from the list.
            viewModel.filterValue = intent.getStringExtra("fitmentPrams") ?: ""
            initClickListeners()
            // Must run before setupRefreshLoad, because that call passes the lateinit listAdapter,
            // and reading it unassigned would throw.
            initRefreshLayout()
            setupRefreshLoad()
        }
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { error ->
            dismissLoading()
            if (!TextUtils.isEmpty(error.msg)) {
                showToast(error.msg)
            }
        }
        viewModel.paramsLiveData.observe(this) { paramsResult ->
            binding.apply {
                // A tab is shown only when it has more than one option; for example, shopTypeCount
                // 1 hides the shop type tab, and 2 shows it.
                if (paramsResult.shopTypeCount <= 1) {
                    caseListShopType.visibility = View.GONE
                } else {
                    caseListShopType.visibility = View.VISIBLE
                }
                if (paramsResult.areaItemCount <= 1) {
                    caseListArea.visibility = View.GONE
                } else {
                    caseListArea.visibility = View.VISIBLE
                }
                if (paramsResult.brandItemCount <= 1) {
                    caseListBrand.visibility = View.GONE
                } else {
                    caseListBrand.visibility = View.VISIBLE
                }
                if (paramsResult.shopScaleCount <= 1) {
                    caseListShopScale.visibility = View.GONE
                } else {
                    caseListShopScale.visibility = View.VISIBLE
                }
                // The whole filter bar is hidden only when all four counts are at most one.
                contentLayout.visibility =
                    if (paramsResult.shopTypeCount <= 1 && paramsResult.areaItemCount <= 1 && paramsResult.brandItemCount <= 1 && paramsResult.shopScaleCount <= 1
                    ) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 更新 TextView 的文字颜色和图标方向
     */
    private fun applySortStyle(tv: TextView, direction: Int) {
        // Direction 1 is the idle style (black text, sort_icons_1); any other value uses the
        // primary color, with sort_icons_2 for 2 and sort_icons_6 for every other value, such as
        // the 3 used while a popup is open.
        val textColorRes = if (direction == 1) R.color.resource_black else R.color.resource_color_primary
        val iconResId = if (direction == 1) R.mipmap.sort_icons_1 else (if (direction == 2) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_6)

        tv.setTextColor(ColorUtils.getColor(textColorRes))

        var drawable = ContextCompat.getDrawable(this, iconResId)
        // setCompoundDrawables does not size the drawable, so its bounds are set here from its
        // minimum size; without bounds the icon would not be drawn.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(null, null, drawable, null)
    }

    private fun setupRefreshLoad() {
        lifecycleScope.launch {
            collectLoadState(
                listAdapter, {
                    // While the skeleton is showing, the list holds the skeleton's adapter rather
                    // than listAdapter, so the first load to end hides the skeleton. Later load
                    // ends come from pull-to-refresh, which the first callback finishes as a
                    // success and the second as a failure.
                    if (binding.list.adapter != listAdapter) {
                        skeleton?.hide()
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }, {
                    if (binding.list.adapter != listAdapter) {
                        skeleton?.hide()
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }, binding.refreshLayout
            )
        }
    }

    private fun initRefreshLayout() {
        binding.apply {
            listAdapter = PurchasingListAdapter(this@CaseListActivity) { position ->
                val bean = listAdapter.snapshot()[position]
                bean?.let {
                    val intent = Intent(this@CaseListActivity, PurchasingCaseActivity::class.java)
                    intent.putExtra("title", it.title)
                    intent.putExtra("purchaseCaseId", it.id)
                    intent.putExtra("fitmentPrams", viewModel.filterValue)
                    startActivity(intent)
                }
            }

            refreshLayout.setRefreshHeader(ClassicsHeader(this@CaseListActivity))
            refreshLayout.setRefreshFooter(ClassicsFooter(this@CaseListActivity))
            // Pull-down reloads from the first page. Load-more calls retry, which only re-attempts
            // a load that failed.
            refreshLayout.setOnRefreshListener { listAdapter.refresh() }
            refreshLayout.setOnLoadMoreListener { listAdapter.retry() }
        }
    }

    private fun initClickListeners() {
        binding.apply {
            // Repeated quick taps on these views are dropped, and the remaining taps all go to
            // onClick.
            ClickUtils.applySingleDebouncing(
                arrayOf<View>(
                    caseListBack,
                    caseListEt,
                    caseListClear,
                    caseListSearchBtn,
                    caseListShopType,  // 筛选项 1: 店铺类型
                    caseListArea,      // 筛选项 2: 区域
                    caseListBrand,     // 筛选项 3: 品牌
                    caseListShopScale  // 筛选项 4: 店铺规模
                ), this@CaseListActivity
            )
        }
    }

    private fun applySearchKeyword(keyword: String?) {
        binding.apply {
            caseListEt.setText(keyword)
            caseListClear.visibility = if (!TextUtils.isEmpty(keyword)) View.VISIBLE else View.INVISIBLE

            // A new keyword resets all four tab labels to the idle style.
            applySortStyle(caseListShopType, 1)
            applySortStyle(caseListArea, 1)
            applySortStyle(caseListBrand, 1)
            applySortStyle(caseListShopScale, 1)

            // A null keyword is sent as an empty string, and the list collector is then restarted
            // so the list reloads for the new keyword.
            viewModel.applyKeyword(keyword ?: "")
            observeLoadState()
        }
    }

    override fun onClick(v: View) {
        val resId = v.id
        // The search screen opens prefilled with the current text; passing 0, 0 turns off the
        // transition animation.
        if (resId == R.id.case_list_et || resId == R.id.case_list_search_btn) {
            val intent = Intent(this, PurchasingSearchActivity::class.java)
            intent.putExtra("keyword", binding.caseListEt.text.toString())
            searchLauncher.launch(intent)
            overridePendingTransition(0, 0)
        } else if (resId == R.id.case_list_clear) {
            applySearchKeyword("")
        } else if (resId == R.id.case_list_back) {
            finish()
        } else if (resId == R.id.case_list_shop_type) {
            // 店铺类型
            viewModel.filterType = 1
            if (shopTypePopup == null) {
                shopTypePopup = createFilterPopup()
            }
            showFilterPopup(shopTypePopup!!)
        } else if (resId == R.id.case_list_area) {
            // 区域
            viewModel.filterType = 2
            if (areaPopup == null) {
                areaPopup = createFilterPopup()
            }
            showFilterPopup(areaPopup!!)
        } else if (resId == R.id.case_list_brand) {
            // 品牌
            viewModel.filterType = 3
            if (brandPopup == null) {
                brandPopup = createFilterPopup()
            }
            showFilterPopup(brandPopup!!)
        } else if (resId == R.id.case_list_shop_scale) {
            // 店铺规模
            viewModel.filterType = 4
            if (shopScalePopup == null) {
                shopScalePopup = createFilterPopup()
            }
            showFilterPopup(shopScalePopup!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each popup is released and then dismissed, and all four references are then cleared.
        searchLauncher.unregister()
        shopTypePopup?.release()
        shopTypePopup?.dismiss()
        areaPopup?.release()
        areaPopup?.dismiss()
        brandPopup?.release()
        brandPopup?.dismiss()
        shopScalePopup?.release()
        shopScalePopup?.dismiss()

        shopTypePopup = null
        areaPopup = null
        brandPopup = null
        shopScalePopup = null

        LogUtils.i("\u7cbe\u9009\u8054\u76df\u7b5b\u9009\u5217\u8868\u9875\u9762-\u9500\u6bc1")
    }

    override fun onResume() {
        super.onResume()
        // hasMore works as a one-shot flag: when it is set, resuming clears it, fetches the filter
        // labels again and restarts list collection; otherwise resuming leaves the list as it is.
        if (viewModel.hasMore) {
            viewModel.hasMore = false
            viewModel.fetchFilterLabels()
            observeLoadState()
        }
    }

    /**
     * Each call cancels the previous collector, launches a new one and rebuilds the skeleton over binding.list.
     * collectLatest cancels the previous submitData when a newer PagingData arrives.
     */
    fun observeLoadState() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // The block runs while the activity is at least CREATED, which in practice lasts until
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Binding swaps the list's adapter for a shimmer placeholder; setupRefreshLoad
                // checks for this swap when it compares the list's adapter with listAdapter.
                skeleton = Skeleton.bind(binding.list)
                    .adapter(listAdapter)
                    .shimmer(true)
                    .angle(20)
                    .color(R.color.white)
                    .load(R.layout.adapter_purchasing_list_skeleton)
                    .show()
                viewModel.getCaseFlow().collectLatest { pagingData ->
                    listAdapter.submitData(pagingData)
                }
            }
        }
    }

    fun showFilterPopup(popup: PurchasingParamsDialog) {
        // While its popup is open, the tapped tab is drawn with direction 3: primary color and
        // sort_icons_6.
        if (viewModel.filterType == 1) {
            applySortStyle(binding.caseListShopType, 3)
        } else if (viewModel.filterType == 2) {
            applySortStyle(binding.caseListArea, 3)
        } else if (viewModel.filterType == 3) {
            applySortStyle(binding.caseListBrand, 3)
        } else if (viewModel.filterType == 4) {
            applySortStyle(binding.caseListShopScale, 3)
        }

        // The popup opens below the filter bar, offset by its bottom plus 88dp. For example, a
        // bottom of 300px at density 3 gives 300 + 264 = 564px. It is always anchored to the shop
        // type tab, whichever tab was tapped.
        popup.setOffsetY(binding.contentLayout.bottom + ConvertUtils.dp2px(88f))
        popup.showPopupWindow(binding.caseListShopType)
    }

    fun createFilterPopup(): PurchasingParamsDialog {
        val paramsPopup = PurchasingParamsDialog(
            this, viewModel,
            object : ParamsListener {
                // After confirming, the popup closes, its tab is restyled and the list reloads.
                // For tabs 2 to 4, count 0 gives the idle style and any positive count gives
                // direction 2. Tab 1 decides from areaPage instead.
                override fun onConfirmed(count: Int) {
                    if (viewModel.filterType == 1) {
                        shopTypePopup?.dismiss()
                        applySortStyle(binding.caseListShopType, if (viewModel.areaPage <= -1) 1 else 2)
                        observeLoadState()
                    } else if (viewModel.filterType == 2) {
                        areaPopup?.dismiss()
                        applySortStyle(binding.caseListArea, if (count <= 0) 1 else 2)
                        observeLoadState()
                    } else if (viewModel.filterType == 3) {
                        brandPopup?.dismiss()
                        applySortStyle(binding.caseListBrand, if (count <= 0) 1 else 2)
                        observeLoadState()
                    } else if (viewModel.filterType == 4) {
                        shopScalePopup?.dismiss()
                        applySortStyle(binding.caseListShopScale, if (count <= 0) 1 else 2)
                        observeLoadState()
                    }
                }

                // When a popup closes without confirming, the tab style is chosen from a page
                // value held in the view model, not from a count.
                override fun onDismissed() {
                    if (viewModel.filterType == 1) {
                        applySortStyle(binding.caseListShopType, if (viewModel.areaPage <= -1) 1 else 2)
                    } else if (viewModel.filterType == 2) {
                        applySortStyle(binding.caseListArea, if (viewModel.brandPage <= 0) 1 else 2)
                    } else if (viewModel.filterType == 3) {
                        applySortStyle(binding.caseListBrand, if (viewModel.shopTypePage <= 0) 1 else 2)
                    } else if (viewModel.filterType == 4) {
                        applySortStyle(binding.caseListShopScale, if (viewModel.shopScalePage <= 0) 1 else 2)
                    }
                }
            })
        // The popup opens on the tab that matches the filterType set by the tap that created it.
        paramsPopup.setTab(viewModel.filterType)
        return paramsPopup
    }

    companion object
}
