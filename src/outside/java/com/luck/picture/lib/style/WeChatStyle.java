/*
 * Builds a dark picker theme by filling three style objects, for the main selection screen, the
 * title bar and the bottom bar, with drawables, colors, strings and sizes resolved from the given
 * context, then installing them on this style. Pixel sizes go through DensityUtil while text sizes
 * are passed as plain numbers. All values are set once here, so the context is only needed during
 * construction.
 */
package com.luck.picture.lib.style;

import android.content.Context;

import com.luck.picture.lib.R;
import com.luck.picture.lib.utils.DensityUtil;

import compat.ResourceColors;

public class WeChatStyle extends PictureSelectorStyle {
    public WeChatStyle(Context mContext) {
        // 所有主要的一些样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // Numbered badges mark selections in the grid, while preview uses a plain checkbox
        // background.
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        // Preview shows a strip of chosen items, each 52 dp as set below.
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ResourceColors.getColor(mContext, R.color.ps_color_53575e));
        // Unselected state shows the plain send label; the selected state uses the numbered send
        // string set further down.
        selectMainStyle.setSelectNormalText(mContext.getString(R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(mContext, 52));
        selectMainStyle.setPreviewSelectText(mContext.getString(R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ResourceColors.getColor(mContext, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(mContext, 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(mContext.getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ResourceColors.getColor(mContext, R.color.ps_color_white));
        // Black list background makes the grid dark to match the white selection text.
        selectMainStyle.setMainListBackgroundColor(ResourceColors.getColor(mContext, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // Cancel is hidden, and the album title sits at the left with a grey arrow drawable on its
        // right.
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        // Bottom bar in preview uses a half-grey background with grey normal text that turns white
        // once items are selected.
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ResourceColors.getColor(mContext, R.color.ps_color_half_grey));
        bottomBarStyle.setBottomPreviewNormalText(mContext.getString(R.string.ps_preview));
        bottomBarStyle.setBottomPreviewNormalTextColor(ResourceColors.getColor(mContext, R.color.ps_color_9b));
        bottomBarStyle.setBottomPreviewNormalTextSize(16);
        bottomBarStyle.setCompleteCountTips(false);
        bottomBarStyle.setBottomPreviewSelectText(mContext.getString(R.string.ps_preview_num));
        bottomBarStyle.setBottomPreviewSelectTextColor(ResourceColors.getColor(mContext, R.color.ps_color_white));

        // Styles are installed only after each is fully configured.
        setTitleBarStyle(titleBarStyle);
        setBottomBarStyle(bottomBarStyle);
        setSelectMainStyle(selectMainStyle);
    }
}
