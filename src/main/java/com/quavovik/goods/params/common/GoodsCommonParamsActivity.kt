/*
 * Shows a product's parameter table, its HTML description in a WebView and two recommendation
 * lists. loadGoodsParams copies intent extras into the view model, and the model's position and
 * smartRecommendEnabled then decide which fetches run, which sections stay visible and where item
 * clicks lead. The horizontal paged list is filled from liveData. The vertical staggered list is
 * filled from recommendPagingFlow, which is collected only after liveData first delivers non-null
 * data. Skeleton screens cover both lists until data arrives, and the lifecycle overrides pause,
 * resume and tear down the WebView.
 */
package com.quavovik.goods.params.common

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.AbstractArticleBinding
import app.common.util.HtmlStripper
import valtadex.PagerGridSnapHelper
import app.widget.GridSpacingDecoration
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.base.widget.bean.ExpendPramsBean
import com.quavovik.base.widget.pagerecycleview.PagerGridLayoutManager
import com.quavovik.goods.R
import com.quavovik.goods.adapter.GoodRecommendListAdapter
import com.quavovik.goods.adapter.RecommendPagingAdapter
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodsPramsBean
import com.quavovik.goods.params.dialog.GoodsRecommendDialogActivity
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import androidx.core.content.ContextCompat as DrawableUtils
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest

/**
 * 商品参数界面
 */
