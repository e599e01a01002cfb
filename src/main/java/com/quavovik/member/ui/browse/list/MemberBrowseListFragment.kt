/*
 * Shows a list of member browse items, handed in when the fragment is built, in a RecyclerView,
 * and opens a detail screen when one is tapped. initView copies the passed list into the view
 * model's items and sets up the adapter. onLazyLoad then either shows the empty layout or the list
 * with its items. onLazyLoad reads browseAdapter, which is lateinit and assigned only in initView.
 */
package com.quavovik.member.ui.browse.list

import adapter.MemberBrowseAdapter
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import member.binding.BrowseListBindingBase
import com.quavovik.base.utils.UiUtils
import com.quavovik.member.R
import com.quavovik.member.bean.MemberBrowseListBean
import com.quavovik.member.ui.detail.MemberDetailActivity
import app.widget.VerticalSpacingDecoration

class MemberBrowseListFragment(
    private val initialItems: ArrayList<MemberBrowseListBean>? = arrayListOf()
) : Hilt_MemberBrowseListFragment<BrowseListBindingBase, MemberBrowseListViewModel>() {

    companion object {
        const val PAGE_SIZE: Int = 8

        fun newInstance(data: ArrayList<MemberBrowseListBean>?): Fragment {
            return MemberBrowseListFragment(data)
        }
    }

    lateinit var browseAdapter: MemberBrowseAdapter

    override fun getLayoutId(): Int = R.layout.member_fragment_browse_list
    override fun getViewModelClass(): Class<MemberBrowseListViewModel> = MemberBrowseListViewModel::class.java

    override fun initView() {
        // A null list adds nothing here, so onLazyLoad later shows the empty layout.
        viewModel.items.addAll(this.initialItems ?: ArrayList())

        browseAdapter = MemberBrowseAdapter()
        // A tap passes the item's goodsNo and name as "goodsNo" and "title" extras, using empty
        // strings where they are null.
        browseAdapter.setOnItemClickListener { _, _, position ->
            val data = browseAdapter.getItem(position)
            val intent = Intent(requireActivity(), MemberDetailActivity::class.java).apply {
                putExtra("goodsNo", data.goodsNo ?: "")
                putExtra("title", data.name ?: "")
            }
            startActivity(intent)
        }

        binding.recyclerView.run {
            // 15 dp is converted to pixels once and used for both spacing arguments.
            val s = UiUtils.dpToPx(15)
            addItemDecoration(VerticalSpacingDecoration(s, s))
            adapter = browseAdapter
        }
    }

    override fun initData() {
    }

    override fun onLazyLoad(isFirstLoad: Boolean) {
        // The adapter is filled only while it has no data, so later lazy loads keep the current
        // list. For example, a first call with 3 items shows the list and hands over those 3. A
        // second call finds the adapter non-empty and only refreshes it.
        if (browseAdapter.data.isEmpty()) {
            if (viewModel.items.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.bottomText.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.bottomText.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE

                browseAdapter.setList(viewModel.items)
            }
        }

        if (viewModel.items.isNotEmpty()) {
            browseAdapter.notifyDataSetChanged()
        }
    }
}
