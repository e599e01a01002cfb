/*
 * Shows one period of the points ranking, where the index the fragment was created with selects
 * which entry of the loaded rank list it displays. Loading starts in onLazyLoad, and only when the
 * parent is visible. Results arrive through the view model's LiveData observed in initData, which
 * toggles content against the empty layout, fills the user's header row and hands the rows to the
 * injected adapter. Header fields shared by all tabs go to the hosting MemberRankActivity via
 * showRankInfo.
 */
package com.quavovik.member.ui.rank

import adapter.MemberRankAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.common.bean.UserInfo
import com.quavovik.member.R
import member.binding.MemberRankBaseBinding
import app.widget.VerticalSpacingDecoration
import javax.inject.Inject
import app.common.util.AppUtils

class MemberRankFragment(rankType: Int = 0) :
    Hilt_MemberRankFragment<MemberRankBaseBinding, MemberRankViewModel>() {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("rankType" to rankType) }
    /**
     * Read from the arguments on every access rather than from the constructor value, so a
     * recreated fragment still gets its type.
     */
    private val rankType get() = requireArguments().getInt("rankType")

    @Inject
    lateinit var adapter: MemberRankAdapter

    override fun getLayoutId(): Int {
        return R.layout.member_fragment_rank
    }

    override fun getViewModelClass(): Class<MemberRankViewModel> {
        return MemberRankViewModel::class.java
    }

    override fun initView() {
        // The adapter is told the type before it is attached and before any list arrives.
        adapter.setType(rankType)
        binding.rankRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            // Adds 20 dp of vertical spacing between rows.
            it.addItemDecoration(VerticalSpacingDecoration(0, UiUtils.dpToPx(20)))
        }
        binding.refreshLayout.setEnableRefresh(false)
        // There is no paging: any load-more attempt immediately ends in the no-more-data state.
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initData() {
        viewModel.getRankData().observe(this) { rankDataList ->
            binding.run {
                // An empty list hides the content, whatever the tab.
                if (rankDataList.isEmpty()) {
                    contentLayout.visibility = View.GONE
                    noGoodLayout.visibility = View.VISIBLE
                } else {
                    // A non-empty list is indexed by rankType, so it is expected to hold at least
                    // as many entries as there are tabs.
                    contentLayout.visibility = if (rankDataList[rankType].datas.isNotEmpty()) View.VISIBLE else View.GONE
                    noGoodLayout.visibility = if (rankDataList[rankType].datas.isEmpty()) View.VISIBLE else View.GONE
                    // Without the expected host activity, the rest of the update is skipped and
                    // only the visibility set above applies.
                    val rankActivity = activity as? MemberRankActivity ?: return@observe
                    rankActivity.showRankInfo(rankDataList[0])
                    // The cached user JSON is parsed on each delivery to fill in the avatar and
                    // nickname.
                    val userInfo = GsonUtils.fromJson(viewModel.getUserInfoJson(), UserInfo::class.java)
                    AppUtils.loadAvatar(binding.avatarImage, requireContext(), userInfo.avatar)
                    binding.nameText.text = userInfo.nickName
                    val rankBean = rankDataList[rankType]
                    // Compares the previous and current rank. A lastRank of 3 with a nowRank of 5
                    // shows the down icon, and a lastRank of 5 with a nowRank of 3 shows the up
                    // icon. A lastRank of 0, or an unchanged rank, shows the neutral shape.
                    if (rankBean.lastRank != 0 && rankBean.lastRank != rankBean.nowRank) {
                        if (rankBean.lastRank < rankBean.nowRank) {
                            binding.changeImage.setImageResource(R.mipmap.member_rank_down)
                        } else {
                            binding.changeImage.setImageResource(R.mipmap.member_rank_up)
                        }
                    } else {
                        binding.changeImage.setImageResource(R.drawable.shape_primary_line_bg)
                    }
                    binding.pointText.text = rankBean.nowRank.toString()
                    // An empty datas list leaves the adapter's previous rows in place.
                    if (rankBean.datas.isNotEmpty()) {
                        adapter.setList(rankBean.datas)
                    }
                }
            }
        }
    }

    override fun onLazyLoad(isParentVisible: Boolean) {
        // Requests only when the parent is visible, so hidden pages do not fetch.
        if (isParentVisible) {
            viewModel.loadRankList()
        }
    }

    companion object {
        fun createFragment(rankType: Int): Fragment {
            return MemberRankFragment(rankType)
        }
    }
}
