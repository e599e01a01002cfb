/*
 * Supplies a new empty SingleLiveData for goods lists on each call, and serves as the lazy
 * initializer of goodsLiveData.
 */
package com.quavovik.group.finish

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.group.bean.GroupGoodsBean

internal object GoodsLiveDataFactory : () -> SingleLiveData<List<GroupGoodsBean>> {
    override fun invoke(): SingleLiveData<List<GroupGoodsBean>> {
        return SingleLiveData()
    }

}
