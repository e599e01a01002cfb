/*
 * Holds the list state for editing invoice titles: the tapped item's position and a checked flag.
 * onPrepare installs InvoiceHeadPager as the data owner, and getPagingFlow builds that pager's
 * flow, routing its callback into setChecked. After an edit, updateHead writes the new values into
 * the adapter's snapshot and redraws those rows, so setPosition must be called first.
 */
package com.quavovik.invoice.apply.head

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.invoice.adapter.DialogHeadAdapter
import com.quavovik.invoice.bean.InvoiceHeadBean

/**
 * @ClassName InvoiceHeadViewModel
 * @Description 开票-发票抬头编辑，VM类
 */
class InvoiceHeadViewModel : BaseMvvmViewModel() {
    /**选择的item数据项位置*/
    @JvmField
    var position = -1
    /**
     * Written only through setChecked, including from the callback passed to createPagingFlow.
     */
    @JvmField
    var checked = false

    override fun onPrepare() {
        //设置分页数据来源
        setDataOwner(InvoiceHeadPager())
    }

    /**
     * Yields null when the data owner is null, for example before onPrepare; cachedIn keeps loaded
     * pages while viewModelScope lives.
     */
    fun getPagingFlow() =
        (getDataOwner() as InvoiceHeadPager?)?.createPagingFlow { setChecked(it) }
            ?.cachedIn(viewModelScope)

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**更新单个item*/
    fun updateHead(newBean: InvoiceHeadBean, adapter: DialogHeadAdapter) {
        // position must already be a snapshot index from setPosition, since the default -1 is out
        // of range for the lookup below.
        val snapshot = adapter.snapshot()
        //默认抬头只能有一个，因此如果更新后bean也是默认的，那么之前的默认抬头应该取消默认状态
        if (newBean.is_default == 1) {
            //遍历所有item，找到旧的默认项，重置为非默认
            for ((index, headBean) in snapshot.withIndex()) {
                if (headBean != null && headBean.is_default == 1) {
                    headBean.is_default = 0
                    //刷新旧默认项
                    adapter.notifyItemChanged(index, 1)
                    // Only the first default found is cleared; if it is the edited row, the copy
                    // below sets it again from newBean.
                    break
                }
            }
        }
        //更新数据
        snapshot[position]?.also {
            // id, proxy_id, isSelect and itemType keep their old values; for a null slot nothing
            // is copied, yet the row is still notified.
            it.is_default = newBean.is_default
            it.head = newBean.head
            it.type = newBean.type
            it.company_phone = newBean.company_phone
            it.account_bank = newBean.account_bank
            it.company_address = newBean.company_address
            it.tax_number = newBean.tax_number
            it.bank_account = newBean.bank_account
        }
        adapter.notifyItemChanged(position, 2)
    }
}
