/*
 * Binds warehouse stock entries to list rows in a product detail screen, showing stock sizes,
 * prices, discounts, service ratings, return-policy icons and delivery information. The adapter
 * inflates each row and attaches a data binding to it when the holder is created. convert then
 * fills that binding from one GoodsStorageBean. An empty bean shows only a reselect prompt. The
 * type, keywords and isLogin fields are shared state read during every bind: type controls the
 * first row's background, keywords is highlighted in the warehouse name, and isLogin is passed on
 * to both size lists.
 */
package com.quavovik.goods.common.detail

import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsStorageBean

import app.binding.AbstractProductDetailBinding as AdapterGoodsStoreItemBinding

import app.storage2.KvStore

/**
 * preloadItemCount is half of maxCount by integer division, so 20 gives 10 and 7 gives 3. isLogin
 * is read once here from the key-value store, defaulting to false, and changes later only if it is
 * reassigned.
 */
class CommonDetailAdapter(maxCount: Int) :
    BaseQuickAdapter<GoodsStorageBean, BaseViewHolder>(R.layout.adapter_goods_store_item) {

    var type = 0
    var keywords = ""
    var preloadItemCount = 0
    var listener: ItemListener? = null
    var isPreloading = false
    var isLogin = false

    interface ItemListener

    init {
        preloadItemCount = maxCount / 2
        isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false)
    }

    /**
     * When start is -1 the text is returned unstyled, with null turned into an empty string.
     * Otherwise keywords.length characters from start are coloured. For example, the text "North
     * Hub" with keywords "Hub" gives start 5 and colours 5..8. Empty keywords give start 0 and a
     * zero-length span.
     */
    private fun createSpannableString(text: CharSequence?, start: Int): SpannableString {
        return if (start > -1) {
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#F65730")),
                    start,
                    start + keywords.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else SpannableString(text ?: "")
    }

    /**
     * Star scores 0–1 and 4–5 share a label, 2 and 3 each have their own, and any other value
     * gives an empty string.
     */
    private fun getServerName(starScore: Int): String {
        return when (starScore) {
            0, 1 -> "售后极差，不推荐"
            2 -> "售后差，不推荐"
            3 -> "售后良，推荐"
            4, 5 -> "售后优，推荐"
            else -> ""
        }
    }

    /**
     * convert gets this binding back through getBinding and returns immediately when the holder
     * has none.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<AdapterGoodsStoreItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, goodsStorageBean: GoodsStorageBean) {
        val viewBinding = holder.getBinding<AdapterGoodsStoreItemBinding>() ?: return
        viewBinding.sizeLayout.visibility = if (goodsStorageBean.isEmpty()) View.VISIBLE else View.GONE
        viewBinding.bottomBar.visibility = if (goodsStorageBean.isEmpty()) View.GONE else View.VISIBLE
        // Only the row at index 0 gets the alternate background, and never when type is 5.
        val position = getItemPosition(goodsStorageBean)
        viewBinding.cartLayout.setBackgroundResource(
            if (type != 5 && position == 0) {
                R.drawable.shape_10dp_white_down
            } else R.drawable.shape_10dp_white
        )
        // The bottom bar is hidden for an empty bean, so returning early leaves all the fields set
        // below untouched.
        if (goodsStorageBean.isEmpty()) {
            viewBinding.priceUnitText.textSize = 12f
            viewBinding.priceUnitText.text = Html.fromHtml(
                "<font color='#999999'>暂无对应仓位,请</font><font color='#F65730'><u>重新选择</u></font>", Html.FROM_HTML_MODE_LEGACY
            )
            return
        }
        // start is -1 for a null or empty name, or when keywords does not occur in the name. The
        // search is case-sensitive.
        val start = if (goodsStorageBean.wareHouseName.isNullOrEmpty()) -1 else goodsStorageBean.wareHouseName.indexOf(
            keywords, startIndex = 0, ignoreCase = false
        )
        viewBinding.vipText.text = createSpannableString(goodsStorageBean.wareHouseName, start)
        // Flags 1 and 2 both count as consignment for the size label and the extra list, but only
        // flag 1 shows actionLayout further down.
        val isConsign =
            goodsStorageBean.wealthCodeWareHouseFlag == 1 || goodsStorageBean.wealthCodeWareHouseFlag == 2
        viewBinding.shippingText.visibility =
            if (goodsStorageBean.isThisWarehouse == 1) View.VISIBLE else View.GONE
        viewBinding.sizeList.setSizes(goodsStorageBean.inventorys, isLogin)
        viewBinding.sizeText.text = StringUtils.getString(
            if (isConsign) {
                R.string.goods_adapter_recommend_store_size
            } else R.string.goods_adapter_store_size
        )
        // The second size list appears only for consignment warehouses that have non-recommended
        // inventory.
        if (isConsign && !goodsStorageBean.noRecommendInventorys.isEmpty()) {
            viewBinding.colorLayout.visibility = View.VISIBLE
            viewBinding.colorList.setSizes(goodsStorageBean.noRecommendInventorys, isLogin)
        } else {
            viewBinding.colorLayout.visibility = View.GONE
        }
        // A discount of exactly 10 means no discount and shows fixed text. Any other value is
        // formatted through the string resource.
        viewBinding.stockText.text = if (goodsStorageBean.discount == 10f) "无折扣" else {
            context.getString(R.string.goods_detail_discount_label, goodsStorageBean.discount)
        }
        viewBinding.colorText.text = "${goodsStorageBean.pickingRate}%"
        viewBinding.ratingText.text = goodsStorageBean.paperDeadLine
        // A non-empty preTip shows the hint and switches the delivery text to orange. Otherwise
        // the delivery text uses near-black.
        if (TextUtils.isEmpty(goodsStorageBean.preTip)) {
            viewBinding.priceHintText.visibility = View.GONE
            viewBinding.commentText.setTextColor(Color.parseColor("#111111"))
        } else {
            viewBinding.priceHintText.visibility = View.VISIBLE
            viewBinding.priceHintText.text = goodsStorageBean.preTip
            viewBinding.commentText.setTextColor(Color.parseColor("#EE6506"))
        }
        viewBinding.commentText.text = if (!TextUtils.isEmpty(goodsStorageBean.deliveryTime)) {
            goodsStorageBean.deliveryTime
        } else "暂无"
        viewBinding.videoIcon.visibility =
            if (goodsStorageBean.appWarehousePolicyFxInfoVo == null) View.GONE else View.VISIBLE
        viewBinding.deliveryText.text = goodsStorageBean.warehouse_mark
        viewBinding.promoText.text =
            context.getString(R.string.goods_order_total_double, goodsStorageBean.getMarket_price())
        viewBinding.promoText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        viewBinding.soldText.text = "¥${goodsStorageBean.getProxyPrice()}"
        // The rating uses a scale of 5. Scores of 3 and up use green and lower scores use red. The
        // backgrounds use the same hues with alpha 0x1a in #AARRGGBB form, roughly 10% opacity.
        viewBinding.ratingBar.setRating(5, goodsStorageBean.starScore)
        viewBinding.ratingLabel.text = getServerName(goodsStorageBean.starScore)
        viewBinding.ratingLabel.setTextColor(
            Color.parseColor(if (goodsStorageBean.starScore >= 3) "#75C500" else "#FA1500")
        )
        viewBinding.ratingLabel.setBackgroundColor(
            Color.parseColor(if (goodsStorageBean.starScore >= 3) "#1a75c500" else "#1afa1500")
        )
        viewBinding.arrowIcon.visibility =
            if (goodsStorageBean.wareHouseFlag == 1) View.VISIBLE else View.GONE
        viewBinding.actionLayout.visibility =
            if (goodsStorageBean.wealthCodeWareHouseFlag == 1) View.VISIBLE else View.GONE
        // The icon is shown only when lsValue is non-empty. Flags 1 and 2 use a 24×17dp image and
        // other values use 16×19dp, each with a 3dp left margin. The new params assume the icon's
        // parent is a LinearLayout.
        if (TextUtils.isEmpty(goodsStorageBean.lsValue)) {
            viewBinding.shareIcon.visibility = View.GONE
        } else {
            viewBinding.shareIcon.visibility = View.VISIBLE
            if (goodsStorageBean.flag_ls == 1 || goodsStorageBean.flag_ls == 2) {
                val layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f))
                layoutParams.leftMargin = ConvertUtils.dp2px(3f)
                viewBinding.shareIcon.layoutParams = layoutParams
                viewBinding.shareIcon.setImageResource(R.mipmap.condition_return)
            } else {
                val layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f))
                layoutParams.leftMargin = ConvertUtils.dp2px(3f)
                viewBinding.shareIcon.layoutParams = layoutParams
                viewBinding.shareIcon.setImageResource(R.mipmap.goods_un_return)
            }
        }
        if (TextUtils.isEmpty(goodsStorageBean.dewuValue)) {
            viewBinding.cartIcon.visibility = View.GONE
        } else {
            viewBinding.cartIcon.visibility = View.VISIBLE
            viewBinding.cartIcon.setImageResource(
                if (goodsStorageBean.flag_dewu == 1) R.mipmap.goods_dewu else R.mipmap.goods_un_dewu
            )
        }
        if (TextUtils.isEmpty(goodsStorageBean.jbValue)) {
            viewBinding.favoriteIcon.visibility = View.GONE
        } else {
            viewBinding.favoriteIcon.visibility = View.VISIBLE
            viewBinding.favoriteIcon.setImageResource(
                if (goodsStorageBean.flag_jb == 1) R.mipmap.goods_clip else R.mipmap.goods_un_clip
            )
        }
        // The checks run in the order 24H, 48H, 72H, and the first match wins. If none matches,
        // the icon is shown with whatever image it already holds.
        val noReturnsDeadline = goodsStorageBean.getNoReturnsDeadline()
        if (TextUtils.isEmpty(noReturnsDeadline)) {
            viewBinding.likeIcon.visibility = View.GONE
        } else {
            viewBinding.likeIcon.visibility = View.VISIBLE
            if (noReturnsDeadline.contains("24H")) {
                viewBinding.likeIcon.setImageResource(R.mipmap.quality_return_24h)
            } else if (noReturnsDeadline.contains("48H")) {
                viewBinding.likeIcon.setImageResource(R.mipmap.quality_return_48h)
            } else if (noReturnsDeadline.contains("72H")) {
                viewBinding.likeIcon.setImageResource(R.mipmap.quality_return_72h)
            }
        }
        if (TextUtils.isEmpty(goodsStorageBean.pre_fb_date)) {
            viewBinding.priceLayout.visibility = View.GONE
        } else {
            viewBinding.priceLayout.visibility = View.VISIBLE
            // Everything after the first '-' is kept and a suffix is appended, so "A-B-C" becomes
            // "B-C前". With no '-', indexOf gives -1 and the whole string is kept.
            viewBinding.titleText.text =
                goodsStorageBean.pre_fb_date.substring(goodsStorageBean.pre_fb_date.indexOf("-") + 1) + "前"
        }
        if (TextUtils.isEmpty(goodsStorageBean.mini_desc)) {
            viewBinding.titleLabel.visibility = View.GONE
        } else {
            viewBinding.titleLabel.visibility = View.VISIBLE
            viewBinding.titleLabel.text = goodsStorageBean.getMini_desc()
        }
        // The name's width is capped at the screen width minus 172dp. For example, on a 1080px
        // screen at density 3 this gives 1080 − 516 = 564px.
        val maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(172f)
        viewBinding.vipText.maxWidth = maxWidth
    }
}
