/*
 * Draws a separator after each RecyclerView child and reserves room for it. getItemOffsets adds
 * mDividerSize pixels below every item. onDraw picks drawHorizontal for vertical lists and
 * drawVertical for horizontal ones. The line comes from the theme's listDivider drawable, read in
 * the constructor, and when mPaint is set it also fills a rectangle in the same bounds. The size,
 * drawable, paint and last-line flag are public fields read on each call.
 */
package decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView列表分隔线类
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    // 分割线尺寸
    public int mDividerSize = 2;
    // 分割线Drawable
    public Drawable mDivider;
    // 列表的方向:LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    public int mOrientation;
    // 最后一条分隔线是否绘制
    public boolean mDrawLastDivider = true;
    // 分隔线画笔，设置后额外绘制
    public Paint mPaint;

    // 系统中获取默认分隔线
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * @param context        上下文
     * @param orientation    RecyclerView的方向
     * @param drawLastDivier 最后一个Item是否绘制分隔线
     */
    public DividerItemDecoration(Context context, int orientation, boolean drawLastDivier) {
        // Only the two LinearLayoutManager constants pass; any other value throws before any field
        // is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mDrawLastDivider = drawLastDivier;
        // Reads android.R.attr.listDivider from the context's theme. getDrawable(0) gives null
        // when the theme defines none, and then only mPaint can draw. recycle must come after the
        // read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 水平方向的
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        // Lines span the list's width inside its horizontal padding, not the child's own width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // With mDrawLastDivider false the child holding the final adapter item gets no line.
        // With zero children nothing is drawn.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // With 5 items, the child at adapter position 4 is skipped. A child with no adapter
            // position reports -1, which matches only when the adapter reports zero items.
            if (!mDrawLastDivider && parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 100, bottomMargin 8 and mDividerSize 2 gets a line from
            // y 108 to 110.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerSize;
            // Drawable and paint work independently. With both set, the paint rectangle is drawn
            // after the drawable and covers it.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 垂直方向的
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        // This path does not check mDrawLastDivider, so every child gets a bar.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with right 200, rightMargin 0 and mDividerSize 2 gets a bar from x
            // 200 to 202, across the full padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves mDividerSize pixels below every item, including the last and in either
        // orientation. set replaces whatever super wrote.
        outRect.set(0, 0, 0, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws beneath the item views, because this is onDraw rather than onDrawOver.
        super.onDraw(c, parent, state);
        // VERTICAL draws lines under children through drawHorizontal. HORIZONTAL draws bars beside
        // children through drawVertical.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
