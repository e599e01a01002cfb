/*
 * Shows a horizontal strip of sale categories taken from indexBean above a paged list of posts,
 * and keeps each post row in step with actions taken here or on other screens. A tab click selects
 * a type in HomeSalesViewModel and restarts paging collection into postAdapter. Each post action
 * first stores the row position in viewModel.pageCount, then either sends a request or opens a
 * detail or preview screen that carries this instance's tag. Results come back through
 * successLiveData or EventBus and patch the row at pageCount in place. viewModel.pageIndex and the
 * stored image or video views decide which view the return transition is mapped to.
 */
package com.quavovik.home.sales

import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import home.adapter.SalesPostAdapter
import home.adapter.SalesTabAdapter
import ui.adapter.BaseBindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.utils.UiUtils
import com.quavovik.base.widget.bean.MultiImageBean
import com.quavovik.common.event.ForumListChangeEvent
import com.quavovik.common.event.PreviewElementShowEvent
import com.quavovik.home.R
import com.quavovik.home.bean.HomeSalesIndexBean
import com.quavovik.home.bean.HomeSalesTypeBean
import com.quavovik.home.bean.SalesPostBean
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.AbstractHomeSalesBinding
import app.widget.HorizontalSpacingDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listener.ItemViewCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.UserSession

@AndroidEntryPoint
class HomeSalesFragment(private var indexBean: HomeSalesIndexBean? = HomeSalesIndexBean()) :
    Hilt_HomeSalesFragment<AbstractHomeSalesBinding, HomeSalesViewModel>() {

    companion object {
        /**
         * Set once when the companion is first loaded and shared by every instance; each instance
         * offsets it by its own count to get the tag passed to the detail and image preview
         * screens, so their events can be matched back to that instance.
         */
        val tag = System.currentTimeMillis()

        /**
         * Only incremented, when an instance is built, so with tag T the first instance gets T and
         * the second T + 1.
         */
        private var instanceCount = 0L
    }

    private val instanceTag = Companion.tag + instanceCount++

    private var pagingJob: Job? = null

    lateinit var tabAdapter: SalesTabAdapter
    lateinit var postAdapter: SalesPostAdapter

    /**
     * Set by navigateToImagePreview and read by the shared-element callback and
     * handleShareElementShow, which index it with viewModel.pageIndex.
     */
    var imageViews: Array<ImageView>? = null
        private set
    var videoView: ImageView? = null
        private set

    override fun getLayoutId() = R.layout.home_fragment_sales

    override fun getViewModelClass() = HomeSalesViewModel::class.java

    /**
     * Registers for events before anything else and fills typeList before setupViews hands it to
     * the tab adapter; a non-null children list must hold at least one entry, because the first is
     * marked selected with no check.
     */
    override fun initView() {
        EventBus.getDefault().register(this)

        indexBean?.children?.let {
            it[0].isSelect = true
            viewModel.typeList.addAll(it)
        }
        setupViews()
        collectLoadStates()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
        // Index 2 clears ifKudos and lowers kudosCount by one on the row at pageCount, and index 3
        // does the reverse; snapshot() returns null for a placeholder row, which ?.run skips.
        viewModel.successLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
            if (it.index == 2) {
                postAdapter.snapshot()[viewModel.pageCount]?.run {
                    ifKudos = false
                    kudosCount = kudosCount - 1
                    // Payload 1 reaches the adapter's payload bind, so the row is rebound in place
                    // rather than fully redrawn.
                    postAdapter.notifyItemChanged(viewModel.pageCount, 1)
                }
            } else if (it.index == 3) {
                postAdapter.snapshot()[viewModel.pageCount]?.run {
                    ifKudos = true
                    kudosCount = kudosCount + 1
                    postAdapter.notifyItemChanged(viewModel.pageCount, 1)
                }
            }
        }
    }

    private fun setupViews() {
        tabAdapter = SalesTabAdapter().apply {
            addChildClickViewIds(R.id.adapter_home_sales_tab_item_rl)
            // Records the tab name, updates the selection, then restarts paging for the chosen
            // type.
            setOnItemChildClickListener { _, _, i ->
                    viewModel.trackClick((tabAdapter.data[i] as HomeSalesTypeBean).name ?: "", null)
                    viewModel.selectType(i, tabAdapter)
                    collectPagingData()
            }
        }
        binding.tabList.let {
            it.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(HorizontalSpacingDecoration(ConvertUtils.dp2px(10f)))
            it.adapter = tabAdapter
        }

        postAdapter = SalesPostAdapter(
            requireActivity(), object : SalesPostAdapter.SalesPostListener {
                override fun onRefresh() {
                    UserSession.instance.navigateToLogin()
                }

                // pageCount is set first because the successLiveData handler later patches that
                // row; a post already marked ifKudos goes to sendIdRequest, any other to
                // sendPostInteraction with missing ids sent as 0.
                override fun onBuyClick(position: Int, item: SalesPostBean?) {
                    viewModel.run {
                        pageCount = position
                        viewModel.trackClick("\u70b9\u8d5e", item?.title ?: "")
                        if (item?.ifKudos == true) sendIdRequest(item.id)
                        else sendPostInteraction(item?.id ?: 0L, item?.userId ?: 0L)
                    }
                }

                override fun onImagesClick(
                    index: Int,
                    itemBeanList: ArrayList<MultiImageBean>?,
                    videoCover: ImageView?,
                    imageViews: Array<ImageView>?
                ) {
                    // A non-null video cover takes the video path, and the other arguments fall
                    // back to empty lists or arrays.
                    if (videoCover != null) navigateToVideoPreview(index, videoCover, itemBeanList ?: arrayListOf())
                    else navigateToImagePreview(index, itemBeanList ?: arrayListOf(), imageViews ?: arrayOf())
                }

                override fun onCommentClick(position: Int, item: SalesPostBean?) {
                    if (item != null) {
                        viewModel.pageCount = position
                        viewModel.trackClick("\u8fdb\u5165\u8be6\u60c5", item.title ?: "")
                        TheRouter.build("/forum/Detail")
                            .withLong("forum/post_id", item.id)
                            .withLong("tag", instanceTag)
                            .navigation()
                    }
                }

                // Opens the same detail route as onCommentClick, with isOpenInput set to true.
                override fun onShareClick(position: Int, item: SalesPostBean?) {
                    if (item != null) {
                        viewModel.run {
                            pageCount = position
                            viewModel.trackClick("\u8bc4\u8bba", item.title ?: "")
                            TheRouter.build("/forum/Detail")
                                .withLong("forum/post_id", item.id)
                                .withLong("tag", instanceTag)
                                .withBoolean("isOpenInput", true)
                                .navigation()
                        }
                    }
                }

                override fun onKeywordClick(keyword: String?) {
                    if (!keyword.isNullOrEmpty()) showToast(keyword)
                }

                override fun onLikeClick(position: Int, item: SalesPostBean?) {
                    viewModel.trackClick("\u5934\u50cf", item?.title ?: "")
                }
            })
        // Pull-down refreshes the paged list from its start, and load-more retries the last failed
        // load.
        binding.refreshLayout.run {
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setOnRefreshListener { postAdapter.refresh() }
            setOnLoadMoreListener { postAdapter.retry() }
        }
        binding.postList.adapter = postAdapter
        tabAdapter.setList(viewModel.typeList)
    }

    /**
     * repeatOnLifecycle restarts the collection each time the lifecycle reaches CREATED again, and
     * collectLatest drops a handler still running for an older state.
     */
    private fun collectLoadStates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                postAdapter.loadStateFlow.collectLatest {
                    UiUtils.collectLoadState(postAdapter, {
                        // With 20 or fewer items the whole list is redrawn; if the loading dialog
                        // is up it is closed, otherwise the pull refresh ends, as successful in
                        // the first callback and as failed in the second.
                        if (postAdapter.itemCount <= 20) postAdapter.notifyDataSetChanged()
                        if (isLoading()) dismissLoading()
                        else binding.refreshLayout.finishRefresh(true)
                    }, {
                        if (isLoading()) dismissLoading()
                        else binding.refreshLayout.finishRefresh(false)
                    }, binding.refreshLayout)
                }
            }
        }
    }

    /**
     * Cancelling first leaves a single pagingFlow feeding the adapter; showLoading sets the state
     * that makes the load-state callbacks close the dialog instead of ending a pull refresh.
     */
    private fun collectPagingData() {
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                showLoading()
                viewModel.pagingFlow().collectLatest {
                    postAdapter.submitData(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleListChangeEvent(event: ForumListChangeEvent) {
        // Only events carrying this instance's tag are applied, to the row last recorded in
        // viewModel.pageCount.
        if (event.tag == instanceTag) {
            postAdapter.snapshot()[viewModel.pageCount]?.run {
                // Each field uses 1 to set and 2 to clear, and any other value leaves it as is;
                // with kudosCount 5 and isKuods 1 the row shows 6. isPay can only set ifPayPost,
                // never clear it.
                if (event.isKuods == 1) {
                    ifKudos = true
                    kudosCount = kudosCount + 1
                } else if (event.isKuods == 2) {
                    ifKudos = false
                    kudosCount = kudosCount - 1
                }
                if (event.isFollow == 1) {
                    isConcerns = 1
                } else if (event.isFollow == 2) {
                    isConcerns = 0
                }
                if (event.isCollect == 1) {
                    isCollection = 1
                    collectionCount = collectionCount + 1
                } else if (event.isCollect == 2) {
                    isCollection = 0
                    collectionCount = collectionCount - 1
                }
                if (event.isPay) {
                    ifPayPost = true
                }
                postAdapter.notifyItemChanged(viewModel.pageCount, 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(elementShowEvent: PreviewElementShowEvent) {
        // Puts the image at the old index back to full alpha, then stores the index the preview
        // now shows, so the exit transition maps to that image; imageViews must already be set by
        // navigateToImagePreview.
        if (elementShowEvent.tag == instanceTag) {
            imageViews!![viewModel.pageIndex].alpha = 1f
            viewModel.pageIndex = elementShowEvent.index
        }
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    fun setupSharedElementCallback() {
        activity ?: return
        requireActivity().setExitSharedElementCallback(object : SharedElementCallback() {

            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // Clearing the default mappings leaves only the single view chosen below to
                // animate back.
                names.clear()
                sharedElements.clear()
                // A pageIndex of -1 is the video marker set by navigateToVideoPreview.
                if (viewModel.pageIndex == -1) {
                    names.add("share_element_video")
                    videoView?.let { sharedElements["share_element_video"] = it }
                } else if ((imageViews?.size ?: 0) > 0 && imageViews != null) {
                    names.add("share_element_image")
                    sharedElements["share_element_image"] = imageViews!![viewModel.pageIndex]
                }
            }
        })
    }

    /**
     * index must lie within imageViews; null image URLs are sent as empty strings, and the clicked
     * view gets the transition name the shared-element callback maps.
     */
    fun navigateToImagePreview(index: Int, itemBeanList: ArrayList<MultiImageBean>, imageViews: Array<ImageView>) {
        this.imageViews = imageViews
        viewModel.pageIndex = index
        val images = arrayListOf<String>()
        itemBeanList.forEach {
            images.add(it.url ?: "")
        }
        imageViews[index].transitionName = "share_element_image"
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(), imageViews[index], "share_element_image"
        )
        TheRouter.build("/preview/Image").withOptionsCompat(options.toBundle())
            .withInt("index", index).withLong("tag", instanceTag)
            .withSerializable("photos", images).navigation(activity)
    }

    fun navigateToVideoPreview(index: Int, videoView: ImageView, itemBeanList: ArrayList<MultiImageBean>) {
        // Sets the -1 marker, stores the view the callback returns to, and sends only the URL at
        // index, with no tag.
        viewModel.pageIndex = -1
        this.videoView = videoView
        videoView.transitionName = "share_element_video"
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(), videoView, "share_element_video"
        )
        TheRouter.build("/preview/Video").withOptionsCompat(options.toBundle())
            .withString("video", itemBeanList[index].originalUrl ?: "").navigation(activity)
    }

    /**
     * Runs on each visible lazy load, so the callback is reinstalled and paging restarts,
     * cancelling the previous collection.
     */
    override fun onLazyLoad(isVisible: Boolean) {
        if (!isVisible) return
        setupSharedElementCallback()
        collectPagingData()
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView so no event reaches this fragment after its view
        // is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
