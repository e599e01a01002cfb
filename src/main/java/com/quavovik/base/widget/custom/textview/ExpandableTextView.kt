/*
 * Shows a long text folded to a set number of lines with a colored suffix, and animates the view's
 * height when it switches between the folded and the full text. Text comes from an attribute or
 * from setExpandableText. Once onMeasure knows the width, setExpandableText lays the text out with
 * buildLayout, and if it runs past foldLines, prepareFolding builds both texts, both heights and
 * the two animators. A tap on a suffix span is routed by onTouchEvent into toggle, which starts an
 * animator that drives layoutHeight and swaps the text. The flags expanded, expandable and
 * animating are shared by these paths, and prepareFolding needs viewWidth to be set first.
 */
package com.quavovik.base.widget.custom.textview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Width used for the last folding pass. It stays 0 until the first measure, and while it is 0
     * setExpandableText only stores the text.
     */
    private var viewWidth = 0
    private var collapsedHeight = 0
    private var collapseAnimator: Animator? = null
    private var expandedHeight = 0
    private var expandAnimator: Animator? = null
    /**
     * True while the folded text is on screen. setExpandableText sets it true and shows
     * collapsedText when folding is needed, and toggle starts the collapse animation when the flag
     * flips to true.
     */
    private var expanded = false
    /**
     * Set from animator start to animator end. It blocks toggle and the re-folding in onMeasure.
     */
    private var animating = false
    /**
     * ObjectAnimator drives this property by the name "layoutHeight". Each step writes the layout
     * params height and requests a new layout.
     */
    var layoutHeight = 0
        set(value) {
            field = value
            layoutParams.height = value
            requestLayout()
        }
    private var expandedText = toSpannableBuilder("")
    private var collapsedText = toSpannableBuilder("")
    /**
     * True only when the full text needs more than foldLines lines. When it is false, toggle does
     * nothing.
     */
    private var expandable = true
    private var needExpand = true
    private var expandableText: CharSequence? = null
    private val expandDuration: Long
    private val foldLines: Int
    private val suffixTextColor: Int
    private val foldedSuffix: android.text.SpannableString
    private val expandedSuffix: android.text.SpannableString

    companion object {
        private val ellipsis = String(charArrayOf('\u2026'))
        private val defaultSuffixColor = Color.rgb(0xFF, 0x61, 0x2E)
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ExpandableTextView
        )

        expandableText = ta.getString(R.styleable.ExpandableTextView_expandableText)
        expandDuration = ta.getInt(R.styleable.ExpandableTextView_expandDuration, 300).toLong()
        needExpand = ta.getBoolean(R.styleable.ExpandableTextView_isNeedExpand, true)

        // 获取折叠行数
        foldLines = ta.getInt(R.styleable.ExpandableTextView_foldLines, 4)
        // 获取颜色
        this.suffixTextColor =
            ta.getColor(R.styleable.ExpandableTextView_suffixTextColor, defaultSuffixColor)
        val suffixFolded = ta.getString(R.styleable.ExpandableTextView_foldedSuffixText) ?: "展开"
        // When needExpand is false, the folded suffix is only colored and carries no
        // ClickableSpan, so tapping it does nothing.
        foldedSuffix = if (needExpand) {
            // 点击展开
            createClickableSuffix("$ellipsis$suffixFolded", ellipsis.length)
        } else {
            // 不需要点击
            createSpannableString("$ellipsis$suffixFolded", ellipsis.length)
        }
        val suffixExpanded =
            ta.getString(R.styleable.ExpandableTextView_expandedSuffixText) ?: "收起"
        // A start of 0 makes the whole expanded suffix clickable. The folded suffix starts after
        // the ellipsis, so the ellipsis keeps the text's own color.
        expandedSuffix = createClickableSuffix(suffixExpanded, 0)

        // A transparent highlight hides the background TextView draws over a pressed clickable
        // span.
        highlightColor = Color.argb(0, 0, 0, 0)

        ta.recycle()
    }

    private fun prepareFolding(layout: android.text.Layout) {
        if (expandableText.isNullOrEmpty()) {
            return
        }

        val expanded = expandableText!!

        // 展开状态文字和收起后缀
        expandedText = toSpannableBuilder(expanded).append(expandedSuffix)
        expandedHeight = buildLayout(expandedText).height + paddingTop + paddingBottom

        // 获取折叠状态文字的结束位置
        var lineEnd = layout.getLineEnd(foldLines - 1)

        // 获取折叠状态文字和后缀
        var collapsed = expanded.subSequence(0, lineEnd)
        collapsedText = toSpannableBuilder(collapsed).append(foldedSuffix)

        // 测量文字和后缀,如果过长需要排除折叠行数多余部分的文字
        while (buildLayout(collapsedText).lineCount > foldLines) {
            collapsed = collapsed.subSequence(0, collapsed.length - 1)
            collapsedText = toSpannableBuilder(collapsed).append(foldedSuffix)
        }
        collapsedText = toSpannableBuilder(collapsedText)

        // 重新测量折叠状态文字和后缀
        collapsedHeight = buildLayout(collapsedText).height + paddingTop + paddingBottom

        // The collapse animator swaps the text at its end, so the full text stays visible while
        // the view shrinks. The expand animator swaps it at its start, so the full text is already
        // there while the view grows.
        collapseAnimator =
            createHeightAnimator(expandedHeight, collapsedHeight, null, { text = collapsedText })
        expandAnimator =
            createHeightAnimator(collapsedHeight, expandedHeight, { text = expandedText }, null)
    }

    /**
     * 动画
     */
    private fun createHeightAnimator(
        start: Int, end: Int, onStart: (() -> Unit)?, onEnd: (() -> Unit)?
    ): ObjectAnimator {
        // ofInt with a property name calls setLayoutHeight on every frame.
        val anim = ObjectAnimator.ofInt(this, "layoutHeight", start, end)
        anim.duration = expandDuration
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        return anim
    }

    /**
     * 点击事件
     */
    private fun createClickableSuffix(suffix: CharSequence, start: Int): SpannableString {
        val spannable = SpannableString(suffix)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                toggle()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = suffixTextColor
                ds.isUnderlineText = false
            }
        }, start, suffix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    /**
     * 变色
     */
    private fun createSpannableString(suffix: CharSequence, start: Int): SpannableString {
        val spannable = SpannableString(suffix)
        spannable.setSpan(object : ForegroundColorSpan(suffixTextColor) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, suffix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    private fun toSpannableBuilder(text: CharSequence): SpannableStringBuilder {
        return SpannableStringBuilder(text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Line breaks depend on width, so folding is redone only on the first measure or after a
        // width change, and never during an animation.
        if ((viewWidth == 0 || viewWidth != measuredWidth) && !animating) {
            LogUtils.d(
                "ExpandableTextView", "width $viewWidth changed to $measuredWidth" +
                        " , $expandable"
            )

            viewWidth = measuredWidth

            if (expandable && expandableText != null) {
                // Rebuilds the folded and expanded texts, the heights and the animators for the
                // new width.
                setExpandableText(expandableText!!)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val text = text
        val action = event?.action
        // Clickable spans are hit-tested here by hand. ACTION_DOWN on a span is also consumed, so
        // the matching ACTION_UP reaches this view.
        if (text is Spanned && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            // Turns touch coordinates into layout coordinates by removing the text padding and
            // adding the scroll offset.
            var x = (event!!.x - totalPaddingLeft + scrollX).toInt()
            var y = (event.y - totalPaddingTop + scrollY).toInt()

            val layout = layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = text.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // The click fires only on ACTION_UP and uses the first span found at the
                    // touched offset.
                    links[0].onClick(this)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun buildLayout(sequence: CharSequence): android.text.Layout {
        return StaticLayout.Builder.obtain(
            sequence, 0, sequence.length, paint,
            (viewWidth - compoundPaddingLeft - compoundPaddingRight).coerceAtLeast(0)
        ).setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL).setIncludePad(
            includeFontPadding
        ).setLineSpacing(
            lineSpacingExtra, lineSpacingMultiplier
        ).build()
    }

    fun toggle() {
        if (needExpand) {
            // Ignored when the text fits or while an animation runs, so quick taps cannot start
            // both animators.
            if (expandable && !animating) {
                expanded = !expanded
                if (expanded) {
                    // A flag that has just become true means the view is collapsing.
                    collapseAnimator?.start()
                } else {
                    expandAnimator?.start()
                }
            }
        }
    }

    fun setExpandableText(text: CharSequence) {
        expandableText = text
        // Before the first measure, the text is only stored; onMeasure applies it once a width is
        // known.
        if (viewWidth <= 0) {
            return
        }

        // 用全部文字测量行数
        val layout = buildLayout(text)
        // With foldLines 4, a six-line text gives true and gets folded, while a four-line text is
        // shown as it is.
        val changed = layout.lineCount > foldLines
        expandable = changed
        expanded = changed
        if (changed) {
            // 需要折叠的情况
            prepareFolding(layout)
            // post sets the text after the current call returns, since this may be running inside
            // onMeasure.
            post {
                this@ExpandableTextView.text = if (expanded) collapsedText else expandedText
            }
        } else {
            // 不需要折叠的情况
            post {
                this@ExpandableTextView.text = expandableText
            }
        }
    }

}
