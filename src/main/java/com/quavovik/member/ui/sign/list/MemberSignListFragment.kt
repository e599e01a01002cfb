/*
 * Shows one type's sign task list in a recycler view, drawn from the view model's taskList. The
 * constructor values are stored in the arguments and read back through getters. initView seeds the
 * list and sends taps on an item's button to navigateToTask. For type 8 or 0 it also registers on
 * EventBus, and onDestroyView unregisters under the same test. initData turns a success with index
 * 2 into a MemberSignEvent carrying the selected item's reward points, then redraws the list.
 */
package com.quavovik.member.ui.sign.list

import androidx.core.os.bundleOf
import member.binding.MemberListBaseBinding
import com.quavovik.member.R
import com.quavovik.member.bean.MemberSignListBean
import com.quavovik.member.event.MemberSignEvent
import com.quavovik.member.event.MemberSignRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberSignListFragment(
    type: Int = -1,
    initList: ArrayList<MemberSignListBean>? = arrayListOf()
) : Hilt_MemberSignListFragment<MemberListBaseBinding, MemberSignListViewModel>() {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("type" to type, "initList" to initList) }
    /**
     * Read from the arguments on every access, so a recreated fragment gets back the type it was
     * built with.
     */
    private val type get() = requireArguments().getInt("type")
    @Suppress("UNCHECKED_CAST")
    private val initList get() = requireArguments().getSerializable("initList") as ArrayList<MemberSignListBean>?

    private lateinit var adapter: MemberSignListAdapter

    override fun getLayoutId(): Int = R.layout.member_fragment_sign_list

    override fun getViewModelClass(): Class<MemberSignListViewModel> = MemberSignListViewModel::class.java

    override fun initView() {
        // Only these list types listen for task refresh events
        if (type == EVENT_TYPE || type == 0) {
            EventBus.getDefault().register(this)
        }
        // A null initList is treated as empty. Its items fill the view model's list only while that
        // list is empty: a view model kept across a recreation holds them already.
        if (viewModel.taskList.isEmpty()) viewModel.taskList.addAll(initList ?: arrayListOf())
        adapter = MemberSignListAdapter()
        adapter.addChildClickViewIds(R.id.member_adapter_sign_list_btn)
        // The position is stored before anything else, because navigateToTask, sign and explain
        // all read the selected task through selectedIndex. Items whose completeStatus is not 0 do
        // nothing when tapped.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.selectedIndex = position
            with(viewModel.taskList[position]) {
                if (this.completeStatus == 0) {
                    viewModel.navigateToTask()
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { errorBean ->
            if (errorBean.msg.isNotEmpty()) showToast(errorBean.msg)
        }
        viewModel.successLiveData.observe(this) { successBean ->
            if (successBean.index == 2) {
                // Posts nothing when the index lies past the adapter's current data.
                if (viewModel.selectedIndex >= adapter.data.size) return@observe
                // The reward points come from the item at the stored index, and only then is the
                // adapter given the reordered taskList.
                EventBus.getDefault().post(MemberSignEvent((adapter.getItem(viewModel.selectedIndex) as MemberSignListBean).rewardPoint))
                adapter.setList(viewModel.taskList)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTaskStatusEvent(event: MemberSignRefreshEvent) {
        // A refresh event leads to a server check only while a timer task (taskModule 8) is
        // selected.
        if (viewModel.isTimerTask) {
            viewModel.explain()
        }
    }

    override fun onDestroyView() {
        // Same test as in initView, so unregister is only reached for a registered subscriber.
        if (type == EVENT_TYPE || type == 0) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * The list is drawn when the page becomes visible, not in initView.
     */
    override fun onLazyLoad(fragmentVisibly: Boolean) {
        if (fragmentVisibly) {
            adapter.setList(viewModel.taskList)
        }
    }

    companion object {
        /**
         * Also the taskModule value that marks timer tasks in the view model, and the module for
         * which navigateToTask calls sign.
         */
        const val EVENT_TYPE = 8

        fun newInstance(type: Int, taskList: ArrayList<MemberSignListBean>?): MemberSignListFragment =
            MemberSignListFragment(type, taskList)
    }
}
