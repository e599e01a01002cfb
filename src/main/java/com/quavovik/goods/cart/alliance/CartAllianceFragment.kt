/*
 * Shows one tab of the shopping cart as a pull-to-refresh list of manifests, stores, goods and
 * size rows, with select-all, edit-mode delete and checkout. Row callbacks and button clicks call
 * the view model, which keeps the display list the adapter shares and reports results through
 * LiveData whose index field picks the branch taken in initData. EventBus events from the parent
 * cart screen switch edit mode, apply filters and trigger reloads. The view model's
 * totalGoodsCount serves as a mode flag that must be set before showConfirmDialog, because the
 * dialog's confirm handler reads it only when pressed.
 */
package com.quavovik.goods.cart.alliance

import app.binding.RefreshListBinding
import app.cart.adapter.AllianceGoodsBinder
import app.cart.adapter.AllianceManifestBinder
import app.cart.adapter.AllianceSizeAdapter
import app.cart.adapter.CartAllianceStoreBinder
import app.cart.adapter.CartAllianceTailBinder
import app.cart.adapter.EmptyCartBinder
import app.session.UserSession
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartEmptyBean
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartManifestBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.cart.event.CartEditEvent
import com.quavovik.goods.cart.event.CartIndexEvent
import com.quavovik.goods.cart.event.CartRefreshEvent
import com.quavovik.goods.cart.event.CartSiftEvent
import com.quavovik.goods.cart.index.CartFragment
import dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tabs.CartTabNames

/**
 * The Long tag is compared only by handleRefreshEvent; the edit and filter handlers match on the
 * tab tag instead.
 */
class CartAllianceFragment(@JvmField var tag: Long) : AacMvvmFragment<RefreshListBinding, CartAllianceViewModel>(), View.OnClickListener {
    /**
     * Created on first use and reused; cleared in onDestroyView so a later call builds a new one.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Single-button notice dialog used for error results with index 4.
     */
    private var tipDialog: ConfirmDialog? = null
    /**
     * Assigned in initView; its item list is the view model's displayItems, so changes made by the
     * view model show after a notify call.
     */
    lateinit var cartAllianceAdapter: MultiTypeAdapter

    /**
     * The no-argument form gives tag 0, so such an instance reacts only to refresh events whose
     * tag is 0.
     */
    constructor() : this(0L)

    override fun getLayoutId(): Int {
        return R.layout.cart_fragment_alliance
    }

    override fun createViewModel(): CartAllianceViewModel {
        return CartAllianceViewModel()
    }

