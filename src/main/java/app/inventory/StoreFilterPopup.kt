/*
 * Shows a bottom sheet listing items from a SelectionListener. It slides up over 200 ms and down
 * over 100 ms, and has a close button, a delete button, and two buttons that both lead to the pay
 * callback. Items are pulled from viewModel each time the show animation ends: the first show only
 * fills the list, while later shows also reset the scroll, the small title and the bottom bar
 * through updateList. showRecheckHint switches into a mode, kept in allMove, where the bottom bar
 * is hidden and the add-cart button is shown. Scrolling away from the first row raises the top and
 * bottom bars, and the buttons close the popup before firing Listener callbacks.
 */
package app.inventory

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import app.inventory.databinding.PopInventoryFilterStoreBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.inventory.R
import razerdp.basepopup.BasePopupWindow

/**
 * 识别出异常后的提示弹窗
 *
 * @param context [Context]
 */
class StoreFilterPopup(context: Context, private var viewModel: SelectionListener?, private val listener: Listener) : BasePopupWindow(context), OnClickListener {

    /**
     * Callbacks fired after the popup's own dismiss() call, from the delete and pay/add-cart buttons.
     */
    interface Listener {
        fun onDeleteAbnormal()
        fun onPay()
    }

    private lateinit var adapter: InventoryStoreFilterAdapter

    private lateinit var binding: PopInventoryFilterStoreBinding

    /**
     * Tracks the elevation last applied, so the scroll listener calls setElevation only when the
     * state flips.
     */
    private var isElevated = false

    /**
     * Set by showRecheckHint and reset nowhere in this class, so every later updateList keeps the
     * recheck title and hides the bottom bar.
     */
    private var allMove = false
    /**
     * Cleared when the first show animation ends, so only that first show skips updateList.
     */
    private var isFirstShow = true

