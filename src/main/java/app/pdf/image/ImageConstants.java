/*
 * Holds shared constants for the subsampling image view: a log tag taken from its class name and
 * fixed integer lists of rotation values and scale steps.
 */
package app.pdf.image;

import com.quavovik.pdf.subscaleview.SubsamplingScaleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * Image constants.
 */
public abstract class ImageConstants {

    public static final String TAG = SubsamplingScaleImageView.class.getSimpleName();

    /**
     * Arrays.asList returns fixed-size lists: add or remove throws UnsupportedOperationException,
     * but set can still change elements.
     */
    public static final List<Integer> ROTATION_DEGREES = Arrays.asList(0, 90, 180, 270, -1);
    public static final List<Integer> SCALE_STEPS_3 = Arrays.asList(1, 2, 3);
    public static final List<Integer> SCALE_STEPS_2 = Arrays.asList(2, 1);
    public static final List<Integer> SCALE_STEPS_3B = Arrays.asList(1, 2, 3);
    public static final List<Integer> SCALE_STEPS_ALL = Arrays.asList(2, 1, 3, 4);

}