class GoodsCommonParamsActivity : BaseVmVbActivity<GoodRecommendViewModel, AbstractArticleBinding>(),
    View.OnClickListener, PagerGridLayoutManager.PageListener {

    /**
     * Holds position, channelName, recommendName, homeSubpageTitle and keyword, which this
     * activity writes from the intent and reads back for routing and for the extras passed on in
     * onClick.
     */
    val viewModel: GoodRecommendViewModel by viewModels()
    /**
     * Assigned only in initRecommendViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendPagingAdapter: RecommendPagingAdapter
    private val goodsAdapter = GoodRecommendListAdapter()

    /**
     * Stay null when their section is not shown, which is why each hide call goes through a safe
     * call.
     */
    var goodsSkeleton: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null
    var recommendSkeleton: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null

    override fun initFlow() {
        // When position is 12 only the plain list is fetched; otherwise the smart list is fetched
        // only if enabled, so with both off nothing is requested and initRecommendViews hides the
        // section.
        if (viewModel.position == 12) {
            viewModel.fetchRecommendList()
        } else {
            if (viewModel.smartRecommendEnabled) {
                viewModel.fetchSmartRecommend() //智能推荐
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.goods_activity_common_params
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        ClickUtils.applySingleDebouncing(arrayOf<View>(viewBinding.goodsParamsInfoArrow, viewBinding.goodsCommonParamsAll), this)
        viewBinding.goodsCommonParamsToolbar.setNavigationOnClickListener {
            finish()
        }

        loadGoodsParams()
        initRecommendViews()
    }

    private fun initRecommendViews() {
        //设置横向GridRecycleView
        val pagerGridLayoutManager = PagerGridLayoutManager(1, 3, 1)
        // Page changes and page-count changes come back through onPageSelected and
        // onPageCountChanged to drive the dot indicator.
        pagerGridLayoutManager.setPageListener(this)
        viewBinding.goodsCommonParamsRecommendRv.run {
            layoutManager = pagerGridLayoutManager
            PagerGridSnapHelper().attachToRecyclerView(this)
            adapter = goodsAdapter
        }
        //设置智能推荐
        recommendPagingAdapter = RecommendPagingAdapter(this) { type, position ->
            val item = recommendPagingAdapter.snapshot().items[position]
            // The item is read from the adapter's current snapshot at the clicked position; type 1
            // opens rank detail, and any other type reports the click before opening the goods.
            if (type == 1) {
                navigateToRankDetail(0, RankTag(item.goodsRankTag, "商品列表页", item.goodsNo))
            } else {
                viewModel.reportRecommendClick(item, "商品详情-您可能还喜欢-智能推荐")
                viewModel.openRecommendedGoods(item, "商品详情-您可能还喜欢-智能推荐",
                    "智能推荐营销,商品详情-您可能还喜欢-智能推荐," + (item.source ?: ""))
            }
        }
        viewBinding.goodsCommonParamsRecommendRv2.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.goodsCommonParamsRecommendRv2.adapter = recommendPagingAdapter
        viewBinding.goodsCommonParamsRecommendRv2.addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        // Same condition as in initFlow: the horizontal section is hidden exactly when no fetch is
        // made for it, otherwise a skeleton covers it until the liveData observer hides it.
        if (!viewModel.smartRecommendEnabled && viewModel.position != 12) {
            viewBinding.goodsCommonParamsRecommendCl.visibility = View.GONE
        } else {
            goodsSkeleton = com.ethanhua.skeleton.Skeleton.bind(viewBinding.goodsCommonParamsRecommendRv)
                .adapter(goodsAdapter)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_recommend_item_skeleton)
                .show()
            viewBinding.goodsCommonParamsRecommendLabel.setText("正在为您推荐…")
        }
        // The paged list gets a six-item skeleton only when smart recommendations are on;
        // otherwise its label is hidden too.
        if (viewModel.smartRecommendEnabled) {
            recommendSkeleton = com.ethanhua.skeleton.Skeleton.bind(viewBinding.goodsCommonParamsRecommendRv2)
                .adapter(recommendPagingAdapter)
                .count(6)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_recommend_skeleton)
                .show()
        } else {
            viewBinding.goodsCommonParamsRecommendLabel2.visibility = View.GONE
        }
    }

    private fun loadGoodsParams() {
        // Falls back to -1 when the "type" extra is absent, which matches neither branch keyed on
        // 12.
        viewModel.position = intent.getIntExtra("type", -1)
        viewModel.channelName = intent.getStringExtra("channel_name")
        viewModel.homeSubpageTitle = intent.getStringExtra("home_subpage_title")
        viewModel.recommendName = intent.getStringExtra("recommend_name")
        // The bean arrives as a JSON string for group-suit entries and as a Serializable extra
        // otherwise; if either path yields null, the whole let block is skipped, leaving the
        // parameter table and description unfilled.
        if (intent.getBooleanExtra("isFromGroupSuit", false)) {
            GsonUtils.fromJson(intent.getStringExtra("goodsPramsBean"), GoodsPramsBean::class.java)
        } else {
            UiUtils.getSerializableExtraCompat(intent, "goodsPramsBean", GoodsPramsBean::class.java)
        }?.let { goodsPramBean ->
            viewModel.keyword = goodsPramBean.goods_no ?: ""
            val list = ArrayList<ExpendPramsBean>()
            // Both a null and an empty name become the default name string, so the row never shows
            // a blank product name.
            list.add(ExpendPramsBean("商品名", goodsPramBean.name?.let {
                if (it.isEmpty()) StringUtils.getString(R.string.common_default_goods_name) else goodsPramBean.name
            } ?: StringUtils.getString(R.string.common_default_goods_name)))
            list.add(ExpendPramsBean("品牌", goodsPramBean.bname ?: ""))
            list.add(ExpendPramsBean("货号", goodsPramBean.goods_no ?: ""))
            list.add(ExpendPramsBean("牌价", goodsPramBean.market_price.toString()))
            list.add(ExpendPramsBean("上市季节", goodsPramBean.season ?: ""))
            list.add(ExpendPramsBean("上市日期", goodsPramBean.onsale_date ?: ""))
            list.add(ExpendPramsBean("材质", goodsPramBean.material_desc ?: ""))
            list.add(ExpendPramsBean("系列", goodsPramBean.sname ?: ""))
            //\n未处理 展示占位符会有问题
            val tech_bean = if (!TextUtils.isEmpty(goodsPramBean.tech_points))
                HtmlStripper.getInstance().stripHtmlNbsp(goodsPramBean.tech_points) else ""
            val desc_bean = if (!TextUtils.isEmpty(goodsPramBean.prod_desc))
                HtmlStripper.getInstance().stripHtmlNbsp(goodsPramBean.prod_desc) else ""
            list.add(ExpendPramsBean("科技卖点", tech_bean))
            list.add(ExpendPramsBean("细节配置", desc_bean))
            viewBinding.goodsParamsInfoView.run {
                // The table starts collapsed; onClick flips it with toggle and updates the arrow
                // to match.
                open = false
                populate(3, list)
            }
            loadDescriptionHtml(goodsPramBean.descrp ?: "") //加载商品详情
        }
    }

    private fun loadDescriptionHtml(richText: String) {
        // A missing description leaves the WebView neither configured nor loaded.
        if (TextUtils.isEmpty(richText)) return
        with(viewBinding.goodsCommonParamsWebView.settings) {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            pluginState = WebSettings.PluginState.ON
            mediaPlaybackRequiresUserGesture = false
            javaScriptCanOpenWindowsAutomatically = true
            textZoom = 100
            domStorageEnabled = true
        }
        viewBinding.goodsCommonParamsWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs after every page load: a lone image is stretched to full width, while
                // several images are only capped at full width; heights are set to auto to keep
                // their proportions.
                view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img');" +
                        " if(objs.length == 1) {var img = objs[0];  img.style.width = '100%';" +
                        " img.style.height = 'auto'; } else {for(var i=0;i<objs.length;i++)" +
                        " {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }}})()")
            }

            // Every navigation is loaded inside this same WebView, and returning true stops the
            // system from handling the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        // The HTML string is loaded with an empty base URL, UTF-8 encoding and no history URL.
        viewBinding.goodsCommonParamsWebView.loadDataWithBaseURL("", richText, "text/html", "utf-8", null)
    }

    override fun onPageSelected(pageIndex: Int) {
        viewBinding.goodsCommonParamsIndicator.onPageSelected(pageIndex)
    }

    /**
     * Resets the indicator to the manager's total page count, using the same setup as in initData.
     */
    override fun onPageCountChanged(mPageCountTotal: Int) {
        viewBinding.goodsCommonParamsIndicator.run {
            setPageSize(mPageCountTotal)
            setSliderGap(UiUtils.dpToPx(4))
            notifyDataChanged()
        }
    }

    override fun initListeners() {
        viewBinding.goodsCommonParamsRefresh.run {
            // Pull-to-refresh is off; load-more exists only for the paged list, and it calls
            // retry, which re-runs any failed paging load.
            setEnableRefresh(false)
            if (viewModel.smartRecommendEnabled) {
                setRefreshFooter(ClassicsFooter(this@GoodsCommonParamsActivity))
                setOnLoadMoreListener {
                    recommendPagingAdapter.retry()
                }
            } else {
                setEnableLoadMore(false)
            }
        }
        lifecycleScope.launchWhenCreated {
            UiUtils.collectLoadState(recommendPagingAdapter,
                {
                    // While the skeleton is shown it has its own adapter attached, so a mismatch
                    // here means the skeleton is still up and needs hiding.
                    if (viewBinding.goodsCommonParamsRecommendRv2.adapter != recommendPagingAdapter) {
                        recommendSkeleton?.hide()
                    }
                    // Exactly one of the empty view and the list is visible, chosen by whether the
                    // current snapshot holds any items.
                    viewBinding.goodsCommonParamsNullCl.visibility =
                        if (recommendPagingAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
                    viewBinding.goodsCommonParamsRecommendRv2.visibility =
                        if (recommendPagingAdapter.snapshot().isNotEmpty()) View.VISIBLE else View.GONE
                },
                {
                },
                viewBinding.goodsCommonParamsRefresh
            )
        }
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as GoodRecommendBean).also {
                // Mirrors the paged list's routing: position 12 opens the case list, and any other
                // position reports the click and then opens the goods.
                if (viewModel.position == 12) {
                    viewModel.openMoreCaseList(it)
                } else {
                    viewModel.reportRecommendClick(it, "商品详情-相关智能推荐")
                    viewModel.openRecommendedGoods(it, "商品详情-相关智能推荐",
                        "智能推荐营销,商品详情-相关智能推荐,${it.source ?: ""}")
                }
            }
        }
    }

    override fun initData() {
        viewModel.liveData.observe(this) {
            //如果数据为非空状态
            if (it.data == null) {
                // Emissions with null data are ignored, so the skeleton stays visible.
                return@observe
            }
            goodsSkeleton?.hide()
            it.data?.run {
                viewBinding.goodsCommonParamsRecommendLabel.text =
                    if (viewModel.position == 12) "更多同行补货案例" else "相关推荐"
                viewBinding.goodsCommonParamsRecommendRv.visibility =
                    if (rows.isNotEmpty()) View.VISIBLE else View.GONE
                viewBinding.goodsCommonParamsNullClHor.visibility =
                    if (rows.isEmpty()) View.VISIBLE else View.GONE
                // An empty result keeps the adapter's previous contents and shows the empty view
                // instead.
                if (rows.isNotEmpty()) {
                    goodsAdapter.setList(rows)
                }
                //设置viewpager下边的点
                var pageCount = rows.size / 3
                // Rounds up for a partly filled last page: 7 rows give 7 / 3 = 2 pages, and the
                // remainder 1 adds a third, while 6 rows give exactly 2.
                if (rows.size % 3 != 0) pageCount++
                viewBinding.goodsCommonParamsIndicator.run {
                    setPageSize(pageCount)
                    setSliderGap(UiUtils.dpToPx(4))
                    notifyDataChanged()
                }

                if (viewModel.smartRecommendEnabled) {
                    // Collection starts only once liveData has produced data; collectLatest drops
                    // work on an older PagingData as soon as a newer one arrives.
                    lifecycleScope.launchWhenCreated {
                        viewModel.recommendPagingFlow.collectLatest {
                            recommendPagingAdapter.submitData(it)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.goods_params_info_arrow -> {
                // toggle returns the new open state, and the label text and arrow icon both follow
                // it.
                val isOpen = viewBinding.goodsParamsInfoView.toggle()
                viewBinding.goodsParamsInfoArrowText.text = if (isOpen) getString(R.string.goods_params_info_expand) else
                    getString(R.string.goods_params_info_more)
                val drawable = if (isOpen) DrawableUtils.getDrawable(this,
                    R.mipmap.arrow_up) else DrawableUtils.getDrawable(
                    this,
                    R.mipmap.arrow_down
                )
                viewBinding.goodsParamsInfoArrowText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

            }
            R.id.goods_common_params_all -> {
                // While goodsSkeleton is shown, the list holds the skeleton's adapter, so the full
                // list cannot be opened until real data replaces it.
                if (viewBinding.goodsCommonParamsRecommendRv.adapter != goodsAdapter) {
                    showToast("正在加载中，请稍等~")
                    return
                }
                Intent(this, GoodsRecommendDialogActivity::class.java).also {
                    // Passes the loaded rows along with the same context extras this activity
                    // received, so the dialog can route clicks the same way.
                    it.putExtra("list", goodsAdapter.data as Serializable)
                    it.putExtra("type", viewModel.position)
                    it.putExtra("channel_name", viewModel.channelName)
                    it.putExtra("recommend_name", viewModel.recommendName)
                    it.putExtra("home_subpage_title", viewModel.homeSubpageTitle)
                    startActivity(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy, while the binding is still
        // usable.
        viewBinding.goodsCommonParamsWebView.clearFormData()
        viewBinding.goodsCommonParamsWebView.clearHistory()
        viewBinding.goodsCommonParamsWebView.clearCache(true)
        viewBinding.goodsCommonParamsWebView.removeAllViews()
        viewBinding.goodsCommonParamsWebView.destroy()
        LogUtils.i("普通商品详情-参数页面--销毁")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses this WebView's own activity; resumeTimers in onResume undoes pauseTimers from
        // onStop.
        viewBinding.goodsCommonParamsWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.goodsCommonParamsWebView.onResume()
        viewBinding.goodsCommonParamsWebView.resumeTimers()
    }

    override fun onStop() {
        super.onStop()
        // pauseTimers halts layout and JavaScript timers for all WebViews in the process, not just
        // this one.
        viewBinding.goodsCommonParamsWebView.pauseTimers()
    }


}