    /**
     * Must run after binding is inflated because it wires the RecyclerView from binding; it also
     * assigns layoutManager, which the scroll listener reads on every scroll.
     */
    private fun initRecyclerView() {
        adapter = InventoryStoreFilterAdapter()
        layoutManager = LinearLayoutManager(getContext())
        binding.popInventoryFilterStoreRlv.layoutManager = layoutManager
        binding.popInventoryFilterStoreRlv.adapter = adapter
        binding.popInventoryFilterStoreRlv.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // Position 0 means the first row is still at least partly visible, so the bars are
                // flattened; any later first row raises them.
                if (firstPosition == 0) {
                    if (isElevated) {
                        setElevation(false)
                    }
                } else {
                    if (!isElevated) {
                        setElevation(true)
                    }
                }
            }
        })
    }

    /**
     * Order matters here: binding is inflated before the click wiring and initRecyclerView use it,
     * and setContentView comes last with the finished root.
     */
    init {
        setTouchable(true)
        setPopupGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // Fixed height of 658 dp converted to pixels, whatever the list length.
        setHeight(ConvertUtils.dp2px(658f))

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_inventory_filter_store_layout, null, false) as PopInventoryFilterStoreBinding
        // Each of the four buttons ignores rapid repeat taps, and all of them route to onClick.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.popInventoryFilterStoreClose, binding.popInventoryFilterStoreBottomLlDelete, binding.popInventoryFilterStoreBottomLlPay, binding.popInventoryFilterStoreBottomAddCart), this)
        initRecyclerView()
        setContentView(binding.root)
    }

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Rebuilds state for a repeated show: title and bottom bar follow allMove, the list scrolls to
     * the top, and the adapter gets viewModel?.getItems() as is, so a cleared viewModel passes
     * null.
     */
    private fun updateList() {
        if (allMove) {
            binding.popInventoryFilterStoreSmallTitle.text = "请将所有商品加入购物车重新编辑后进行支付"
        } else {
            binding.popInventoryFilterStoreSmallTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label2)
        }
        // The bottom bar stays hidden while the recheck title is shown.
        binding.popInventoryFilterStoreBottomLl.visibility = if (allMove) View.GONE else View.VISIBLE
        binding.popInventoryFilterStoreRlv.scrollToPosition(0)
        adapter.setList(viewModel?.getItems())
    }

    /**
     * Raised means 4 dp on the top bar and 8 dp on the bottom bar, and flat means 0 on both; the
     * flag is stored first so the next scroll callback compares against the new state.
     */
    private fun setElevation(isUp: Boolean) {
        isElevated = isUp
        binding.popInventoryFilterStoreTopCl.elevation = ConvertUtils.dp2px(if (isUp) 4f else 0f).toFloat()
        binding.popInventoryFilterStoreBottomLl.elevation = ConvertUtils.dp2px(if (isUp) 8f else 0f).toFloat()
    }

    /**
     * Long, centered toast with a black background and white text.
     */
    private fun showToast(message: String) {

        ToastUtils
                .make()
                .setBgColor(0xff000000.toInt())
                .setTextColor(0xffffffff.toInt())
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(message)
    }

    /**
     * Slides in from one full popup height below (Y from 1 to 0) over 200 ms, and loads data only
     * after the slide ends.
     */
    override fun onCreateShowAnimation(): Animation {
        val animator = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 1F, TranslateAnimation.RELATIVE_TO_SELF, 0F)
        animator.duration = 200
        animator.setAnimationListener(object : AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The first show only fills the adapter; a null viewModel or null items leave the
                // adapter as it was.
                if (isFirstShow) {
                    isFirstShow = false
                    getViewModel()?.getItems()?.let {
                        adapter.setList(it)
                    }
                } else {
                    getViewModel()?.getItems()?.let {
                        adapter.setList(it)
                    }
                    // Later shows also run updateList, which resets scroll, title and bottom bar.
                    updateList()
                }
            }
        })
        return animator
    }

    override fun onCreateDismissAnimation(): Animation {
        val animator = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 1F)
        animator.duration = 100
        return animator
    }

    /**
     * After this call, getItems and showMessage calls through viewModel are skipped until
     * setViewModel supplies a new one.
     */
    fun clearViewModel() {
        viewModel = null
    }

    /**
     * Applies the recheck state at once and records it in allMove so later shows keep it; this is
     * the only place the add-cart button is made visible.
     */
    fun showRecheckHint() {
        allMove = true
        binding.popInventoryFilterStoreSmallTitle.text = "请将所有商品加入购物车重新编辑后进行支付"
        binding.popInventoryFilterStoreBottomLl.visibility = View.GONE
        binding.popInventoryFilterStoreBottomAddCart.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_inventory_filter_store_close -> {
                dismiss()
            }

            R.id.pop_inventory_filter_store_bottom_ll_delete -> {
                onDeleteClick()
            }
            // The pay and add-cart buttons take the same path.
            R.id.pop_inventory_filter_store_bottom_ll_pay -> {
                onPayClick()
            }
            R.id.pop_inventory_filter_store_bottom_add_cart -> {
                onPayClick()
            }
        }
    }

    /**
     * Reports a fixed message through viewModel before the base class completes the dismissal.
     */
    override fun onDismiss() {
        viewModel?.showMessage("关闭弹窗")
        super.onDismiss()
    }

    private fun onDeleteClick() {
        // Order: report, dismiss(), toast, then the listener.
        viewModel?.showMessage("删除商品")
        dismiss()
        showToast("已删除全部库存异常商品")
        listener.onDeleteAbnormal()
    }

    /**
     * Public, so callers can start the pay path without a click; the popup is dismissed before
     * onPay runs.
     */
    fun onPayClick() {
        dismiss()
        listener.onPay()
    }

    fun setViewModel(viewModel: SelectionListener?) {
        this.viewModel = viewModel
    }

    fun getViewModel(): SelectionListener? {
        return viewModel
    }
}
