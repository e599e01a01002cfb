/*
 * Shows a grid of category items for the current category in a popup and stages each tap in
 * selectionMap instead of changing the items at once. onConfirm writes the staged values into the
 * item beans, stores selectedCount in the view model's queryParams under categoryId and reports
 * the count to the listener. setCategory and resetSelection set needsReload, so the next
 * onExitAnimationEnd reloads the list from the view model. Without that flag it only throws the
 * staged changes away and takes the count back from queryParams.
 */
package app.goods.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.adapter.CartCategoryAdapter
import com.quavovik.goods.bean.CartCategoryItemBean
import com.quavovik.goods.cart.index.CartIndexViewModel
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

class CartCategoryPopup(
    context: Context,
    cartPage: CartIndexViewModel?,
    listener: Listener,
) : BaseCommonParamsPopup(context) {

    /**
     * Key into cartPage.queryParams, under which the confirmed selection count for this category
     * is stored and read back.
     */
    private var categoryId = 0
    /**
     * Running count kept in step with taps and reset; it is only written to queryParams by
     * onConfirm and resetSelection.
     */
    private var selectedCount = 0
    private lateinit var paramsAdapter: CartCategoryAdapter
    private var cartPage: CartIndexViewModel? = null
    private var listener: Listener? = null

    // Pending selection changes keyed by adapter position
    private var selectionMap: HashMap<Int, Boolean> = HashMap()
    /**
     * True after setCategory or resetSelection; onExitAnimationEnd then replaces the adapter list
     * and clears it.
     */
    private var needsReload = true

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(133.0F))
        this.cartPage = cartPage
        this.listener = listener
        setupRecycler()
    }

    private fun setupRecycler() {
        val layoutManager = GridLayoutManager(getContext(), columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = CartCategoryAdapter(R.layout.adapter_cart_category_item)
        binding.recyclerView.adapter = paramsAdapter

        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_time_item)

        // Only clicks on the child view registered just above reach onItemChildClick.
        paramsAdapter.setOnItemChildClickListener { adapter, view, index ->
            onItemChildClick(adapter, view, index)
        }
    }

    /**
     * Flips the staged state of one item: a tap already staged inverts the staged value, a first
     * tap starts from the inverse of the item's committed isSelect. Example: item with isSelect
     * false, first tap stages true and count goes up by one, second tap stages false and count
     * goes down by one.
     */
    private fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, index: Int) {
        if (selectionMap.containsKey(index)) {
            val selected = selectionMap[index]
            selectionMap[index] = selected != true
        } else {
            val item = adapter.data[index] as CartCategoryItemBean
            selectionMap[index] = !item.isSelect
        }

        // The change payload is an Int when the item becomes selected and a String when it is
        // deselected.
        if (selectionMap[index] == true) {
            selectedCount++
            paramsAdapter.notifyItemChanged(index, 1)
        } else {
            selectedCount--
            paramsAdapter.notifyItemChanged(index, "1")
        }
    }

    /**
     * Drops staged taps, reloads the count saved for this category (0 if none) and rebinds every
     * row so they show committed state again.
     */
    fun restoreSelection() {
        if (selectionMap.isNotEmpty()) {
            selectionMap.clear()
        }

        selectedCount = cartPage?.queryParams?.get(categoryId) ?: 0

        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * Writes a zero count for the current category to queryParams and forces a list reload on the
     * next exit animation.
     */
    fun resetSelection() {
        needsReload = true
        selectedCount = 0
        cartPage?.getCategoryList()?.size?.let { updateWidth(it) }
        cartPage?.queryParams?.put(categoryId, selectedCount)
    }

    fun setCategory(category: Int) {
        this.categoryId = category
        needsReload = true
        cartPage?.getCategoryList()?.size?.let { updateWidth(it) }
        // Count falls back to 0 when nothing was saved for the new category.
        selectedCount = cartPage?.queryParams?.get(categoryId) ?: 0
    }

    /**
     * Staged values are written into the adapter's beans by position, so the list must not have
     * changed since the taps were staged.
     */
    override fun onConfirm() {
        if (selectionMap.isNotEmpty()) {
            for ((k, v) in selectionMap.entries) {
                val data = paramsAdapter.data[k] as CartCategoryItemBean
                data.isSelect = v
            }
            selectionMap.clear()
        }

        cartPage?.queryParams?.put(categoryId, selectedCount)

        listener?.onSelectionChanged(selectedCount)
    }

    /**
     * Stages false for every staged-true entry and for every committed-selected item; the beans
     * keep their isSelect until onConfirm applies the map.
     */
    override fun onReset() {
        selectedCount = 0
        for ((k, v) in selectionMap) {
            if (v) {
                selectionMap[k] = false
                paramsAdapter.notifyItemChanged(k, "1")
            }
        }
        for (i in 0 until paramsAdapter.data.size) {
            val goodsBean = paramsAdapter.data[i] as CartCategoryItemBean
            if (goodsBean.isSelect) {
                selectionMap[i] = false
                paramsAdapter.notifyItemChanged(i, "1")
            }
        }
    }

    /**
     * The listener is told before the base class handles the dismiss.
     */
    override fun onDismiss() {
        listener?.onClear()
        super.onDismiss()
    }

    /**
     * Runs after every exit animation, either loading fresh data or rolling back unconfirmed taps,
     * so the popup opens next time in a confirmed state.
     */
    override fun onExitAnimationEnd() {
        if (needsReload) {
            selectionMap.clear()
            selectedCount = cartPage?.queryParams?.get(categoryId) ?: 0
            // Passes through whatever list the view model returns, including null.
            paramsAdapter.setList(cartPage?.getCategoryList())
            needsReload = false
        } else {
            restoreSelection()
        }
    }

    interface Listener {
        fun onSelectionChanged(selectCount: Int)
        fun onClear()
    }
}
