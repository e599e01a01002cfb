/*
 * Lays out a goods picture grid of rounded square cells inside this vertical LinearLayout, sized
 * from the width the parent offers. setList stores the list and, once viewMaxWidth is known, runs
 * calculateWidths and then updateLayout. While the width is still zero, onMeasure fills it in on
 * the first usable measure pass and repeats setList. updateLayout chooses layoutRows (two or three
 * per row, at most nine cells) or layoutThreeImages (one big cell beside a column of two). Every
 * cell comes from createImageView, which loads the picture and reports clicks with the bean's
 * goodsNo to mOnItemClickListener.
 */
package com.quavovik.home.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quavovik.base.widget.custom.imageview.RoundImageView
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreGoodsBean
import app.common.util.loadImageWith as loadImage

class SubscribeImageView : LinearLayout {

    /**
     * Null until setList is called; layoutRows and updateLayout dereference it with !!, so they
     * need a list first.
     */
    var imagesList: ArrayList<SubscribeStoreGoodsBean>? = null

    var mContext: Context = context

    /**
     * Usable width, the measured width minus sMarginRight; stays 0 until onMeasure sees a nonzero
     * size.
     */
    var viewMaxWidth = 0
    /**
     * Side of each small square cell, set by calculateWidths.
     */
    var sWidth = 0
    /**
     * Only set when the list has three items.
     */
    var bigImageWidth = 0
    var sImagePadding = ConvertUtils.dp2px(10f) //图片间距
    var sConnerValue = ConvertUtils.dp2px(8f) //图片圆角
    var sMarginRight = ConvertUtils.dp2px(15f) //左右margin值之和
    /**
     * Items beyond the ninth; zero or negative when nine or fewer.
     */
    var leftCount: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Reads the three spacing dimensions from XML, falling back to the dp defaults above, and
     * recycles the TypedArray afterwards.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SubscribeImageView)
        this.sImagePadding =
            typedArray.getDimension(R.styleable.SubscribeImageView_sImagePadding, sImagePadding.toFloat()).toInt()
        this.sConnerValue =
            typedArray.getDimension(R.styleable.SubscribeImageView_sConnerValue, sConnerValue.toFloat()).toInt()
        this.sMarginRight =
            typedArray.getDimension(R.styleable.SubscribeImageView_sMarginRight, sMarginRight.toFloat()).toInt()
        typedArray.recycle()
    }

    /**
     * Example, 10 items with perRow 3: leftCount 1, imageCount 9, three full rows, and index 8
     * becomes the count overlay. With 5 items: fullRows 1, remainder 2, so row 0 holds 3 cells and
     * row 1 holds 2.
     */
    fun layoutRows(perRow: Int) {
        this.leftCount = imagesList!!.size - 9
        val imageCount = if (leftCount > 0) 9 else imagesList!!.size
        var fullRows = imageCount / perRow
        val fullRowsLastCount = imageCount % perRow
        var totalRows = fullRows
        if (fullRowsLastCount > 0) {
            totalRows++
        }
        for (i in 0 until totalRows) {
            val rowLinearLayout = LinearLayout(mContext)
            rowLinearLayout.orientation = HORIZONTAL
            rowLinearLayout.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Top padding on later rows gives the vertical gap between rows.
            if (i != 0) {
                rowLinearLayout.setPadding(0, sImagePadding, 0, 0)
            }
            // Only used for the last row; a zero remainder means the last row is full.
            val rowImageCount: Int
            if (fullRowsLastCount == 0) {
                rowImageCount = perRow
            } else {
                rowImageCount = fullRowsLastCount
            }

            val curRowImageCount =
                if (i == totalRows - 1)
                    rowImageCount
                else
                    perRow

            addView(rowLinearLayout)
            for (j in 0 until curRowImageCount) {
                // Flattens row and column into the position in imagesList.
                val index = i * perRow + j
                // Only the ninth cell is replaced, and only when more items remain.
                if (index == 8 && leftCount > 0) {
                    val relativeLayout = createCountOverlay(index, sWidth, j)
                    rowLinearLayout.addView(relativeLayout)
                } else {
                    val imageView = createImageView(index, sWidth, j)
                    rowLinearLayout.addView(imageView)
                }
            }
        }
    }


    //处理3张图片
    fun layoutThreeImages() {
        // Example, viewMaxWidth 300 and padding 10: sWidth 93 and bigImageWidth 197, so the right
        // column is 93 + 10 + 93 = 196 tall beside a 197 big cell.
        val mainLinearLayout = LinearLayout(mContext)
        mainLinearLayout.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        mainLinearLayout.orientation = HORIZONTAL

        val imageView = createImageView(0, bigImageWidth, 0)
        mainLinearLayout.addView(imageView)
        val secondLinearLayout = LinearLayout(mContext)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = sImagePadding
        secondLinearLayout.layoutParams = layoutParams
        secondLinearLayout.orientation = VERTICAL

        val imageView2 = createImageView(1, sWidth, 0)
        secondLinearLayout.addView(imageView2)

        val imageView3 = createImageView(2, sWidth, 0)
        // The cast holds because createImageView gives every cell LinearLayout params.
        val layoutParams2 = imageView3.layoutParams as LayoutParams
        layoutParams2.topMargin = sImagePadding
        secondLinearLayout.addView(imageView3)

        mainLinearLayout.addView(secondLinearLayout)
        addView(mainLinearLayout)
    }

    fun updateLayout() {
        orientation = VERTICAL
        // Clears the previous grid so a repeated setList does not stack rows.
        removeAllViews()
        val count = imagesList!!.size
        when (count) {
            // Four items form a 2x2 grid, and five or more use three per row. An empty list ends
            // up in layoutRows and adds no rows.
            1, 2, 4 -> layoutRows(2)
            3 -> layoutThreeImages()
            else -> layoutRows(3)
        }
    }

    fun calculateWidths() {
        val imageWidth: Int
        when (imagesList?.size) {
            // Example: (300 - 10) / 2 gives 145 per cell.
            1, 2, 4 -> imageWidth = (viewMaxWidth - sImagePadding) / 2
            3 -> {
                imageWidth = (viewMaxWidth - sImagePadding * 2) / 3
                // This local shadows the field and is copied to it on the next line.
                val bigImageWidth = viewMaxWidth - imageWidth - sImagePadding
                this.bigImageWidth = bigImageWidth
                this.sWidth = imageWidth
            }

            else -> {
                imageWidth = (viewMaxWidth - sImagePadding * 2) / 3
            }
        }
        // Runs for every branch, so sWidth always matches the chosen layout.
        this.sWidth = imageWidth
    }

    /**
     * i is the column within the row; only columns after the first get a left margin. An empty
     * picUrl yields a blank cell with no click handler.
     */
    fun createImageView(index: Int, imageWidth: Int, i: Int): ImageView {
        val picUrl: String = this.imagesList?.get(index)?.picUrl ?: ""
        val workImage = RoundImageView(mContext)
        workImage.radius = this.sConnerValue.toFloat()
        workImage.scaleType = ImageView.ScaleType.CENTER_CROP
        val options = RequestOptions()
        workImage.adjustViewBounds = true
        val layoutParams = LayoutParams(
            imageWidth,
            imageWidth
        )
        layoutParams.leftMargin = if (i > 0) this.sImagePadding else 0
        workImage.layoutParams = layoutParams
        if (picUrl.isNotEmpty()) {
            workImage.setOnClickListener {
                // Clicks report only when the bean has a goodsNo, which is passed as the url
                // argument.
                imagesList?.get(index)?.takeIf { bean ->
                    null != bean.goodsNo
                }?.let {
                    mOnItemClickListener?.onItemClick(index, it.goodsNo!!)
                }
            }
            // The URL is stored under R.id.image_key once a load starts, and a load only starts
            // when that key differs.
            val currentUrl = workImage.getTag(R.id.image_key)
            if (picUrl != currentUrl) {
                workImage.tag = null
                options.placeholder(R.drawable.shape_glide_placeholder)
                options.error(R.mipmap.image_null_icon)
                // Calls the member loadImage below, which picks the GIF or plain path.
                loadImage(picUrl, workImage, options)
                workImage.setTag(R.id.image_key, picUrl)
            }
        }
        return workImage
    }

    fun isGif(url: String?): Boolean {
        // Takes the text after the last dot, so "a.gif" is true but "a.gif?x=1" and "a.GIF" are
        // false. Callers pass only non-empty URLs; a string of nothing but dots leaves no parts,
        // and last() would throw.
        val part = url!!.split(Regex("\\."))
        return "gif" == part.dropLastWhile { it.isEmpty() }.toTypedArray().last()
    }

    fun loadImage(picUrl: String, workImage: ImageView, options: RequestOptions) {
        if (isGif(picUrl)) {
            LogUtils.i(picUrl)
            // GIFs go through Glide directly so GifLoopListener can limit playback; other URLs use
            // the imported loadImageWith extension.
            Glide.with(mContext).asGif().load(picUrl)
                .apply(options)
                .listener(GifLoopListener())
                .into(workImage)
        } else {
            workImage.loadImage(mContext, picUrl, options = options)
        }
    }

    /**
     * Stacks the image and a same-sized translucent label in a RelativeLayout; the label repeats
     * the image's left margin so it covers it exactly.
     */
    fun createCountOverlay(index: Int, imageWidth: Int, i: Int): RelativeLayout {
        val relativeLayout = RelativeLayout(mContext)
        val rowImageView = createImageView(index, imageWidth, i)
        relativeLayout.addView(rowImageView)

        val textView = TextView(mContext)
        val layoutParams = RelativeLayout.LayoutParams(
            imageWidth,
            imageWidth
        )
        layoutParams.leftMargin = if (i > 0) sImagePadding else 0
        textView.layoutParams = layoutParams

        textView.setBackgroundResource(R.drawable.shape_10dp_99000000_bg)
        textView.textSize = 12f
        textView.setTextColor(Color.parseColor("#ffffff"))
        // Adds one because the image under the label is hidden too: 12 items give leftCount 3 and
        // the text shows 4.
        textView.text = "剩余${(leftCount + 1)}款\n查看全部"
        textView.gravity = Gravity.CENTER
        relativeLayout.addView(textView)
        return relativeLayout
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken only once; later size changes keep the first viewMaxWidth.
        if (viewMaxWidth == 0) {
            val widthSize: Int = measureSize(widthMeasureSpec)
            if (widthSize > 0) {
                viewMaxWidth = widthSize - sMarginRight
                if (imagesList != null && imagesList!!.size > 0) {
                    // Builds the children during measuring, so super.onMeasure below already
                    // measures the new grid.
                    setList(imagesList)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * @param measureSpec  父布局传入的测量规格
     * @return 宽度or高度，具体数值
     */
    fun measureSize(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // UNSPECIFIED returns 0, so onMeasure leaves viewMaxWidth at 0 and waits for a later pass.
        when (specMode) {
            MeasureSpec.EXACTLY -> {
                result = specSize
            }

            MeasureSpec.AT_MOST -> {
                result = specSize
            }

            else -> {}
        }
        return result
    }

    /**
     * Receives the position and goodsNo of a clicked cell; clicks are ignored while it is null.
     */
    var mOnItemClickListener: OnItemClickListener2? = null

    interface OnItemClickListener2 {
        fun onItemClick(position: Int, url: String)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun setList(images: ArrayList<SubscribeStoreGoodsBean>?) {
        // A null list is ignored, and the current list and views stay as they are.
        images ?: let {
            return
        }
        try {
            imagesList = images
            // Before the first measure, this only stores the list, and onMeasure builds the grid
            // later.
            if (viewMaxWidth > 0) {
                calculateWidths()
                updateLayout()
            }
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    /**
     * Makes loaded GIFs play a single time.
     */
    class GifLoopListener : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide still put the drawable into the target.
            resource.setLoopCount(1);
            return false;
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling, including the error drawable, to Glide.
            return false;
        }
    }
}
