package app.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * 加载颜色资源
 */
public abstract class ColorResourcesKt {
    public static final long colorResource(int id,
                                           Composer $composer, int $changed) {
        // The trace calls come in pairs. T opens a section and S closes it, and both must stay
        // under the same ComposerKt.isTraceInProgress() check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1777644873, $changed, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)");
        }

        // 从资源文件中获取颜色
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        long color = ColorResourceHelper.INSTANCE.getColor(context, id);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
}
