/*
 * Shows a list of image URLs as rounded images, either one image alone or a grid of rows built
 * from horizontal LinearLayouts inside this vertical one. Nothing is laid out until onMeasure
 * first finds a positive width; until then layoutImages adds only an empty View. setImageData and
 * setList store the list, resize the imageViews array, rebuild the shared LayoutParams and call
 * layoutImages, which picks two columns for four images and three otherwise. Each image gets an
 * ImageClickListener carrying its index, and clicks go to the ItemClickListener with that index
 * and the imageViews array. GIF URLs are loaded as GIFs with a loop count of 1, and other URLs
 * skip Glide's memory cache.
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
import com.bumptech.glide.Glide;
import com.quavovik.base.R;
import com.quavovik.base.widget.custom.imageview.RoundImageView;

import imageengine.DiskCachePolicy;
import imageengine.LoadException;
import imagegif.GifImageDrawable;
import imagerequest.ImageLoadListener;
import imagerequest.ImageOptions;
import imagesource.ImageDataSource;
import imagetarget.ImageTarget;

import java.util.ArrayList;
import java.util.List;

public class NineImageView extends LinearLayout {

    public Context context;
    /**
     * Stays zero until the first measure pass gives a usable width, and serves as the readiness
     * flag checked by layoutImages and onMeasure.
     */
    public int availableWidth = 0; // 可用宽度
    public List<String> imageList = new ArrayList<>();

    /**
     * Used both as the left margin of every column after the first and as the top padding of every
     * row after the first.
     */
    public int itemSpacing = ConvertUtils.dp2px(10); // item之间的间距
    /**
     * Reset by layoutImages on every layout, so a value set from outside is overwritten.
     */
    public int columnCount = 3;// 列数
    public int margin = 0;
    /**
     * Starts at 80dp from either constructor; setImageData replaces it, while setList keeps the
     * current value.
     */
    public int imageWidth; // 每张图片的宽度
    public int imageHeight; // 每张图片的高度
    public int cornerRadius = ConvertUtils.dp2px(8);

    // 布局参数.
    public LayoutParams firstColumnParams;
    /**
     * Carries a left margin of itemSpacing; firstColumnParams has none, so the first image in each
     * row sits flush.
     */
    public LayoutParams spacedParams;
    public LayoutParams rowParams;

    /**
     * Reallocated to the list size before each layout and filled by createImageView, so it holds
     * the views of the latest layout only.
     */
    public ImageView[] imageViews;
    public ItemClickListener onItemClickListener;

    public NineImageView(Context context) {
        super(context);
        this.context = context;
        imageWidth = ConvertUtils.dp2px(80);
        imageHeight = ConvertUtils.dp2px(80);
    }

    public NineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        imageWidth = ConvertUtils.dp2px(80);
        imageHeight = ConvertUtils.dp2px(80);
    }

    /**
     * 初始化布局参数.
     */
    public final void initLayoutParams() {
        // The params capture imageWidth and imageHeight when created, so this must run after those
        // fields change; setImageData assigns them first and then calls it.
        firstColumnParams = new LayoutParams(imageWidth, imageHeight);
        spacedParams = new LayoutParams(imageWidth, imageHeight);
        spacedParams.setMargins(itemSpacing, 0, 0, 0);
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("CheckResult")
    public final ImageView createImageView(int index, boolean isSpacedView) {
        String url = imageList.get(index);
        RoundImageView imageView = new RoundImageView(context);
        imageView.setRadius(cornerRadius);
        imageViews[index] = imageView;
        ImageOptions options = new ImageOptions();
        options.initialize();
        if (isSpacedView) {
            // 需要设置间距的view
            imageView.setLayoutParams(index % columnCount == 0 ? firstColumnParams : spacedParams);
            if (url != null) {
                // Two equal URLs give the same id to both views.
                imageView.setId(url.hashCode());
            }
            imageView.setOnClickListener(new ImageClickListener(index));
            options.setPlaceholder(R.drawable.shape_glide_placeholder);
            options.setError(R.mipmap.squa_error);
            loadImage(url, imageView, options);
        } else {
            // 单张图片不需要设置间距
            imageView.setAdjustViewBounds(true);
            if (url != null) {
                imageView.setOnClickListener(new ImageClickListener(index));
                if (!url.equals(imageView.getTag(R.id.image_key))) {
                    imageView.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
                    imageView.setTag(null);
                    options.setPlaceholder(R.drawable.shape_glide_placeholder);
                    options.setError(R.mipmap.squa_error);
                    loadImage(url, imageView, options);
                    // Records the loaded URL under the image_key tag, which the check above
                    // compares against.
                    imageView.setTag(R.id.image_key, url);
                }
            }
        }
        return imageView;
    }

    /**
     * 定义item点击回调接口
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, ImageView[] imageViews);
    }

    /**
     * 九宫格图片点击事件监听器
     */
    public class ImageClickListener implements View.OnClickListener {

        /**
         * Fixed when the listener is created, so it reports the index the view had in the layout
         * that made it.
         */
        public int position;

        public ImageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored while no ItemClickListener is set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, imageViews);
            }
        }
    }

    /**
     * Chooses the GIF path by URL extension only; a GIF whose URL does not end in .gif goes
     * through the plain load.
     */
    public final void loadImage(String url, ImageView imageView, ImageOptions options) {
        if (isGif(url)) {
            LogUtils.i(url);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .listener(new ImageLoadListener<GifImageDrawable>() {
                        @Override
                        public boolean onLoadFailed(LoadException e, Object model, ImageTarget<GifImageDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifImageDrawable resource, Object model, ImageTarget<GifImageDrawable> target, ImageDataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifImageDrawable) {
                                // setLoopCount(1) is applied to each GIF drawable as it becomes
                                // ready.
                                resource.setLoopCount(1);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCachePolicy.STANDARD)
                    .into(imageView);
        }
    }

    public final boolean isGif(String url) {
        if (url == null) {
            return false;
        }
        // Splits on literal dots and compares the last piece case-sensitively: "a/b.gif" matches,
        // while "a/b.GIF" and "a/b.gif?w=1" do not, and a URL without dots is compared whole.
        String[] split = url.split("\\.");
        return "gif".equals(split[split.length - 1]);
    }

    /**
     * 解析测量模式及宽高
     */
    public final int resolveSize(int measureSpec) {
        // EXACTLY and AT_MOST both yield the spec size, while UNSPECIFIED yields 0, which leaves
        // availableWidth at zero.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            size = specSize;
        }
        return size;
    }

    /**
     * 设置图片数据及尺寸并重新布局.
     */
    public void setImageData(List<String> imageDataList, int imageWidth, int imageHeight) throws IllegalArgumentException {
        // Unlike setList, a null list throws here; an empty list is accepted and leads to an empty
        // layout.
        if (imageDataList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imageList = imageDataList;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        imageViews = new ImageView[imageDataList.size()];
        initLayoutParams();
        layoutImages();
    }

    /**
     * 添加image视图
     */
    public final void layoutImages() {
        // 设置垂直布局
        setOrientation(VERTICAL);
        // 移除之前所有的view
        removeAllViews();
        // Before the width is known, only an empty placeholder View is added; onMeasure rebuilds
        // the layout once a width arrives.
        if (availableWidth == 0) {
            View view = new View(context);
            addView(view);
            return;
        }
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        int size = imageList.size();
        if (size == 1) {
            // 单张图片
            addView(createImageView(0, false));
        } else {
            if (size == 4) {
                // Four images form a 2 by 2 grid; every other count above one uses three columns.
                columnCount = 2;
            } else {
                columnCount = 3;
            }
            // Rounds the row count up: 7 images in 3 columns give 2 + 1 = 3 rows.
            int lines = size / columnCount + (size % columnCount > 0 ? 1 : 0);
            for (int line = 0; line < lines; line++) {
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(HORIZONTAL);
                rowLayout.setLayoutParams(rowParams);
                if (line != 0) {
                    rowLayout.setPadding(0, itemSpacing, 0, 0);
                }

                int columnSize = columnCount;
                if (line == lines - 1) {
                    // The last row takes only the remainder: for 7 images in 3 columns it holds 7
                    // % 3 = 1 image, and when the count divides evenly it stays full.
                    if (size % columnCount != 0) {
                        columnSize = size % columnCount;
                    }
                }
                addView(rowLayout);
                // Rows fill in order, so row 2 with three columns starts at index 6.
                int start = line * columnCount;
                for (int column = 0; column < columnSize; column++) {
                    rowLayout.addView(createImageView(start + column, true));
                }
            }
        }
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setList(List<String> list) {
        // A null list is ignored silently, keeping the current images and sizes.
        if (list == null) return;
        try {
            this.imageList = list;
            imageViews = new ImageView[list.size()];
            // Params are rebuilt from the current imageWidth and imageHeight, which setList never
            // changes.
            initLayoutParams();
            layoutImages();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (availableWidth == 0) {
            // Takes the resolved width minus 2: an exact spec of 1082 px gives 1080, and a width
            // of 2 or less leaves the flag at zero, so the next measure pass tries again.
            int measuredWidth = resolveSize(widthMeasureSpec) - 2;
            if (measuredWidth > 0) { // 已获取到宽度，只设置一次宽度
                availableWidth = measuredWidth;
                if (imageList != null && imageList.size() > 0) {
                    // Re-runs the layout now that availableWidth is set, replacing the placeholder
                    // with the real images.
                    setList(imageList); // 设置图片
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
