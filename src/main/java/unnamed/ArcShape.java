/*
 * Appends an elliptical arc to a path in the arc's own coordinate space. The path is moved into
 * that space with the inverse of the given transform, the arc is added, and the path is moved back
 * with the original transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathOperation {
   /**
    * One rectangle shared by every instance and refilled on each call.
    */
   public static final RectF tempRect = new RectF();
   public final float bottom;
   public final float left;
   public final float right;
   public float sweepAngle;
   public final float top;
   public float startAngle;

   public ArcShape(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final void addToPath(Matrix transform, Path path) {
      // The inverse is written into the inherited matrix, overwriting it on every call.
      Matrix inverse = this.matrix;
      transform.invert(inverse);
      path.transform(inverse);
      float start = this.startAngle;
      float rightEdge = this.right;
      float topEdge = this.top;
      float bottomEdge = this.bottom;
      RectF rect = tempRect;
      rect.set(this.left, topEdge, rightEdge, bottomEdge);
      // Passing false for forceMoveTo joins the arc to the path's last point with a line.
      path.arcTo(rect, start, this.sweepAngle, false);
      path.transform(transform);
   }
}