    override fun initView() {
        // Sticky events already posted are delivered during this call, before the adapter below is
        // created.
        EventBus.getDefault().register(this)

        val viewArr = arrayOf<View>(viewDataBinding.submitButton, viewDataBinding.topFab)
        ClickUtils.applySingleDebouncing(viewArr, this)

        // viewModel.selectAll is true only while the allSelectedData observer sets the box from
        // code, so that change does not loop back into setAllSelected.
        viewDataBinding.selectAllCheckBox.setOnCheckedChangeListener { _, select: Boolean ->
            if (!viewModel.selectAll) {
                viewModel.setAllSelected(select, cartAllianceAdapter)
            }
        }

        cartAllianceAdapter = MultiTypeAdapter()
        cartAllianceAdapter.register(CartManifestBean::class.java, AllianceManifestBinder(requireActivity(),
                object : AllianceManifestBinder.ManifestListener {
                    override fun onItemClick(position: Int, bean: CartManifestBean) {
                        TheRouter.build("/alliance/FilterList")
                                .withLong("hd_id", bean.hd_id)
                                .withInt("hd_type", bean.hd_type)
                                .withString("title", bean.hd_name)
                                .navigation()
                    }

                    override fun onItemChecked(position: Int, check: Boolean, bean: CartManifestBean) {
                        // selectIndex records the row before the selection change is applied.
                        viewModel.selectIndex(position)
                        viewModel.selectManifest(check, position, bean, cartAllianceAdapter)
                    }
                }
        ))

        cartAllianceAdapter.register(CartGoodsBean::class.java, AllianceGoodsBinder(requireActivity(),
                object : AllianceGoodsBinder.GoodsListener {
                    override fun onItemClick(position: Int, bean: CartGoodsBean) {
                        // When isInvalid is 0, the row opens the normal-price prompt instead of
                        // the detail page; mode 3 makes the dialog's confirm call checkout.
                        if (bean.isInvalid == 0) {
                            viewModel.selectIndex(position)
                            viewModel.totalGoodsCount = 3
                            showConfirmDialog("当前商品已过期，是否以普通价格前往下单")
                        } else {
                            viewModel.openAllianceDetail(bean)
                        }
                    }

                    override fun onItemChecked(position: Int, check: Boolean, bean: CartGoodsBean) {
                        viewModel.selectIndex(position)
                        viewModel.selectGoods(check, position, bean, cartAllianceAdapter) //商品状态改变事件
                    }
                }
        ))

        cartAllianceAdapter.register(CartStorageBean::class.java, CartAllianceStoreBinder())

        cartAllianceAdapter.register(CartSizeBean::class.java, AllianceSizeAdapter(requireActivity(),
                object : AllianceSizeAdapter.AllianceSizeListener {
                    override fun onSelectionChanged(position: Int, select: Boolean, sizeIndex: Double) {
                        // Selection changes pass quantity 0; only quantity changes and removals
                        // pass the row's number.
                        viewModel.selectChange(position, 0, sizeIndex)
                        viewModel.updateSelection(position, select, cartAllianceAdapter) //选中变化
                    }

                    override fun onQuantityChanged(position: Int, number: Int, sizeIndex: Double, bean: CartSizeBean) {
                        viewModel.selectChange(position, number, sizeIndex)
                        viewModel.updateSizeNumber(bean) //行 数量变化
                    }

                    // Loading is shown first; if buildSingleSelection yields nothing to delete it
                    // is dismissed at once, otherwise the delete result arrives later through the
                    // success or error LiveData.
                    override fun onItemRemoved(position: Int, number: Int, sizeIndex: Double) {
                        showLoading()
                        viewModel.selectChange(position, number, sizeIndex)
                        val delCount = viewModel.buildSingleSelection(position)
                        if (delCount == 0) {
                            dismissLoading()
                            return
                        }
                        viewModel.deleteCartItems()
                    }
                }
        ))

        cartAllianceAdapter.register(CartBinderTailBean::class.java, CartAllianceTailBinder())
        cartAllianceAdapter.register(CartEmptyBean::class.java, EmptyCartBinder())
        // Must come after every register call so each bean type already has its binder.
        cartAllianceAdapter.items = viewModel.displayItems

        val layoutManager = LinearLayoutManager(activity)
        viewDataBinding.listView.layoutManager = layoutManager
        viewDataBinding.listView.adapter = cartAllianceAdapter

        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // Pull-to-refresh also posts CartIndexEvent(1) to the parent before reloading with
        // argument 2.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            EventBus.getDefault().post(CartIndexEvent(1))
            viewModel.loadCart(2)
        }
        // Load-more stays off until the first page arrives in the listData observer.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        viewDataBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadCart(3) }

