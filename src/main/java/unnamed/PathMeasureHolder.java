/*
 * Bundles two Paint2 objects from PathFactory with a PathSegmenter that wraps a fresh PathMeasure.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
  public final Paint2 progressAnimation = PathFactory.create();
  public final PathSegmenter pathMeasure = new PathSegmenter(new PathMeasure());
  public final Paint2 lengthAnimation = PathFactory.create();
}
