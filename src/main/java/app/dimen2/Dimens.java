/*
 * Holds fixed layout sizes, converted from dp to pixels once when the class is first loaded, using
 * the device density at that moment. For example, at density 2.0, 207 dp becomes 414 px. Several
 * constants share a dp value, such as the two 246 dp widths and the two 138 dp heights.
 */
package app.dimen2;

import com.blankj.utilcode.util.ConvertUtils;

public abstract class Dimens {
    public static final int largeHeight = ConvertUtils.dp2px(207.0f);
    public static final int largeWidth = ConvertUtils.dp2px(246.0f);
    public static final int midHeight = ConvertUtils.dp2px(148.0f);
    public static final int mediumHeight = ConvertUtils.dp2px(154.0f);
    public static final int mediumHeightSmall = ConvertUtils.dp2px(138.0f);
    public static final int mediumWidth = ConvertUtils.dp2px(246.0f);
    public static final int smallHeight = ConvertUtils.dp2px(138.0f);
    public static final int smallMargin = ConvertUtils.dp2px(10.0f);
    public static final int smallPadding = ConvertUtils.dp2px(10.0f);
    public static final int tallHeight = ConvertUtils.dp2px(186.0f);
    public static final int tinyMargin = ConvertUtils.dp2px(8.0f);
}
