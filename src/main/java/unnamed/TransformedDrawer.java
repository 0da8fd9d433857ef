/*
 * Abstract drawer with a reusable matrix per instance and one shared identity matrix. Subclasses
 * draw a source onto a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class TransformedDrawer {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawSource drawSource, int value, Canvas canvas);
}
