/*
 * Contract for measuring a page within given maximum bounds and drawing it onto a Canvas.
 */
package app.pdf.render;

import android.graphics.Canvas;

public interface PageRenderer {
    PageLayout.Size measurePage(int maxWidth, int maxHeight);

    void draw(Canvas canvas);
}
