/*
 * Binds one warehouse offer per row of a product detail list through data binding.
 * onItemViewHolderCreated attaches the binding that bindItem later fetches, and convert casts each
 * item to ActionStorageBean before bindItem fills in names, prices, ratings and badge icons. The
 * warehouse name shows the current keyword highlighted, and the first row can get its own
 * background depending on setFirstItem. The inventory list is told whether the user was logged in
 * when the adapter was built. Keywords and the first-row flag only affect rows bound after they
 * are set.
 */
package com.quavovik.goods.action.detail

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.AbstractProductDetailBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.ActionStorageBean
import app.storage2.KvStore

/**
 * 仓库信息的适配器
 */
class GoodsStoreAdapter
 : BaseBindingAdapter<Any?>(R.layout.adapter_goods_store_item) {

    private var keywords: String = ""

    // start is the index of keywords in content, or -1. For example, "East Hub" with keywords
    // "Hub" gives start 5, which colors characters 5 to 8. EXCLUSIVE_INCLUSIVE also extends the
    // color to text inserted right after the match.
    private fun createSpannableString(content: CharSequence?, start: Int): SpannableString {
        return if(start > -1){
            val spannableString = SpannableString(content)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#F65730")),
                start,
                start + keywords.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString
        }else{
            SpannableString(content ?: "")
        }
    }

    private var firstItem = false

    // Read once when the adapter is constructed, so this adapter never sees a later login or
    // logout.
    private val loggedIn: Boolean = KvStore.getInstance().store.getBoolean("login_status", false)

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item, or an item of another type, fails this cast and throws.
        bindItem(holder, item as ActionStorageBean)
    }

    // Maps scores 0–1, 2, 3 and 4–5 to rating texts. Any other value, including negatives or
    // values above 5, gives an empty label.
    fun getServerName(serviceLevel: Int): String{
        return when(serviceLevel){
            3 -> { "售后良，推荐" }
            0,1 -> { "售后极差，不推荐" }
            2 -> { "售后差，不推荐" }
            4,5 -> { "售后优，推荐" }
            else -> {""}
        }
    }

    fun bindItem(holder: BaseViewHolder, bean: ActionStorageBean) {
        val binding = holder.getBinding<AbstractProductDetailBinding>() ?: return
        val position = getItemPosition(bean)
        // An empty bean shows only sizeLayout and returns early, so none of the views below are
        // updated for that row.
        if(bean.isEmpty()){
            binding.shareLayout.visibility = View.GONE
            binding.sizeLayout.visibility = View.VISIBLE
            return
        }
        binding.shareLayout.visibility = View.VISIBLE
        binding.sizeLayout.visibility = View.GONE
        // Row 0 gets the alternative background only while firstItem is false. With
        // setFirstItem(true), every row uses the plain shape.
        binding.cartLayout.setBackgroundResource(
            if(!firstItem && position == 0) {
                R.drawable.shape_10dp_white_down
            }else {
                R.drawable.shape_10dp_white
            }
        )
        // indexOf is case-sensitive and finds only the first occurrence, so only that occurrence
        // is highlighted.
        val start = bean.wareHouseName.indexOf(keywords)
        binding.vipText.text = createSpannableString(bean.wareHouseName, start)
        binding.sizeList.setInventories(bean.inventorys, loggedIn)
        // Only a discount of exactly 10 shows the no-discount text. Any other value, such as 8.5,
        // is formatted through the label resource.
        binding.stockText.text = if (bean.discount == 10f) "无折扣" else context.getString(R.string.goods_detail_discount_label, bean.discount)
        binding.colorText.text = "${bean.pickingRate}%"
        binding.ratingText.text = bean.paperDeadLine
        binding.commentText.text = bean.sendTime ?: "暂无"
        binding.deliveryText.text = bean.remark
        binding.promoText.text = context.getString(R.string.goods_order_total_double, bean.market_price)
        binding.promoText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.soldText.text = "¥${bean.proxyPrice}"
        binding.ratingBar.setRating(5, bean.star_score)
        binding.originalPrice.text = getServerName(bean.star_score)
        // Uses the same split at 3 as getServerName: scores of 3 and above share one color pair,
        // and lower scores use the other.
        binding.originalPrice.setTextColor(Color.parseColor(if(bean.star_score >= 3) "#75C500" else "#FA1500"))
        binding.originalPrice.setBackgroundColor(Color.parseColor(if(bean.star_score >= 3) "#1a75c500" else "#1afa1500"))
        binding.arrowIcon.visibility = if (bean.wareHouseFlag == 1) View.VISIBLE else View.GONE

        if(TextUtils.isEmpty(bean.lsValue)){
            binding.shareIcon.visibility = View.GONE
        }else{
            binding.shareIcon.visibility = View.VISIBLE
            // A flag_ls of 1 or 2 selects the conditional-return image at 24x17dp. Every other
            // value uses the no-return image at 16x19dp. Both get a 3dp left margin.
            if(bean.flag_ls != 1 && bean.flag_ls != 2){
                val lp = LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f))
                lp.leftMargin = ConvertUtils.dp2px(3f)
                binding.shareIcon.layoutParams = lp
                binding.shareIcon.setImageResource(R.mipmap.goods_un_return)
            }else{
                val lp = LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f))
                lp.leftMargin = ConvertUtils.dp2px(3f)
                binding.shareIcon.layoutParams = lp
                binding.shareIcon.setImageResource(R.mipmap.condition_return)
            }
        }

        if(TextUtils.isEmpty(bean.dewuValue)){
            binding.cartIcon.visibility = View.GONE
        }else{
            binding.cartIcon.visibility = View.VISIBLE
            binding.cartIcon.setImageResource(if(bean.flag_dewu == 1) R.mipmap.goods_dewu else R.mipmap.goods_un_dewu)
        }

        if(TextUtils.isEmpty(bean.jbValue)){
            binding.favoriteIcon.visibility = View.GONE
        }else{
            binding.favoriteIcon.visibility = View.VISIBLE
            binding.favoriteIcon.setImageResource(if(bean.flag_jb == 1) R.mipmap.goods_clip else R.mipmap.goods_un_clip)
        }

        val returnType = bean.noReturnsDeadline
        if(TextUtils.isEmpty(returnType)){
            binding.likeIcon.visibility = View.GONE
        }else{
            binding.likeIcon.visibility = View.VISIBLE
            // Markers are checked in the order 24H, 48H, 72H, so a value containing both 24H and
            // 72H shows the 24H image. A value with none of them leaves the icon visible without
            // an image being set here.
            if(returnType.contains("24H")){
                binding.likeIcon.setImageResource(R.mipmap.quality_return_24h)
            }else if(returnType.contains("48H")){
                binding.likeIcon.setImageResource(R.mipmap.quality_return_48h)
            }else if(returnType.contains("72H")){
                binding.likeIcon.setImageResource(R.mipmap.quality_return_72h)
            }
        }

        if(TextUtils.isEmpty(bean.mini_desc)){
            binding.titleLabel.visibility = View.GONE
        }else{
            binding.titleLabel.visibility = View.VISIBLE
            binding.titleLabel.text = bean.mini_desc
        }

        if(TextUtils.isEmpty(bean.pre_fb_date)){
            binding.priceLayout.visibility = View.GONE
        }else{
            binding.priceLayout.visibility = View.VISIBLE
            // Keeps the text after the first hyphen, so "a-b-c" becomes "b-c". With no hyphen,
            // indexOf gives -1 and the whole string is kept.
            val pre_fb_date = bean.pre_fb_date.substring(bean.pre_fb_date.indexOf("-") + 1)
            binding.titleText.text = "${pre_fb_date}前"
        }
    }

    // Only stores the flag. Rows already bound keep their background until they are rebound.
    fun setFirstItem(first: Boolean) {
        firstItem = first
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding that holder.getBinding reads in bindItem. Without it, bindItem
        // returns at its first line.
        DataBindingUtil.bind<AbstractProductDetailBinding>(viewHolder.itemView)
    }

    // Only stores the value and refreshes no rows, so the caller must trigger a rebind for the new
    // highlight to appear.
    fun setKeywords(keywords: String){
        this.keywords = keywords
    }
}
