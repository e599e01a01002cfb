/*
 * Drives a cart cleanup screen. It builds a paged list of cart entries that is grouped by view
 * type, with a header row before each group, and it tracks selection on the entry and header
 * objects. The list in `items` must follow the adapter's row order, because every method uses the
 * positions it receives as indexes into that list. Each selection change mutates the shared
 * `isSelect` flags, posts the recomputed selected count and notifies the adapter. The two delete
 * methods gather the selected entries into a JSON array, sign the request parameters and pass them
 * to the repository, then post either the returned count or an error.
 */
package com.quavovik.goods.cart.clean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.adapter.CartCleanAdapter
import com.quavovik.goods.bean.CartCleanUiModel
import com.quavovik.goods.bean.CartOverView
import com.quavovik.goods.bean.CartPagingOverViewResp
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class CartCleanViewModel : BaseMvvmViewModel() {
    /**
     * When this is 1, the paging query receives 5 instead of 0, and the product delete request
     * adds carType 5.
     */
    var cartType = 0
    /**
     * Read once when the view model is built, with an empty default. Both delete requests send it
     * and fall back to "" if it is null.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")
    val pageLiveData by lazy { MutableLiveData<CartPagingOverViewResp>() }
    /**
     * Posted by deleteSelectedProducts, while cleanCountLiveData is posted by deleteSelectedGoods
     * and selectedCountLiveData is posted after selection changes.
     */
    val removeCountLiveData by lazy { MutableLiveData<Int>() }
    val cleanCountLiveData by lazy { MutableLiveData<Int>() }
    val selectedCountLiveData by lazy { MutableLiveData<Int>() }

    init {
        // pagingFlow and both delete methods cast this back with a safe call, so they do nothing
        // when it is not set.
        dataOwner = CartCleanRepository()
    }

    var totalCount = 0
    var index = 0

    /**
     * Holds header rows and entry rows mixed together.
     */
    var items: MutableList<CartCleanUiModel> = mutableListOf()
    var hasMore = true

    /**
     * The position must point at a SeparatorItem because the cast is unchecked. Every entry of
     * that view type in the whole list is flagged. The notified range assumes those entries follow
     * the header: a header at 3 with four entries refreshes rows 4 to 7.
     */
    fun selectGroup(position: Int,adapter: CartCleanAdapter, isSelect: Boolean) {
        if (position != -1 && position < items.size) {
            val item = items[position] as CartCleanUiModel.SeparatorItem
            val viewType = item.title.carOverViewType
            val sameViewType = items.filterIsInstance<CartCleanUiModel.CartOverItem>().filter {
                it.cartOver.carOverViewType == viewType
            }
            sameViewType.forEach {
                it.cartOver.isSelect = isSelect
            }
            adapter.notifyItemRangeChanged(position + 1, sameViewType.size)
            // The count is taken again over the whole list instead of being adjusted by one, so
            // calls that repeat or overlap cannot make it drift.
            val currentSize = items.count { it is CartCleanUiModel.CartOverItem && it.cartOver.isSelect }
            selectedCountLiveData.postValue(currentSize)
            item.title.isSelect = isSelect
            items[position] = item
        }
    }

    fun selectItem(adapter: CartCleanAdapter, position: Int, isSelect: Boolean) {
        if (position != -1 && position < items.size) {
            // Header rows are ignored.
            val item = items[position] as? CartCleanUiModel.CartOverItem ?: return
            if (item.cartOver.isSelect == isSelect) {
                //避免重复计算多选项
                return
            }
            item.cartOver.isSelect = isSelect
            val currentSize = items.count { it is CartCleanUiModel.CartOverItem && it.cartOver.isSelect }
            selectedCountLiveData.postValue(currentSize)
            items[position] = item
            // The payload is the Int 1 when the entry is selected and the String "1" when it is
            // cleared.
            adapter.notifyItemChanged(position, if (item.cartOver.isSelect) 1 else "1")
            // After each single change, the header's all-selected state is checked again.
            updateSeparator(adapter, position)
        }
    }

    fun updateSeparator(adapter: CartCleanAdapter, position: Int) {
        if (position != -1 && position < items.size) {
            val item = items[position] as? CartCleanUiModel.CartOverItem ?: return
            val viewType = item.cartOver.carOverViewType

            // 一级：倒序找首个类型匹配的separator
            val separator = items.filterIsInstance<CartCleanUiModel.SeparatorItem>()
                .lastOrNull { it.title.carOverViewType == viewType } ?: return
            // indexOf finds the first element equal to the separator.
            val separatorIndex = items.indexOf(separator)

            // 二级：计算指定分组的end
            val end = items.lastOrNull { it is CartCleanUiModel.CartOverItem && it.cartOver.carOverViewType == separator.title.carOverViewType }
                ?.run { items.indexOf(this) } ?: -1

            // 计算当前分组全选状态
            val groupItems = items.subList(separatorIndex + 1, end + 1)
                .filterIsInstance<CartCleanUiModel.CartOverItem>()
            // With the header at 2 and the last entry of that type at 5, subList(3, 6) covers rows
            // 3 to 5. An empty group counts as all selected.
            val isAllSelect = groupItems.all { it.cartOver.isSelect }

            // 更新Separator选择状态
            separator.title.isSelect = isAllSelect
            // Unlike selectItem, the payload here is the Boolean state.
            adapter.notifyItemChanged(separatorIndex, isAllSelect)
        }
    }

    // 同步子项选择状态
    fun syncGroupSelection(
        adapter: CartCleanAdapter, title: CartCleanUiModel.SeparatorItem
    ) {
        // 计算当前分组范围
        val separatorPos = items.indexOf(title)
        // The range runs from the title to the last entry of the same type. Only entries whose
        // flag differs get a notification without payload, and the selected count is not posted
        // here.
        val end = items.lastOrNull { it is CartCleanUiModel.CartOverItem && it.cartOver.carOverViewType == title.title.carOverViewType }
            ?.run { items.indexOf(this) } ?: -1
        // 更新子项状态
        items.subList(separatorPos + 1, end + 1)
            .filterIsInstance<CartCleanUiModel.CartOverItem>()
            .forEach { item ->
                if (item.cartOver.isSelect != title.title.isSelect) {
                    item.cartOver.isSelect = title.title.isSelect
                    adapter.notifyItemChanged(items.indexOf(item))
                }
            }
    }

    /**
     * 清空已选的商品列表
     */
    fun deleteSelectedGoods() {
        // Code 2 is the same code that a failed request posts, and returning here skips the
        // loading state.
        if (!checkNetwork(2)) {
            return
        }
        // 显示加载状态
        loadingLiveData.postValue(true)

        // 获取选中商品的ID列表
        val selectedProducts = JSONArray()
        items.forEach {
            val jsonObject = JSONObject()
            // Only selected entries reach the array, each as goodsNo plus carType.
            if (it is CartCleanUiModel.CartOverItem && it.cartOver.isSelect) {
                jsonObject.put("goodsNo", it.cartOver.goods_no)
                jsonObject.put("carType", it.cartOver.carType)
                selectedProducts.put(jsonObject)
            }
        }
        // 构建请求参数

        val requestParams = hashMapOf<String, Any?>().apply {
            put("userId", userId ?: "")
            put("products", selectedProducts.toString())
            put("timestamp", System.currentTimeMillis().toString())
            // The sign covers userId, products and timestamp, so it has to be computed before the
            // sign key is added.
            val sign = SignUtils.getInstance().generateObjectSign(this)
            put("sign", sign)
        }

        // 调用Repository进行数据删除
        viewModelScope.launch {
            (dataOwner as CartCleanRepository?)?.fetchCartData(
                requestParams,
                {
                    // Both callbacks clear loading so the indicator cannot stay on.
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
                    loadingLiveData.postValue(false)
                },
                {
                    // The success value is expected to be an Int count.
                    cleanCountLiveData.postValue(it as Int)
                    loadingLiveData.postValue(false)
                },
            )
        }
    }

    /**
     * Returns null if the data owner is not a CartCleanRepository. cachedIn scopes the transformed
     * pages to viewModelScope.
     */
    fun pagingFlow() = (dataOwner as CartCleanRepository?)?.run {
        pagedCartFlow(pageLiveData, if (cartType == 1) 5 else 0)
    }?.map {
        it.map { item ->
            //将实体类转为UI数据模型
            CartCleanUiModel.CartOverItem(item)
        }
    }?.map {
        // For entry types 1, 1, 2 this inserts a header for 1 at the start, nothing between the
        // two 1s, and a header for 2 before the last entry.
        it.insertSeparators { before, after ->
            when {
                //同组之间不插入分组头
                after?.cartOver?.carOverViewType == before?.cartOver?.carOverViewType -> {
                    // This branch also covers an empty page, where both sides are null.
                    null
                }
                //分组头转化
                after != null -> {
                    // Only the view type and the description come from the entry, and the other
                    // constructor arguments are fixed values.
                    CartOverView(after.cartOver.carOverViewType, "", -1L, -1, "", "", false).apply {
                        description = when (after.cartOver.carOverViewType) {
                            // Type 1 means out-of-stock goods and type 2 means added more than 30
                            // days ago, while every other type reads as added within 30 days.
                            1 -> "无货商品"
                            2 -> "30天前加入购物车"
                            else -> "30天内加入购物车"
                        }
                    }.run {
                        CartCleanUiModel.SeparatorItem(this)
                    }
                }
                //没有后数据了
                else -> {
                    // Reached after the last entry, where after is null.
                    null
                }
            }
        }
    }?.cachedIn(viewModelScope)

    /**
     * 清空已选商品
     */
    fun deleteSelectedProducts() {
        // Code 1 pairs with the error code posted below.
        if (!checkNetwork(1)) {
            return
        }
        // 显示加载状态
        loadingLiveData.postValue(true)

        // 获取选中商品的ID列表
        val selectedProducts = JSONArray()
        items.forEach {
            val jsonObject = JSONObject()
            if (it is CartCleanUiModel.CartOverItem && it.cartOver.isSelect) {
                // Unlike deleteSelectedGoods, each selected entry is sent by its product_id.
                jsonObject.put("productId", it.cartOver.product_id)
                jsonObject.put("carType", it.cartOver.carType)
                selectedProducts.put(jsonObject)
            }
        }
        // 构建请求参数
        val requestParams = hashMapOf<String, Any?>().apply {
            put("userId", userId ?: "")
            put("productIds", selectedProducts.toString())
            put("isCar", 1)
            // This matches the 5 that pagingFlow passes for cartType 1.
            if (cartType == 1) {
                put("carType", 5)
            }
            put("timestamp", (System.currentTimeMillis()).toString())
            (SignUtils.getInstance().generateObjectSign(
                this
            )).run {
                // The sign is added last, so it covers every key put above.
                put("sign", this)
            }
        }
        // 调用Repository进行数据删除
        viewModelScope.launch {
            (dataOwner as CartCleanRepository?)?.fetchCartSummary(
                requestParams, {
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            1, it
                        )
                    )
                    loadingLiveData.postValue(false)
                }, {
                    // Loading is cleared only after the count is posted.
                    removeCountLiveData.postValue(it as Int)
                    loadingLiveData.postValue(false)
                }
            )
        }
    }


}
