package app.compose;

import android.content.Context;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.f0_2;

/**
 * 加载颜色资源
 */
public abstract class ColorResourcesKt {
    public static final long colorResource(int id,
                                           l_2 $composer, int $changed) {
        // The trace calls come in pairs. T opens a section and S closes it, and both must stay
        // under the same n_2.I() check.
        if (n_2.I()) {
            n_2.T(-1777644873, $changed, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)");
        }

        // 从资源文件中获取颜色
        Context context = (Context) $composer.n(f0_2.g());
        long color = ColorResourceHelper.INSTANCE.getColor(context, id);
        if (n_2.I()) {
            n_2.S();
        }
        return color;
    }
}
