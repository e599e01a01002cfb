/*
 * Ends a successful list load by clearing the loading flag, recording the paging state, posting
 * the goods and reporting their exposure.
 */
package com.quavovik.home.customer.list

import com.quavovik.home.bean.NewCustomerListResultBean

// 逻辑处理器 - 列表加载成功
class LoadSuccessHandler(private val model: NewCustomerListViewModel) :
    Function1<NewCustomerListResultBean, Unit> {

    override fun invoke(dataBean: NewCustomerListResultBean) {
        model.loadingLiveData.postValue(false)
        model.totalPage = dataBean.totalPage
        // Paging stops once the returned page reaches totalPage or the list comes back empty. For
        // example, page 3 of 3 sets this true. A null list is not counted as empty here.
        model.noMoreData = dataBean.pageNo >= model.totalPage
            || dataBean.resultGoodList?.isEmpty() == true
        model.goodsLiveData.postValue(dataBean.resultGoodList ?: arrayListOf())
        NewCustomerListViewModel.reportExposure(model, dataBean.resultGoodList ?: arrayListOf())
    }
}
