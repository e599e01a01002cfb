/*
 * Bottom-navigation tab item that inflates item_normal and shows an icon, a title and a message
 * badge. The checked flag decides which of two drawables the icon shows, and setChecked also swaps
 * the title color. Icons can be given directly through setDefaultDrawable and setSelectedDrawable.
 * They can also be described by resource ids and URLs, whose setters only store values;
 * refreshViews then resolves them, loading URLs through Glide with the resource ids as fallback,
 * and shows the stored title. Text colors are applied only by setChecked.
 */
package com.quavovik.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavovik.base.widget.pagerbottomtabstrip.internal.RoundMessageView;
import com.quavovik.base.widget.pagerbottomtabstrip.item.BaseTabItem;
import com.quavovik.base.widget.pagerbottomtabstrip.item.NormalItemView;
import com.quavovik.common.R;
import androidx.core.content.ContextCompat;

public class HomeBottomItem extends BaseTabItem {

    public final TextView titleView;
    /**
     * Title text that refreshViews shows; setItemTitle stores it without touching titleView.
     */
    public String itemTitle;
    public int checkedTextColor;
    public int defaultTextColor;

    public final RoundMessageView messageView;

    public ImageView iconView;
    /**
     * When non-empty, refreshViews loads this with Glide instead of using defaultDrawableRes.
     */
    public String defaultDrawableUrl;
    public Drawable defaultDrawable;
    /**
     * Used when defaultDrawableUrl is empty or its Glide load is cleared, so in those cases it
     * must name a drawable before refreshViews runs.
     */
    public int defaultDrawableRes;
    public String checkedDrawableUrl;
    public Drawable selectedDrawable;
    public int checkedDrawableRes;
    /**
     * Last value passed to setChecked. The drawable setters and Glide callbacks read it to decide
     * whether a new drawable is shown now or only stored.
     */
    public boolean checked;

    public HomeBottomItem(Context context) {
        this(context, null);
    }

    public HomeBottomItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_normal, this, true);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.messages);
    }

    @Override
    public String getTitle() {
        // Reads the text currently on screen, so a title stored with setItemTitle is not returned
        // until refreshViews shows it.
        return titleView.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        this.itemTitle = title;
        this.titleView.setText(title);
    }

    @Override
    public void setMessageNumber(int number) {
        messageView.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
        // While checked, the drawable is only kept for the next setChecked(false).
        if (!checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
        if (checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * This setter and the ones down to setTextCheckedColor only store values. Nothing changes on
     * screen until refreshViews (resources, URLs, title) or setChecked (colors) reads them.
     */
    public void setDefaultDrawableRes(int drawableRes) {
        this.defaultDrawableRes = drawableRes;
    }

    public void setCheckedDrawableRes(int drawableRes) {
        this.checkedDrawableRes = drawableRes;
    }

    public void setDefaultDrawableUrl(String defaultDrawableUrl) {
        this.defaultDrawableUrl = defaultDrawableUrl;
    }

    public void setCheckedDrawableUrl(String checkedDrawableUrl) {
        this.checkedDrawableUrl = checkedDrawableUrl;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setTextDefaultColor(int defaultColor) {
        this.defaultTextColor = defaultColor;
    }

    public void setTextCheckedColor(int checkedColor) {
        this.checkedTextColor = checkedColor;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Shows whatever is stored, which is null if no drawable was set or loaded yet. An unset
        // color is 0, which is fully transparent.
        if (isChecked) {
            iconView.setImageDrawable(selectedDrawable);
            titleView.setTextColor(checkedTextColor);
        } else {
            iconView.setImageDrawable(defaultDrawable);
            titleView.setTextColor(defaultTextColor);
        }
        // Recorded after the views change. Pending Glide callbacks compare against this value when
        // they finish.
        this.checked = isChecked;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports NormalItemView's class name to accessibility services instead of this class's
        // name.
        return NormalItemView.class.getName();
    }

    public void refreshViews() {

        // A null or empty URL means the local resource is resolved at once.
        if(TextUtils.isEmpty(defaultDrawableUrl)) {
            Drawable defaultDrawable = ContextCompat.getDrawable(getContext(), defaultDrawableRes);
            this.defaultDrawable = defaultDrawable;
            if (!checked) {
                iconView.setImageDrawable(defaultDrawable);
            }
        } else {
            // The result arrives later and checked is read on arrival, so a tab toggled during the
            // load still shows the right icon.
            Glide.with(getContext()).load(defaultDrawableUrl).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The field is assigned first because the line below reads the field, not the
                    // parameter.
                    HomeBottomItem.this.defaultDrawable = resource;
                    if (!checked) {
                        iconView.setImageDrawable(defaultDrawable);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Glide calls this when the load is cleared, after which the loaded resource
                    // may no longer be used, so the icon switches to the resource fallback.
                    Drawable defaultDrawable = ContextCompat.getDrawable(getContext(), defaultDrawableRes);
                    HomeBottomItem.this.defaultDrawable = defaultDrawable;
                    if (!checked) {
                        iconView.setImageDrawable(defaultDrawable);
                    }
                }
            });
        }

        // Same flow for the checked icon: checkedDrawableRes is the fallback, and the icon changes
        // only while checked.
        if(TextUtils.isEmpty(checkedDrawableUrl)) {
            Drawable selectedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
            this.selectedDrawable = selectedDrawable;
            if (checked) {
                iconView.setImageDrawable(selectedDrawable);
            }
        } else {
            Glide.with(getContext()).load(checkedDrawableUrl).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    HomeBottomItem.this.selectedDrawable = resource;
                    if (checked) {
                        iconView.setImageDrawable(selectedDrawable);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    Drawable selectedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
                    HomeBottomItem.this.selectedDrawable = selectedDrawable;
                    if (checked) {
                        iconView.setImageDrawable(selectedDrawable);
                    }
                }
            });
        }

        // The title is applied whether or not the URL loads have finished.
        this.titleView.setText(itemTitle);
    }

}
