/*
 * Lays out a list of MediaBean items as square MediaView thumbnails, either one alone or rows of
 * two or three. setList stores the list, sizes the view array and row parameters, then calls
 * populateViews. Until onMeasure has seen a positive width, populateViews only adds an empty
 * placeholder, and the first such measure replays setList to build the real grid. Each thumbnail
 * forwards clicks to the registered OnItemClickListener2 together with every view built for the
 * current list.
 */
package com.quavovik.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quavovik.base.utils.UiUtils
import com.quavovik.common.R
import com.quavovik.common.bean.MediaBean

class MediaListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Gap in pixels (10dp) added right of each grid thumbnail and above every row after the first.
     */
    private val spacing: Int
    private lateinit var mediaList: List<MediaBean>
    private lateinit var spacedImageParams: LayoutParams
    private lateinit var rowParams: LayoutParams
    private lateinit var imageParams: LayoutParams
    private lateinit var imageViews: Array<MediaView?>
    val mContext: Context
    private var columns: Int
    private var itemClickListener: OnItemClickListener2? = null
    /**
     * Taken from the first measure pass with a positive size; while 0 no thumbnails are built, and
     * once set it is not updated, so later width changes do not rebuild the grid.
     */
    private var measuredWidth = 0
    /**
     * Builds a new thumbnail for mediaList[index] and stores it in imageViews, which setList must
     * have sized first. Grid cells (useSpacing) get an id from the url hash and extra right margin
     * before binding; the single-item case binds only when the view's image_key tag differs from
     * the url, then records the url there. A mediaType of 2 shows the play badge.
     */
    fun createImageView(index: Int, useSpacing: Boolean): MediaView {
        val media = mediaList[index]
        val url: String = media.url
        val imageView = MediaView(mContext, imageWidth, null)
        imageViews!![index] = imageView
        val layoutParams: ViewGroup.LayoutParams = imageView.getLayoutParams()
        val marginLayoutParams =
            if (layoutParams is MarginLayoutParams) layoutParams else null
        imageView.setOnClickListener { v ->
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(index, media, imageViews)
            }
        }

        if (useSpacing) {
            imageView.setId(url.hashCode())
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    marginLayoutParams.topMargin,
                    marginLayoutParams.rightMargin + spacing,
                    marginLayoutParams.bottomMargin
                )
            }
            imageView.bindMedia(url,media.mediaType==2)
        } else {
            if (url != imageView.getTag(R.id.image_key)) {
                imageView.bindMedia(url,media.mediaType==2)

                // 给图片加上 tag
                imageView.setTag(R.id.image_key, url)
            }
        }
        return imageView
    }

    /**
     * 确定每张图纸的宽度
     */
    private var imageWidth: Int = 0

    /**
     * 确定每张图纸的高度
     */
    private var imageHeight: Int = 0

    /**
     * Rows span the parent width at one thumbnail height; populateViews copies rowParams for each
     * row, so this must run before it.
     */
    fun createLayoutParams() {
        imageParams = LayoutParams(imageWidth, imageHeight)
        spacedImageParams = LayoutParams(imageWidth, imageHeight)
        spacedImageParams.setMargins(spacing, 0, 0, 0)
        rowParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            imageHeight
        )
    }

    fun populateViews() {
        orientation = VERTICAL
        this.removeAllViews()
        /**
         * 新添加布局
         */
        if (measuredWidth == 0) {
            this.addView(View(mContext))
            return
        }

        if (mediaList.isEmpty()) {
            return
        }
        if (mediaList.size == 1) {
            // 要显示一个图像
            this.addView(createImageView(0, false))
        } else {
            // 要显示多个图像
            columns = if (mediaList.size == 4) 2 else 3
            // Rounded-up division: 4 items give 2 columns and 2 rows; 5 items give 3 columns and
            // (5 + 2) / 3 = 2 rows; 7 give 3 rows.
            val rows = (mediaList.size + columns - 1) / columns
            for (i in 0..<rows) {
                val rowLayout = LinearLayout(mContext)
                rowLayout.setOrientation(HORIZONTAL)
                rowLayout.setLayoutParams(LayoutParams(rowParams))
                if (i != 0) {
                    val layoutParams: ViewGroup.LayoutParams = rowLayout.getLayoutParams()
                    val marginLayoutParams =
                        if (layoutParams is MarginLayoutParams) layoutParams else null
                    if (marginLayoutParams != null) {
                        marginLayoutParams.setMargins(
                            marginLayoutParams.leftMargin,
                            marginLayoutParams.topMargin + spacing,
                            marginLayoutParams.rightMargin,
                            marginLayoutParams.bottomMargin
                        )
                    }
                }
                // Only the last row can be short: 5 items in 3 columns leave 5 % 3 = 2 there,
                // while an exact multiple such as 6 keeps a full row of 3.
                val columnsPerRow: Int =
                    if (mediaList.size % columns == 0) columns else mediaList.size % columns
                val end: Int = if (i == rows - 1) columnsPerRow else columns
                this.addView(rowLayout)
                val rowColumns = end
                val startIndex = i * columns
                for (j in 0..<rowColumns) {
                    rowLayout.addView(createImageView(j + startIndex, true))
                }
            }
        }
    }

    /**
     * UNSPECIFIED yields 0 so the grid keeps waiting; AT_MOST and EXACTLY yield the spec size.
     */
    fun resolveMeasuredSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        when (mode) {
            MeasureSpec.UNSPECIFIED -> size = 0
            MeasureSpec.AT_MOST -> size = maxOf(0, size)
        }
        return size
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (measuredWidth == 0) {
            val newMeasuredWidth = resolveMeasuredSize(widthMeasureSpec)
            if (newMeasuredWidth > 0) {
                measuredWidth = newMeasuredWidth
                // Replays the stored list now that a width exists, replacing the placeholder with
                // real thumbnails.
                this.setList(mediaList)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setList(imageList: List<MediaBean>) {
        this.removeAllViews()
        this.mediaList = imageList
        if (mediaList.isEmpty()) {
            return
        }
        imageViews = arrayOfNulls(mediaList.size)
        createLayoutParams()
        populateViews()
    }

    fun setOnItemClickListener(listener: OnItemClickListener2) {
        this.itemClickListener = listener
    }

    //定义点击接口
    interface OnItemClickListener2 {
        fun onItemClick(position: Int, media: MediaBean, imageViews: Array<MediaView?>)
    }

    init {
        this.setOrientation(HORIZONTAL)
        mediaList = ArrayList()
        spacing = UiUtils.dpToPx(10)
        columns = 3
        mContext = context
        imageWidth = UiUtils.dpToPx(80)
        imageHeight = UiUtils.dpToPx(80)
    }
}
