package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Adds a straight line to a path in the space that the given matrix maps from. The path is moved
 * back through the inverse held in the inherited transform, extended to lastX, lastY, and then
 * mapped forward again.
 */
public final class InvertedLineSegment extends LineSegment {
    public float lastX;
    public float lastY;

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.transform;
        // The inverse is written into the inherited matrix, which is overwritten on every call.
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.lastX, this.lastY);
        path.transform(matrix);
    }
}
