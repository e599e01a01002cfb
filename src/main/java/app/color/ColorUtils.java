package app.color;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Composite two potentially translucent colors over each other and returns the result.
     */
    public static int compositeColors(int foreground, int background) {
        // Example: fg 0x80FF0000 over opaque white gives a=255, r=255, g=b=127, so the result is
        // 0xFFFF7F7F.
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = compositeAlpha(fgAlpha, bgAlpha);

        int r = ColorUtils.compositeChannel(
                Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = compositeChannel(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = compositeChannel(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeAlpha(int foregroundAlpha, int backgroundAlpha) {
        // Integer math. Either alpha at 255 gives 255, and both at 0 give 0. For two alphas of
        // 128: 255 - 127*127/255 = 192.
        return 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
    }

    /**
     * 亮度
     * Returns the luminance of a color as a float between {@code 0.0} and {@code 1.0}.
     * <p>Defined as the Y component in the XYZ representation of {@code color}.</p>
     */
    public static double luminance(int color) {
        // Reuses this thread's buffer, so only the Y value leaves the method; the buffer is
        // overwritten on the next call.
        double[] result = getWorkingBuffer();
        ColorUtils.colorToXyz(color, result);

        // The Y weights sum to 1.0, so white gives Y=100, which maps to 1.0, and black maps to
        // 0.0.
        return result[1] / 100.0D;
    }

    /**
     * 颜色值转xyz
     * Convert the ARGB color to its CIE XYZ representative components.
     *
     * @param color the ARGB color to convert. The alpha component is ignored
     * @param outXyz3 3-element array which holds the resulting XYZ components
     */
    public static void colorToXyz(int color, double[] outXyz3) {
        rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz3);
    }

    public static void rgbToXyz(int r, int g, int b,
                                double[] outXyz3) {
        // The array length must be exactly 3. Alpha is never read.
        if (outXyz3.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        } else {
            // 线性化sRGB值
            double r_ = r / 255.0D;
            // sRGB linearisation: linear below 0.04045, power 2.4 above it.
            r_ = r_ < 0.04045D ? r_ / 12.92D : Math.pow((r_ + 0.055D) / 1.055D, 2.4D);
            // 线性化sRGB值
            double g_ = g / 255.0D;
            g_ = g_ < 0.04045D ? g_ / 12.92D : Math.pow((g_ + 0.055D) / 1.055D, 2.4D);
            // 线性化sRGB值
            double b_ = b / 255.0D;
            b_ = b_ < 0.04045D ? b_ / 12.92D : Math.pow((b_ + 0.055D) / 1.055D, 2.4D);
            // 转换为XYZ
            outXyz3[0] = 100.0D * (0.4124D * r_ + 0.3576D * g_ + 0.1805D * b_);
            outXyz3[1] = 100.0D * (0.2126D * r_ + 0.7152D * g_ + 0.0722D * b_);
            outXyz3[2] = 100.0D * (0.0193D * r_ + 0.1192D * g_ + 0.9505D * b_);
        }
    }

    /**
     * Converts a color from CIE XYZ to its RGB representation.
     *
     * @param x X component value
     * @param y Y component value
     * @param z Z component value
     * @return int containing the RGB representation
     */
    public static int xyzToRgb(double x, double y, double z) {
        // Input is on the 0..100 scale this class produces, so each sum is divided by 100.
        double r = (3.2406D * x + -1.5372D * y + -0.4986D * z) / 100.0D;
        double g = (-0.9689D * x + 1.8758D * y + 0.0415D * z) / 100.0D;
        double b = (0.0557D * x + -0.204D * y + 1.057D * z) / 100.0D;
        // The exponent is 1/2.4. Values at or below 0.0031308, including negatives, take the
        // linear branch, so pow never sees a negative base.
        r = r > 0.0031308D ? 1.055D * Math.pow(r, 0.4166666666666667D) - 0.055D : 12.92D * r;
        g = g > 0.0031308D ? 1.055D * Math.pow(g, 0.4166666666666667D) - 0.055D : 12.92D * g;
        b = b > 0.0031308D ? 1.055D * Math.pow(b, 0.4166666666666667D) - 0.055D : 12.92D * b;
        // XYZ outside the sRGB gamut can give channels outside 0..1, so they are rounded and
        // clamped to 0..255.
        return Color.rgb(
                clampChannel((int) Math.round(r * 255.0D), 0, 255),
                clampChannel((int) Math.round(g * 255.0D), 0, 255),
                clampChannel((int) Math.round(b * 255.0D), 0, 255));
    }

    public static int blendColors(int first, int second, float ratio) {
        // A ratio of 0 returns first and 1 returns second. The ratio is not clamped, and the casts
        // truncate: 0.5 between 0 and 255 gives 127.
        float inverseRatio = 1.0F - ratio;
        float a = Color.alpha(first) * inverseRatio + Color.alpha(second) * ratio;
        float r = Color.red(first) * inverseRatio + Color.red(second) * ratio;
        float g = Color.green(first) * inverseRatio + Color.green(second) * ratio;
        float b = Color.blue(first) * inverseRatio + Color.blue(second) * ratio;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public static int compositeChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        // Guards the division below. A fully transparent result gets 0 in every channel.
        if (a == 0) {
            return 0;
        }
        // The numerator is at most about 33 million, which fits in an int.
        return (fg * 255 * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (a * 255);
    }

    public static int clampChannel(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /*每个线程一个缓冲区*/
    public static final ThreadLocal<double[]> workingBuffer = new ThreadLocal<>();

    /**
     * Created lazily and never shared between threads, so no locking is needed.
     */
    public static double[] getWorkingBuffer() {
        double[] result = ColorUtils.workingBuffer.get();
        if (result == null) {
            result = new double[3];
            ColorUtils.workingBuffer.set(result);
        }
        return result;
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The alpha must be 0..255 and replaces the top byte: withAlpha(0xFF112233, 0x80) gives
        // 0x80112233.
        return (0x00ffffff & color) | (alpha << 24);
    }
}
