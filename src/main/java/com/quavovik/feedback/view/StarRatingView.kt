/*
 * Draws a row of maxStars star ImageViews inside a ConstraintLayout, with one caption under the
 * first star and one under the last, and keeps a rating from 0 to maxStars. The init block reads
 * the XML attributes before building the children, so sizes, count and captions from XML shape the
 * row. Input arrives three ways: a click on a star, DOWN and MOVE events hit-tested by
 * starIndexAt, and scrolls from the GestureDetector. All of them funnel into setRating, which
 * refreshes each star's selected and activated state and notifies onRatingChangedListener.
 */
package com.quavovik.feedback.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.feedback.R

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The number of lit stars, where 0 means none. A value from XML is assigned directly,
     * bypassing setRating's range check.
     */
    private var rating = 0
    /**
     * Called on every accepted setRating, including when the value has not changed, as with a
     * repeat click on the same star.
     */
    var onRatingChangedListener: ((Int) -> Unit)? = null

    /**
     * These are pixel values produced by the dp extension below, and starIndexAt depends on them
     * matching the laid-out sizes.
     */
    private var starSize = 36.dp()
    private var starSpacing = 18.dp()

    /**
     * Both are assigned in buildStarViews, which init always runs, so they are set by the end of
     * construction.
     */
    private lateinit var firstTextView : TextView
    private lateinit var lastTextView : TextView

    private var textSize = 12.dp()
    private var textColor = Color.parseColor("#FF666666")

    private var maxStars = 5
    private var firstStarText = "非常不满意"
    private var lastStarText = "非常满意"
    private val starViews = ArrayList<ImageView>()

    private val gestureDetector: GestureDetector

    private var touchEnabled = true

    /**
     * The order matters: the gesture detector must exist before any touch, and the attributes must
     * be read before buildStarViews uses maxStars, starSize and the caption texts.
     */
    init {
        View.inflate(context, R.layout.view_star_rating, this)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                handleTouch(e2)
                return true
            }
        })

        // Attributes absent from XML keep the defaults passed as fallbacks. The TypedArray is
        // recycled once all of them are read.
        attrs?.let {
            val typedArray = obtainAttributes(context, it, R.styleable.Feedback_StarRatingView)
            starSize = typedArray.getDimensionPixelSize(R.styleable.Feedback_StarRatingView_starSize, starSize)
            starSpacing = typedArray.getDimensionPixelSize(R.styleable.Feedback_StarRatingView_starSpacing, starSpacing)
            firstStarText = typedArray.getString(R.styleable.Feedback_StarRatingView_firstStarText) ?: firstStarText
            lastStarText = typedArray.getString(R.styleable.Feedback_StarRatingView_lastStarText) ?: lastStarText
            textSize = typedArray.getDimensionPixelSize(R.styleable.Feedback_StarRatingView_textSize, textSize)
            textColor = typedArray.getColor(R.styleable.Feedback_StarRatingView_textColor, textColor)
            maxStars = typedArray.getInt(R.styleable.Feedback_StarRatingView_maxStars, maxStars)
            rating = typedArray.getInt(R.styleable.Feedback_StarRatingView_rating, rating)
            typedArray.recycle()
        }

        buildStarViews()
        updateStarStates()
    }

    fun getRating(): Int = rating

    fun setFirstStarText(text: String) {
        firstStarText = text
        firstTextView.text = text
    }

    fun setLastStarText(text: String) {
        lastStarText = text
        lastTextView.text = text
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /**
     * 底部文字分别落在第一颗星和最后一颗星的下方
     */
    private fun layoutStarsAndLabels() {
        // When maxStars is 0 or less, no stars exist and the captions are left without
        // constraints.
        if (starViews.isEmpty()) return

        val starsCount = starViews.size

        // 1) 星星横向约束：第一颗贴父布局起始，其余依次接在前一颗之后，间距 = starSpacing
        for (i in 0 until starsCount) {
            val star = starViews[i]
            val lp = star.layoutParams as LayoutParams

            // The half-spacing start margin is mirrored by startX in starIndexAt, so the two must
            // change together or hit-testing will drift from the drawn stars.
            if (i == 0) {
                lp.startToStart = LayoutParams.PARENT_ID
                lp.setMarginStart(starSpacing / 2)
            } else {
                lp.startToEnd = starViews[i - 1].id
                lp.setMarginStart(starSpacing)
            }
            lp.topToTop = LayoutParams.PARENT_ID

            star.layoutParams = lp
        }

        // 2) 第一颗星文字：放在第一颗星下方居中
        (firstTextView.layoutParams as LayoutParams).apply {
            // Constraining both start and end to the same star centers the caption horizontally
            // under it.
            startToStart = starViews[0].id
            topToBottom = starViews[0].id
            endToEnd = starViews[0].id
            topMargin = ConvertUtils.dp2px(4f)
            firstTextView.layoutParams = this
        }

        // 3) 最后一颗星文字：放在最后一颗星下方居中
        (lastTextView.layoutParams as LayoutParams).apply {
            startToStart = starViews[starsCount - 1].id
            topToBottom = starViews[starsCount - 1].id
            endToEnd = starViews[starsCount - 1].id
            topMargin = ConvertUtils.dp2px(4f)
            lastTextView.layoutParams = this
        }
    }



    /**
     * Converts through ConvertUtils.sp2px; for example, 36.dp() yields 36 times the scaled
     * density.
     */
    private fun Int.dp(): Int {
        return ConvertUtils.sp2px(this.toFloat())
    }


    /**
     * When attrs is null, only the theme's values for these attributes are read.
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?, attr: IntArray): TypedArray {
        return if (attrs == null) context.obtainStyledAttributes(attr) else context.obtainStyledAttributes(attrs, attr)
    }

    /**
     * When touch is disabled, handling falls back to ConstraintLayout. Otherwise every event goes
     * to the detector first, whose onScroll may call handleTouch for the same MOVE; the
     * pressedIndex check makes that second call a no-op.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return super.onTouchEvent(event)

        // 交给 GestureDetector 接手拖动
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN 立即生效
                handleTouch(event)
                return true
            }
            MotionEvent.ACTION_UP -> {
                // 抬手重置按压索引
                pressedIndex = -1
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // MOVE 也计算所在星，但只有跨过新星才更新
                handleTouch(event)
                return true
            }
        }
        return super.onTouchEvent(event)
    }


    // 当前按压所在星的索引，-1 表示不在任何星上
    private var pressedIndex: Int = -1

    /**
     * Returns -1 before the first layout (width 0), outside the row, or on a gap. Example with
     * starSize 36, spacing 18 and unit 54: startX is 9, so x=70 gives relativeX 61, idx 1 and an
     * offset of 7, which is within 36 and returns star 1; x=100 gives an offset of 37, which is a
     * gap and returns -1.
     */
    private fun starIndexAt(x: Float): Int {
        val w = width.toFloat()
        if (w <= 0f) return -1

        // 计算整组星的总宽度：maxStars个大小 + (maxStars-0.5) 个间距
        val totalWidth = (starSize * maxStars + starSpacing * (maxStars - 0.5)).toFloat()
        // 起始位置：第一颗星距起始边半个间距（与 layoutStarsAndLabels 一致）
        val startX = starSpacing / 2f

        // 如果触摸在组左边或右边，都返回 -1
        if (x < startX || x > startX + totalWidth) return -1

        // 减去起始位置后，计算在每颗星占用区域的索引
        val relativeX = x - startX
        // Each slot is one star followed by one gap.
        val unit = starSize + starSpacing
        val idx = (relativeX / unit).toInt()
        val base = idx * unit

        return when {
            relativeX < base -> -1
            (relativeX - base) > starSize.toFloat()  -> -1 // 落在间距上
            else -> idx.coerceIn(0, maxStars - 1)
        }
    }

    /**
     * The rating changes only when the finger enters a different star. Passing over a gap resets
     * pressedIndex to -1, so returning to the same star fires the change again.
     */
    private fun handleTouch(event: MotionEvent) {
        val idx = starIndexAt(event.x)
        if (idx == pressedIndex) return   // 同一颗星不重复
        pressedIndex = idx
        if (idx >= 0) {
            setRating(idx + 1)              // 跨过一颗星才更新
        }
    }

    /**
     * removeAllViews also discards the children inflated from view_star_rating in init. Generated
     * IDs let the constraints refer to each star, and each click listener captures its own i while
     * still honoring touchEnabled at click time. Inside apply, textSize refers to the TextView's
     * property, so 10f sets 10 sp.
     */
    private fun buildStarViews() {
        removeAllViews()   // 彻底清空容器内所有旧 View
        starViews.clear()

        // 按 maxStars 创建星星
        for (i in 0 until maxStars) {
            val starView = ImageView(context).apply {
                id = View.generateViewId()
                layoutParams = LayoutParams(starSize, starSize)
                setImageResource(R.drawable.ic_star_selector)
                isClickable = true
                setOnClickListener { if (touchEnabled) setRating(i + 1) }
            }
            starViews.add(starView)
            addView(starView)
        }

        // 左端提示文字
        firstTextView = TextView(context).apply {
            id = View.generateViewId()
            text = firstStarText
            setTextColor(textColor)
            textSize = 10f
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // 右端提示文字
        lastTextView = TextView(context).apply {
            id = View.generateViewId()
            text = lastStarText
            setTextColor(textColor)
            textSize = 10f
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // 顺序：先星星再文字
        addView(firstTextView)
        addView(lastTextView)

        layoutStarsAndLabels()
    }



    /**
     * Star i is lit when i < rating; for example, a rating of 3 out of 5 lights indexes 0, 1 and
     * 2. Both the selected and activated states are set so the selector drawable can key on either
     * one.
     */
    private fun updateStarStates() {
        for (i in starViews.indices) {
            val selected = i < rating
            starViews[i].apply {
                isSelected = selected
                isActivated  = selected
            }
        }
    }

    /**
     * Values below 0 or above maxStars are ignored silently, while 0 is accepted and clears every
     * star.
     */
    fun setRating(newRating: Int) {
        if (newRating.toFloat() < 0 || newRating > maxStars) return
        this.rating = newRating
        updateStarStates()
        onRatingChangedListener?.invoke(this.rating)
    }


}
