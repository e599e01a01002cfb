/*
 * Shows a paged list of exchangeable goods for one category, with a points-sort tab, an
 * exchangeable-only tab, a scroll-to-top button and a link to the tasks screen. initView builds
 * the adapter and calls bindList, which starts three coroutines in the view lifecycle scope: one
 * feeds paging data to the adapter, one reacts to load states, and one jumps to the top after a
 * fresh search. Tab clicks change order or flag on the view model and then dispatch a Load built
 * from the new query parameters. onLazyLoad sends the first Load only after it has copied the
 * category id into the view model.
 */
package com.quavovik.member.ui.index

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.utils.collectLoadState
import com.quavovik.base.utils.dpToPx
import com.quavovik.member.R
import com.quavovik.member.bean.MemberPointsBenefitsBean
import com.quavovik.member.ui.detail.MemberDetailActivity
import com.quavovik.member.ui.index.adapter.IndexAdapter
import com.quavovik.member.ui.sign.MemberSignActivity
import androidx.core.content.ContextCompat as DrawableUtils
import member.binding.IndexBindingBase
import app.widget.VerticalSpacingDecoration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 兑换商品fragment
 */
class MemberIndexFragment(
    cid: String = "",
) : Hilt_MemberIndexFragment<IndexBindingBase, MemberIndexViewModel>(), View.OnClickListener {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("cid" to cid) }
    /**
     * Returns "" when the argument is missing, so the view model always receives a non-null
     * category id.
     */
    private val cid get() = requireArguments().getString("cid", "")

    companion object {

        private const val VISIBILITY_GONE = View.GONE

        fun createFragment(cid: String): Fragment {
            return MemberIndexFragment(cid)
        }
    }

    /**
     * Assigned only in initView; bindList and onLazyLoad both use it, so initView must run before
     * either of them.
     */
    private lateinit var adapter: IndexAdapter

    override fun getLayoutId() = R.layout.member_fragment_index

    override fun getViewModelClass() = MemberIndexViewModel::class.java

    override fun initView() {
        // The callback receives an adapter position; negative positions, such as
        // RecyclerView.NO_POSITION (-1), open nothing.
        adapter = IndexAdapter(requireContext()) { position ->
            viewModel.trackClick("立即兑换")
            if (position >= 0) {
                val intent = Intent(requireActivity(), MemberDetailActivity::class.java)
                // The paging snapshot can hold null placeholders for items that are not loaded
                // yet, so goodsNo and title fall back to "".
                val goods = adapter.snapshot()[position]
                val goodsNo = goods?.goodsNo ?: ""
                intent.putExtra("goodsNo", goodsNo)
                intent.putExtra("title", goods?.name ?: "")
                startActivity(intent)
            }
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@MemberIndexFragment.adapter
            val spacingPx = dpToPx(10)
            addItemDecoration(VerticalSpacingDecoration(0, spacingPx))
        }

        // Routes all four views to onClick through a shared debounce, so rapid taps on a tab do
        // not stack repeated Load dispatches.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                binding.pointsText, binding.canExchangeText,
                binding.fab, binding.doTasksText
            ), this
        )
        // Pull-to-refresh is disabled; only loading more is used
        binding.refreshLayout.setEnableRefresh(false)

        binding.bindList(
            stateFlow = viewModel.stateFlow,
            pagingData = viewModel.pagingFlow as Flow<PagingData<MemberPointsBenefitsBean>>,
            dispatch = viewModel.dispatcher,
        )
    }

    override fun initData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            // order cycles "" → "desc" → "asc" → "", and any other value resets to "". For
            // example, two taps from "" give "asc". The tab looks selected whenever order is not
            // "".
            R.id.member_flow_points -> {
                viewModel.trackClick("积分数量排序")
                viewModel.apply {
                    when (order) {
                        "" -> {
                            order = "desc"
                        }
                        "desc" -> {
                            order = "asc"
                        }
                        else -> {
                            order = ""
                        }
                    }
                }
                binding.pointsText.updateTabStyle(viewModel.order != "")
                // The new query restarts the list, so the button is hidden and the loading view
                // stays up until the refresh or error callback dismisses it.
                binding.fab.hide()
                showLoading()
                viewModel.dispatcher(MemberAction.Load(viewModel.buildQueryParams()))
            }
            R.id.member_flow_can_exchange -> {
                viewModel.trackClick("可兑换")
                viewModel.apply {
                    // Each tap inverts the filter, and the tab looks selected while flag is true.
                    flag = !flag
                }
                binding.canExchangeText.updateTabStyle(viewModel.flag)
                binding.fab.hide()
                showLoading()
                viewModel.dispatcher(MemberAction.Load(viewModel.buildQueryParams()))
            }
            R.id.member_index_do_tasks -> startActivity(Intent(activity, MemberSignActivity::class.java))
            R.id.member_index_fab -> binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Background and text colour follow state. Only the tab whose text is exactly "积分数量" also gets
     * a trailing sort icon, chosen from the current order: sort_icons_3 for "", sort_icons_2 for
     * "desc", sort_icons_6 otherwise.
     */
    private fun TextView.updateTabStyle(state: Boolean) {
        setBackgroundResource(
            if (state) R.drawable.shape_primary_4dp_outline
            else R.drawable.shape_4dp_efefef_bg
        )
        setTextColor(
            DrawableUtils.getColor(
                requireContext(),
                if (state) R.color.resource_color_primary
                else R.color.member_flow_797878
            )
        )
        if ("积分数量".contentEquals(this.text)) {
            val sortIcon = ResourceUtils.getDrawable(
                when {
                    viewModel.order == "" -> R.mipmap.sort_icons_3
                    viewModel.order == "desc" -> R.mipmap.sort_icons_2
                    else -> R.mipmap.sort_icons_6
                }
            )!!
            // setCompoundDrawables draws with the drawable's own bounds, so the icon must be given
            // bounds first or it will not appear.
            sortIcon.setBounds(0, 0, sortIcon.minimumWidth, sortIcon.minimumHeight)
            this.setCompoundDrawables(null, null, sortIcon, null)
        }
    }

    private fun IndexBindingBase.bindList(
        stateFlow: StateFlow<UiState>,
        pagingData: Flow<PagingData<MemberPointsBenefitsBean>>,
        dispatch: (MemberAction) -> Unit,
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll-state change. The button shows once the first visible item is
            // at index 2 or later and hides otherwise; the early return skips show() when it is
            // already visible.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                if (manager != null && manager.findFirstVisibleItemPosition() > 1) {
                    if (binding.fab.isShown) return
                    binding.fab.show()
                } else {
                    binding.fab.hide()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any scroll with vertical movement dispatches Filter carrying the current state's
                // query, while a movement of dy == 0 dispatches nothing.
                if (dy != 0) dispatch(MemberAction.Filter(stateFlow.value.query))
            }
        })

        // Emits true only when a refresh has just reached the LoadState.NotLoading state and the list has not
        // been scrolled for the current search; the final distinctUntilChanged makes it fire once
        // per such transition.
        val shouldScrollToTop = combine(
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.source.refresh }
                .map { it.source.refresh is LoadState.NotLoading },
            stateFlow
                .map { it.hasNotScrolledForCurrentSearch }
                .distinctUntilChanged()
        ) { hasRefreshCompleted, hasNotScrolledForCurrentSearch ->
            hasRefreshCompleted && hasNotScrolledForCurrentSearch
        }.distinctUntilChanged()

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a running submitData when a newer PagingData arrives, so the
            // adapter only follows the latest query.
            pagingData.collectLatest(adapter::submitData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On refresh, the list and the empty layout switch visibility based on whether the
            // snapshot is empty, and the lambda returns that emptiness to collectLoadState. On
            // error, only the loading view is dismissed.
            collectLoadState(adapter,
                refresh = {
                    dismissLoading()
                    binding.recyclerView.visibility = if (adapter.snapshot().isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        VISIBILITY_GONE
                    }
                    binding.emptyLayout.visibility = if (adapter.snapshot().isEmpty()) {
                        View.VISIBLE
                    } else {
                        VISIBILITY_GONE
                    }
                    adapter.snapshot().isEmpty()
                },
                error = {
                    dismissLoading()
                },
                binding.refreshLayout
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Jumps with no animation, unlike the fab's smooth scroll, each time shouldScrollToTop
            // emits true.
            shouldScrollToTop.collect { shouldScroll ->
                if (shouldScroll) recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onLazyLoad(isFirstLazy: Boolean) {
        if (isFirstLazy) {
            // categoryId must be set before buildQueryParams so that the first query targets this
            // fragment's category. Later visibilities call refresh, which reloads with the
            // parameters already in use.
            viewModel.categoryId = cid
            showLoading()
            viewModel.dispatcher(MemberAction.Load(viewModel.buildQueryParams()))
        } else {
            adapter.refresh()
        }
    }
}
