/*
 * Prepares a canvas transform and per-draw sizes for a progress indicator described by a
 * ProgressSpec. draw validates the spec, maps spec units onto the target rectangle and clips to
 * the indicator area. It then writes scaled size, radius, stroke width, offset and alpha into
 * ProgressDrawerImpl fields. pathMeasure is bound to path at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.os.Build;

public abstract class ProgressDrawer {
    public final Path dstPath = new Path();
    public final Path path = new Path();
    public final PathMeasure pathMeasure;
    public final ProgressSpec spec;
    public final Matrix matrix = new Matrix();

    public ProgressDrawer(ProgressSpec progressSpec) {
        this.spec = progressSpec;
        this.pathMeasure = new PathMeasure(this.path, false);
    }

    public final void draw(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        this.spec.validate();
        float width2 = rect.width();
        // draw requires the concrete instance to be a ProgressDrawerImpl; any other subclass fails
        // this cast.
        ProgressDrawerImpl progressDrawerImpl = (ProgressDrawerImpl) this;
        // Scale factors per axis: a 96-pixel-wide rect with base size 48 gives 2.
        float baseSize = width2 / progressDrawerImpl.getBaseSize();
        float height = (float) rect.height() / progressDrawerImpl.getBaseSize();
        ProgressSpec progressSpec = progressDrawerImpl.spec;
        float f2 = 2;
        // Half the outer size plus padding, in spec units, moves the origin to the middle of the
        // padded indicator box; the clip below is symmetric around it.
        float outerSize = (progressSpec.outerSize / f2) + progressSpec.padding;
        canvas.translate((outerSize * baseSize) + rect.left, (outerSize * height) + rect.top);
        canvas.rotate(-90.0f);
        canvas.scale(baseSize, height);
        int i = progressSpec.mirrorMode;
        if (i != 0) {
            canvas.scale(1.0f, -1.0f);
            if (Build.VERSION.SDK_INT == 29) {
                canvas.rotate(0.1f);
            }
        }
        canvas.clipRect(-outerSize, -outerSize, outerSize, outerSize);
        progressDrawerImpl.scaledSize = progressSpec.indicatorSize * f;
        // Example: indicatorSize 40 with fraction 0.3 gives (int) 12, capped by 40 / 2 = 20, so
        // the radius is 12 times f; the cap uses integer halving, so 41 also caps at 20.
        progressDrawerImpl.scaledRadius = Math.min(progressSpec.indicatorSize / 2, progressSpec.fractional ? (int) (progressSpec.indicatorSize * progressSpec.fraction) : progressSpec.fixedSize) * f;
        progressDrawerImpl.scaledStrokeWidth = progressSpec.strokeWidth * f;
        float f3 = (progressSpec.outerSize - progressSpec.indicatorSize) / f2;
        progressDrawerImpl.offset = f3;
        // Example: outer 48, indicator 40 and f 0.5 give a base offset of 4 and a shift of 10, so
        // 14 or -6 depending on which cap rule matches; with no match the base offset stays.
        if (z || z2) {
            int i2 = progressSpec.indicatorSize;
            float f4 = ((1.0f - f) * i2) / f2;
            if ((z && progressSpec.startCap == 2) || (z2 && progressSpec.endCap == 1)) {
                progressDrawerImpl.offset = f3 + f4;
            } else if ((z && progressSpec.startCap == 1) || (z2 && progressSpec.endCap == 2)) {
                progressDrawerImpl.offset = f3 - f4;
            }
        }
        // Alpha follows f only at the end with cap mode 3; every other case draws fully opaque.
        if (z2 && progressSpec.endCap == 3) {
            progressDrawerImpl.alpha = f;
        } else {
            progressDrawerImpl.alpha = 1.0f;
        }
    }

    public abstract void updatePath();
}
