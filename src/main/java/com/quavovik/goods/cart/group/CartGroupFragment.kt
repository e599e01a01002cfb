/*
 * Shows one cart tab as a refreshable, paged list of header, store, size, tail and empty rows,
 * with a bottom bar for select-all, checkout, delete, favorite and clean actions. User input from
 * the list binders and buttons goes to CartGroupViewModel. The view model answers through LiveData
 * observers set up in initData, which redraw the list, totals, select-all box and toasts. Request
 * outcomes are told apart by an index on the success and error beans, and list loads are told
 * apart by the view model's page value. EventBus events switch edit mode, apply filters and
 * trigger reloads, and the parent CartFragment is told when the price-cut filter changes.
 */
package com.quavovik.goods.cart.group

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.adapter.CartEmptyBinder
import app.cart.adapter.CartHeaderBinder
import app.cart.adapter.CartSizeAdapter
import app.cart.adapter.CartSmallEmptyBinder
import app.cart.adapter.CartStoreBinder
import app.cart.adapter.CartTailBinder
import app.binding.CartGroupBaseBinding
import com.blankj.utilcode.util.ColorUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartBinderEmptyBean
import com.quavovik.goods.bean.CartBinderHeaderBean
import com.quavovik.goods.bean.CartBinderSmallEmptyBean
import com.quavovik.goods.bean.CartBinderStoreBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.cart.clean.CartCleanActivity
import com.quavovik.goods.cart.event.CartEditEvent
import com.quavovik.goods.cart.event.CartIndexEvent
import com.quavovik.goods.cart.event.CartRefreshEvent
import com.quavovik.goods.cart.event.CartSiftEvent
import com.quavovik.goods.cart.index.CartFragment
import tabs.CartTabNames
import app.common.util.PictureSelectorContract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dialog.ConfirmDialog

/**
 * groupTag is compared with CartRefreshEvent.tag, so only refresh events posted for this
 * instance's tag reload it; the default is 0.
 */
