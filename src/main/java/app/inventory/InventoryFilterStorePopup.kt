/*
 * Shows a full-width bottom popup, 658 dp tall, that lists items from a SelectionListener through
 * InventoryStoreFilterAdapter. The show animation slides the panel up. When it ends, the list is
 * filled from the view model's items, and every show after the first also resets the title, the
 * footer and the scroll position. Scrolling away from the first row raises the header and footer.
 * The close, delete and pay buttons pass debounced taps into onClick. Delete and pay dismiss the
 * popup and report to the view model, and pay also notifies the OnPayListener. The view model can
 * be swapped at any time and is read again on each show.
 */
package app.inventory

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inventory.databinding.PopInventoryFilterStoreBinding
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.inventory.R
import razerdp.basepopup.BasePopupWindow

/**
 * Each use of the view model is a null-safe call, so with a null model the list is not filled and
 * no messages or refresh requests are sent.
 */
class InventoryFilterStorePopup(context: Context, viewModel: SelectionListener?, private val listener: OnPayListener) :
    BasePopupWindow(context),
    View.OnClickListener {
    private lateinit var adapter: InventoryStoreFilterAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * This field is read when each show animation ends, so a model set through setViewModel before
     * a show supplies that show's items.
     */
    private var viewModel: SelectionListener? = viewModel
    /**
     * Records the current lift, so applyElevation runs only when the state changes and not on
     * every scroll event.
     */
    private var elevated: Boolean = false

    private lateinit var binding: PopInventoryFilterStoreBinding
    /**
     * Stays true until the first show animation ends, which separates the first fill from later
     * resets.
     */
    private var animateIn = true

    init {
        setTouchable(true)
        setPopupGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // A fixed height in dp, converted to pixels for the current screen density.
        setHeight(ConvertUtils.dp2px(658f))

        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_inventory_filter_store_layout, null, false)

        val closeView = binding.popInventoryFilterStoreClose
        val deleteView = binding.popInventoryFilterStoreBottomLlDelete
        val payView = binding.popInventoryFilterStoreBottomLlPay
        // One debounced listener serves all three buttons, so quick repeated taps on the same view
        // are dropped before they reach onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf(closeView, deleteView, payView), this)

        // Builds the list before the root view becomes the popup content.
        initView()
        setContentView(binding.root)
    }

    /**
     * For example, on a screen of density 2.0 the header gets 8 px and the footer 16 px, and false
     * sets both to 0.
     */
    private fun applyElevation(newElevated: Boolean) {
        elevated = newElevated
        // The header gets 4 and the footer 8, both through ConvertUtils.dp2px; 0 removes the lift.
        binding.popInventoryFilterStoreTopCl.elevation = ConvertUtils.dp2px((if (elevated) 4 else 0).toFloat()).toFloat()
        binding.popInventoryFilterStoreBottomLl.elevation = ConvertUtils.dp2px((if (elevated) 8 else 0).toFloat()).toFloat()
    }

    private fun initView() {
        adapter = InventoryStoreFilterAdapter()
        linearLayoutManager = LinearLayoutManager(getContext())
        binding.popInventoryFilterStoreRlv.layoutManager = linearLayoutManager
        binding.popInventoryFilterStoreRlv.adapter = adapter
        binding.popInventoryFilterStoreRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Lift the header and footer only while the list is scrolled away from its first item
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    if (elevated) applyElevation(false)
                } else {
                    if (!elevated) applyElevation(true)
                }
            }
        })
        // Sets the title for the first show; resetList sets the same text again on later shows.
        binding.popInventoryFilterStoreSmallTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label21)
    }

    /**
     * Slides the panel from one full height below its place up to its place, over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation? {
        val ta: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        ta.setDuration(200)
        ta.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }

            // Filling the list only after the slide ends means rows appear once the panel has
            // settled.
            override fun onAnimationEnd(animation: Animation) {
                // The first show only fills the list; later shows also reset title, footer and scroll position
                if (animateIn) {
                    animateIn = false
                    getViewModel()?.getItems()?.let { adapter.setList(it) }
                } else {
                    getViewModel()?.getItems()?.let { adapter.setList(it) }
                    resetList()
                }
            }
        })
        return ta
    }

    /**
     * Slides the panel down by its own full height over 100 ms, half as long as the show
     * animation.
     */
    override fun onCreateDismissAnimation(): Animation? {
        val ta: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        ta.setDuration(100)
        return ta
    }

    /**
     * Routes the debounced taps by view id; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_inventory_filter_store_close -> {
                dismiss()
            }

            R.id.pop_inventory_filter_store_bottom_ll_delete -> {
                onDeleteClick()
            }

            R.id.pop_inventory_filter_store_bottom_ll_pay -> {
                // The popup is dismissed before the pay callback runs and before the view model is
                // asked to refresh.
                dismiss()

                listener.onPay()
                viewModel?.setRefreshing(true)
            }
        }
    }

    /**
     * Sends a message to the view model, if one is set, before the base class finishes dismissing.
     */
    override fun onDismiss() {
        viewModel?.showMessage("关闭弹窗")
        super.onDismiss()
    }

    /**
     * Can also be called from outside the popup. It sends a message, dismisses the popup, and
     * reports onFinished with false and a fixed message.
     */
    fun onDeleteClick() {
        viewModel?.showMessage("删除商品")
        dismiss()
        viewModel?.onFinished(false, "已删除全部库存异常商品订单")
    }

    /**
     * Restores the fixed title, makes the footer visible, jumps to the first row and reloads the
     * items from the current view model.
     */
    fun resetList() {
        binding.popInventoryFilterStoreSmallTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label21)
        val bottomLl = binding.popInventoryFilterStoreBottomLl
        bottomLl.visibility = View.VISIBLE
        binding.popInventoryFilterStoreRlv.scrollToPosition(0)
        adapter.setList(viewModel?.getItems())
    }

    /**
     * Called by the pay button after the popup is dismissed.
     */
    interface OnPayListener {
        fun onPay()
    }


    fun getViewModel(): SelectionListener? {
        return viewModel
    }

    fun setViewModel(viewModel: SelectionListener?) {
        this.viewModel = viewModel
    }
}
