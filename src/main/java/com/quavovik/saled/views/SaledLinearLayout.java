/*
 * Shows a horizontal row of rounded image thumbnails, one for each non-empty URL passed to
 * setList. setList copies the URLs into imageUrls, removes the old children and calls
 * createImageView for each index. createImageView builds a fixed-size RoundImageView with a left
 * margin after the first item and passes it to loadImage, which uses a one-shot Glide GIF request
 * or AppUtils.loadImage, depending on the URL's extension. onMeasure then replaces the row's width
 * with the sum of the children's widths. init must run before setList, as all three constructors
 * ensure, because createImageView reads the context and size fields it sets.
 */
package com.quavovik.saled.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common.util.AppUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.saled.R;

import java.util.ArrayList;
import java.util.List;

public class SaledLinearLayout extends LinearLayout {
    public Context context;
    /**
     * Raw list holding the current URLs as Strings. setList refills it in place, and
     * createImageView casts each element back to String.
     */
    public List imageUrls = new ArrayList<String>();

    /**
     * Indexed by position in imageUrls. Slots for empty URLs stay null because createImageView
     * returns before storing a view for them.
     */
    public ImageView[] imageViews;
    /*
     * radius 圆角
     * itemSpacing 间隔
     * */
    public int radius, itemWidth, itemHeight, itemSpacing;

    public SaledLinearLayout(Context _context) {
        super(_context);
        init(_context);
    }

    public SaledLinearLayout(Context _context, AttributeSet attrs) {
        super(_context, attrs);
        init(_context);
    }

    public SaledLinearLayout(Context _context, AttributeSet attrs, int defStyle) {
        super(_context, attrs, defStyle);
        init(_context);
    }

    /**
     * Sizes are dp converted to pixels, so they scale with screen density: 80dp is 80px at density
     * 1 and 240px at density 3. Width and height share one value, so each cell is square.
     */
    public final void init(Context _context) {
        context = _context;
        itemSpacing = ConvertUtils.dp2px(4.0F);
        radius = ConvertUtils.dp2px(8.0F);
        itemWidth = itemHeight = ConvertUtils.dp2px(80.0F);
        setOrientation(HORIZONTAL);
    }

    public void setList(List<String> list) {
        // A null or empty list returns at once and keeps the previous images on screen, so it
        // cannot be used to clear the row.
        if (list == null || list.size() == 0) return;

        imageUrls.clear();
        imageUrls.addAll(list);

        // Sized to every URL, empty ones included, so array indices stay equal to list positions.
        imageViews = new ImageView[imageUrls.size()];

        //把上次的都删了
        removeAllViews();

        // The margin test uses the list position, not the child count. For the list ["", "a.png"],
        // the only child added comes from position 1 and still gets the left margin.
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = createImageView(i);
            // 空地址没有对应的图片
            if (imageView != null) {
                addView(imageView);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures the children and sets the size first. With children the width
        // is then each child's width plus both paddings once. For example, three 80px children
        // with 0 padding measure 240px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            int width = getPaddingStart() + getPaddingEnd();
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                width = width + view.getMeasuredWidth();
            }
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }

    public final ImageView createImageView(int position) {
        String url = (String) imageUrls.get(position);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        RoundImageView imageView = new RoundImageView(context);

        imageView.setRadius(radius);
        imageView.setAdjustViewBounds(true);
        LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
        // Only items after position 0 get itemSpacing as a left margin, so n images have at most
        // n-1 gaps.
        if (position != 0) {
            layoutParams.leftMargin = itemSpacing;
        }
        imageView.setLayoutParams(layoutParams);

        imageView.setOnClickListener(new ItemClickListener(position));

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.shape_glide_placeholder);
        options.error(R.mipmap.image_null_icon);

        int saled_image_key = R.id.saled_image_key;
        // The tag under saled_image_key records which URL this view was given. On a freshly
        // created view that tag is unset, so the load runs and the tag is then set to the URL.
        if (!url.equals(imageView.getTag(saled_image_key))) {
            imageView.setTag(null);
            loadImage(url, imageView, options);
            imageView.setTag(saled_image_key, url);
        }
        imageViews[position] = imageView;
        return imageView;
    }

    /**
     * 根据url加载图片
     *
     * @param url
     * @param imageView
     * @param options
     */
    public final void loadImage(String url, ImageView imageView, RequestOptions options) {
        // Only GIF URLs get the placeholder and error drawables from options. Other URLs go to
        // AppUtils.loadImage, which receives no options.
        if (isGif(url)) {
            LogUtils.i(url);
            Glide.with(context).asGif().load(url)
                    .apply(options)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // setLoopCount(1) makes the GIF play once instead of repeating.
                            // Returning false lets Glide go on to put the drawable into the target
                            // view.
                            if (resource instanceof GifDrawable) {
                                GifDrawable drawable = (GifDrawable) resource;
                                drawable.setLoopCount(1);
                            }
                            return false;
                        }

                    }).into(imageView);
        } else {
            AppUtils.loadImage(imageView,context,url);
        }
    }

    /**
     * 根据url判断是否为gif
     *
     * @param url
     * @return
     */
    public final boolean isGif(String url) {
        // The type is the text after the last dot, compared case-sensitively. For example,
        // "x/b.gif" gives "gif" and counts as a GIF; "x/b.GIF" gives "GIF" and "x/b.gif?v=1" gives
        // "gif?v=1", and neither counts as a GIF.
        String[] split = url.split("\\.");
        String type = split[split.length - 1];
        return "gif".equals(type);
    }

    public static ImageListener getListener(SaledLinearLayout indicatorView) {
        return null;
    }

    public void setListener(ImageListener listener) {

    }

    public interface ImageListener {

    }

    /**
     * Holds the list position captured when createImageView built the item's view.
     */
    public class ItemClickListener implements OnClickListener {
        public int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            SaledLinearLayout.getListener(SaledLinearLayout.this);
        }
    }
}
