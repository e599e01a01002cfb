/*
 * Gives every item the same fixed margins and, when a paint is set, draws a bar under each visible
 * child. The margins come from the constructor; dividerOffsetY, dividerHeight and paint are public
 * fields the caller sets before the list draws.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int marginTop;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;

    public SpacingDecoration(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    //通过Rect,对每个item进行偏移
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // When all four margins are zero, the offsets from the superclass call are kept instead of
        // overwritten.
        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0)
            outRect.set(marginLeft, marginTop, marginRight, marginBottom);
    }

    /*
     * 绘制分割线偏移位置
     * */
    public int dividerOffsetY;
    /*
     * 绘制分割线高度
     * */
    public int dividerHeight;
    /*
     * 定义画笔
     * */
    public Paint paint;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /*
     * 在每个item后上层绘制Divider，不会被图片遮挡
     *
     * */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Leaving paint null turns divider drawing off.
        if (null == paint)
            return;
        int left = 0;
        int right = 0;
        int top = 0;
        int buttom = 0;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            left = childView.getLeft();
            right = childView.getRight();
            // The bar spans the child's width, starting dividerOffsetY below its bottom: with
            // bottom 300, offset 4 and height 2 it covers y 304 to 306.
            top = childView.getBottom() + dividerOffsetY;
            buttom = top + dividerHeight;
            c.drawRect(left, top, right, buttom, paint);
        }
    }
}
