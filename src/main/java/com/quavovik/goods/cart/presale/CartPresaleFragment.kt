/*
 * Shows the presale cart as a pull-to-refresh list and runs its bottom bar, which either pays the
 * deposit or deletes items while editing. The adapter renders the view model's displayItems list
 * directly, and the item binders send checks, count changes and deletions back to the view model.
 * Replies reach the LiveData observers set up in initData, which end the refresh or loading state
 * and redraw the bottom bar. EventBus events switch edit mode, set the filter keyword and reload
 * the list, so handlers are registered in initView and removed in onDestroyView.
 */
package com.quavovik.goods.cart.presale

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.CartEmptyBinder
import app.cart.adapter.CartTailBinder
import app.cart.adapter.PresaleOrderBinder
import app.cart.adapter.PresaleSizeBinder
import app.binding.CartPresaleBindingBase
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartBinderEmptyBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSizeBean
import com.quavovik.goods.cart.event.CartEditEvent
import com.quavovik.goods.cart.event.CartIndexEvent
import com.quavovik.goods.cart.event.CartRefreshEvent
import com.quavovik.goods.cart.event.CartSiftEvent
import com.quavovik.goods.cart.index.CartFragment
import com.quavovik.goods.presale.order.PresaleOrderActivity
import com.quavovik.goods.presale.pay.PresalePayActivity
import com.quavovik.goods.repository.GoodsApiProvider
import com.therouter.TheRouter
import dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.goods.ui.EmphasisNotesDialog
import app.session.UserSession
import app.storage2.KvStore
import tabs.CartTabNames

/**
 * When all constructor parameters have defaults, Kotlin also emits a no-arg constructor, so a
 * fragment the system recreates gets SOURCE_TAG 0L until onCreate restores the saved tag.
 */
