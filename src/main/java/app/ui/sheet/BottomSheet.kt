/*
 * Builds a dimmed full-window overlay on the activity's decor view that holds a sliding panel:
 * addTitle and addItem fill an inner list box, addButton appends buttons beneath it, and each add
 * returns the sheet for chaining. show attaches the overlay, waits for a layout pass to measure
 * the panel, then slides the panel up from below. dismiss slides it back down and detaches the
 * overlay when the slide ends. Each animation frame sets the panel's translationY and recomputes
 * the overlay's dim level from it, while the showing flag, flipped at once, guards against
 * repeated calls.
 */
package app.ui.sheet

import kotlin.Function0 as ActionCallback

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.R

/**
 * Bottom sheet with a title, buttons and list items that slides in from the bottom of the activity window.
 */
class BottomSheet(
    private val activity: Activity,
) {
    /**
     * Dim alpha reached when the panel is fully in place; the overlay colour scales from 0 up to
     * this as the panel rises.
     */
    private val maxAlpha = 160
    private val sideMargin = ConvertUtils.dp2px(10f)
    private val buttonPadding = ConvertUtils.dp2px(16f)
    /**
     * Property initializers run top to bottom, so the three build calls must stay below sideMargin
     * and buttonPadding, which buildItemsLayout reads.
     */
    private val rootLayout = buildRootLayout()
    private val contentLayout = buildContentLayout()
    private val itemsLayout = buildItemsLayout()
    /**
     * Measured panel height, set in show's post; both animations run between it and 0, and
     * updateBackgroundAlpha divides by it.
     */
    private var slideDistance = 0
    private var showing = false
    private var headerView: TextView? = null

    // Optional message view; while it is absent the title keeps its bottom margin.
    private var messageView: TextView? = null

    /**
     * The full-window rootLayout holds the bottom-anchored contentLayout, whose first child is
     * itemsLayout, so buttons added later sit below the list.
     */
    init {
        rootLayout.addView(contentLayout)
        contentLayout.addView(itemsLayout)
    }

    fun isShowing(): Boolean {
        return showing
    }

    fun addTitle(text: String): BottomSheet {
        // Each call makes a new header; a second call adds another view, and headerView then
        // refers only to the latest one.
        headerView =
            TextView(activity).apply {
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val h = ConvertUtils.dp2px(20f)
                if (messageView == null) {
                    lp.setMargins(0, h, 0, h)
                } else {
                    lp.setMargins(0, h, 0, 0)
                }
                layoutParams = lp
                textSize = 14f
                setTextColor(Color.parseColor("#8f8f8f"))
                typeface = Typeface.DEFAULT_BOLD
                this.text = text
            }
        // Index 0 puts the title above any items already added, so title and items can be added in
        // either order.
        this.headerView?.let { itemsLayout.addView(it, 0) }
        return this
    }

    fun addButton(
        text: String,
        color: Int,
    ): BottomSheet {
        // Buttons go into contentLayout after itemsLayout, each with its own side and bottom
        // margin, so they stack under the list box.
        TextView(activity).apply {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(sideMargin, 0, sideMargin, sideMargin)
            layoutParams = lp
            setPadding(0, buttonPadding, 0, buttonPadding)
            setBackground(resources.getDrawable(R.drawable.bottom_btn_click, null))
            // A colour of 0 selects the default grey text, so a colour whose int value is 0 cannot
            // be requested here.
            if (color == 0) {
                setTextColor(Color.parseColor("#333333"))
            } else {
                try {
                    setTextColor(color)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            gravity = Gravity.CENTER
            textSize = 20f
            this.text = text
            typeface = Typeface.DEFAULT_BOLD
            // A button only closes the sheet; it carries no callback of its own.
            setOnClickListener { v: View -> onTextClicked(v) }
            contentLayout.addView(this)
        }
        return this
    }

    fun addItem(
        text: String,
        isLast: Boolean,
        itemClickListener: ActionCallback<Unit>,
    ): BottomSheet {
        TextView(activity).apply {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, buttonPadding, 0, buttonPadding)
            layoutParams = lp
            gravity = Gravity.CENTER
            // The flag is taken as given, so the caller decides which row gets the final-row
            // drawable.
            if (isLast) {
                setBackgroundResource(R.drawable.command_end_bg_click)
            } else {
                setBackgroundResource(R.drawable.command_bg_click)
            }
            textSize = 20f
            setTextColor(Color.parseColor("#333333"))
            this.text = text
            setOnClickListener { v: View -> onItemClicked(itemClickListener, v) }
            // A 1-pixel divider is added before every item, the first included, so a divider also
            // sits between the title and the first item.
            View(activity).apply {
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                layoutParams = lp
                setBackgroundColor(Color.parseColor("#dcdbdf"))
                itemsLayout.addView(this)
            }
            itemsLayout.addView(this)
        }
        return this
    }

    fun show() {
        // A second show while visible is ignored; a show during a slide-out proceeds and restarts
        // the slide-in.
        if (showing) return
        // During a slide-out rootLayout is still attached, so it is kept rather than added again.
        if (rootLayout.parent == null) {
            (activity.getWindow().getDecorView() as ViewGroup).addView(rootLayout)
        }
        // Posted so the panel has been laid out before its height is read. Example: a panel 600 px
        // tall starts at translationY 600, fully below its resting place, and only then becomes
        // visible.
        contentLayout.post {
            slideDistance = contentLayout.getMeasuredHeight()
            contentLayout.translationY = slideDistance.toFloat()
            contentLayout.visibility = View.VISIBLE
            startAnimation(true, null)
        }
        // Set synchronously, before the posted slide-in runs, so later show and dismiss calls see
        // the new state at once.
        showing = true
    }

    fun dismiss() {
        if (!showing) return
        // Only the slide-out passes an end listener; the slide-in needs no completion step.
        startAnimation(
            false,
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    if (!showing) {
                        (activity.getWindow().getDecorView() as ViewGroup).removeView(rootLayout)
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            },
        )
        // Cleared at once, so a repeated dismiss during the slide-out starts no second animation.
        // rootLayout leaves the window only when the animation ends, unless show ran meanwhile.
        showing = false
    }

    private fun startAnimation(
        open: Boolean,
        listener: Animator.AnimatorListener?,
    ) {
        // Posted rather than run directly, so the animator starts on a later pass of the main
        // thread's queue.
        rootLayout
            .post(
                Runnable {
                    val animator = ValueAnimator()
                    // Opening animates translationY from slideDistance to 0, closing from 0 back
                    // to slideDistance, over 300 ms with deceleration.
                    if (open) {
                        animator.setFloatValues(slideDistance.toFloat(), 0f)
                    } else {
                        animator.setFloatValues(0f, slideDistance.toFloat())
                    }
                    animator.duration = 300
                    animator.interpolator = DecelerateInterpolator()
                    // Each frame moves the panel and recomputes the dim from its new position.
                    animator.addUpdateListener { animation: ValueAnimator ->
                        val value = animation.getAnimatedValue()
                        val offset = value as Float
                        contentLayout.translationY = offset
                        updateBackgroundAlpha()
                    }
                    if (listener != null) {
                        animator.addListener(listener)
                    }
                    animator.start()
                },
            )
    }

    private fun updateBackgroundAlpha() {
        // The dim grows as the panel rises: with slideDistance 600 and translationY 300 this gives
        // 160 × (1 − 0.5) = 80.
        val alpha = ((maxAlpha * (1 - (contentLayout.translationY / slideDistance))).toInt())
        // Below 16 the hex form would have one digit and make an invalid colour string, so the
        // update is skipped and the earlier colour stays.
        if (alpha < 0x10) return
        // Alpha 80 becomes "50", giving "#50000000", which is black at that alpha.
        rootLayout.setBackgroundColor(Color.parseColor("#" + alpha.toString(16) + "000000"))
    }

    private fun buildRootLayout(): FrameLayout {
        return FrameLayout(activity).apply {
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams = lp
            // Tapping the dimmed area around the panel closes the sheet.
            setOnClickListener { v: View -> onRootClicked(v) }
        }
    }

    private fun buildContentLayout(): LinearLayout {
        return LinearLayout(activity).apply {
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.BOTTOM
            // Lifted by the navigation bar height so the panel sits above that bar.
            lp.bottomMargin = BarUtils.getNavBarHeight()
            // Hidden until show has measured it and moved it below, so it never flashes at its
            // resting place.
            visibility = View.INVISIBLE
            layoutParams = lp
            orientation = LinearLayout.VERTICAL
        }
    }

    private fun buildItemsLayout(): LinearLayout {
        return LinearLayout(activity).apply {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(sideMargin, 0, sideMargin, sideMargin)
            layoutParams = lp
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            background = activity.getResources().getDrawable(R.drawable.shape_bottom_list, null)
        }
    }

    private fun onRootClicked(v: View?) {
        dismiss()
    }

    private fun onTextClicked(v: View?) {
        dismiss()
    }

    private fun onItemClicked(
        itemClickListener: ActionCallback<Unit>,
        v: View?,
    ) {
        // The sheet starts closing before the callback runs, so a callback that calls show on this
        // sheet again reopens it.
        dismiss()
        itemClickListener.invoke()
    }
}
