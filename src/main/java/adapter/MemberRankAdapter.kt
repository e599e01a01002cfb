/*
 * Fills points ranking rows from MemberRankBean items. convert computes the 1-based place after
 * headers, shows a medal for places 1 to 3 and the number otherwise, loads the avatar with Glide
 * and picks the points column from type.
 */
package adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quavovik.member.R
import com.quavovik.member.bean.MemberRankBean
import member.binding.MemberRankBinding

/**
 * Points ranking rows. type picks the points shown: 0 month, 1 quarter, 2 year; the first three
 * places show a medal instead of their number.
 */
class MemberRankAdapter : BaseQuickAdapter<MemberRankBean, BaseDataBindingHolder<MemberRankBinding>>(R.layout.member_adapter_rank_item) {

    /**
     * Shared by every row; the default 0 shows month points.
     */
    private var type = 0

    /**
     * Only stores the value; rows already bound keep their old points until they are bound again.
     */
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(holder: BaseDataBindingHolder<MemberRankBinding>, item: MemberRankBean) {
        val binding = holder.dataBinding ?: return
        // E.g. layout position 3 with one header gives place 3.
        val rank = holder.layoutPosition - headerLayoutCount + 1
        val medals = intArrayOf(R.mipmap.good_ranking1_icon, R.mipmap.good_ranking2_icon, R.mipmap.good_ranking3_icon)
        if (rank in 1..3) {
            binding.memberRankIv.visibility = View.VISIBLE
            binding.memberRankIv.setImageResource(medals[rank - 1])
            binding.memberRankTv.visibility = View.INVISIBLE
        } else {
            binding.memberRankIv.visibility = View.INVISIBLE
            binding.memberRankTv.visibility = View.VISIBLE
            binding.memberRankTv.text = rank.toString()
        }
        Glide.with(binding.memberRankAvatar).load(item.img).into(binding.memberRankAvatar)
        binding.memberRankName.text = item.userName
        // Any type other than 1 or 2, e.g. 0 or 5, falls back to month points.
        val point = when (type) {
            1 -> item.quarterPoint
            2 -> item.yearPoint
            else -> item.monthPoint
        }
        binding.memberRankPoint.text = point.toString()
    }
}
