/*
 * Holds fixed pixel sizes for cards, banners, panels, thumbnails, items, covers and spacing, each
 * converted from dp once when the class is initialized, so they follow the screen density at that
 * moment.
 */
package app.dimen;

import com.blankj.utilcode.util.ConvertUtils;

public abstract class Dimens {

    public final static int
            cardWidth = ConvertUtils.dp2px(246),
            cardHeight = ConvertUtils.dp2px(138),

            bannerHeight = ConvertUtils.dp2px(154),
            panelHeight = ConvertUtils.dp2px(207),
            marginSmall = ConvertUtils.dp2px(10),
            paddingSmall = ConvertUtils.dp2px(8),

            marginTiny = ConvertUtils.dp2px(10),
            thumbWidth = ConvertUtils.dp2px(246),
            thumbHeight = ConvertUtils.dp2px(138),
            itemHeight = ConvertUtils.dp2px(148),
            coverHeight = ConvertUtils.dp2px(186);
}
