/*
 * Fills hot-browse ranking rows from MemberBrowseListBean items, one convert call per bound row.
 * convert works out the row's 1-based place from its layout position, shows a medal image for
 * places 1 to 3 and the number otherwise, then loads the picture and sets name and points.
 */
package adapter

import android.view.View
import app.common.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quavovik.member.R
import com.quavovik.member.bean.MemberBrowseListBean
import member.binding.MemberBrowseBaseBinding

/**
 * Hot-browse ranking rows: place (a medal for the first three), picture, name and the points the
 * item is exchanged for.
 */
class MemberBrowseAdapter : BaseQuickAdapter<MemberBrowseListBean, BaseDataBindingHolder<MemberBrowseBaseBinding>>(R.layout.member_adapter_browse_list_item) {

    override fun convert(holder: BaseDataBindingHolder<MemberBrowseBaseBinding>, item: MemberBrowseListBean) {
        val binding = holder.dataBinding ?: return
        // Subtracting headerLayoutCount makes the first data row place 1 even when headers exist,
        // e.g. layout position 2 with one header gives 2.
        val rank = holder.layoutPosition - headerLayoutCount + 1
        val medals = intArrayOf(R.mipmap.good_ranking1_icon, R.mipmap.good_ranking2_icon, R.mipmap.good_ranking3_icon)
        if (rank in 1..3) {
            binding.rankImage.visibility = View.VISIBLE
            binding.rankImage.setImageResource(medals[rank - 1])
            // INVISIBLE keeps the hidden view's space, so medal rows and number rows have the same
            // layout.
            binding.indexText.visibility = View.INVISIBLE
        } else {
            binding.rankImage.visibility = View.INVISIBLE
            binding.indexText.visibility = View.VISIBLE
            binding.indexText.text = rank.toString()
        }
        binding.avatarImage.loadImage(context, item.picUrl)
        // A null name is shown as empty text.
        binding.titleText.text = item.name ?: ""
        binding.pointText.text = item.exchangePoints.toString()
    }
}
