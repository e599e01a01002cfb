/*
 * Answers both hit tests by forwarding to delegate whenever it is set; otherwise it calls
 * TouchUtils with touchPoint, passing checkControlState to the enabled variant.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import filter.TouchFilter;

import hittest.TouchUtils;

/**
 * 默认触摸判断器：未设置委托时按触摸点进行坐标命中判断。
 */
public class ViewBoundsChecker implements TouchFilter {

    /** 命中判断使用的触摸点 */
    public PointF touchPoint;

    /**
     * Read only by containsEnabledTouch when no delegate is set, as the third argument to
     * hitTestWithEnabled.
     */
    public boolean checkControlState = true;

    /** 可替换的底层命中测试委托，可用于外部自定义触摸区域逻辑 */
    public TouchFilter delegate;

    @Override
    public boolean containsTouch(View view) {
        if (delegate != null) {
            return delegate.containsTouch(view);
        }
        return TouchUtils.hitTest(view, touchPoint);
    }

    @Override
    public boolean containsEnabledTouch(View view) {
        if (delegate != null) {
            return delegate.containsEnabledTouch(view);
        }
        return TouchUtils.hitTestWithEnabled(view, touchPoint, checkControlState);
    }
}
