/*
 * Contract for code that draws on a Canvas from a start point (startX, startY) and an integer
 * step.
 */
package app.drawing;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas, float startX, float startY, int step);
}
