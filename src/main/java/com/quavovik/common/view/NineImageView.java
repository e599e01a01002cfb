/*
 * Lays out a list of image URLs as a grid of rounded image views and loads each one with Glide,
 * playing a GIF through once. Callers pass the list to setData or setList; both rebuild the layout
 * params and the child views. Until the first measure pass gives a width, layoutImages only adds
 * an empty placeholder view. onMeasure then records containerWidth and lays out the stored list
 * again. A single image is shown alone at the given size. Four images form a 2-column grid and
 * other counts a 3-column grid, and clicks report the position and the array of every created
 * view.
 */
package com.quavovik.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义控件NineImageView，以宫格方式展示多张图片（GIF可以播放）
 */
public class NineImageView extends LinearLayout {

    /**
     * Zero means no usable width has been measured yet, and layoutImages then shows only an empty
     * placeholder. onMeasure sets it once to the measured width minus 2.
     */
    public int containerWidth = 0;//容器的宽度
    public List<String> imageList = new ArrayList<>();//每次加载的图片列表
    public OnItemClickListener2 itemClickListener;

    public int spacing = ConvertUtils.dp2px(10);//图片之间的空隙
    public int columnCount = 3;//每行展示3列
    public int margin = 0;
    public int radius = ConvertUtils.dp2px(8);//图片的圆角
    /**
     * Both sizes default to 80dp from the constructors until setData replaces them; setList keeps
     * whatever values are current.
     */
    public int itemWidth;//每个图片的宽
    public int itemHeight;//每个图片的高
    public Context context;

    public LinearLayout.LayoutParams itemLayoutParams;
    public LinearLayout.LayoutParams spacedLayoutParams;
    public LinearLayout.LayoutParams rowLayoutParams;
    /**
     * Sized to the list on every setData or setList, and filled by createImageView at each image's
     * list index.
     */
    public ImageView[] imageViews;

    public NineImageView(Context context) {
        super(context);
        this.context = context;
        itemWidth = ConvertUtils.dp2px(80);
        itemHeight = ConvertUtils.dp2px(80);
    }

