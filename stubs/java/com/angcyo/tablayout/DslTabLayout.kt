// Stand-in for DslTabLayout (not served by any registry here), written from the app's callers.
// A row of equal-width tab views: a click selects a tab (the others dimmed, a bar under it) and reports it through the config's callbacks;
// a tab can carry a badge text drawn as a red pill at its top right.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class DslTabLayoutConfig {
    /** (fromIndex, selected indexes, reselect, fromUser) after the selection changes. */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** (tab view, index, selected, fromUser) for the tab left and the tab selected. */
    var onSelectItemView: (View, Int, Boolean, Boolean) -> Boolean = { _, _, _, _ -> false }
}

class TabBadgeConfig {
    var badgeText: String? = null

    /** Pixels the badge is moved left from the tab's right edge. */
    var badgeOffsetX: Int = 0
}

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tabConfig = DslTabLayoutConfig()
    private val badges = HashMap<Int, TabBadgeConfig>()
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var currentIndex = -1

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) = tabConfig.config()

    fun updateTabBadge(index: Int, config: TabBadgeConfig.() -> Unit) {
        badges.getOrPut(index) { TabBadgeConfig() }.config()
        invalidate()
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentIndex
        currentIndex = index
        for (i in 0 until childCount) getChildAt(i).run { isSelected = i == index; alpha = if (i == index) 1f else 0.6f }
        invalidate()
        if (from in 0 until childCount && from != index) tabConfig.onSelectItemView(getChildAt(from), from, false, fromUser)
        tabConfig.onSelectItemView(getChildAt(index), index, true, fromUser)
        if (notify) tabConfig.onSelectIndexChange(from, listOf(index), from == index, fromUser)
    }

    override fun generateDefaultLayoutParams() = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        badges.clear()
        currentIndex = -1
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The selected tab: a short bar under it in its text colour (the others are dimmed).
        getChildAt(currentIndex)?.let { tab ->
            badgePaint.color = (tab as? TextView)?.currentTextColor ?: Color.RED
            val center = (tab.left + tab.right) / 2f
            canvas.drawRect(center - 8 * density, tab.bottom - 3 * density, center + 8 * density, tab.bottom - density, badgePaint)
        }
        badgePaint.textSize = 10 * density
        for ((index, badge) in badges) {
            val tab = getChildAt(index) ?: continue
            val text = badge.badgeText?.takeIf { it.isNotEmpty() } ?: continue
            val padding = 4 * density
            val width = badgePaint.measureText(text) + 2 * padding
            val height = badgePaint.textSize + padding
            val right = tab.right - badge.badgeOffsetX.toFloat()
            val rect = RectF(right - width, tab.top.toFloat(), right, tab.top + height)
            badgePaint.color = Color.RED
            canvas.drawRoundRect(rect, height / 2, height / 2, badgePaint)
            badgePaint.color = Color.WHITE
            canvas.drawText(text, rect.left + padding, rect.bottom - padding / 2 - badgePaint.descent(), badgePaint)
        }
    }
}