        viewDataBinding.listView.addOnScrollListener(ScrollListener(layoutManager, this))
    }

    override fun initData() {
        // Each result first ends the spinner that is showing. Index 1 only toasts, index 2 toasts
        // and calls decreaseNumber on the adapter, index 4 shows the tip dialog; any other index
        // only stops the spinner.
        viewModel.errorLiveData.observe(this) { bean: MvvmErrorBean ->
            updateRefreshLayout()
            if (bean.index == 1) {
                if (bean.msg.isNotEmpty()) {
                    showToast(bean.msg)
                }
            } else if (bean.index == 2) {
                if (bean.msg.isNotEmpty()) {
                    showToast(bean.msg)
                }
                viewModel.decreaseNumber(cartAllianceAdapter)
            } else if (bean.index == 4) {
                showTipDialog(bean.msg)
            }
        }

        viewModel.successLiveData.observe(this) { bean: MvvmSuccessBean ->
            updateRefreshLayout()
            // Index 2 calls increaseNumber, 3 handles a finished delete, 4 moves on to checkout
            // after checkCart.
            if (bean.index == 2) {
                EventBus.getDefault().post(CartIndexEvent(1))
                viewModel.increaseNumber(cartAllianceAdapter)
            } else if (bean.index == 3) {
                showToast(bean.msg)
                // deleteSelected returns whether the cart is now empty; the parent gets
                // CartIndexEvent(2) when empty and 1 otherwise.
                val isEmpty = viewModel.deleteSelected(cartAllianceAdapter)
                EventBus.getDefault().post(CartIndexEvent(if (isEmpty) 2 else 1))

                // An empty cart leaves edit mode and restores the normal button label and hidden
                // price text, the same state handleEditEvent sets for isEdit false.
                if (isEmpty) {
                    viewDataBinding.emptyLayout.visibility = View.VISIBLE
                    viewDataBinding.submitButton.setText(R.string.shopcart_tv3)
                    viewDataBinding.priceText.visibility = View.INVISIBLE
                    viewDataBinding.bottomLayout.visibility = View.GONE
                    viewModel.editMode = false
                }
            } else if (bean.index == 4) {
                viewModel.checkout()
            }
        }

        viewModel.totalPriceData.observe(this) { aDouble: Double ->
            viewDataBinding.titleText.text = getString(R.string.goods_total_unsign_double, aDouble)
        }

        viewModel.selectedCountData.observe(this) { integer: Int ->
            viewDataBinding.priceText.text = getString(R.string.shopcart_tv8, integer)
        }

        viewModel.allSelectedData.observe(this) { aBoolean: Boolean ->
            viewModel.selectAll = true
            viewDataBinding.selectAllCheckBox.isChecked = aBoolean
            viewModel.selectAll = false
        }

        viewModel.listData.observe(this) { list: List<CartManifestBean> ->
            updateRefreshLayout()
            // Page 1 or 2 replaces the whole list and resets state; page 3 or 4 appends rows.
            val page = viewModel.page
            if (page == 1 || page == 2) {
                viewDataBinding.bottomLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                // The first argument true makes setCartItems rebuild the list, so the full-data
                // notify below is needed.
                viewModel.setCartItems(true, list)
                cartAllianceAdapter.notifyDataSetChanged()
                viewModel.resetState()

                viewDataBinding.refreshLayout.setEnableLoadMore(true)
                viewDataBinding.topFab.hide()
            } else if (page == 3 || page == 4) {
                // setCartItems returns how many rows it added. With 20 rows before and 5 added,
                // size is 25 and the insert range starts at 25 - 5 = 20 with count 5; with 0 added
                // no notify is sent.
                val count = viewModel.setCartItems(false, list)
                if (count > 0) {
                    cartAllianceAdapter.notifyItemRangeInserted(cartAllianceAdapter.items.size - count, count)
                }
            }
        }
    }

    override fun onLazyLoad(isVisibleHint: Boolean) {
        // lazyLoadEnabled comes from the base fragment; when it is false the parent is not asked
        // to load.
        if (!lazyLoadEnabled) {
            return
        }
        (parentFragment as? CartFragment)?.apply {
            this.loadProducts(CartTabNames.getTabTag("货单"))
        }
    }

    /**
     * 编辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEditEvent(event: CartEditEvent) {
        // Only edit events for this tab's tag are handled; refreshSelection is called before the
        // UI switches so rows redraw for the new mode.
        if (event.tag == CartTabNames.getTabTag("货单")) {
            viewModel.editMode = event.isEdit
            viewModel.refreshSelection(cartAllianceAdapter)
            // Edit mode shows a narrower 83dp delete button and the selected-count text; leaving
            // it restores the 112dp checkout button and hides that text.
            if (event.isEdit) {
                viewDataBinding.emptyLayout.visibility = View.INVISIBLE
                viewDataBinding.submitButton.setText(R.string.edit_finish_tv1)
                viewDataBinding.submitButton.setBackgroundResource(R.drawable.shape_16dp_ff0000)
                val lp = viewDataBinding.submitButton.layoutParams as ConstraintLayout.LayoutParams
                lp.width = ConvertUtils.dp2px(83f)
                viewDataBinding.submitButton.layoutParams = lp
                viewDataBinding.priceText.visibility = View.VISIBLE
            } else {
                viewDataBinding.emptyLayout.visibility = View.VISIBLE
                viewDataBinding.submitButton.setText(R.string.shopcart_tv3)
                viewDataBinding.submitButton.setBackgroundResource(R.drawable.shape_16dp_primary_radiu)
                val lp = viewDataBinding.submitButton.layoutParams as ConstraintLayout.LayoutParams
                lp.width = ConvertUtils.dp2px(112f)
                viewDataBinding.submitButton.layoutParams = lp
                viewDataBinding.priceText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleRefreshEvent(event: CartRefreshEvent) {
        // Matching uses this instance's constructor tag, not the tab-name tag the other handlers
        // use.
        if (event.tag == tag) {
            viewDataBinding.listView.scrollToPosition(0)
            showLoading()
            viewModel.loadCart(1)
        }
    }

    /**
     * 购物车筛选
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleSiftEvent(event: CartSiftEvent) {
        if (event.tag == CartTabNames.getTabTag("货单")) {
            // The filter text is stored even when isNeedRefresh is false, so the next load uses
            // it.
            viewModel.screenName = event.cartCartStr
            if (event.isNeedRefresh) {
                viewDataBinding.listView.scrollToPosition(0)
                showLoading()
                viewModel.loadCart(1)
            }
        }
    }

    /**
     * Ends whichever indicator is active: a pull refresh, a load-more (marked as having no more
     * data when listEmpty is true), or else the loading dialog opened by showLoading.
     */
    private fun updateRefreshLayout() {
        if (viewDataBinding.refreshLayout.isRefreshing()) {
            viewDataBinding.refreshLayout.finishRefresh()
        } else if (viewDataBinding.refreshLayout.isLoading()) {
            if (viewModel.listEmpty) {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewDataBinding.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Checks position only when the scroll state changes, so the button updates as a scroll starts
     * and stops, not on every scrolled pixel.
     */
    private class ScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: CartAllianceFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The first visible position must be 4 or more for the back-to-top button to show.
            if (layoutManager.findFirstVisibleItemPosition() > 3) {
                fragment.viewDataBinding.topFab.show()
            } else {
                fragment.viewDataBinding.topFab.hide()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cart_alliance_bt -> { //结算、删除
                // In edit mode the button deletes: the selected count fills the confirm text and
                // mode 2 makes the dialog call deleteCartItems.
                if (viewModel.editMode) {
                    val count = viewModel.collectSelected()
                    if (count == 0) {
                        showToast("请选择商品")
                        return
                    }

                    viewModel.totalGoodsCount = 2
                    val dialogTitle = getString(R.string.goods_cart_delete_tip, count)
                    showConfirmDialog(dialogTitle)
                } else {
                    // Checkout stops with a toast for users for whom isCUser returns true.
                    if (UserSession.getInstance().isCUser()) {
                        showToast("认证成为采购商，可以享受更低折扣优惠")
                        return
                    }

                    val total = viewModel.collectSelectedItems()
                    if (total == 0) {
                        showToast("请选择商品")
                        return
                    }

                    // The spinner stays until a result arrives; a success with index 4 then calls
                    // checkout.
                    showLoading()
                    viewModel.checkCart()
                }
            }
            R.id.cart_content_fab -> viewDataBinding.listView.smoothScrollToPosition(0)
        }
    }

    /**
     * The dialog and its listener are built once, so onConfirm reads totalGoodsCount at press time
     * rather than when the dialog was built. Mode 2 runs deleteCartItems, mode 3 runs checkout.
     * With any other mode the previous text and buttons are kept and confirm does nothing.
     */
    private fun showConfirmDialog(content: String){
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    val type = viewModel.totalGoodsCount
                    if (type == 2) { //删除
                        showLoading()
                        viewModel.deleteCartItems()
                    } else if (type == 3) { //结算，提示可以用普通价格购买
                        viewModel.checkout()
                    }
                }

                override fun onCancel() {

                }
            })
        }

        val type = viewModel.totalGoodsCount
        if (type == 2) {
            confirmDialog?.setContent(content, "确定", "取消")
        } else if (type == 3) {
            confirmDialog?.setContent(content, "确认", "关闭")
        }
        confirmDialog?.show()
    }

    /**
     * The dialog is reused, and both buttons only close it.
     */
    fun showTipDialog(content: String) {
        if (tipDialog == null) {
            tipDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {}
                override fun onCancel() {}
            })
        }
        tipDialog?.setContent(content, "好的")
        tipDialog?.show()
    }

    override fun onDestroyView() {
        // Dialogs are dismissed and dropped with the view so later calls create new ones from the
        // current activity.
        confirmDialog?.dismiss()
        confirmDialog = null
        tipDialog?.dismiss()
        tipDialog = null
        // Unregistering here stops edit, refresh and filter events from reaching this fragment
        // after its view binding is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        LogUtils.i("精选联盟购物车页面-销毁")
    }
}