    public NineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        itemWidth = ConvertUtils.dp2px(80);
        itemHeight = ConvertUtils.dp2px(80);
    }

    /**
     * 数据填充入口
     *
     * @param list       数据集合
     * @param itemWidth  每个图片的宽
     * @param itemHeight 每个图片的高
     */
    public void setData(List<String> list, int itemWidth, int itemHeight) {
        // Unlike setList, which returns quietly on null, this entry point rejects a null list.
        if (list == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imageList = list;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        // The array must be reallocated before layout, because createImageView writes to
        // imageViews[position] for every index of the new list.
        this.imageViews = new ImageView[list.size()];

        initLayoutParams();
        layoutImages();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (containerWidth == 0) {
            // The measured width minus 2. An EXACTLY or AT_MOST spec gives a nonzero size, so
            // containerWidth is set only for such a width above 2, and only once.
            int tempWidth = measureSize(widthMeasureSpec) - 2;
            if (tempWidth > 0) {
                containerWidth = tempWidth;
                // The list given to setData before the first measure is only stored behind a
                // placeholder, so it is laid out here once the width is known.
                if (imageList != null && imageList.size() > 0) {
                    setList(imageList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final int measureSize(int defaultSize) {
        int specMode = MeasureSpec.getMode(defaultSize);
        int specSize = MeasureSpec.getSize(defaultSize);
        int size;
        if (specMode == MeasureSpec.EXACTLY) {// 精确数值直接使用
            size = specSize;
        } else {
            // UNSPECIFIED yields 0. AT_MOST, e.g. wrap_content, takes the largest width allowed.
            size = 0;
            if (specMode == MeasureSpec.AT_MOST) {// 如果为最大值模式，取最小值
                size = specSize;
            }
        }
        return size;
    }

    /**
     * Keeps the current itemWidth and itemHeight, so a list set here uses the sizes from the last
     * setData or the 80dp defaults.
     */
    public void setList(List<String> imageList) {
        if (imageList == null) return;
        try {
            // 初始化布局
            this.imageList = imageList;
            this.imageViews = new ImageView[imageList.size()];

            initLayoutParams();
            layoutImages();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.初始化布局
     */
    public final void initLayoutParams() {
        //每行的容器宽度采用MATCH_PARENT，高度采用WRAP_CONTENT
        itemLayoutParams = new LayoutParams(itemWidth, itemHeight);
        // Every image in a row except the first uses these params, whose left margin of spacing
        // leaves the gap between columns.
        spacedLayoutParams = new LayoutParams(itemWidth, itemHeight);
        spacedLayoutParams.setMargins(spacing, 0, 0, 0);
        rowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 2.开始排版图片
     */
    public final void layoutImages() {

        setOrientation(VERTICAL);//布局设置竖直排列

        // Clears the previous rows so that repeated calls rebuild the grid instead of appending to
        // it.
        removeAllViews();//移除以前的view,复用已存在的布局

        //重要：
        //容器的宽等于0时，只添加一个空布局
        if (containerWidth == 0) {
            // The empty child gives the layout something to measure; onMeasure then calls setList
            // to replace it with the real images.
            addView(new View(context));
            return;
        }

        //如果传入的数据为空，则不添加图片
        if (imageList == null || imageList.size() == 0) {
            return;
        }

        int imageLength = imageList.size();

        //单个图片，直接添加到容器中
        if (imageLength == 1) {
            ImageView iv = createImageView(0, false);
            addView(iv);
        } else {
            //如果只有4张图片，设置为2列
            if (imageLength == 4) {
                // The columnCount field is written here and read later by createImageView to
                // decide which images start a row.
                columnCount = 2;
            } else {
                columnCount = 3;
            }

            //计算整个列表一共有多少行
            int rowCount = imageLength / columnCount + (imageLength % columnCount > 0 ? 1 : 0);
            //循环中，为每一行添加一个容器LinearLayout，并且把容器添加到父容器中，为该行的每一张图片创建一个容器并且添加到该行的LinearLayout中
            for (int i = 0; i < rowCount; i++) {
                // The loop runs over ceil(n / columnCount) rows: 5 images with 3 columns give 5/3
                // + 1 = 2 rows, and 4 images with 2 columns give 2 rows.
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowLayoutParams);
                //设置当前行的布局与上一行的布局之间的间距 = spacing
                if (i != 0) {
                    rowLayout.setPadding(0, spacing, 0, 0);
                }
                // This local copy only shrinks on the last row, while the field stays the full
                // column count for rowOffset and for createImageView.
                int columnCount = this.columnCount;
                // The number of images on the last row: 5 images with 3 columns leave 5 % 3 = 2,
                // and 6 images leave a full row of 3.
                int rowCount2 = imageLength % columnCount == 0 ? columnCount : (imageLength % columnCount);
                //如果是最后一行，则需要计算图片剩下的列数
                if (i == rowCount - 1) {
                    columnCount = rowCount2;
                }

                //为每一行添加一个容器LinearLayout
                addView(rowLayout);

                // Index of the first image in row i. For 3 columns, row 1 starts at 3, so the
                // images are read in row-major order.
                int rowOffset = this.columnCount * i;

                //***此循环表示在绘制行时，每行绘制的列数
                //为每一张图片创建一个容器并且添加到该行的LinearLayout中
                for (int j = 0; j < columnCount; j++) {
                    ImageView iv = createImageView(j + rowOffset, true);
                    rowLayout.addView(iv);
                }
            }
        }
    }

    /**
     * 创建一个图片
     *
     * @param position
     * @return
     */
    public final ImageView createImageView(int position, boolean isMultiImage) {
        // Position is an index into imageList and into imageViews, and both have the same size.
        String url = imageList.get(position);
        RoundImageView imageView = new RoundImageView(context);
        imageView.setRadius(radius);

        imageViews[position] = imageView;

        // Glide配置选项
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        if (isMultiImage) {
            //向容器中添加一个图片
            if (position % columnCount == 0) {
                // An image whose index is a multiple of columnCount starts a row, so it gets no
                // left margin. With 3 columns, indexes 0 and 3 use itemLayoutParams and the others
                // use spacedLayoutParams.
                imageView.setLayoutParams(itemLayoutParams);
            } else {
                imageView.setLayoutParams(spacedLayoutParams);
            }
            if (url != null) {
                // Gives each view an id taken from its URL's hash, so identical URLs give
                // identical ids.
                imageView.setId(url.hashCode());
            }
            //为图片添加点击事件
            imageView.setOnClickListener(new ImageClickListener(position));

            //设置默认的占位图
            options.placeholder(R.drawable.shape_glide_placeholder);//占位图
            options.error(R.mipmap.image_null_icon);//错误图显示统一的公共图片

            //加载网络图片
            loadImage(url, imageView, options);

        } else {
            // The single image is not part of the grid, so its bounds follow the image's aspect
            // ratio.
            imageView.setAdjustViewBounds(true);//根据图片比例调整边界
            if (url != null) {
                imageView.setOnClickListener(new ImageClickListener(position));//设置图片点击监听
                // Loads only when the URL differs from the one stored under R.id.image_key. When
                // the URL is null, the view gets no click listener and loads nothing.
                if (!url.equals(imageView.getTag(R.id.image_key))) {
                    imageView.setLayoutParams(new LayoutParams(itemWidth, itemHeight));
                    // Clears the view's plain tag before Glide is given the view. The URL is kept
                    // apart under its own key.
                    imageView.setTag(null);

                    // 占位图
                    // 加载网络图片，动态设置到ViewGroup中
                    options.placeholder(R.drawable.shape_glide_placeholder);//占位图
                    options.error(R.mipmap.image_null_icon);//错误图显示统一的公共图片

                    //加载网络图片
                    loadImage(url, imageView, options);
                    // Stores the URL after the load starts, so a later call with the same URL on
                    // this view skips reloading.
                    imageView.setTag(R.id.image_key, url);
                }
            }
        }
        return imageView;
    }

    /**
     * 判断图片是否为gif
     *
     * @param imagePath
     * @return
     */
    public final boolean isGif(String imagePath) {
        if (imagePath == null) {
            return false;
        }
        // Takes the text after the last dot and compares it case-sensitively. "a/b.gif" is a GIF,
        // while "b.GIF" and "b.gif?x=1" are not.
        String suffix = imagePath.split("\\.")[imagePath.split("\\.").length - 1];
        if ("gif".equals(suffix)) {
            return true;
        }
        return false;
    }

    /**
     * 加载网络图片
     *
     * @param imagePath
     * @param imageView
     * @param options
     */
    public final void loadImage(String imagePath, ImageView imageView, RequestOptions options) {
        if (isGif(imagePath)) {//GIF图片
            // GIFs are loaded as GifDrawable so that the listener can set their loop count.
            LogUtils.i(imagePath);

            Glide.with(context)
                    .asGif()
                    .load(imagePath)
                    .apply(options)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false from the listener lets Glide go on and put the
                            // drawable into the target view.
                            return limitLoop(resource, model, target, dataSource, isFirstResource);
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false keeps Glide's normal failure handling, which shows
                            // the error drawable set in the options.
                            return false;
                        }

                        public boolean limitLoop(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                // The GIF plays once and then stops, instead of looping for as
                                // long as it is shown.
                                resource.setLoopCount(1);//设置gif播放一次
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            // Static images skip the memory cache but keep both the original and the transformed
            // data in the disk cache.
            Glide.with(context)
                    .load(imagePath)
                    .apply(options)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Returns the array from the last layout. It is null until setData or setList has run.
     */
    public ImageView[] getImageViews() {
        return imageViews;
    }

    /**
     * ImageView的点击事件
     */
    public class ImageClickListener implements OnClickListener {

        public int position;

        public ImageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                // The listener gets the whole array, so it can reach the other images, for example
                // to open a viewer at this position.
                itemClickListener.onItemClick(v, position, imageViews);
            }
        }
    }

    /**
     * 设置ImageView的边距
     *
     * @param margin
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * 图片被点击时的回调
     */
    public interface OnItemClickListener2 {
        /**
         * The position is the image's index in the list passed to setData or setList.
         */
        void onItemClick(View itemView, int position, ImageView[] imageViews);
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
