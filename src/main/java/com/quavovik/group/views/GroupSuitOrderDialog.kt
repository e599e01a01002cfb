/*
 * Shows a full-width, bottom-anchored dialog where the user picks quantities for the SKUs of one
 * product in a suit and then adds them to the cart or buys them. The init block inflates the
 * binding and calls initProductList, which picks the product at selectedIndex and builds the tab
 * strip. It then calls updateView, which resets the totals, fills the header, merges the product's
 * warehouse SKUs into selectedSkus and hands them to sizeListLayout. Quantity changes from that
 * layout add to the totals and to each entry's number. The cart and buy clicks spread those
 * numbers back onto the warehouse SKUs before calling the listener.
 */
package com.quavovik.group.views

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.SuitProductAdapter
import app.common.util.NumberCalc
import app.common.util.loadImageWithFallback
import app.group.binding.GroupGoodsBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.quavovik.group.R
import com.quavovik.group.bean.GroupSuitProductBean
import com.quavovik.group.bean.GroupSuitResultBean
import com.quavovik.group.bean.GroupSuitSku

/**
 * The constructor fixes the result data, the index of the product shown first and the listener
 * that receives the cart, buy, info and close callbacks.
 */
class GroupSuitOrderDialog(context: Context, private val groupSuitResultBean: GroupSuitResultBean, private val selectedIndex: Int, private val listener: OrderActionListener) : AlertDialog(context), View.OnClickListener {
    companion object