class CartPresaleFragment(SOURCE_TAG: Long = 0L) : AacMvvmFragment<CartPresaleBindingBase, PresaleCartViewModel>(),
    View.OnClickListener {

    /**
     * Its items list is the view model's displayItems itself, so changes the view model makes must
     * be followed by an adapter notify call.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Created on first use and reused, so its listener is fixed by the first call.
     */
    private var confirmDialog: ConfirmDialog? = null
    private var tipDialog: EmphasisNotesDialog? = null
    /**程序更新全选框状态时为 true，此时忽略全选回调*/
    private var ignoreCheckChange = false

    /**这个值是用来关联注册的EventBus的，标签相同的情况下才会收到对应的事件*/
    private var sourceTag = SOURCE_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so the tag is already correct when the fragment starts
        // working, because a recreated instance was built with the default 0L.
        savedInstanceState?.let { sourceTag = it.getLong("sourceTag", sourceTag) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("sourceTag", sourceTag)
    }

    override fun getLayoutId() = R.layout.cart_presale_fragment

    /**
     * The view model is built directly here, with the presale view model wrapped around the shared
     * API.
     */
    override fun createViewModel() = PresaleCartViewModel(PresaleViewModel(GoodsApiProvider.api))

    override fun initView() {
        // Sticky refresh and filter events are delivered during this call, so those handlers can
        // run before the adapter below is set up.
        EventBus.getDefault().register(this)
        setupAdapter()
        setupClickListeners()
    }

    private fun setupAdapter() {
        adapter.apply {
            register(PresaleOrderBean::class.java, PresaleOrderBinder(requireContext(),
                object : PresaleOrderBinder.PresaleOrderListener {
                    override fun onCheckedChange(position: Int, checked: Boolean, bean: PresaleOrderBean) {
                        // The edit position is recorded first so that selectHeader runs against
                        // this row.
                        viewModel.setEditPosition(position)
                        viewModel.selectHeader(checked, position, bean, adapter)
                    }

                    override fun onItemClick(position: Int, bean: PresaleOrderBean) {
                        KvStore.getInstance().getEditor().putString("umeng/look_up_source", "预售购物车")
                        // The source and the keyword are tracked on every tap, even when the guard
                        // below then stops the navigation.
                        viewModel.trackKeywords(bean.entrance)
                        // Only orders whose carStatus is 0 open the order page.
                        if (bean.carStatus != 0) return
                        val intent = Intent(context, PresaleOrderActivity::class.java)
                        intent.putExtra("articleNo", bean.goodsNo)
                        // batchId is sent as a String extra.
                        intent.putExtra("batchId", bean.batchId.toString())
                        startActivity(intent)
                    }
                }))
            register(PresaleSizeBean::class.java, PresaleSizeBinder(requireContext(),
                object : PresaleSizeBinder.PresaleSizeListener {
                    override fun onCountChanged(position: Int, count: Int, bean: PresaleSizeBean) {
                        viewModel.checkSize(bean)
                    }

                    override fun onDelete(position: Int, count: Int) {
                        // The loading shown here is dismissed either right away or by
                        // updateRefreshState when the submit reply arrives in submitLiveData.
                        showLoading()
                        val result = viewModel.selectSingleSize(position)
                        // A result of 0 means there is nothing to submit, so the request is
                        // skipped.
                        if (result == 0) {
                            dismissLoading()
                            return
                        }
                        viewModel.submitSelected()
                    }

                    override fun onSelectChanged(position: Int, isSelect: Boolean) {
                        viewModel.selectSize(position, isSelect, adapter)
                    }
                }))
            register(CartBinderTailBean::class.java, CartTailBinder())
            register(CartBinderEmptyBean::class.java, CartEmptyBinder())

            // Assigning the list itself, not a copy, lets view model methods that receive the
            // adapter update rows in place.
            items = viewModel.displayItems
        }

        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewDataBinding.recyclerView.adapter = adapter

        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        viewDataBinding.refreshLayout.setOnRefreshListener { onRefreshAction(it) }
        // Load-more stays off until a first or refreshed page arrives, and handleListResponse
        // turns it on.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        viewDataBinding.refreshLayout.setOnLoadMoreListener { onLoadMoreAction(it) }

        // The listener keeps the fragment so it can show or hide the scroll-to-top button.
        viewDataBinding.recyclerView.addOnScrollListener(ScrollListener(viewDataBinding.recyclerView.layoutManager as LinearLayoutManager,this))
    }

    private fun onRefreshAction(refreshLayout: RefreshLayout) {
        // Pull-to-refresh uses page code 2, while event-driven reloads use 1 and load-more uses 3,
        // and handleListResponse replaces the list for 1 and 2 and appends for 3 and 4.
        EventBus.getDefault().post(CartIndexEvent(1))
        viewModel.loadOrders(2)
    }

    private fun onLoadMoreAction(refreshLayout: RefreshLayout) {
        viewModel.loadOrders(3)
    }

    private fun setupClickListeners() {
        // Both views share the debounced onClick, which tells them apart by id.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(viewDataBinding.submitButton, viewDataBinding.contentFab), this)
        viewDataBinding.allSelectCheckBox.setOnCheckedChangeListener { buttonView, checked ->
            onSelectAllChanged(buttonView, checked)
        }
    }

    private fun onSelectAllChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Set while allSelectedLiveData updates the box, so a state change made by the code is not
        // sent back as a user select-all.
        if (ignoreCheckChange) return
        viewModel.selectAll(isChecked, adapter)
    }

    private fun handleListResponse(resp: BaseResp<List<PresaleOrderBean>>) {
        // Runs before the null check so the spinner or loading state always ends, even on an empty
        // reply.
        updateRefreshState()
        if (resp.data == null) return
        when (viewModel.getPage()) {
            1, 2 -> {
                viewDataBinding.bottomLayout.visibility =
                    if (resp.data!!.isEmpty()) View.GONE else View.VISIBLE
                // Replaces the list, then the whole adapter is redrawn before the selection is
                // cleared.
                viewModel.addOrders(true, resp.data!!.toMutableList())
                adapter.notifyDataSetChanged()
                viewModel.clearSelection()
                viewDataBinding.refreshLayout.setEnableLoadMore(true)
                viewDataBinding.contentFab.hide()
            }

            3, 4 -> {
                // addOrders reports how many rows it appended, so with 10 items after adding 3 the
                // inserted range starts at 7 and has length 3.
                val count = viewModel.addOrders(false, resp.data!!.toMutableList())
                if (count > 0) {
                    adapter.notifyItemRangeInserted(
                        adapter.items.size - count,
                        count
                    )
                }
            }
        }
    }

    /**
     * Writes the total and the deposit returned by the checkout call, and shows the amount area.
     */
    private fun handleDepositResponse(resp: BaseResp<PresaleDepositBean?>) {
        if (resp.data == null) return
        viewDataBinding.centerLayout.visibility = View.VISIBLE
        viewDataBinding.allMoneyText.text =
            getString(R.string.goods_total_unsign_double, resp.data!!.totalPrice)
        viewDataBinding.depositText.text =
            getString(R.string.goods_presale_label2, resp.data!!.partPrice)
    }

    // 收到响应后结束当前的刷新或加载状态，否则关闭加载框
    private fun updateRefreshState() {
        // Refreshing is checked before load-more, and the no-more-data footer is used only when
        // the view model reports the last page.
        if (viewDataBinding.refreshLayout.isRefreshing()) {
            viewDataBinding.refreshLayout.finishRefresh()
        } else if (viewDataBinding.refreshLayout.isLoading()) {
            if (viewModel.hasNoMoreData()) {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewDataBinding.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Only called with a message that contains a quote, and it splits the text into three parts
     * for the HTML string, so a"b"c becomes a", b and "c, with the outer quotes kept and the
     * middle part standing alone.
     */
    private fun showPreSillDialog(msg: String) {
        if (tipDialog == null) {
            tipDialog = EmphasisNotesDialog(requireContext(), TipDialogListener())
            // The button texts are set once, when the dialog is created.
            tipDialog!!.setButtonTexts("去补充", "关闭")
        }
        tipDialog!!.setContent(
            Html.fromHtml(
                getString(
                    R.string.goods_pre_sill,
                    msg.substring(0, msg.indexOf("\"") + 1),
                    msg.substring(msg.indexOf("\"") + 1, msg.lastIndexOf("\"")),
                    msg.substring(msg.lastIndexOf("\""), msg.length)
                )
            )
        )
        tipDialog!!.setCheckRequired(false)
        tipDialog!!.show()
    }

    /**
     * A nested static class, so confirming only navigates to the batch list route and does not
     * touch the fragment.
     */
    class TipDialogListener : EmphasisNotesDialog.ConfirmListener {
        override fun onConfirm() {
            // 跳转到批次列表页面
            TheRouter.build("/presale/BatchList").navigation()
        }

        override fun onCancel() {}
    }

    private fun showDeleteConfirm(message: String) {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Deletion runs only in view mode 2, which onClick sets just before opening
                    // this dialog.
                    if (viewModel.viewMode == 2) {
                        showLoading()
                        viewModel.submitSelected()
                    }
                }

                override fun onCancel() {}
            })
        }
        // The content is updated only in mode 2, otherwise the previous text is shown again.
        if (viewModel.viewMode == 2) {
            confirmDialog!!.setContent(message, "确定", "取消")
        }
        confirmDialog!!.show()
    }

    /**
     * Checked only when the scroll state changes, and the button appears once the first visible
     * row is past index 3.
     */
    class ScrollListener(private val manager: LinearLayoutManager,val fragment: CartPresaleFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (manager.findFirstVisibleItemPosition() > 3) {
                fragment.viewDataBinding.contentFab.show()
            } else {
                fragment.viewDataBinding.contentFab.hide()
            }
        }
    }

    override fun initData() {
        // Errors only end the refresh or loading state, and the list stays as it was.
        viewModel.errorLiveData.observe(this, { updateRefreshState() })

        viewModel.listLiveData.observe(this, { resp -> handleListResponse(resp) })

        // The selected count goes into the formatted label.
        viewModel.selectedCountLiveData.observe(this, { count ->
            viewDataBinding.selectNumText.text = getString(R.string.shopcart_tv8, count)
        })

        // The same value goes to both the total and the deposit text.
        viewModel.totalPriceLiveData.observe(this, { totalPrice ->
            viewDataBinding.allMoneyText.text = totalPrice.toString()
            viewDataBinding.depositText.text =
                getString(R.string.goods_presale_label2, totalPrice)
        })

        viewModel.allSelectedLiveData.observe(this, { isAllSelected ->
            ignoreCheckChange = true
            viewDataBinding.allSelectCheckBox.isChecked = isAllSelected
            ignoreCheckChange = false
        })

        viewModel.submitCheckoutLiveData.observe(this, { resp -> handleDepositResponse(resp) })

        // deleteSelected removes the submitted rows from the adapter, and its success decides
        // whether the index event carries 2 or 1.
        viewModel.submitLiveData.observe(this, { resp ->
            updateRefreshState()
            showToast(resp.msg)
            val success = viewModel.deleteSelected(adapter)
            EventBus.getDefault().post(
                CartIndexEvent(
                    if (success) 2 else 1
                )
            )
            // After a successful delete the bar returns to pay mode, is hidden and editing ends.
            if (success) {
                showPayBar()
                viewDataBinding.bottomLayout.visibility = View.GONE
                viewModel.isEditing = false
            }
        })

        // After a size change is submitted the view model syncs the selection again.
        viewModel.sizeLiveData.observe(this, { resp ->
            updateRefreshState()
            showToast(resp.msg)
            viewModel.syncSelected()
        })

        viewModel.cartLiveData.observe(this, { resp ->
            val errorMsg = resp.msg
            // An empty message means the cart sync passed and payment opens, a message without
            // quotes is shown as a toast, and a message with quotes goes to the threshold dialog.
            if (errorMsg == "") {
                launchPresalePayActivity()
            } else if (!errorMsg.contains("\"")) {
                showToast(errorMsg)
            } else {
                showPreSillDialog(errorMsg)
            }
        })
    }

    /** The bottom bar's non-editing layout: the deposit button and the total. */
    private fun showPayBar() {
        // Pay mode uses a 112dp button, while edit mode in handleEditEvent uses 83dp, and the
        // selected-count text is hidden but keeps its space.
        viewDataBinding.centerLayout.visibility = View.VISIBLE
        viewDataBinding.submitButton.setText(R.string.goods_order_pay_deposit)
        viewDataBinding.submitButton.setBackgroundResource(R.drawable.shape_16dp_primary_radiu)
        val layoutParams =
            viewDataBinding.submitButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ConvertUtils.dp2px(112f)
        viewDataBinding.submitButton.layoutParams = layoutParams
        viewDataBinding.selectNumText.visibility = View.INVISIBLE
    }

    private fun launchPresalePayActivity() {
        KvStore.getInstance().getEditor().putString("umeng/look_up_source", "预售购物车")
        viewModel.trackClick("去支付")
        val intent = Intent(requireContext(), PresalePayActivity::class.java)
        val goods = ArrayList<PresaleOrderBean>()
        // Selected orders are filtered again, so only those with carStatus 0 are passed to
        // payment.
        val selectedList = viewModel.selectedOrders
        for (goodsBean in selectedList) {
            if (goodsBean.carStatus == 0) {
                goods.add(goodsBean)
            }
        }
        // The ArrayList goes in as a Serializable extra.
        intent.putExtra("goods", goods)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEditEvent(cartEditEvent: CartEditEvent) {
        // Events for other cart tabs are ignored.
        if(cartEditEvent.tag != CartTabNames.getTabTag("预售")){
            return
        }

        // isEditing is set before applyEditMode so the rows redraw for the new mode.
        viewModel.isEditing = cartEditEvent.isEdit
        viewModel.applyEditMode(adapter)
        if (cartEditEvent.isEdit) {
            viewDataBinding.centerLayout.visibility = View.INVISIBLE
            viewDataBinding.submitButton.setText(R.string.edit_finish_tv1)
            viewDataBinding.submitButton.setBackgroundResource(R.drawable.shape_16dp_ff0000)
            val layoutParams =
                viewDataBinding.submitButton.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ConvertUtils.dp2px(83f)
            viewDataBinding.submitButton.layoutParams = layoutParams
            viewDataBinding.selectNumText.visibility = View.VISIBLE
        } else {
            showPayBar()
            // When editing ends, the pay bar comes back and the selection is synced with the view
            // model.
            viewModel.syncSelected()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleRefreshEvent(cartRefreshEvent: CartRefreshEvent) {
        // Refresh events are matched by sourceTag, not by tab tag.
        if (cartRefreshEvent.tag == sourceTag) {
            viewDataBinding.recyclerView.scrollToPosition(0)
            showLoading()
            viewModel.loadOrders(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleSiftEvent(cartSiftEvent: CartSiftEvent) {
        if(cartSiftEvent.tag != CartTabNames.getTabTag("预售")) {
            return
        }

        // The keyword is stored even without a reload, so it applies to the next load.
        viewModel.keyword = cartSiftEvent.cartCartStr
        if (cartSiftEvent.isNeedRefresh) {
            viewDataBinding.recyclerView.scrollToPosition(0)
            showLoading()
            viewModel.loadOrders(1)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cart_presale_bt -> {
                // Users for whom isCUser is true get a prompt and cannot continue.
                if (UserSession.getInstance().isCUser) {
                    showToast("认证成为采购商，可以享受更低折扣优惠")
                    return
                }
                // Builds the list of selected orders and returns how many there are, and 0 stops
                // the action.
                val selectedCount = viewModel.buildSelectedOrders()
                if (selectedCount == 0) {
                    showToast("请选择商品")
                    return
                }
                // In edit mode the button deletes after confirmation, otherwise syncCart runs and
                // its reply comes back through cartLiveData.
                if (viewModel.isEditing) {
                    viewModel.viewMode = 2
                    val message = getString(R.string.goods_cart_delete_tip, selectedCount)
                    showDeleteConfirm(message)
                } else {
                    viewModel.syncCart()
                }
            }

            // The scroll-to-top button scrolls smoothly back to the first row.
            R.id.cart_content_fab -> viewDataBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so no event handler touches the binding after the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        LogUtils.i("预售商品购物车页面-销毁")
    }

    override fun onLazyLoad(isVisible: Boolean) {
        // isVisible is not used, and loading depends only on lazyLoadEnabled.
        if(!lazyLoadEnabled){
            return
        }
        val cartFragment = parentFragment
        // Loading is passed to the parent cart fragment, given the presale tab tag.
        if (cartFragment is CartFragment) {
            (cartFragment as CartFragment).loadProducts(CartTabNames.getTabTag("预售"))
        }
    }
}
