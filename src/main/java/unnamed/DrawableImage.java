/*
 * Wraps an Android Drawable as a Paintable: it takes width and height from DrawableUtils,
 * estimates its memory size, reports itself as never shareable and draws by delegating to the
 * drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Paintable {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableUtils.widthOf(drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableUtils.heightOf(drawable);
    }

    @Override
    public final long getSize() {
        Drawable drawable2 = drawable;
        // Estimates 4 bytes per pixel, so 100x50 gives 20000. A negative product, as when one side
        // is reported negative, is returned as 0.
        long b = DrawableUtils.heightOf(drawable2) * 4L * DrawableUtils.widthOf(drawable2);
        if (b < 0) {
            return 0L;
        }
        return b;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DrawableImage) && ComposeUtils.safeEquals(this.drawable, ((DrawableImage) obj).drawable);
    }

    @Override
    public final int hashCode() {
        // The constant term is Boolean.hashCode(false), 1237, matching the fixed shareable=false
        // in toString.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
