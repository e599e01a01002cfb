package app.dimen;

import com.blankj.utilcode.util.i_2;

public abstract class Dimens {

    /**
     * Computed once when the class is initialised and never recomputed. Several entries share an
     * input (246, 138, 10).
     */
    public final static int
            cardWidth = i_2.a(246),
            cardHeight = i_2.a(138),

            bannerHeight = i_2.a(154),
            panelHeight = i_2.a(207),
            marginSmall = i_2.a(10),
            paddingSmall = i_2.a(8),

            marginTiny = i_2.a(10),
            thumbWidth = i_2.a(246),
            thumbHeight = i_2.a(138),
            itemHeight = i_2.a(148),
            coverHeight = i_2.a(186);
}
