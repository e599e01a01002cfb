/*
 * Shows cart goods as a bottom sheet with a four-column grid, where the user selects single items
 * or whole groups and then moves them to favorites or deletes them. Paging data from the view
 * model is submitted to the adapter. Each refresh's load-state callback updates the empty view and
 * texts, copies the snapshot into the view model and re-syncs group checkboxes. After an action
 * succeeds, the view model's LiveData triggers an adapter refresh, and hasMore keeps the success
 * text from being overwritten. Every close path runs through finish, which posts an event and sets
 * a result.
 */
package com.quavovik.goods.cart.clean

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CartCleanBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.utils.collectLoadState
import com.quavovik.base.utils.dpToPx
import com.quavovik.goods.R
import com.quavovik.goods.adapter.CartCleanAdapter
import com.quavovik.goods.bean.CartCleanUiModel
import com.quavovik.goods.cart.event.CartIndexEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.collectLatest

class CartCleanActivity : BaseVmVbActivity<CartCleanViewModel, CartCleanBinding>(), View.OnClickListener {
    val viewModel: CartCleanViewModel by viewModels()
    lateinit var cartFastCleanAdapter: CartCleanAdapter


    private fun initAdapter() {
        cartFastCleanAdapter =
            CartCleanAdapter(this, onContentSelect = { item, isChecked ->
                if (viewBinding.goodsRv.isComputingLayout) {
                    viewBinding.goodsRv.post {
                        viewModel.selectItem(cartFastCleanAdapter, item, isChecked)
                    }
                } else {
                    viewModel.selectItem(cartFastCleanAdapter, item, isChecked)
                }
            }, onSeparatorSelect = { positions, isSelect ->
                if (viewBinding.goodsRv.isComputingLayout) {
                    viewBinding.goodsRv.post {
                        viewModel.selectGroup(positions, cartFastCleanAdapter, isSelect)
                    }
                } else {
                    viewModel.selectGroup(positions, cartFastCleanAdapter, isSelect)
                }
            })
        // getItemViewType returns a layout id here. The header layout spans all 4 columns and
        // takes a full row, while every other item takes 1 span, so four goods fit per row.
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = cartFastCleanAdapter.getItemViewType(position)
                // Header items take the full row
                return if (viewType == R.layout.adapter_cart_clean_header_item) {
                    4
                } else {
                    1
                }
            }
        }
        viewBinding.goodsRv.layoutManager = layoutManager
        viewBinding.goodsRv.adapter = cartFastCleanAdapter
    }

    //监听用户在活动之外的触摸事件
    private fun isTouchOutside(event: MotionEvent, decorView: View): Boolean {
        // The coordinates are relative to the decor view. marginBottom is the empty band above the
        // sheet: with a decor height of 2000 and a rootCl height of 1700, any touch with y below
        // 300 counts as outside.
        val x = event.x.toInt()
        val y = event.y.toInt()
        //find margin bottom
        val marginBottom = decorView.height - viewBinding.rootCl.height
        return x <= 0 || y <= 0 || x > decorView.width || y < marginBottom
    }


    override fun getLayoutId(): Int = R.layout.cart_activity_clean


    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Orientation is only requested on API 27 and above.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Debouncing drops repeated taps, so a slow request can't be sent twice for the same
        // selection.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewBinding.closeCl,
                viewBinding.addCollectBt,
                viewBinding.delBt
            ), this
        )
        initAdapter()
        // cartType defaults to 0 when the intent carries no fromType.
        viewModel.cartType = intent.getIntExtra("fromType", 0)
    }

    override fun initFlow() {
        lifecycleScope.launchWhenCreated {
            // collectLatest drops the previous submission when new PagingData arrives. The loading
            // shown here is dismissed by the refresh or error callback in initListeners.
            viewModel.pagingFlow()?.collectLatest {
                showLoading()
                cartFastCleanAdapter.submitData(it)
            }
        }
    }

    override fun initListeners() {
        lifecycleScope.launchWhenCreated {
            collectLoadState(cartFastCleanAdapter, refresh = {
                dismissLoading()
                viewBinding.absentCl.visibility =
                    if (cartFastCleanAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
                viewBinding.goodsRv.visibility =
                    if (cartFastCleanAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
                if (viewModel.hasMore) {
                    viewBinding.statusTv.text =
                        if (cartFastCleanAdapter.snapshot().isEmpty()) "购物车是空的" else "购物车堆积较多，清理一下查找商品更方便"
                }
                viewBinding.descTv.text =
                    if (cartFastCleanAdapter.snapshot().isEmpty()) "快去挑选商品加入购物车吧" else getString(
                        R.string.cart_clean_desc,
                        viewModel.index,
                        viewModel.totalCount
                    )
                viewModel.hasMore = true
                viewModel.items = cartFastCleanAdapter.snapshot().items.toMutableList()
                viewModel.items.forEach {
                    if (it is CartCleanUiModel.SeparatorItem) {
                        viewModel.syncGroupSelection(cartFastCleanAdapter, it)
                    }
                }

            }, error = {
                dismissLoading()
            }, null)
        }
    }


    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            showToast(it.msg)
        }
        viewModel.pageLiveData.observe(this) {
            // index and totalCount feed the cart_clean_desc text, both in the refresh callback and
            // when the selection count returns to 0.
            viewModel.index = it.currentTotal
            viewModel.totalCount = it.limitTotal
        }
        viewModel.selectedCountLiveData.observe(this) {
            // A count of 0 shows the page summary, and any other count shows how many goods are
            // selected.
            updateDescription(it)
        }
        viewModel.removeCountLiveData.observe(this) {
            showToast(getString(R.string.cart_clean_collect_success))
            viewBinding.statusTv.text = getString(R.string.cart_clean_success)
            // Posting 0 resets the description before the refresh reloads the list.
            viewModel.selectedCountLiveData.postValue(0)
            viewModel.hasMore = false
            cartFastCleanAdapter.refresh()
        }
        viewModel.cleanCountLiveData.observe(this) {
            showToast(getString(R.string.cart_clean_del_success))
            viewBinding.statusTv.text = getString(R.string.cart_clean_success)
            viewModel.selectedCountLiveData.postValue(0)
            viewModel.hasMore = false
            cartFastCleanAdapter.refresh()
        }

    }

    override fun finish() {
        // This runs on every close path, including the close button and touches outside the sheet.
        EventBus.getDefault().post(CartIndexEvent(3))
        setResult(539165192, Intent())
        super.finish()
    }

    private fun updateDescription(it: Int) {
        if (it == 0) {
            viewBinding.descTv.text =
                getString(R.string.cart_clean_desc, viewModel.index, viewModel.totalCount)
        } else {
            viewBinding.descTv.text = getString(R.string.cart_clean_select_desc, it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cart_clean_close_cl -> finish()
            R.id.cart_clean_add_collect -> {
                // A missing selection count is treated as 0. Each action needs at least one
                // selected good before it calls the view model.
                if ((viewModel.selectedCountLiveData.value ?: 0) == 0) {
                    showToast(getString(R.string.goods_select_good))
                    return
                }
                viewModel.deleteSelectedProducts()
            }

            R.id.cart_clean_del -> {
                if ((viewModel.selectedCountLiveData.value ?: 0) == 0) {
                    showToast(getString(R.string.goods_select_good))
                    return
                }
                viewModel.deleteSelectedGoods()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style is applied before super.onCreate, so the window is created with it.
        theme.applyStyle(R.style.ActivityDialogStyle, true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // This overload applies the style only after super.onCreate has run.
        theme.applyStyle(R.style.ActivityDialogStyle, true)
    }


    override fun onStart() {
        super.onStart()
        // The transparent background and the window attributes are set again on every onStart.
        // They keep the window pinned to the bottom at full width and 679dp high.
        window.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = dpToPx(679)
        window.attributes = layoutParams
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a decor view the touch is left unconsumed. A touch outside the sheet closes it
        // and is consumed.
        val decorView: View = window?.decorView ?: return false

        if (isTouchOutside(event, decorView)) {
            finish()
            return true
        }
        return false
    }

    companion object
}