class CartGroupFragment(private val groupTag: Long = 0L) :
    AacMvvmFragment<CartGroupBaseBinding, CartGroupViewModel>(),
    View.OnClickListener {
    /**
     * Assigned in initView after EventBus registration; handleEditEvent and the list callbacks
     * read it, so they rely on initView having finished.
     */
    private lateinit var cartGroupAdapter: MultiTypeAdapter

    /**
     * Set only around the programmatic isChecked update in the allSelectedLiveData observer, so
     * the checkbox listener can tell a view-model-driven change from a user tap and does not call
     * selectAll back.
     */
    private var ignoreCheckChange = false
    private var dialog: ConfirmDialog? = null
    /**
     * Registered while the fragment is constructed, as activity result launchers must be; the
     * clean text and the type 4 dialog both launch CartCleanActivity through it, and a result with
     * the code checked below reloads page 1.
     */
    val cleanLauncher =
        registerForActivityResult(PictureSelectorContract()) { result: ActivityResult ->
            if (result.resultCode == 539165192) {
                viewModel!!.loadPage(1)
            }
        }


    override fun getLayoutId(): Int {
        return R.layout.cart_fragment_group
    }

    override fun createViewModel(): CartGroupViewModel {
        return CartGroupViewModel()
    }

    override fun initView() {
        // Registering first means any sticky CartRefreshEvent or CartSiftEvent already posted can
        // be delivered now, before the arguments and the adapter below are set up.
        EventBus.getDefault().register(this)
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt gives 0 for a missing key, so a bundle without these keys leads to
            // subTabIndex 0 and to the price-cut switch at the end of this method.
            viewModel!!.headerPosition = bundle.getInt("tabIndex")
            viewModel!!.subTabIndex = bundle.getInt("secondTabIndex")
        }

        // 点击事件
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding!!.settleButton,
                viewDataBinding!!.cutPricesText,
                viewDataBinding!!.addCollectButton,
                viewDataBinding!!.deleteButton,
                viewDataBinding!!.cleanText,
                viewDataBinding!!.contentFab
            ), this
        )

        //全选
        viewDataBinding!!.allSelectCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (!ignoreCheckChange) {
                // Skipped while ignoreCheckChange is true, that is, while the observer is
                // mirroring the view model's own all-selected state.
                viewModel!!.selectAll(isChecked, cartGroupAdapter)
            }
        }

        //向上滚动按钮的显示与隐藏
        viewDataBinding!!.consecutiveLayout.setOnVerticalScrollChangeListener { v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int ->
            if (scrollY > 100) {
                // The threshold is strict: scrollY 101 shows the button, while 100 or less hides
                // it.
                viewDataBinding!!.contentFab.show() //显示
            } else {
                viewDataBinding!!.contentFab.hide() //隐藏
            }
        }

        //列表
        cartGroupAdapter = MultiTypeAdapter();
        // Each bean class is mapped to one binder, so every bean type the view model puts in
        // itemList needs an entry here to be shown.
        cartGroupAdapter.register(
            CartBinderHeaderBean::class.java,
            CartHeaderBinder(
                requireContext(),
                object : CartHeaderBinder.CartHeaderListener {
                    override fun onItemClick(position: Int, headerBean: CartBinderHeaderBean) {
                        viewModel!!.openHeaderDetail(position)
                    }

                    override fun onCheckedChange(
                        position: Int,
                        isSelect: Boolean,
                        headerBean: CartBinderHeaderBean
                    ) {
                        viewModel!!.selectedItemPosition = position
                        viewModel!!.selectHeader(isSelect, position, headerBean, cartGroupAdapter)
                    }
                })
        );
        cartGroupAdapter.register(
            CartBinderStoreBean::class.java,
            CartStoreBinder()
        );
        cartGroupAdapter.register(
            CartSizeBean::class.java,
            CartSizeAdapter(
                requireContext(),
                object : CartSizeAdapter.CartSizeListener {
                    override fun onQuantityChanged(position: Int, cartId: Int, quantity: Double, item: CartSizeBean) {
                        viewModel!!.setChangeValues(position, cartId, quantity)
                        viewModel!!.submitSizeChange(item)
                    }

                    // Removing one row reuses the delete-selected flow: selectSingleItem returns a
                    // count, and 0 means there is nothing to delete, so the loading shown above is
                    // closed and no request is made.
                    override fun onItemRemoved(position: Int, cartId: Int, quantity: Double) {
                        showLoading()
                        viewModel!!.setChangeValues(position, cartId, quantity)
                        if (viewModel!!.selectSingleItem(position) == 0) {
                            dismissLoading() //消除loading
                            return
                        }
                        // The loading stays up until an observer calls finishRefreshLayout, which
                        // dismisses it when no refresh or load-more is in progress.
                        viewModel!!.deleteSelected()
                    }

                    override fun onSelectionChanged(position: Int, isSelect: Boolean, quantity: Double) {
                        // A selection change stores position and quantity with cart id 0 before
                        // selectItem runs.
                        viewModel!!.setChangeValues(position, 0, quantity)
                        viewModel!!.selectItem(position, isSelect, cartGroupAdapter)
                    }
                })
        );
        cartGroupAdapter.register(
            CartBinderTailBean::class.java,
            CartTailBinder()
        );
        cartGroupAdapter.register(
            CartBinderSmallEmptyBean::class.java,
            CartSmallEmptyBinder()
        );
        cartGroupAdapter.register(
            CartBinderEmptyBean::class.java,
            CartEmptyBinder()
        );
        // The goods observer computes insert positions from the adapter's item count after
        // loadHeaders, and refreshEmptyView checks viewModel.itemList, so both assume these items
        // are the view model's list.
        cartGroupAdapter.items = viewModel!!.itemList
        val manager = LinearLayoutManager(requireActivity())
        viewDataBinding!!.listRecycler.setLayoutManager(manager)
        viewDataBinding!!.listRecycler.setAdapter(cartGroupAdapter)

        //刷新，加载
        viewDataBinding!!.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        viewDataBinding!!.refreshLayout.setOnRefreshListener {
            // A pull-down refresh posts CartIndexEvent(1) and uses page value 2 so the goods
            // observer replaces the list; the layout's own indicator shows progress, so
            // finishRefreshLayout ends the refresh instead of dismissing a loading dialog.
            EventBus.getDefault().post(CartIndexEvent(1))
            viewModel!!.loadPage(2)
        }
        viewDataBinding!!.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        viewDataBinding!!.refreshLayout.setOnLoadMoreListener {
            // Page value 3 makes the goods observer append; finishRefreshLayout then uses
            // isLastPage to decide whether more loading stays allowed.
            viewModel!!.loadPage(3)
        }

        //筛选
        if (viewModel!!.subTabIndex > -1) {
            if (viewModel!!.subTabIndex == 0) {
                switchCutPrices()
            }
        } else if (viewModel!!.headerPosition > -1) {
            showLoading()
            viewModel!!.loadPage(1)
        }
    }

    override fun initData() {
        viewModel!!.errorLiveData.observe(this) { data: Any ->
            val dataBean = data as MvvmDataBean.MvvmErrorBean
            // Every error first ends whatever progress UI is active.
            finishRefreshLayout()
            // Index 1 errors are silent when their message is empty, while 3 and 4 always toast;
            // index 2 errors make the view model apply the number change onto the adapter.
            if (dataBean.index == 1) {
                if (!TextUtils.isEmpty(dataBean.msg)) {
                    showToast(dataBean.msg)
                }
            } else if (dataBean.index == 2) {
                viewModel!!.applyNumberChange(cartGroupAdapter)
            } else if (dataBean.index == 3 || dataBean.index == 4) {
                showToast(dataBean.msg)
            }
        }
        viewModel!!.successLiveData.observe(this) { data: Any ->
            val dataBean = data as MvvmDataBean.MvvmSuccessBean
            finishRefreshLayout()
            if (dataBean.index == 2) {
                // A success with index 2 notifies other subscribers with CartIndexEvent(1) before
                // the price change is applied.
                EventBus.getDefault().post(CartIndexEvent(1))
                viewModel!!.applyPriceChange()
            } else if (dataBean.index == 3 || dataBean.index == 4) {
                showToast(dataBean.msg)
                // The returned flag picks CartIndexEvent 2 instead of 1; when it is true the
                // screen leaves edit mode, hides the bottom and filter bars and resets the settle
                // button text.
                val isAllDeleted = viewModel!!.removeSelectedItems(cartGroupAdapter)

                EventBus.getDefault().post(CartIndexEvent(if (isAllDeleted) 2 else 1))
                if (isAllDeleted) {
                    setEditMode(false)
                    viewDataBinding!!.centerLayout.visibility = View.VISIBLE
                    viewDataBinding!!.selectNumText.visibility = View.INVISIBLE
                    viewDataBinding!!.bottomLayout.visibility = View.GONE
                    viewDataBinding!!.siftLayout.visibility = View.GONE
                    viewDataBinding!!.settleButton.setText(R.string.shopcart_tv3)
                    viewModel!!.isEditMode = false
                }
            }
        }
        viewModel!!.totalPriceLiveData.observe(this) { data: Any? ->
            viewDataBinding!!.allMoneyText.text =
                getString(R.string.goods_total_unsign_double, data)
        }
        viewModel!!.totalCountLiveData.observe(this) { data: Any? ->
            viewDataBinding!!.selectNumText.text = getString(R.string.shopcart_tv8, data)
        }
        viewModel!!.allSelectedLiveData.observe(this) { data: Any ->
            ignoreCheckChange = true
            viewDataBinding!!.allSelectCheckBox.isChecked = data as Boolean
            ignoreCheckChange = false
        }
        viewModel!!.goodsListLiveData.observe(this) { list: List<CartBinderHeaderBean> ->
            finishRefreshLayout()
            // Pages 1 and 2 replace the list, redraw it fully, reset the view model, re-enable
            // load-more and hide the top button; pages 3 and 4 append.
            when (viewModel!!.page) {
                1, 2 -> {
                    viewModel!!.loadHeaders(true, list)
                    refreshEmptyView()
                    cartGroupAdapter.notifyDataSetChanged()
                    viewModel!!.reset()
                    viewDataBinding!!.refreshLayout.setEnableLoadMore(true)
                    viewDataBinding!!.contentFab.hide()
                }

                3, 4 -> {
                    val count = viewModel!!.loadHeaders(false, list)
                    if (count > 0) {
                        // loadHeaders returns how many rows it added, so the range starts at the
                        // new size minus that count: 10 rows grown to 14 gives a notify for 4 rows
                        // from position 10.
                        cartGroupAdapter.notifyItemRangeInserted(cartGroupAdapter.items.size - count, count)
                    }
                }

                else -> {}
            }
        }
        viewModel!!.limitTipLiveData.observe(this) { limit: Boolean ->
            if (limit) {
                // A limit tip opens the type 4 dialog, whose confirm opens the clean screen.
                showDialog(4, "是否去清理购物车？", -1)
            }
        }
    }

    override fun onLazyLoad(firstLoad: Boolean) {
        // Does nothing unless lazyLoadEnabled; otherwise asks the parent CartFragment to load
        // products for this tab, passing "2" in batch mode and "0" otherwise, the same flag
        // switchCutPrices sends.
        if (!lazyLoadEnabled) {
            return
        }
        val parent = parentFragment
        if (parent is CartFragment) {
            val tagName = CartTabNames.getTabTag("团购平台")
            val isCutPrice = (if (viewModel!!.isBatchMode) "2" else "0")
            parent.loadProducts(tagName, isCutPrice)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.cart_group_bt) {
            // Checkout, delete and favorite all start from buildSelection, and a count of 0 stops
            // with a toast before any dialog or request.
            val count = viewModel!!.buildSelection()
            if (count == 0) {
                showToast("请选择商品")
                return
            }
            showLoading()
            viewModel!!.goToPay()
        } else if (id == R.id.cart_group_cut_prices) { //切换为降价商品
            switchCutPrices()
        } else if (id == R.id.cart_group_del) {
            //删除商品
            val count = viewModel!!.buildSelection()
            if (count == 0) {
                showToast("请选择商品")
                return
            }
            val content = getString(R.string.goods_cart_delete_tip, count)
            // Delete and favorite ask for confirmation first; the dialog type decides what
            // TipDialogCallback does on confirm.
            showDialog(2, content)
        } else if (id == R.id.cart_group_add_collect) {
            //添加收藏夹
            val count = viewModel!!.buildSelection()
            if (count == 0) {
                showToast("您还未选择商品")
                return
            }
            val content = getString(R.string.goods_cart_add_collect_tip, count)
            showDialog(3, content)
        } else if (id == R.id.cart_group_clean) {
            //去清理购物车
            val intent = Intent(requireActivity(), CartCleanActivity::class.java)
            intent.putExtra("fromType", 1)
            cleanLauncher.launch(intent)
        } else if (id == R.id.cart_content_fab) {
            //回到顶部
            val view = viewDataBinding!!.consecutiveLayout.getChildAt(0)
            // Back to top scrolls the consecutive layout to its first child and also expands the
            // app bar.
            viewDataBinding!!.consecutiveLayout.scrollToChild(view)
            viewDataBinding!!.siftAppBar.setExpanded(true)
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in initView so events stop reaching a fragment whose
        // binding is gone; the open dialog is also dismissed and dropped.
        EventBus.getDefault().unregister(this)
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        super.onDestroyView()
        com.blankj.utilcode.util.LogUtils.i("团购平台购物车页面-销毁")
    }

    /**
     * Not sticky, so only edit toggles posted while registered apply, and only for the tag looked
     * up from the same tab name used in onLazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEditEvent(event: CartEditEvent) {
        if (event.tag == CartTabNames.getTabTag("团购平台")) {
            viewModel!!.isEditMode = (event.isEdit)
            viewModel!!.setEditState(cartGroupAdapter)
            setEditMode(event.isEdit)
        }
    }

    /**
     * Sticky, so the latest refresh event can be handled as soon as initView registers. When no
     * header position is set, the filter goes back to screen type 1, and a batch mode left on is
     * turned off with its tab restyled before page 1 reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleRefreshEvent(event: CartRefreshEvent) {
        if (event.tag == groupTag) {
            if (viewModel!!.headerPosition == -1) {
                viewModel!!.screenType = 1
                if (viewModel!!.isBatchMode) {
                    viewModel!!.isBatchMode = false
                    setTabStyle(viewDataBinding!!.cutPricesText, 1)
                }
            }
            showLoading()
            viewModel!!.loadPage(1)
            updateBottomBar(event.isHideButton)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleSiftEvent(event: CartSiftEvent) {
        if (event.tag == CartTabNames.getTabTag("团购平台")) {
            viewModel!!.screenCname = (event.cartCartStr)
            if (event.isNeedRefresh) {
                showLoading()
                viewModel!!.loadPage(1)
            }
        }
    }

    /**
     * Reads the view model's list, so it is called after loadHeaders has filled it.
     */
    fun refreshEmptyView() {
        viewDataBinding!!.nullInfoLayout.visibility =
            if (viewModel!!.itemList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * In edit mode the settle button and center area give way to the selected count and the
     * delete, favorite and clean actions; leaving edit mode restores the opposite visibility for
     * each of these views.
     */
    private fun setEditMode(isEdit: Boolean) {
        viewModel!!.isEditMode = isEdit
        if (isEdit) {
            viewDataBinding!!.centerLayout.visibility = View.INVISIBLE
            viewDataBinding!!.settleButton.visibility = View.GONE
            viewDataBinding!!.selectNumText.visibility = View.VISIBLE
            viewDataBinding!!.deleteButton.visibility = View.VISIBLE
            viewDataBinding!!.addCollectButton.visibility = View.VISIBLE
            viewDataBinding!!.cleanText.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.centerLayout.visibility = View.VISIBLE
            viewDataBinding!!.settleButton.visibility = View.VISIBLE
            viewDataBinding!!.selectNumText.visibility = View.INVISIBLE
            viewDataBinding!!.deleteButton.visibility = View.GONE
            viewDataBinding!!.addCollectButton.visibility = View.GONE
            viewDataBinding!!.cleanText.visibility = View.GONE
        }
    }

    // type 1: normal style, otherwise highlighted
    private fun setTabStyle(view: TextView, type: Int) {
        view.setTextColor(ColorUtils.getColor(if (type == 1) R.color.resource_black else R.color.resource_color_primary))
        view.setBackgroundResource(if (type == 1) R.drawable.shape_18dp_fffffff_bg else R.drawable.shape_18dp_primary_outline)
    }

    private fun updateBottomBar(hideButton: Boolean) {
        // Both bars share one visibility, and hideButton true hides them.
        viewDataBinding!!.bottomLayout.visibility = if (!hideButton) View.VISIBLE else View.GONE
        viewDataBinding!!.siftLayout.visibility = if (!hideButton) View.VISIBLE else View.GONE
    }

    // Toggles the price-cut filter and reloads the first page
    private fun switchCutPrices() {
        // Example: starting from off, isBatchMode becomes true, the tab gets style 2, screenType
        // becomes 2 and the parent receives "2"; a second call returns to style 1, screenType 1
        // and "0". The filter name is cleared each time.
        viewModel!!.screenTitle = "降价"
        viewModel!!.isBatchMode = !viewModel!!.isBatchMode
        setTabStyle(viewDataBinding!!.cutPricesText, if (viewModel!!.isBatchMode) 2 else 1)
        viewModel!!.screenType = if (!viewModel!!.isBatchMode) 1 else 2
        viewModel!!.screenCname = ""
        showLoading()
        viewModel!!.loadPage(1)
        val parent = parentFragment
        if (parent is CartFragment) {
            parent.loadProducts(
                CartTabNames.getTabTag("团购平台"),
                if (viewModel!!.isBatchMode) "2" else "0"
            )
        }
    }

    /**
     * Ends exactly one kind of progress: a running pull refresh, or a running load-more (marked as
     * having no more data when isLastPage), or else the loading dialog from showLoading.
     */
    private fun finishRefreshLayout() {
        if (viewDataBinding!!.refreshLayout.isRefreshing()) {
            viewDataBinding!!.refreshLayout.finishRefresh()
        } else if (viewDataBinding!!.refreshLayout.isLoading()) {
            if (viewModel!!.isLastPage) {
                viewDataBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewDataBinding!!.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Each call builds a new ConfirmDialog with a TipDialogCallback for the same type and
     * position, and stores it so onDestroyView can dismiss it; types 2, 3 and 5 hide the title,
     * while type 4 shows a red title with a clean button label.
     */
    private fun showDialog(type: Int, content: String, position: Int = -1) {
        dialog = ConfirmDialog(
            requireActivity(),
            TipDialogCallback(type, this, position)
        )
        when (type) {
            2, 3 -> {
                dialog?.titleView()?.visibility = View.GONE
                dialog?.setContent(content, "确定", "取消")
            }

            4 -> {
                dialog!!.setContent(content, "去清理", "取消")
                dialog?.setTitleText("购物车已达到容量上限")
                dialog?.titleView()?.setTextColor(Color.parseColor("#F81E1E"))
            }

            5 -> {
                dialog?.titleView()?.visibility = View.GONE
                dialog?.setContent(content, "确定", "取消")
            }
        }
        dialog?.show()
    }

    /**
     * Maps the dialog type to its confirm action: 2 deletes the selection and 3 adds it to
     * favorites, both with loading shown on the fragment; 4 opens the clean screen through
     * cleanLauncher; 5 opens the header detail unless position is -1. Cancel does nothing.
     */
    private class TipDialogCallback(
        private val type: Int,
        fragment: CartGroupFragment,
        position: Int
    ) : ConfirmDialog.ConfirmDialogListener {
        private val position: Int
        private val fragment: CartGroupFragment

        init {
            this.fragment = fragment
            this.position = position
        }

        override fun onConfirm() {
            if (type == 2) {
                fragment.showLoading()
                fragment.viewModel!!.deleteSelected()
            } else if (type == 3) {
                fragment.showLoading()
                fragment.viewModel!!.favoriteSelected()
            } else if (type == 4) {
                val intent = Intent(fragment.requireActivity(), CartCleanActivity::class.java)
                intent.putExtra("fromType", 1)
                fragment.cleanLauncher.launch(intent)
            } else if (type == 5) {
                if (position != -1) fragment.viewModel!!.openHeaderDetail(position)
            }
        }

        override fun onCancel() {
        }
    }
}
