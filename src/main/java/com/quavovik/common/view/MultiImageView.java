/*
 * Lays out a list of images, either as one large image or as rows of a grid, and loads each into a
 * rounded image view with Glide. The view learns its width once, in onMeasure, from an exact width
 * spec. Until then layoutImages shows only an empty placeholder; when the width arrives, onMeasure
 * re-runs setList so sizes and rows are rebuilt. setList and setImagesWithSize store the list,
 * size the grid cells from the width and call layoutImages, which fills imageViews by list
 * position. A click on an image reports its position together with the whole imageViews array.
 */
package com.quavovik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.common.R;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView extends LinearLayout {

    /**
     * Fixed pixel size for a single image. It is used only when both this and imageWidth are
     * non-zero.
     */
    public int imageHeight;//图片的高度
    public int imageWidth;//图片的宽度
    // 照片的Url列表
    public List<MultiImageBean> imageList = new ArrayList<>();
    // 单张图片的长度（总宽度 - padding和margin）
    public int imageSide = 0;
    // 单张图的长宽
    public int imageSize;
    // 图片间的间距
    public int imagePadding;
    // 照片的间距
    public int margin = 0;
    // 宽度
    public int width = 0;
    /**
     * Corner radius given to every RoundImageView. It is 8dp by default when inflated from XML and
     * 0 with the one-argument constructor.
     */
    public int cornerRadius;
    // 每行显示的最大数量
    public int maxRowCount;

    /**
     * Built by updateLayoutParams once the width is known. All rows and cells share these
     * instances.
     */
    public LayoutParams rowParams;
    public LayoutParams imageParams;
    /**
     * Used for every cell after the first in a row, putting imagePadding as the gap on its left.
     */
    public LayoutParams marginedImageParams;

    /**
     * Indexed by list position. It is recreated by setList and setImagesWithSize and filled as
     * layoutImages creates views.
     */
    public ImageView[] imageViews;

    public OnItemClickListener2 itemClickListener;
    public Context context;

    /**
     * Reads no attributes, so imagePadding and cornerRadius stay 0: grid cells have no gaps and
     * corners are square.
     */
    public MultiImageView(Context context) {
        super(context);
        this.context = context;
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView);
        // Attribute defaults are a 10dp gap, 8dp corners and 3 images per row.
        imagePadding = styles.getDimensionPixelSize(R.styleable.MultiImageView_pxImagePadding, ConvertUtils.dp2px(10));
        cornerRadius = styles.getDimensionPixelSize(R.styleable.MultiImageView_connerValue, ConvertUtils.dp2px(8));
        maxRowCount = styles.getInteger(R.styleable.MultiImageView_maxRowCount, 3);
        styles.recycle();
    }

    /**
     * Subtracted twice from the width when sizing cells, so it must be set before setList to take
     * effect.
     */
    public void setMargin(int m) {
        margin = m;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is captured only once; later measure passes with different specs leave it
        // unchanged.
        if (width == 0) {
            // For example, an exact 1080px spec gives a width of 1078.
            int widthSize = resolveSize(widthMeasureSpec) - 2;
            if (widthSize > 0) {
                width = widthSize;
                if (imageList != null && imageList.size() > 0) {
                    // Rebuilds the children before super.onMeasure measures them, so the grid
                    // appears in the same pass.
                    setList(imageList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only EXACTLY yields a positive value. AT_MOST resolves to Math.min(0, size), which is 0
     * because spec sizes are never negative, and UNSPECIFIED also gives 0.
     */
    public final int resolveSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:  //match_parent , accurate
                result = specSize;
                break;
            case MeasureSpec.AT_MOST: //wrap_content
                result = Math.min(0, specSize);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 这里是绑定数据
     *
     * @param list
     */
    public void setList(List<MultiImageBean> list) {
        if (list == null) {
            return;
        }

        try {
            imageList = list;
            imageViews = new ImageView[imageList.size()];

            if (width > 0) {
                // Three cells and two imagePadding gaps fill a row. For example, width 1000,
                // padding 30 and margin 0 give (1000-60)/3 = 313px cells.
                imageSide = (width - imagePadding * 2 - margin * 2) / 3;
                // A single image is bounded by the full width.
                imageSize = width;
                updateLayoutParams();
            }
            layoutImages();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setList, a null list throws here. The width and height parameters are the
     * single-image size and shadow the measured width field, hence this.width below.
     */
    public void setImagesWithSize(List<MultiImageBean> list, int width, int height) {
        if (list == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imageList = list;
        imageWidth = width;
        imageHeight = height;

        imageViews = new ImageView[imageList.size()];

        if (this.width > 0) {
            imageSide = (this.width - imagePadding * 2 - margin * 2) / 3;
            imageSize = this.width;
            updateLayoutParams();
        }
        layoutImages();
    }

    public final void updateLayoutParams() {
        imageParams = new LayoutParams(imageSide, imageSide);
        marginedImageParams = new LayoutParams(imageSide, imageSide);
        marginedImageParams.setMargins(imagePadding, 0, 0, 0);
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public final void layoutImages() {
        // Rows stack vertically, and each rebuild starts from no children.
        this.setOrientation(LinearLayout.VERTICAL);
        removeAllViews();
        if (width == 0) {
            // This placeholder stays until onMeasure supplies a width and rebuilds. Past this
            // point width is positive, so updateLayoutParams has already run.
            addView(new View(context));
            return;
        }

        if (imageList == null || imageList.size() == 0) {
            return;
        }

        // A single image is laid out without rows and without the grid cell size.
        if (imageList.size() == 1) {
            addView(createImageView(0, false));
            return;
        }

        int row = 0;
        int imageCount = imageList.size();//图片个数

        // Four images form a 2x2 grid and any other count uses 3 columns, overriding the
        // maxRowCount attribute.
        if (imageCount == 4) {
            maxRowCount = 2;
        } else {
            maxRowCount = 3;
        }
        // Ceiling division: 7 images at 3 per row give 2 + 1 = 3 rows, the last holding 7 % 3 = 1
        // image.
        row = imageCount / maxRowCount + ((imageCount % maxRowCount > 0) ? 1 : 0);    //行

        // where the view should be is and which picture we should start add from
        for (int rowCursor = 0; rowCursor < row; rowCursor++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(rowParams);
            if (rowCursor != 0) {
                // Every row after the first gets imagePadding on top as the vertical gap.
                rowLayout.setPadding(0, imagePadding, 0, 0);
            }

            int columnCount = maxRowCount;// columnCursor < columnCount判断的标记
            int remainder = imageCount % maxRowCount;//余数，行列计算用的
            if (rowCursor == (row - 1)) {
                // 如果是最后一行判断是否整除余0行，如果不整除就是余数，否则是行数量
                columnCount = remainder == 0 ? maxRowCount : remainder;
            }

            addView(rowLayout);

            // Rows start at multiples of maxRowCount, so the third row of a 3-column grid begins
            // at position 6.
            int rowOffset = rowCursor * maxRowCount;// 控制imageView的位置,加到imageList(数据源)中

            for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                int position = columnCursor + rowOffset;// 绑定imageViews位置
                rowLayout.addView(createImageView(position, true));
            }
        }
    }

    public final ImageView createImageView(int position, boolean showSize) {
        // Falls back to getOriginalUrl when getUrl is null or empty.
        String url = (imageList.get(position).getUrl() != null && !imageList.get(position).getUrl().isEmpty()) ?
                imageList.get(position).getUrl() :
                imageList.get(position).getOriginalUrl();

        RoundImageView iv = new RoundImageView(context);
        iv.setRadius(cornerRadius);
        // Stored before loading so the click listener's array holds every created view.
        imageViews[position] = iv;
        RequestOptions options = new RequestOptions();
        if (showSize) {
            // 九宫格样式
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position % maxRowCount is 0 only for the first cell of a row, which gets no left
            // gap.
            iv.setLayoutParams((position % maxRowCount == 0) ?
                    imageParams :
                    marginedImageParams
            );
            if (url != null) {
                // The id comes from the URL's hash, so equal URLs give equal ids.
                iv.setId(url.hashCode());
            }

            //set click listener
            if (!TextUtils.isEmpty(url)) {
                // Images without a URL are not clickable.
                iv.setOnClickListener(new PositionClickListener(position));
            }

            options.placeholder(R.drawable.shape_glide_placeholder);
            options.error(R.mipmap.image_null_icon);
            loadUrl(url, iv, options);
        } else {
            // 单张图片的样式
            iv.setAdjustViewBounds(true);
            // A square of the full width, replaced below depending on whether a fixed size was
            // given.
            iv.setLayoutParams(new LayoutParams(imageSize, imageSize));

            if (url != null) {
                //set click listener
                if (!TextUtils.isEmpty(url)) {
                    iv.setOnClickListener(new PositionClickListener(position));
                }
                // With both sizes set the view takes that fixed size. Otherwise it wraps the
                // image, capped to a square of the full width, so the aspect ratio is kept.
                if (imageWidth != 0 && imageHeight != 0) {
                    if (!url.equals(iv.getTag(R.id.image_key))) {
                        bindImage(iv, options, url);
                    }
                } else {
                    if (!url.equals(iv.getTag(R.id.image_key))) {
                        iv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                        // maxWidth and maxHeight act together with the adjustViewBounds set above.
                        iv.setMaxWidth(imageSize);
                        iv.setMaxHeight(imageSize);
                        iv.setTag(null);
                        options.placeholder(R.drawable.shape_glide_placeholder);
                        options.error(R.mipmap.image_null_icon);
                        loadUrl(url, iv, options);
                        // Records the requested URL under image_key, which the check above
                        // compares with.
                        iv.setTag(R.id.image_key, url);
                    }
                }
            }
        }

        return iv;
    }

    public final void loadUrl(String url, ImageView iv, RequestOptions options) {
        // GIFs are recognised only by the extension test in isGifUrl.
        if (url != null && isGifUrl(url)) {
            LogUtils.i(url);
            Glide.with(context).asGif().load(url).apply(options).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // Returning false lets Glide show the error drawable as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = resource;
                        // Plays the animation once instead of looping.
                        gifDrawable.setLoopCount(1);//设置动画的播放次数
                    }
                    // Returning false lets Glide still set the drawable on iv.
                    return false;
                }
            }).into(iv);
        } else {
            // Non-GIF loads bypass the memory cache and keep both source and transformed data in
            // the disk cache.
            Glide.with(context).load(url).apply(options).skipMemoryCache(true /** 跳过内存缓存 ***/).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        }
    }

    /**
     * Holds the position fixed when the view was created.
     */
    public class PositionClickListener implements OnClickListener {
        public int position;

        public PositionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Reads imageViews at click time, so the array passed is the one from the latest
                // layout.
                itemClickListener.onItemClick(view, position, getImageViewsFrom(MultiImageView.this));
            }
        }
    }

    public final boolean isGifUrl(String url) {
        boolean isGifUrl;
        // Compares the text after the last dot with "gif", case-sensitively: "a/b.gif" matches,
        // but "a/b.GIF" and "a/b.gif?x=1" do not.
        String[] arr = url.split("\\.");
        String realUrl = arr[arr.length - 1];
        isGifUrl = "gif".equals(realUrl);
        return isGifUrl;
    }

    public void bindImage( ImageView iv, RequestOptions options, String url) {
        if (imageWidth != 0 && imageHeight != 0) {
            // The error icon follows the orientation: a wider image uses the horizontal icon, a
            // taller one the vertical icon and a square one the plain icon. In all three cases the
            // view is fixed to imageWidth x imageHeight pixels with centre crop.
            if (imageWidth > imageHeight) {
                options.error(R.mipmap.image_null_hor_icon);
                iv.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (imageWidth < imageHeight) {
                options.error(R.mipmap.image_null_ver_icon);
                iv.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                options.error(R.mipmap.image_null_icon);
                iv.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        options.placeholder(R.drawable.shape_glide_placeholder);
        // Clears the plain tag before Glide loads into the view. The URL is stored under image_key
        // once the load has started.
        iv.setTag(null);
        loadUrl(url, iv, options);
        iv.setTag(R.id.image_key, url);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the clicked view, its list position and the current imageViews array.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position, ImageView[] imageViews);
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static OnItemClickListener2 getItemClickListener(MultiImageView multiImageView) {
        return multiImageView.itemClickListener;
    }

    public static ImageView[] getImageViewsFrom(MultiImageView multiImageView) {
        return multiImageView.imageViews;
    }
}
