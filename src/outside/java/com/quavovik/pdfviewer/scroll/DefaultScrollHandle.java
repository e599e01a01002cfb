/*
 * A draggable page indicator laid over a PDFView. setupLayout attaches it to an edge chosen by
 * pdfView.C() and leftOrTop. setScroll moves it to a fraction of the view's size. onTouchEvent
 * lets it be dragged and passes relativeHandlerMiddle over the handle size to pdfView.W.
 * relativeHandlerMiddle is shared by setPosition, calcRelativeHandlerPosition and onTouchEvent,
 * and pdfView stays null until setupLayout runs. The handle starts invisible, appears on scroll,
 * and is hidden one second after hideDelayed through the shared handler.
 */
package com.quavovik.pdfviewer.scroll;

import scrollhandle.ScrollHandle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import compat.DrawableUtils;
import util.DimensionUtils;

import com.quavovik.pdfviewer.PDFView;
import com.quavovik.pdfviewer.R;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public Context context;
    public PDFView pdfView;
    /**
     * Offset between the raw touch coordinate and the handle's X or Y at ACTION_DOWN, so dragging
     * keeps the finger at the same spot on the handle.
     */
    public float currentPos;
    /**
     * Recomputed by calcRelativeHandlerPosition after every move and added into the next position
     * in onTouchEvent.
     */
    public float relativeHandlerMiddle = 0f;

    public TextView textView;

    /**
     * Created with the constructing thread's looper; it runs and cancels hidePageScrollHandle.
     */
    public Handler handler = new Handler();
    public boolean leftOrTop;

    public DefaultScrollHandle(Context context) {
        this(context, false);
    }

    /**
     * Starts invisible with black 16 dp text; the text view is only added to this layout in
     * setupLayout.
     */
    public DefaultScrollHandle(Context context, boolean leftOrTop) {
        super(context);
        this.context = context;
        this.leftOrTop = leftOrTop;
        textView = new TextView(context);
        setVisibility(INVISIBLE);
        setTextColor(Color.BLACK);
        setTextSize(16);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        int align, width, height;
        Drawable background;
        // When C() is true the handle is 65x40 dp on the left or right edge; otherwise it is 40x65
        // dp on the top or bottom.
        if (pdfView.C()) {
            if (leftOrTop) {
                background = DrawableUtils.getDrawable(context, R.drawable.default_scroll_handle_left);
                align = RelativeLayout.ALIGN_PARENT_LEFT;
            } else {
                background = DrawableUtils.getDrawable(context, R.drawable.default_scroll_handle_right);
                align = RelativeLayout.ALIGN_PARENT_RIGHT;
            }
            width = 65;
            height = 40;
        } else {
            if (leftOrTop) {
                background = DrawableUtils.getDrawable(context, R.drawable.default_scroll_handle_top);
                align = RelativeLayout.ALIGN_PARENT_TOP;
            } else {
                background = DrawableUtils.getDrawable(context, R.drawable.default_scroll_handle_bottom);
                align = RelativeLayout.ALIGN_PARENT_BOTTOM;
            }
            width = 40;
            height = 65;
        }
        setBackground(background);

        LayoutParams lp = new LayoutParams(DimensionUtils.dpToPx(context, width), DimensionUtils.dpToPx(context, height));
        lp.setMargins(0, 0, 0, 0);

        LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvlp.addRule(CENTER_IN_PARENT, -1);
        addView(textView, tvlp);

        lp.addRule(align);
        // pdfView is assigned only after the handle is attached; until then setScroll skips
        // positioning and isPdfReady is false.
        pdfView.addView(this, lp);
        this.pdfView = pdfView;
    }

    @Override
    public void destroyLayout() {
        pdfView.removeView(this);
    }

    @Override
    public void setScroll(float position) {
        // Showing on the first call, or cancelling a pending hide on later calls, keeps the handle
        // visible while scrolling continues.
        if (!shown()) {
            show();
        } else {
            handler.removeCallbacks(hidePageScrollHandle);
        }

        if (pdfView != null) {
            float pos;
            if (pdfView.C()) {
                // position is a fraction of the view size: 0.5 on a 2000 px tall view asks for
                // 1000 px.
                pos = pdfView.getHeight() * position;
            } else {
                pos = pdfView.getWidth() * position;
            }

            setPosition(pos);
        }
    }

    private void setPosition(float pos) {
        // Infinite or NaN positions leave the handle where it is.
        if (Float.isInfinite(pos) || Float.isNaN(pos)) {
            return;
        }

        float pdfViewSize;
        if (pdfView.C()) {
            pdfViewSize = pdfView.getHeight();
        } else {
            pdfViewSize = pdfView.getWidth();
        }

        // keep the handle inside the view bounds
        float drag = pos - relativeHandlerMiddle;
        // Example: with a 1000 px view and 40 dp at 120 px, drag is held between 0 and 880. The
        // limit uses 40 dp on both axes.
        if (drag < 0) {
            drag = 0;
        } else if (drag > pdfViewSize - DimensionUtils.dpToPx(context, 40)) {
            drag = pdfViewSize - DimensionUtils.dpToPx(context, 40);

        }

        if (pdfView.C()) {
            setY(drag);
        } else {
            setX(drag);
        }

        calcRelativeHandlerPosition();
        invalidate();
    }

    @Override
    public boolean shown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        // Skips setText when the shown text already equals the new number string.
        if (!textView.getText().equals(text)) {
            textView.setText(text);
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void hideDelayed() {
        // Posts the hide one second later; setScroll and ACTION_DOWN cancel it if they come first.
        handler.postDelayed(hidePageScrollHandle, 1000);
    }

    public final void calcRelativeHandlerPosition() {

        float pos, handlerDimen, pdfViewSize;

        if (pdfView.C()) {
            pos = this.getY();
            handlerDimen = this.getHeight();
            pdfViewSize = pdfView.getHeight();
        } else {
            pos = this.getX();
            handlerDimen = this.getWidth();
            pdfViewSize = pdfView.getWidth();
        }

        // Example: a Y of 100, a previous value of 0, a view size of 1000 and a handle height of
        // 120 give (100 + 0) / 1000 * 120 = 12.
        relativeHandlerMiddle = ((pos + relativeHandlerMiddle) / pdfViewSize) * handlerDimen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches get the default handling until a document with pages is attached and pdfView.m()
        // is false.
        if (!isPdfReady()) {
            return super.onTouchEvent(event);
        }

        float pos;

        switch (event.getAction()) {
            // Records the grab offset, then falls through to the shared positioning code below,
            // just as ACTION_MOVE does.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                pdfView.Z();
                handler.removeCallbacks(hidePageScrollHandle);
                if (pdfView.C()) {
                    currentPos = event.getRawY() - getY();
                } else {
                    currentPos = event.getRawX() - getX();
                }
                break;
            // Release schedules the hide and returns without moving the handle.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                hideDelayed();
                pdfView.S();
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return super.onTouchEvent(event);
        }

        if (pdfView.C()) {
            pos = event.getRawY() - currentPos + relativeHandlerMiddle;
            setPosition(pos);
            // Passes relativeHandlerMiddle divided by the handle's own height, with false as the
            // second argument.
            pdfView.W(relativeHandlerMiddle / getHeight(), false);
        } else {
            pos = event.getRawX() - currentPos + relativeHandlerMiddle;
            setPosition(pos);
            pdfView.W(relativeHandlerMiddle / getWidth(), false);
        }

        return true;
    }

    public final boolean isPdfReady() {
        return pdfView != null && pdfView.getPageCount() > 0 && !pdfView.m();
    }

    public Runnable hidePageScrollHandle = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        // Size is in density-independent pixels rather than scaled pixels, so the user's font
        // scale does not change it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
