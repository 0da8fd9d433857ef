/*
 * Vector node named "group" that keeps the Matrix last passed to setMatrix, replacing any earlier
 * one.
 */
package unnamed;

import android.graphics.Matrix;

public class VectorGroup extends VectorNode implements Transformable {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getName() {
        return "group";
    }
}
