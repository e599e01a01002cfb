package app.dimen2;

import com.blankj.utilcode.util.i_2;

public abstract class Dimens {
    /**
     * Each value is computed once, when the class is first loaded, and stays fixed for the rest of
     * the process.
     */
    public static final int largeHeight = i_2.a(207.0f);
    public static final int largeWidth = i_2.a(246.0f);
    public static final int midHeight = i_2.a(148.0f);
    public static final int mediumHeight = i_2.a(154.0f);
    public static final int mediumHeightSmall = i_2.a(138.0f);
    public static final int mediumWidth = i_2.a(246.0f);
    public static final int smallHeight = i_2.a(138.0f);
    public static final int smallMargin = i_2.a(10.0f);
    public static final int smallPadding = i_2.a(10.0f);
    public static final int tallHeight = i_2.a(186.0f);
    public static final int tinyMargin = i_2.a(8.0f);
}
