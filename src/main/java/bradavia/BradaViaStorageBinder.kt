/*
 * Binds each warehouse entry of a batch payment list into a RecyclerView row through the MultiType
 * ItemViewBinder contract. A full bind lays out the card, the express choice, the goods preview
 * and the remark box. It also sends clicks and typing back to the host through the constructor
 * callbacks. A bind with payloads instead recalculates the item's express fee from its fee fields,
 * refreshes only the express views and reports the fee change to onNumChangeCallback. The item
 * object is shared state: the partial bind writes expressMoney into it, and the remark is copied
 * from the EditText into it when the field loses focus.
 */
package bradavia

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.common.view.ItemLinearLayout
import com.quavovik.goods.R
import com.quavovik.goods.bean.CommonGoodsBean
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.views.ImageListLayout
import app.common.util.AppUtils
import app.common.util.NumberCalc

/**
 * description: 批量支付  仓库列表
 *
 */
class BradaViaStorageBinder(
        private val context: Context,
        val onTip: (String) -> Unit,
        val onShowExpressSheet: (Int, CommonStoreBean) -> Unit,
        val onShowGoodsPop: (CommonStoreBean) -> Unit,
        private val onNumChangeCallback: (Int, Double, Double) -> Unit
) : ItemViewBinder<CommonStoreBean, BradaViaStorageBinder.StorageHolder>() {
    companion object {
        val hidden = ViewGroup.GONE
        val marginPx = ConvertUtils.dp2px(10f) //10

        /**
         * Copies the edited remark into the item only when focus leaves the field, so typing does
         * not write to the item on every keystroke.
         */
        fun onRemarkFocusChange(item: CommonStoreBean, holder: StorageHolder, v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                item.remark = holder.markEdit.text.toString()
            }
        }
    }


    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StorageHolder {
        val view = inflater.inflate(R.layout.binder_bulk_pay_storage, parent, false)
        return StorageHolder(view)
    }

    public override fun onBindViewHolder(holder: StorageHolder, item: CommonStoreBean) {
        bindStorage(holder, item)
    }

    /**
     * Partial-update entry point; an empty payload list falls back to a full bind inside
     * bindStoragePayload.
     */
    public override fun onBindViewHolder(holder: StorageHolder, item: CommonStoreBean, payloads: List<Any>) {
        bindStoragePayload(holder, item, payloads)
    }

    // 封装格式化逻辑
    fun formatCount(count: Int): String {
        // Caps the displayed count, so 1000 or more reads as "999+件" while 5 reads as "5件".
        return if (count > 999) {
            "999+件"
        } else {
            "${count}件"
        }
    }

    /**
     * Derives the express fee. It is zero when nothing is bought. With specialFlag 1 it is buySize
     * times firstFee. Otherwise it is firstFee plus a continuation charge. By weight, the excess
     * over first is rounded up: firstFee 10, first 1, weight 2.3 and continueFee 5 give 10 + 5×2 =
     * 20. By piece, pieces beyond first are charged: firstFee 10, buySize 5, first 2 and
     * continueFee 3 give 10 + 3×3 = 19. Each NumberCalc step is passed scale 2.
     */
    fun calculateExpressMoney(item: CommonStoreBean): Double {
        var money: Double
        if (item.buySize == 0) {
            money = 0.0
        } else {
            if (item.specialFlag == 1) {
                // 特殊模式
                money = NumberCalc.multiplyScaled(item.buySize.toDouble(), item.firstFee, 2)
            } else {
                money = item.firstFee
                if (item.postageType == 0) {
                    // 按重计费
                    val continueWeight = item.weight - item.first
                    if (continueWeight > 0) {
                        val continueMoney = NumberCalc.multiplyScaled(item.continueFee, Math.ceil(continueWeight), 2)
                        money = NumberCalc.addScaled(continueMoney, money, 2)
                    }
                } else {
                    // 按件计费
                    if (item.buySize > item.first) {
                        val continueMoney = NumberCalc.multiplyScaled(item.continueFee, (item.buySize - item.first), 2)
                        money = NumberCalc.addScaled(continueMoney, money, 2)
                    }
                }
            }

        }
        return money
    }


    /**
     * Runs for fresh and recycled rows alike, so background, margins and line4 visibility are set
     * in both branches rather than left from an earlier item.
     */
    private fun bindStorage(holder: StorageHolder, item: CommonStoreBean) {
        // Multi-address rows form one white block with no bottom gap, separated by line4 except on
        // the tail row; other rows are separate rounded cards with a 10dp gap below.
        if (item.isMultiAddress) {
            holder.root.setBackgroundResource(R.color.white)
            (holder.root.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = 0
                leftMargin = marginPx
                rightMargin = marginPx
            }
            holder.line4.visibility = if (!item.isTail) View.VISIBLE else View.GONE
        } else {
            holder.root.setBackgroundResource(R.drawable.shape_10dp_white)
            (holder.root.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = marginPx
                leftMargin = marginPx
                rightMargin = marginPx
            }
            holder.line4.visibility = View.GONE
        }


        // An empty name and the placeholder text itself are both shown as the placeholder, with no
        // billing-type label.
        if (TextUtils.isEmpty(item.expressName) || "请选择" == item.expressName) {
            holder.expressName.text = "请选择"
            holder.expressType.text = ""
        } else {
            holder.expressName.text = item.expressName
            holder.expressType.text = if (item.specialFlag == 1) "" else if (item.postageType == 1) "(按件计费)" else "(按重计费)"
        }
        if (!item.dewuAddressExpressNotMatch.isNullOrEmpty()) {
            holder.expressTip.visibility = View.VISIBLE
            holder.expressTip.text = item.dewuAddressExpressNotMatch
        } else {
            holder.expressTip.visibility = View.GONE
        }

        // Shows the stored fee as is; only the payload bind recalculates it.
        holder.expressMoney.text = context.getString(R.string.goods_order_total_double, item.expressMoney)
        holder.storageName.text = item.wareHouseName
        holder.buyNum.text = formatCount(item.buySize)


        // More than one goods entry shows the thumbnail strip and the count; exactly one shows the
        // single-goods block, priced from its first size entry.
        if (item.goodsBeanList.size > 1) {
            holder.singleLayout.visibility = View.GONE
            holder.buyNum.visibility = View.VISIBLE
            holder.imageList.visibility = View.VISIBLE
            holder.imageList.setImageList(item.picUrlList)
        } else if (item.goodsBeanList.isNotEmpty()) {
            holder.imageList.visibility = View.GONE
            holder.buyNum.visibility = View.GONE
            holder.singleLayout.visibility = View.VISIBLE
            val goodsBean = item.goodsBeanList[0] as CommonGoodsBean
            AppUtils.loadImageWithFallback(holder.singleThumb, context, goodsBean.picIUrl)
            holder.storageName.text = item.wareHouseName
            holder.singleCode.text = context.getString(R.string.goods_update_goods_no, goodsBean.productNo)
            holder.singleMoney.text = context.getString(R.string.goods_double_money,
                    (goodsBean.sizeBeanList[0] as OrderSizeBean).proxyPrice)
            holder.singleItem.setData(goodsBean.sizeBeanList)
        }

        // Clicks are debounced. The express row opens the express sheet with the row's current
        // position, while the image strip and the count both open the goods popup.
        ClickUtils.applySingleDebouncing(arrayOf(holder.expressRow, holder.buyNum, holder.imageList)) { v: View ->
            when (v.id) {
                R.id.binder_bulk_pay_express -> {
                    onShowExpressSheet.invoke(holder.layoutPosition, item)
                }
                R.id.binder_bulk_pay_ill, R.id.binder_bulk_pay_buy_num -> {
                    onShowGoodsPop.invoke(item)
                }
            }
        }


        setHintText(holder.markEdit)
        // The previous watcher is detached before setText, so loading this item's remark into a
        // recycled row does not trigger a listener attached during an earlier bind.
        holder.remarkWatcher?.let { holder.markEdit.removeTextChangedListener(it) }
        holder.markEdit.setText(item.remark)
        // Replaced on every bind so the listener captures the item currently shown in this holder.
        holder.markEdit.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean -> onRemarkFocusChange(item, holder, v, hasFocus) }
        val remarkWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Warns when the text length equals exactly 50.
                if (s.length == 50) {
                    onTip.invoke("最多输入50字")
                }
            }
        }
        holder.markEdit.addTextChangedListener(remarkWatcher)
        // Kept on the holder so the next bind can detach it before changing the text.
        holder.remarkWatcher = remarkWatcher
    }

    /**
     * Partial bind for payload updates: recomputes and redraws only the express section, leaving
     * goods, margins and remark untouched.
     */
    private fun bindStoragePayload(holder: StorageHolder, item: CommonStoreBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindStorage(holder, item)
        } else {
            // The old fee is captured before recalculation so that only the difference is
            // reported; a change from 12.0 to 20.0 reports 8.0, and the third callback argument is
            // always 0.0 here.
            val oldExpressMoney = item.expressMoney
            item.expressMoney = calculateExpressMoney(item)


            if (TextUtils.isEmpty(item.expressName) || "请选择" == item.expressName) {
                holder.expressType.text = ""
            } else {
                holder.expressType.text = if (item.specialFlag == 1) "" else if (item.postageType == 1) "(按件计费)" else "(按重计费)"
            }
            if (!item.dewuAddressExpressNotMatch.isNullOrEmpty()) {
                holder.expressTip.visibility = View.VISIBLE
                holder.expressTip.text = item.dewuAddressExpressNotMatch
            } else {
                holder.expressTip.visibility = View.GONE
            }


            holder.expressName.text = if (TextUtils.isEmpty(item.expressName)) "请选择" else item.expressName
            holder.expressMoney.text = context.getString(R.string.goods_order_total_double, item.expressMoney)
            onNumChangeCallback.invoke(holder.layoutPosition, NumberCalc.subtractScaled(item.expressMoney, oldExpressMoney, 2), 0.0)
        }
    }


    /**
     * Looks up each child view once per holder; each !! throws if the inflated layout lacks that
     * id.
     */
    class StorageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.binder_bulk_pay_cl)!!

        val expressTip: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_express_tip)!!
        val expressType: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_express_type)!!
        val storageName: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_storage_name)!!
        val buyNum: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_buy_num)!!

        //group
        val groupLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.binder_bulk_pay_group_ll)!!
        val imageList: ImageListLayout = itemView.findViewById<ImageListLayout>(R.id.binder_bulk_pay_ill)!!

        //Single
        val singleLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.binder_bulk_pay_single_cl)!!
        val singleThumb: ImageFilterView = itemView.findViewById<ImageFilterView>(R.id.binder_bulk_pay_single_thumb)!!
        val singleCode: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_single_code)!!
        val singleMoney: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_single_money)!!
        val singleItem: ItemLinearLayout = itemView.findViewById<ItemLinearLayout>(R.id.binder_bulk_pay_single_ill)!!

        val line2: View = itemView.findViewById<View>(R.id.binder_bulk_pay_line2)!!
        val line3: View = itemView.findViewById<View>(R.id.binder_bulk_pay_line3)!!

        //快递
        val line4: View = itemView.findViewById<View>(R.id.binder_bulk_pay_line4)!!

        val expressLabel: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_express_label)!!
        val expressMoney: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_express_money)!!
        val expressName: TextView = itemView.findViewById<TextView>(R.id.binder_bulk_pay_express_name)!!
        val expressRow: View = itemView.findViewById<View>(R.id.binder_bulk_pay_express)!!
        val markEdit: EditText = itemView.findViewById<EditText>(R.id.binder_bulk_pay_mark_et)!!
        /**
         * Holds the watcher currently attached to markEdit, or null before the first bind.
         */
        var remarkWatcher: TextWatcher? = null
    }


    /**
     * Gives the remark hint a 12dp text size across its whole length (the true flag makes the size
     * dip-based), independent of the field's own text size.
     */
    fun setHintText(mEditText: EditText) {
        var ss = SpannableString("仅自己可见，特殊要求请联系客服")
        val ass = AbsoluteSizeSpan(12, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mEditText.hint = SpannedString(ss)
    }
}
