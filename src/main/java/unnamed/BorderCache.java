/*
 * Holds four nullable drawing objects (a brush, a canvas drawer, a draw scope and a paint) and
 * gives them value-style equality, hashing and a text form. Every field starts null and can be
 * assigned by anyone.
 */
package unnamed;

public final class BorderCache {
    public Brush imageBitmap = null;
    public CanvasDrawer canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public Paint2 borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        // Compares each field with the null-tolerant safeEquals, so two caches whose fields are
        // still all null are equal.
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache other = (BorderCache) obj;
                if (ComposeUtils.safeEquals(this.imageBitmap, other.imageBitmap) && ComposeUtils.safeEquals(this.canvas, other.canvas) && ComposeUtils.safeEquals(this.canvasDrawScope, other.canvasDrawScope) && ComposeUtils.safeEquals(this.borderPath, other.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Brush imageBitmap = this.imageBitmap;
        int iHashCode = imageBitmap == null ? 0 : imageBitmap.hashCode();
        // Folds the fields in declaration order with multiplier 31, with null counting as 0, so a
        // cache with all fields null hashes to 0. The hash changes whenever a field is reassigned,
        // so an instance must not be changed while it is a map key.
        int i = iHashCode * 31;
        CanvasDrawer canvas = this.canvas;
        int iHashCode2 = canvas == null ? 0 : canvas.hashCode();
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        int iHashCode3 = canvasDrawScope == null ? 0 : canvasDrawScope.hashCode();
        Paint2 borderPath = this.borderPath;
        return ((i + iHashCode2) * 31 + iHashCode3) * 31 + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