    /**
     * Set only in initProductList and on tab taps. It stays uninitialized when the product list is
     * empty or shorter than selectedIndex, which is why onClick checks isInitialized first.
     */
    private lateinit var currentSuitProductBean: GroupSuitProductBean
    /**
     * totalNum and totalPrice are zeroed by updateView and then grow only through the deltas
     * passed to onSizeChanged.
     */
    private var totalNum = 0
    private var totalPrice = 0.0
    /**
     * Holds merged copies of the current product's warehouse SKUs. It is rebuilt on every
     * updateView and indexed by the positions that sizeListLayout reports.
     */
    private var selectedSkus =  ArrayList<GroupSuitSku>()
    private var productAdapter = SuitProductAdapter("order")
    private var binding: GroupGoodsBinding? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.group_suit_dialog_order, null, false)
        binding?.root?.let { setView(it) }
        initProductList() // Initialize product list
        setClickListeners() // Set up click listeners

        // Configure dialog window' size and position
        val window = window
        window?.let {
            // Removing the decor padding and the default background lets the bottom-gravity
            // content span the full width without the usual dialog frame.
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attributes
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
    }

    private fun addSku(sku: GroupSuitSku) {
        // The lookup uses GroupSuitSku equality, so an equal SKU from another warehouse is merged
        // into the existing entry. For example, an entry with num2 3 that meets an equal SKU with
        // num2 4 becomes 7.
        val index = selectedSkus.indexOf(sku)
        if (index != -1) {
            selectedSkus[index].num2 += sku.num2
        } else {
            selectedSkus.add(sku)
        }
    }

    /**
     * Zeroes the number on every warehouse SKU of the current product, which undoes what
     * assignSkuNumber wrote.
     */
    fun resetSkuNumbers() {
        currentSuitProductBean.warehouseList?.forEach { warehouse ->
            warehouse.skuList?.forEach { sku ->
                sku.number = 0
            }
        }
    }

    fun clearInputFocus() {
        val focusedView = binding?.root?.findFocus()
        focusedView?.clearFocus()
    }


    /**
     * Spreads the copy's number over warehouse SKUs equal to it, filling each up to its num2 and
     * carrying the rest forward. For example, number 5 against matches with num2 3 then 4 sets 3,
     * then 2, and sets any later matches to 0. Any remainder left after the last match is not
     * stored.
     */
    private fun assignSkuNumber(sku: GroupSuitSku) {
        currentSuitProductBean.warehouseList?.forEach { warehouse ->
            warehouse.skuList?.forEach { skuItem ->
                if (skuItem == sku) {
                    // Because sku is a copy, lowering its number only tracks the quantity still
                    // left to place during this pass. The entry in selectedSkus keeps its total.
                    if (skuItem.num2 < sku.number) {
                        skuItem.number = skuItem.num2
                        sku.number -= skuItem.num2
                    } else {
                        skuItem.number = sku.number
                        sku.number = 0
                    }
                }
            }
        }
    }

    private fun setClickListeners() {
        // Debouncing drops quick repeat taps, so a double tap cannot fire addToCart or buyNow
        // twice. Every tap is routed to onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding?.subtitleText,
                binding?.badgeText,
                binding?.bottomLayout,
                binding?.contentLayout,
                binding?.avatarIcon,
            ), this
        )
    }

    private fun initProductList() {
        val productList = groupSuitResultBean.productList
        // For example, two products with a selectedIndex of 2 fail this check, so the method logs
        // and returns before any view is filled.
        if (productList.isNullOrEmpty() || productList.size <= selectedIndex) {
            LogUtils.e("GroupSuitOrderDialog", "initView productList err")
            return
        }
        // With a single product the tab strip is hidden and no tab is marked selected, but that
        // product still becomes the current one.
        if (productList.size == 1) {
            binding?.goodsList?.visibility = View.GONE
        } else {
            binding?.goodsList?.visibility = View.VISIBLE
            // Highlight selected tab
            productList[selectedIndex].isSelect = true
            productAdapter.setSelectedPosition(selectedIndex)
            productAdapter.getSelectedMap()[selectedIndex] = true
        }
        currentSuitProductBean = productList[selectedIndex]
        // A tab tap clears isSelect on every product, marks the tapped one, redraws the strip and
        // rebuilds the order panel for it. This discards any quantities chosen earlier.
        productAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.forEach { item ->
                if (item != null && item is GroupSuitProductBean) {
                    item.isSelect = false
                }
            }
            val productBean = adapter.getItem(position) as GroupSuitProductBean
            currentSuitProductBean = productBean
            productBean.isSelect = true
            adapter.notifyDataSetChanged()
            // Refresh goods order layout
            updateView()
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.goodsList?.layoutManager = layoutManager
        binding?.goodsList?.adapter = productAdapter
        productAdapter.setList(productList)
        updateView()
    }

    // Convert the list of product warehouses into a flat list of SKUs
    private fun buildSkuList() {
        // Each SKU receives its warehouse's discount, market price, warehouse identity and the
        // product id before a copy is merged. The warehouse objects themselves are what
        // assignSkuNumber later writes into.
        currentSuitProductBean.warehouseList?.forEach { warehouse ->
            warehouse.itemNo = currentSuitProductBean.goods_no
            warehouse.skuList?.forEach { skuItem ->
                skuItem.discount = warehouse.discount
                skuItem.market_price = warehouse.market_price
                skuItem.wareHouseId = warehouse.warehouse_id
                skuItem.wareHouseName = warehouse.warehouse_name
                skuItem.wareHouseName = warehouse.warehouse_name
                skuItem.skuId = skuItem.sku_id
                skuItem.productId = currentSuitProductBean.product_id
                addSku(skuItem.copy())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.group_suit_dialog_close_cl -> {
                dismiss()
            }
            R.id.goods_order_cart_iv -> {
                TheRouter.build("/goods/cartActivity").navigation()
            }
            R.id.goods_order_cart_bt -> {
                // Each selected entry's accumulated number is spread back over the matching
                // warehouse SKUs before the listener reads currentSuitProductBean.
                if (!::currentSuitProductBean.isInitialized) return
                selectedSkus.forEach { sku ->
                    assignSkuNumber(sku.copy())
                }
                listener.addToCart(totalNum, currentSuitProductBean)
            }
            R.id.goods_order_pay_bt -> {
                if (!::currentSuitProductBean.isInitialized) return
                selectedSkus.forEach { sku ->
                    assignSkuNumber(sku.copy())
                }
                listener.buyNow(totalNum, currentSuitProductBean)
                // Only the buy path zeroes the warehouse numbers after its callback. The cart path
                // leaves them as assigned.
                resetSkuNumbers()
            }
            R.id.group_suit_dialog_info_cl -> {
                if (!::currentSuitProductBean.isInitialized) return
                listener.showInfo(currentSuitProductBean)
            }
        }
    }

    /**
     * Clears the merged SKUs, calls release on the size list layout, and unregisters the
     * soft-input listener from the window when there is one.
     */
    fun clearSelection() {
        selectedSkus.clear()
        binding?.sizeListLayout?.release()
        val window = window
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
    }

    fun showSelectedCount(count: Int) {
        binding?.nameText?.text = count.toString()
    }

    private fun updateView() {
        // The totals restart at zero on each rebuild, so switching products discards the earlier
        // quantities.
        totalNum = 0
        totalPrice = 0.0
        binding?.originalPriceText?.text = totalNum.toString()
        binding?.discountText?.text = context.getString(R.string.group_order_total_double, totalPrice)
        binding?.tipText?.text = context.getString(R.string.group_order_buy_num_label, totalNum)
        binding?.coverImage?.let {
            it.loadImageWithFallback(context, currentSuitProductBean.picIUrl)
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append(currentSuitProductBean.bname ?: "")
        stringBuilder.append(" ")
        stringBuilder.append(currentSuitProductBean.sex ?: "")
        stringBuilder.append(" ")
        stringBuilder.append(currentSuitProductBean.cname)
        // When the trimmed name is empty the default goods name is shown instead. For example,
        // bname and sex null with an empty cname give two spaces, which trim to nothing.
        binding?.sizeText?.text = if (stringBuilder.trim().isEmpty()) StringUtils.getString(R.string.common_default_goods_name) else stringBuilder.toString()
        binding?.stockText?.text = currentSuitProductBean.goods_no
        binding?.soldText?.text = context.getString(R.string.group_order_total_double, currentSuitProductBean.spotDiscountPrice)
        binding?.countText?.text = context.getString(R.string.group_page_item_mark_price, currentSuitProductBean.market_price)
        binding?.countText?.paintFlags = binding?.countText?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
        // listener.onClose is called on every rebuild, including the first one during init.
        listener.onClose()
        selectedSkus.clear()
        if (currentSuitProductBean.warehouseList.isNullOrEmpty()) {
            binding?.infoLayout?.visibility = View.VISIBLE
            binding?.sizeListLayout?.visibility = View.GONE
        } else {
            buildSkuList()
            // The info layout shows when there are no warehouses or the merge produced no SKUs.
            // Otherwise the size list shows.
            binding?.infoLayout?.visibility = if (selectedSkus.isEmpty()) View.VISIBLE else View.GONE
            binding?.sizeListLayout?.visibility = if (selectedSkus.isEmpty()) View.GONE else View.VISIBLE
            binding?.sizeListLayout?.setData(selectedSkus,
                object : SizeListLayout.SizeListListener {
                    // num and price are deltas: a totalNum of 2 with num 1 becomes 3, and price is
                    // passed to NumberCalc.addScaled with scale 2. The same num is added to the
                    // entry at position, and that entry later feeds assignSkuNumber.
                    override fun onSizeChanged(position: Int, num: Int, price: Double) {
                        if (selectedSkus.isEmpty()) {
                            return
                        }
                        if (position < 0) {
                            return
                        }
                        totalNum += num
                        totalPrice = NumberCalc.addScaled(totalPrice, price, 2)
                        binding?.originalPriceText?.text = totalNum.toString()
                        binding?.discountText?.text = context.getString(R.string.group_order_total_double, totalPrice)
                        binding?.tipText?.text = context.getString(R.string.group_order_buy_num_label, totalNum)
                        val item = selectedSkus[position]
                        item.number += num
                    }

                    override fun onWarning(warning: String) {
                        // Show toast
                        ToastUtils.make().setBgResource(R.drawable.shape_toast_black_bg).setTextColor(ColorUtils.getColor(com.quavovik.base.R.color.white)).setTextSize(16)
                            .setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(warning)
                    }
                }
            )
        }
    }

    /**
     * These are the callbacks to the host. buyNow and addToCart receive totalNum and the current
     * product after its warehouse SKU numbers have been assigned.
     */
    interface OrderActionListener {
        fun onClose()
        fun buyNow(num: Int, productBean: GroupSuitProductBean)
        fun addToCart(num: Int, productBean: GroupSuitProductBean)
        fun showInfo(bean: GroupSuitProductBean)
    }
}
