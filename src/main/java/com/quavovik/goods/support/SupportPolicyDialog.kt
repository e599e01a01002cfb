/*
 * A bottom sheet that shows a policy bean's two lists: a selectable apply list and a display-only
 * common list, each hidden when empty. Callers fill it through showStore, which clears old
 * isSelect flags and records the store, or showPolicy, which records a preselected index. Both
 * then call refreshViews, which builds each list's adapter on first use and swaps in the new data.
 * Tapping an apply row moves the highlight, passes its position and item to the constructor
 * callback, and dismisses the sheet.
 */
package com.quavovik.goods.support

import app.binding.SelectionListBinding
import app.widget.VerticalSpacingDecoration
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavovik.goods.R
import com.quavovik.goods.adapter.SupportPolicyAdapter
import com.quavovik.goods.adapter.SupportPolicyDirectAdapter
import com.quavovik.goods.bean.SupportPolicyBean
import com.quavovik.goods.bean.SupportPolicyItemBean
import com.chad.library.adapter.base.BaseQuickAdapter

class SupportPolicyDialog(context: Context, private val option: (Int, SupportPolicyItemBean) -> Unit) : BottomSheetDialog(context), View.OnClickListener{

    private val binding: SelectionListBinding
    var policyBean: SupportPolicyBean? = null
        private set
    var storeName = ""
        private set
    var storeId = -1L
        private set
    /**
     * Position of the highlighted row in the apply adapter's data, or -1 for none;
     * onPolicyItemClick reads it to clear the previous highlight.
     */
    private var selectedIndex = -1
    private var applyAdapter: SupportPolicyAdapter? = null
    private var directAdapter: SupportPolicyDirectAdapter? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_support_policy_layout, null, false)
        // Debouncing drops repeated taps in quick succession; onClick then dismisses only when the
        // view id is sheet_support_policy_close.
        ClickUtils.applySingleDebouncing(binding.actionSll2, this)
        setContentView(binding.root)
        // Clears the material sheet container's background so the inflated layout's own background
        // shows.
        window?.run {
            findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sheet_support_policy_close -> {
                dismiss()
            }
        }
    }

    fun showStore(bean: SupportPolicyBean, storeName: String, storeId: Long) {
        policyBean = bean
        bean.warehousePolicyApplyList?.forEach {
            // Clears flags left from an earlier showing so no apply row starts highlighted.
            if (it.isSelect) it.isSelect = false
        }
        this.storeName = storeName
        this.storeId = storeId
        refreshViews()
    }

    private fun onPolicyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The range check skips an index left over from a longer list, e.g. selectedIndex 4 when
        // only 3 items remain.
        if (selectedIndex > -1 && selectedIndex < adapter.data.size) {
            (adapter.data[selectedIndex] as SupportPolicyItemBean).isSelect = false
            // The payload lets the adapter rebind only the changed row instead of the whole item.
            adapter.notifyItemChanged(selectedIndex, 1)
        }
        adapter.data[position].run {
            this as SupportPolicyItemBean
            isSelect = true
            adapter.notifyItemChanged(position, 1)
            selectedIndex = position
            // The callback runs before dismiss, while the selection is still set.
            option(position, this)
        }
        dismiss()
    }

    fun showPolicy(bean: SupportPolicyBean, index: Int) {
        policyBean = bean
        selectedIndex = index
        refreshViews()
    }

    fun refreshViews() {
        binding.actionSllMoney.text = "面向货源：$storeName"
        val applyList = policyBean?.warehousePolicyApplyList ?: emptyList()
        if (applyList.isNotEmpty()) {
            binding.actionSllBottom.visibility = View.VISIBLE
            binding.actionSllMoneyOffer.text = policyBean?.policyApplyExplain ?: ""
            // Each adapter is built only once, because every init call adds another spacing
            // decoration and repeated calls would stack the gaps.
            if (applyAdapter == null)
                initApplyList()
            applyAdapter?.setList(applyList)
        } else {
            binding.actionSllBottom.visibility = View.GONE
        }
        val directList = policyBean?.warehousePolicyFxCommonList ?: emptyList()
        if (directList.isNotEmpty()) {
            binding.actionSll3.visibility = View.VISIBLE
            binding.actionSllSize.text = policyBean?.policyCommonExplain ?: ""
            if (directAdapter == null) {
                initDirectList()
            }
            directAdapter?.setList(directList)
        } else {
            binding.actionSll3.visibility = View.GONE
        }
        // The separator is only shown when both sections have content
        binding.actionSll5.visibility =
            if (applyList.isNotEmpty() && directList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun initApplyList() {
        // 10dp in pixels, used as both spacing arguments of the decoration.
        val space = ConvertUtils.dp2px(10f)
        applyAdapter = SupportPolicyAdapter()
        applyAdapter?.setOnItemClickListener { adapter, view, position ->
            onPolicyItemClick(adapter, view, position)
        }
        binding.actionSllRv3.run {
            adapter = applyAdapter
            addItemDecoration(VerticalSpacingDecoration(space, space))
        }
    }

    /**
     * No click listener is set here, so common-list rows only display and never change the
     * selection.
     */
    fun initDirectList() {
        val space = ConvertUtils.dp2px(10f)
        directAdapter = SupportPolicyDirectAdapter()
        binding.actionSllRv1.run {
            adapter = directAdapter
            addItemDecoration(VerticalSpacingDecoration(space, space))
        }
    }
}
