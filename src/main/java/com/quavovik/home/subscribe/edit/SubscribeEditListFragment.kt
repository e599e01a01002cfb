/*
 * Shows one store list of the type given by its listType argument, with per-item selection, a
 * select-all checkbox and a cancel button. SubscribeEditListViewModel holds the page code and the
 * selected count. Loads started by lazy visibility, refresh, load-more or preloading come back
 * through listLiveData, successLiveData and errorLiveData. Each of these first ends the indicator
 * that matches the page code. suppressCheck brackets every write to the checkbox made in code, so
 * the checkbox listener does not pass it on to setSelectAll.
 */
package com.quavovik.home.subscribe.edit

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.home.R
import com.quavovik.home.subscribe.list.SubscribeStoreListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.SubscribeEditListBinding
import app.widget.VerticalSpacingDecoration

@AndroidEntryPoint
class SubscribeEditListFragment(listType: Int = 0): Hilt_SubscribeEditListFragment<SubscribeEditListBinding, SubscribeEditListViewModel>(), View.OnClickListener {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("listType" to listType) }

    private lateinit var storeAdapter: SubscribeStoreListAdapter
    private var suppressCheck = false

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_subscribe_edit_list
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(arrayOf(binding.cancelButton), this)
        // A user toggle selects or clears every item through the view model, then refreshes the
        // count label and the cancel button.
        binding.allSelectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (suppressCheck) return@setOnCheckedChangeListener
            viewModel.setSelectAll(isChecked, storeAdapter)
            updateSelection()
        }
        // Read from the arguments rather than the constructor parameter, so a fragment recreated
        // by the framework keeps its type. A fragment built with no argument gets 0.
        viewModel.setUpdateFlag(requireArguments().getInt("listType"))
        setupStoreList()
    }

    override fun initData() {
        viewModel.apply {
            errorLiveData.observe(this@SubscribeEditListFragment) { error ->
                updateRefreshState()
                // An empty message ends the indicator without showing a toast.
                if (error.msg.isNotEmpty()) {
                    showToast(error.msg)
                }
            }
            successLiveData.observe(this@SubscribeEditListFragment) { success ->
                updateRefreshState()
                // Only index 2 is handled. setRemoved reports whether anything was selected, and
                // the checkbox is then cleared silently. The list is reloaded with code 1 only
                // when a selection existed.
                if (success.index == 2) {
                    val hadSelection = viewModel.setRemoved(storeAdapter)
                    suppressCheck = true
                    binding.allSelectCheckBox.isChecked = false
                    suppressCheck = false
                    updateSelection()
                    if (hadSelection) {
                        viewModel.loadPage(1)
                    }
                }
            }
            listLiveData.observe(this@SubscribeEditListFragment) { list ->
                updateRefreshState()
                // Codes 1 and 2 replace the list and show the empty layout when it has no items.
                // They also turn on load-more, which stays off until the first result, and reset
                // the selection. Codes 3 to 5 append the items and clear the preloading flag.
                when (viewModel.page) {
                    1, 2 -> {
                        binding.listNullLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        storeAdapter.setList(list)
                        binding.listRefreshLayout.setEnableLoadMore(true)
                        clearSelection()
                    }
                    3, 4, 5 -> {
                        storeAdapter.isPreloading = false
                        storeAdapter.addData(list)
                    }
                }
            }
        }
    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        // Reloads with code 1 each time the page becomes visible, and that load later ends in
        // dismissLoading.
        if (isVisibleToUser) {
            viewModel.loadPage(1)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.subscribe_edit_cancel) {
            viewModel.setCancel(storeAdapter)
        }
    }

    private fun setupStoreList() {
        storeAdapter = SubscribeStoreListAdapter(false, true, 10) {
            // The adapter's callback stores the Boolean returned by loadPage(5) as isPreloading,
            // and the load-more listener passes that flag to loadPageOrRefresh.
            storeAdapter.isPreloading = viewModel.loadPage(5)
        }.apply {
            addChildClickViewIds(R.id.adapter_subscribe_store_list_shadow_cl, R.id.adapter_subscribe_store_list_cl)
            setOnItemChildClickListener { _, _, position ->
                val isAllSelected = viewModel.setToggleSelect(position, storeAdapter)
                suppressCheck = true
                binding.allSelectCheckBox.isChecked = isAllSelected
                suppressCheck = false
                updateSelection()
            }
        }
        binding.listRecyclerView.apply {
            // 10dp is converted to pixels and used for both spacing values.
            val spacing = ConvertUtils.dp2px(10f)
            addItemDecoration(VerticalSpacingDecoration(spacing, spacing))
            adapter = storeAdapter
        }
        binding.listRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setEnableLoadMore(false)

            setOnRefreshListener {
                viewModel.loadPage(2)
            }
            setOnLoadMoreListener {
                viewModel.loadPageOrRefresh(3, storeAdapter.isPreloading)
            }
        }
    }

    private fun updateRefreshState() {
        // Code 4 ends load-more and marks that no more data exists. Code 5 matches no branch, so a
        // preload result ends no indicator.
        when (viewModel.page) {
            1 -> dismissLoading()
            2 -> binding.listRefreshLayout.finishRefresh()
            3 -> binding.listRefreshLayout.finishLoadMore()
            4 -> binding.listRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun updateSelection() {
        // With a count of 0 the cancel button is disabled and drawn at half opacity. Any positive
        // count enables it at full opacity.
        binding.selectCountLabel.text = getString(R.string.home_subscribe_list_label6, viewModel.getSelectedCount())
        binding.cancelButton.isEnabled = viewModel.getSelectedCount() > 0
        binding.cancelButton.alpha = if (viewModel.getSelectedCount() > 0) 1f else 0.5f
    }

    private fun clearSelection() {
        suppressCheck = true
        binding.allSelectCheckBox.isChecked = false
        suppressCheck = false
        // Called after codes 1 and 2 replace the list, so the label and the cancel button start
        // from a count of zero for the new items.
        viewModel.setSelectedCount(0)
        updateSelection()
    }

    override fun getViewModelClass(): Class<SubscribeEditListViewModel> {
        return SubscribeEditListViewModel::class.java
    }

    override fun onDestroyView() {
        LogUtils.i("仓位列表 -- 销毁")
        super.onDestroyView()
    }
}
