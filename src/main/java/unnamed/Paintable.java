/*
 * Drawable element with an id, a visibility flag, a width and a height, which draws itself onto an
 * Android Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface Paintable {

    long getId();

    boolean isVisible();

    void draw(Canvas canvas);

    int getWidth();

    int getHeight();

}
