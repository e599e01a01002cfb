/*
 * Lays out a list of image beans inside a vertical LinearLayout, either as one large image or as a
 * grid of square cells built from horizontal row layouts, and loads each image through Glide. The
 * view width is captured once in onMeasure. setList or setImageList then store the list, derive
 * the cell size and shared layout params from that width, and rebuild every child. When a list
 * arrives before the width is known, onMeasure repeats that rebuild. Each created image view is
 * stored in imageViews at its list position, and a tap reports that position together with the
 * array to the registered OnItemClickListener.
 */
package com.quavovik.base.widget.custom.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.R;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.base.widget.custom.imageview.RoundImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 多图显示控件
 */
public class MultiImageView extends LinearLayout {
    /**
     * Set by both constructors and used to build child views and to call Glide.with.
     */
    public Context context;
    // 此控件的宽度
    public int viewWidth = 0;
    // 图片的宽度
    public int imageWidth;
    // 图片的高度
    public int imageHeight;
    // 存放的名图片的集合
    public List<MultiImageBean> imageList = new ArrayList<>();
    // 单个图片的大小
    public int itemSize = 0;
    // 单个图片间的间距，默认10
    public int itemSpacing = ConvertUtils.dp2px(10.0F);
    // 每行显示图片的数量，默认3，四宫格显示2
    public int columnCount = 3;
    // 距离xml布局文件的margin
    public int margin = 0;
    // 点击事件接口
    public OnItemClickListener itemClickListener;
    // 单张图片时的最大大小
    public int itemMaxSize;
    // 图片的圆角大小
    public int cornerRadius = ConvertUtils.dp2px(8.0F);
    /**
     * Indexed like imageList, reallocated to the list size on every setList or setImageList,
     * filled by createImageView and handed to the click listener.
     */
    public ImageView[] imageViews;

    /**
     * Shared by every grid cell that starts a row, while marginItemParams, shared by the other
     * cells, adds an itemSpacing left margin; all three stay null until initLayoutParams runs with
     * a measured width.
     */
    public LayoutParams firstItemParams;
    public LayoutParams marginItemParams;
    public LayoutParams rowParams;

