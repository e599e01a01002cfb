/*
 * Shows a group-buying home screen with three fixed sections (topics, pictures, suits) fed by
 * LiveData from GroupIndexViewModel, plus an optional paged recommendation feed. initView sets up
 * the status bar, debounced header clicks, the selected tag taken from the intent and all recycler
 * views, then asks the view model to load the three sections. initData observes those results, and
 * an empty list hides a section's title and container. The recommendation feed, pull-to-refresh
 * and its skeleton are wired only when the view model reports smart recommendation enabled.
 * TaskTimer is started in onResume, its tick is cancelled in onStop and it is reset in onDestroy.
 */
package com.quavovik.group.index

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.paging.ext.buildAdapter
import com.quavovik.base.utils.UiUtils
import com.quavovik.group.R
import com.quavovik.group.bean.GroupTopicBean
import com.quavovik.group.design.GroupDesignActivity
import com.quavovik.group.recommend.GroupRecommendActivity
import com.quavovik.group.suit.GroupSuitDetailActivity
import com.quavovik.recommend.adapter.RecommendHolder
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.task.TaskTimer
import com.quavovik.task.addTaskView
import com.therouter.TheRouter
import app.banner.PictureAdapter
import app.banner.SuitAdapter
import app.banner.TopicAdapter
import app.group.binding.GroupIndexBaseBinding
import app.widget.GridSpacingDecoration
import paging.PagingAdapter
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GroupIndexActivity : AacMvvmActivity<GroupIndexBaseBinding, GroupIndexViewModel>(), View.OnClickListener, ANSAutoPageTracker {
    /**
     * Assigned in initRecyclerViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendHolder: RecommendHolder
    /**
     * Stays null unless smart recommendation is enabled and the view model returns a paging flow.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private val topicAdapter = TopicAdapter()
    private val pictureAdapter = PictureAdapter()
    private val suitAdapter = SuitAdapter()
    /**
     * This initial instance is replaced by the buildAdapter result in initRecyclerViews, and the
     * refresh, retry and load-state code all go through the replacement.
     */
    private var recommendAdapter = PagingAdapter()
    override fun getLayoutId(): Int {
        return R.layout.group_activity_index
    }

    override fun initView() {
        ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarView(viewDataBinding.statusView)
                .init()
        viewDataBinding.titleToolbar.setNavigationOnClickListener { finish() }
        // The four views share one debounced listener, so fast repeat taps don't open a screen
        // twice; onClick picks the action by view id.
        ClickUtils.applySingleDebouncing(arrayOf<View>(viewDataBinding.recommendIv, viewDataBinding.signIv, viewDataBinding.galleryTv3, viewDataBinding.suitCl), this)
        // A missing extra becomes an empty string, and this tag is later forwarded to the topic
        // route and to the suit detail screen.
        viewModel?.setSelectedTag(intent.getStringExtra("fitmentPrams") ?: "")
        initRecyclerViews()

        // 页面数据
        viewModel?.loadTopicsByType()
        viewModel?.loadPictures()
        viewModel?.loadSuits()
        (viewDataBinding.titleToolbar.parent as? ViewGroup)?.let { addTaskView(this, it) }
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this) { showToast(it.msg) }
        viewModel?.getTopicLiveData()?.observe(this) {
            // Title and grid follow the same emptiness check, and setList still runs on an empty
            // list so old items are cleared.
            viewDataBinding.titleTv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            viewDataBinding.indexGrv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            topicAdapter.setList(it)
        }
        viewModel?.getPictureLiveData()?.observe(this) {
            viewDataBinding.galleryTitleTv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            viewDataBinding.galleryCl.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            pictureAdapter.setList(it)
        }
        viewModel?.getSuitLiveData()?.observe(this) {
            viewDataBinding.suitTitleTv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            viewDataBinding.suitCl.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            suitAdapter.setList(it)
        }
    }

    /**
     * The suit branch reports the same source and opens the same screen with the same extra as a
     * suit item click.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.group_index_recommend -> {
                val recommendAty = Intent(this, GroupRecommendActivity::class.java)
                recommendAty.putExtra("gotoEntrance", viewModel?.getPushSource())
                startActivity(recommendAty)
            }

            R.id.group_index_sign -> startActivity(Intent(this, GroupDesignActivity::class.java))
            R.id.group_index_gallery_tv3 -> {
                TheRouter.build("/Special/PdfList").navigation()
            }

            R.id.group_index_suit_cl -> {
                viewModel?.reportPageSource("套装搭配")
                val intent = Intent(this, GroupSuitDetailActivity::class.java)
                intent.putExtra("fitmentPrams", viewModel?.getSelectedTag())
                startActivity(intent)
            }
        }
    }

    private fun initRecyclerViews() {
        // The item is cast to GroupTopicBean; a different item type would throw ClassCastException
        // here.
        topicAdapter.setOnItemClickListener { adapter, _, position ->
            val spec = adapter.getItem(position) as GroupTopicBean
            // An empty source is reported before routing, unlike the suit paths, which report a
            // label.
            viewModel?.reportPageSource("")
            TheRouter.build("/Special/Index")
                    .withInt("type", 4)
                    .withString("flagId", spec.flagId.toString())
                    .withString("topicId", spec.id.toString()).withString("fitmentPrams", viewModel?.getSelectedTag()).navigation()
        }
        viewDataBinding.indexGrv.layoutManager = GridLayoutManager(this, 2)
        viewDataBinding.indexGrv.adapter = topicAdapter
        suitAdapter.setOnItemClickListener { _, _, _ ->
            viewModel?.reportPageSource("套装搭配")
            val intent = Intent(this, GroupSuitDetailActivity::class.java)
            intent.putExtra("fitmentPrams", viewModel?.getSelectedTag())
            startActivity(intent)
        }
        viewDataBinding.suitRv.layoutManager = GridLayoutManager(this, 3)
        viewDataBinding.suitRv.adapter = suitAdapter
        pictureAdapter.setOnItemClickListener { _, _, _ ->
            TheRouter.build("/Special/PdfList").navigation()
        }
        viewDataBinding.galleryGrv.layoutManager = GridLayoutManager(this, 3)
        viewDataBinding.galleryGrv.adapter = pictureAdapter
        viewDataBinding.galleryGrv.addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(6), 2))
        recommendHolder = RecommendHolder(this)
        // buildAdapter returns the adapter it builds for this list, and that result replaces the
        // field; on item click the holder's data is cast to RecommendBean and passed to the view
        // model.
        recommendAdapter = viewDataBinding.recommendRv.buildAdapter {
            addHolder(recommendHolder) {
                onItemClick {
                    viewModel?.onRecommendClick(it.data as RecommendBean)
                }
            }
        }
        viewDataBinding.recommendRv.addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        viewDataBinding.recommendRv.layoutManager = StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL)

        // Both gestures use the same flag, so when it is off neither the refresh nor the load-more
        // listener below can fire.
        viewDataBinding.refreshLayout.setEnableLoadMore(viewModel?.isSmartRecommendEnabled() == true)
        viewDataBinding.refreshLayout.setEnableRefresh(viewModel?.isSmartRecommendEnabled() == true)
        viewDataBinding.refreshLayout.setOnRefreshListener { recommendAdapter.refresh() }
        // Load-more re-attempts a failed page load instead of asking for the next page.
        viewDataBinding.refreshLayout.setOnLoadMoreListener { recommendAdapter.retry() }
        if (viewModel?.isSmartRecommendEnabled() == true) {
            viewModel?.getRecommendPaging()?.let {
                // The skeleton puts 20 shimmering placeholder rows in the list's adapter slot
                // until it is hidden.
                skeletonScreen = Skeleton.bind(viewDataBinding.recommendRv)
                        .adapter(recommendAdapter)
                        .shimmer(true)
                        .count(20)
                        .color(R.color.white)
                        .load(R.layout.adapter_common_recommend_skeleton)
                        .show()
                val adapter = recommendAdapter
                lifecycleScope.launch {
                    // collectLatest drops an unfinished submitData when newer PagingData arrives;
                    // the cast to PagingData<Any> is unchecked.
                    it.collectLatest { pagingData -> adapter.submitData(pagingData as PagingData<Any>) }
                }
                lifecycleScope.launch {
                    // Both callbacks do the same three things: stop the refresh animation, hide
                    // the skeleton if it still holds the adapter slot, and show the section title
                    // only when the snapshot has items.
                    UiUtils.collectLoadState(adapter, {
                        viewDataBinding.refreshLayout.finishRefresh()
                        // 骨架屏仍在显示时将其隐藏
                        if (viewDataBinding.recommendRv.adapter != recommendAdapter) {
                            skeletonScreen?.hide()
                        }
                        // For example, an empty first page gives an empty snapshot, so the
                        // recommendation title is hidden.
                        viewDataBinding.recommendTitle.title.visibility = if (recommendAdapter.snapshot().isEmpty())
                            View.GONE else View.VISIBLE
                    }, {
                        viewDataBinding.refreshLayout.finishRefresh()
                        if (viewDataBinding.recommendRv.adapter != recommendAdapter) {
                            skeletonScreen?.hide()
                        }
                        viewDataBinding.recommendTitle.title.visibility = if (recommendAdapter.snapshot().isEmpty())
                            View.GONE else View.VISIBLE
                    }, viewDataBinding.refreshLayout)
                }
            }
        } else viewDataBinding.recommendTitle.title.visibility = View.GONE
    }

    override fun onDestroy() {
        LogUtils.i("团购专区首页-销毁")
        // TaskTimer is reset here after onStop has already cancelled its tick.
        TaskTimer.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the screens opened by the click handlers.
        TaskTimer.start()
    }

    override fun onStop() {
        super.onStop()
        TaskTimer.cancelTick()
    }

    override fun registerPageProperties(): Map<String, String> {
        // The backslash keeps "$title" a literal key instead of a string template.
        return mapOf("\$title" to "团购服务")
    }

    override fun registerPageUrl(): String {
        // The fully qualified class name is used as this page's URL.
        return GroupIndexActivity::class.java.name
    }

    override fun createViewModel(): GroupIndexViewModel {
        // A new instance is returned on each call.
        return GroupIndexViewModel()
    }
}
