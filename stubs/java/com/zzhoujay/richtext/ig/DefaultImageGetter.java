// Stand-in for RichText (not served by any registry here), written from the app's callers.
package com.zzhoujay.richtext.ig;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;

/**
 * Loads an image with Glide: returns an empty drawable at once and fills it when the image arrives,
 * sized by the config (see RichTextConfig.autoFix and size), then lays the text out again.
 */
public class DefaultImageGetter implements DrawableGetter {

    @Override
    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
        Slot slot = new Slot();
        Glide.with(textView).load(holder.getSource()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable image, @Nullable Transition<? super Drawable> transition) {
                int width = Math.max(1, image.getIntrinsicWidth());
                int height = Math.max(1, image.getIntrinsicHeight());
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max <= 0) max = textView.getResources().getDisplayMetrics().widthPixels;
                if (config.width > 0 && config.width != Integer.MAX_VALUE) {
                    height = config.height > 0 ? config.height : height * config.width / width;
                    width = config.width;
                } else if (config.autoFix || config.width == Integer.MAX_VALUE || width > max) {
                    height = height * max / width;
                    width = max;
                }
                image.setBounds(0, 0, width, height);
                slot.image = image;
                slot.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
                if (config.autoPlay && image instanceof Animatable) ((Animatable) image).start();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                slot.image = null;
            }
        });
        return slot;
    }

    /** The drawable placed in the text, showing the loaded image once there is one. */
    private static final class Slot extends Drawable {
        Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) image.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