    public MultiImageView(Context context) {
        super(context);
        this.context = context;
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    /**
     * 需要在set图片之前测量本view的宽度，来确定单个imageview的大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewWidth == 0) {//保证只赋值一次宽度
            int width = measureSize(widthMeasureSpec);
            // Two pixels are held back from the measured width, so an exact spec of 1082 px gives
            // viewWidth 1080.
            width -= 2;
            // A zero result leaves viewWidth at 0, so a later measure pass tries again.
            if (width > 0) {
                viewWidth = width;
                // 设置过图片集合，iv被实例化出来了，但是没有设置width
                if (imageList != null && imageList.size() > 0) {
                    // Rebuilds the children now that cell sizes can be computed; the removal and
                    // adding of views happen inside this measure pass, before super.onMeasure
                    // measures them.
                    this.setList(imageList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 测算view的宽度或者高度
     */
    public final int measureSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY and AT_MOST yield the spec size. UNSPECIFIED returns 0, because result
        // starts at 0, so viewWidth is not set under an unspecified width spec.
        switch (specMode) {
            // 精确大小
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            // 重新计算
            case MeasureSpec.UNSPECIFIED:
                break;
            // 宽高上限
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * 设置相应数据
     * 对外使用
     */
    public void setList(List<MultiImageBean> imageList) {
        // A null list is ignored and the current children stay in place, whereas setImageList
        // throws.
        if (imageList == null) {
            return;
        }
        try {
            // imageWidth and imageHeight are left untouched, so a single image still uses any size
            // passed to an earlier setImageList.
            this.imageList = imageList;
            imageViews = new ImageView[imageList.size()];
            // Without a measured width only the list is stored; layoutImages then adds a
            // placeholder, and onMeasure repeats this call once the width is known.
            if (viewWidth > 0) {
                //计算图片的大小，两边的间隔占一个itemSpacing，中间占两个itemSpacing
                itemSize = (viewWidth - itemSpacing * 2 - margin * 2) / 3;
                // With viewWidth 1080, itemSpacing 30 (10 dp at density 3) and margin 0, the cell
                // size above is (1080 - 60) / 3 = 340, while a lone image may take the full width.
                itemMaxSize = viewWidth;
                initLayoutParams();
            }
            //根据图片数量布局控件
            layoutImages();
        } catch (IllegalArgumentException ex) {
            // Only IllegalArgumentException is caught here; any other exception reaches the
            // caller.
            ex.printStackTrace();
        }
    }

    public final void initLayoutParams() {
        firstItemParams = new LayoutParams(itemSize, itemSize);
        marginItemParams = new LayoutParams(itemSize, itemSize);
        marginItemParams.setMargins(itemSpacing, 0, 0, 0);
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 动态添加图片
     */
    public final void layoutImages() {
        //每次都先清空view，保证每次调用都是重新来过
        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        if (viewWidth == 0) {
            // 宽度还未测量出来，先放一个空View
            this.addView(new View(context));
            return;
        }
        if (imageList == null || imageList.size() == 0) {
            // having no picture to show, return
            return;
        }

        if (imageList.size() == 1) {
            // 单张图，可能时横图、竖图、方图
            this.addView(createImageView(0, false));
        } else {
            int imageCount = imageList.size();
            // Four images use two columns and every other count of two or more uses three, but the
            // cell size is the same three-column itemSize in both cases.
            columnCount = imageCount == 4 ? 2 : 3;
            // 创建的行数，counts: 图片个数; column:每行显示图片个数
            int rowCount = (imageCount / columnCount) + (imageCount % columnCount > 0 ? 1 : 0);

            // The row count is rounded up: 5 images in 3 columns give 5 / 3 + 1 = 2 rows, and 4
            // images in 2 columns give exactly 2.
            for (int row = 0; row < rowCount; row++) {// 行数
                // 每行先建立个LinearLayout横向线性布局
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowParams);
                if (row != 0) {
                    // 若是第一行，就不需要顶部有间隔
                    rowLayout.setPadding(0, itemSpacing, 0, 0);
                }
                // 该行照片数量，考虑最后一行
                int rowTrueCount = columnCount;
                // For 5 images the remainder is 2, so the last row holds 2 cells; when the count
                // divides evenly, every row is full.
                if (imageCount % columnCount != 0) {//不能整除
                    rowTrueCount = imageCount % columnCount;
                }
                // Only the last row keeps the remainder count, and earlier rows are set back to
                // columnCount.
                if (row == rowCount - 1) {
                    rowTrueCount = rowTrueCount;
                } else {
                    rowTrueCount = columnCount;
                }
                this.addView(rowLayout);
                // Positions run across rows, so row 1 of a three-column grid holds positions 3, 4
                // and 5.
                int rowStartIndex = columnCount * row;
                // 每行创建的列数
                for (int column = 0; column < rowTrueCount; column++) {
                    rowLayout.addView(createImageView(column + rowStartIndex, true));
                }
            }
        }
    }

    /**
     * 加载图片
     *
     * @param position 第几张图片
     * @param isGrid   是否按多图网格显示
     * @return 图片视图
     */
    @SuppressLint("CheckResult")
    public final ImageView createImageView(final int position, boolean isGrid) {
        // position must be within imageList, and imageViews must already be sized for the current
        // list, because the new view is stored at the same index.
        final String url = imageList.get(position).getUrl();
        RoundImageView iv = new RoundImageView(context);
        // cornerRadius is passed to setRadius for both grid and single display.
        iv.setRadius(cornerRadius);
        imageViews[position] = iv;// 将其加入到集合中
        RequestOptions options = new RequestOptions();
        if (isGrid) {
            // 多张图片显示
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A position divisible by columnCount is the first cell of its row and gets no left
            // margin; with three columns, positions 0 and 3 use firstItemParams and the rest use
            // marginItemParams.
            iv.setLayoutParams(position % columnCount == 0 ? firstItemParams : marginItemParams);
            if (url != null) {
                // The id comes from the URL's hash, so cells showing the same URL share an id.
                iv.setId(url.hashCode());
            }
            iv.setOnClickListener(new ImageClickListener(position));

            options.placeholder(R.drawable.shape_glide_placeholder);
            options.error(R.mipmap.squa_error);
            loadGlideImage(url, iv, options);
        } else {
            // 单张图片显示
            iv.setAdjustViewBounds(true);
            // 图片显示大小，这里是最大
            iv.setLayoutParams(new LayoutParams(itemMaxSize, itemMaxSize));
            // A null URL leaves the single view at itemMaxSize square, with no click listener and
            // no load request.
            if (url != null) {
                iv.setOnClickListener(new ImageClickListener(position));
                //若ImageView在列表中加载图片会错乱,使用setTag同时设置key,避免下标重置值导致错乱
                if (imageWidth != 0 && imageHeight != 0) {
                    // Loading only goes ahead when the URL differs from the one stored under
                    // R.id.image_key; with known dimensions, loadImage sizes the view to them.
                    if (!url.equals(iv.getTag(R.id.image_key))) {
                        loadImage(iv, options, url);
                    }
                } else {
                    if (!url.equals(iv.getTag(R.id.image_key))) {
                        // Without known dimensions the view wraps the loaded image, capped at
                        // itemMaxSize in each direction together with the adjustViewBounds setting
                        // above.
                        iv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                        iv.setMaxWidth(itemMaxSize);
                        iv.setMaxHeight(itemMaxSize);
                        iv.setTag(null);
                        options.placeholder(R.drawable.shape_glide_placeholder);
                        options.error(R.mipmap.squa_error);
                        loadGlideImage(url, iv, options);
                        // The URL is stored under its own key, separate from the plain tag cleared
                        // above.
                        iv.setTag(R.id.image_key, url);
                    }
                }
            }
        }
        return iv;
    }

    /**
     * Sizes the single view to imageWidth x imageHeight with centre cropping and picks an error
     * drawable by shape, so a 1200 x 800 image gets hor_error; if either dimension is 0, the view
     * keeps its params and only the placeholder is added before loading.
     */
    @SuppressLint("CheckResult")
    public void loadImage(ImageView imageView, RequestOptions options, String url) {
        if (imageWidth != 0 && imageHeight != 0) {
            if (imageWidth > imageHeight) {
                // 横屏
                options.error(R.mipmap.hor_error);
                imageView.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (imageWidth < imageHeight) {
                // 竖屏
                options.error(R.mipmap.ver_error);
                imageView.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // 方形
                options.error(R.mipmap.squa_error);
                imageView.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        options.placeholder(R.drawable.shape_glide_placeholder);
        imageView.setTag(null);
        loadGlideImage(url, imageView, options);
        // As in createImageView, the plain tag is cleared before the load and the URL is stored
        // under R.id.image_key afterwards, so the view carries the URL it was last asked to load.
        imageView.setTag(R.id.image_key, url);
    }

    /**
     * GIF URLs load as animated drawables with a listener, and every other URL loads as an
     * ordinary image that skips Glide's memory cache and uses DiskCacheStrategy.ALL; in both
     * branches the passed options supply the placeholder and error drawables.
     */
    public final void loadGlideImage(String url, ImageView iv, RequestOptions options) {
        if (isGif(url)) {
            LogUtils.i(url);
            com.bumptech.glide.Glide.with(context).asGif().load(url).apply(options).listener(new RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                 boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model,
                                 com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // 让gif动起来
                    if (resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                        // A loop count of 1 plays the animation once, and returning false from
                        // both callbacks lets Glide deliver the result or the error to the view as
                        // usual.
                        resource.setLoopCount(1);
                    }
                    return false;
                }
            }).into(iv);
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(options)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }

    /**
     * Only the text after the last dot is checked, case-sensitively: "a/b.gif" splits into "a/b"
     * and "gif" and matches, while "b.GIF" or "b.gif?x=1" do not.
     */
    public final boolean isGif(String url) {
        if (url == null) {
            return false;
        }
        String[] split = url.split("\\.");
        return "gif".equals(split[split.length - 1]);
    }

    /**
     * Follows the same flow as setList but also stores the image size used for a single image, and
     * a null list throws instead of being ignored.
     */
    public void setImageList(List<MultiImageBean> imageList, int imageWidth, int imageHeight) throws IllegalArgumentException {
        if (imageList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imageList = imageList;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        imageViews = new ImageView[imageList.size()];// 初始化标记数组大小
        if (viewWidth > 0) {
            // 测算完后宽度不为0时，计算图片宽度
            itemSize = (viewWidth - itemSpacing * 2 - margin * 2) / 3;
            itemMaxSize = viewWidth;
            initLayoutParams();
        }
        // 更新UI
        layoutImages();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // ImageClickListener reads this field at click time, so the listener can be set before or
        // after the images are laid out.
        this.itemClickListener = itemClickListener;
    }

    /**
     * 点击事件的接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped view, its position in the list and the whole imageViews array.
         */
        void onItemClick(View view, int position, ImageView[] imageViews);
    }

    public void setMargin(int margin) {
        // Margin is subtracted twice when the cell size is computed, but only on the next setList
        // or setImageList; changing it does not trigger a new layout.
        this.margin = margin;
    }

    public class ImageClickListener implements OnClickListener {
        /**
         * Fixed when the view is created and matches its index in imageList and imageViews.
         */
        public int position;// 第几张图片的意思

        public ImageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position, imageViews);
            }
        }
    }
}
