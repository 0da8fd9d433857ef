/*
 * Group node of a vector image: it draws its children under its own transform and optional clip,
 * and tracks whether they all share one solid color. draw rebuilds the transform matrix and clip
 * path only when their dirty flags are set. insertChild places a child, folds its colors into tint
 * through checkChildTint and mergeTint, gives it the group's invalidateListener and invalidates.
 * None of these methods sets validColors back to true after it turns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VNodeBase {
    /**
     * Reused path object, created the first time clip data is non-empty.
     */
    public Paint2 clipPath;
    public float scaleY;
    /**
     * Source of the clip; an empty list means draw applies no clip.
     */
    public List clipPathData;
    public float scaleX;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    /**
     * Set to true in the constructor, so the first draw builds the matrix.
     */
    public boolean matrixDirty;
    public boolean clipPathDirty;
    public float[] matrix;
    public ValueCallback invalidator;

    /**
     * The one solid color shared by all colored descendants while validColors is true;
     * Color2.UNSPECIFIED once the colors differ.
     */
    public long tint;
    public boolean validColors;
    public String name;

    public final ArrayList children;
    /**
     * Set on each inserted child as its invalidator.
     */
    public final InvalidateListener invalidateListener;
    public VGroup() {
        super();
        this.children = new ArrayList();
        this.validColors = true;
        this.tint = Color2.UNSPECIFIED;
        int defaults = Defaults.value;
        this.clipPathData = EmptyListHolder.INSTANCE;
        this.clipPathDirty = true;
        this.invalidateListener = new InvalidateListener(1, this);
        this.name = "";
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.matrixDirty = true;
    }

    @Override
    public final void draw(VectorDrawScope drawScope) {
        if (this.matrixDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = Matrices.identity();
                this.matrix = matrix;
            } else {
                Matrices.reset(matrix);
            }

            // The steps move the pivot to the origin, scale, rotate, then move it back plus the
            // translation, so the pivot point stays fixed. With pivot (10, 10), scale 2 and no
            // translation, point (10, 10) still maps to (10, 10).
            Matrices.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            Matrices.rotate(matrix, this.rotation);
            Matrices.scale(matrix, this.scaleX, this.scaleY);
            Matrices.translate(matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }

        if (this.clipPathDirty) {
            if (!this.clipPathData.isEmpty()) {
                Paint2 path = this.clipPath;
                if (path == null) {
                    path = PaintFactory.create();
                    this.clipPath = path;
                }

                RegionUtils.fillPath(this.clipPathData, path);
            }

            // The flag is cleared even when the clip data is empty, so an empty list is not
            // checked again on each draw.
            this.clipPathDirty = false;
        }

        ShelfHolder drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The restore in finally runs even if a child's draw throws, so the matrix and clip never
        // leak into later drawing.
        drawContext.canvas().save();
        try {
            ShelfHolder transformContext = (ShelfHolder) ((DrawTransformHolder) drawContext.transform).context;
            float[] matrix = this.matrix;
            if (matrix != null) {
                transformContext.canvas().concat(matrix);
            }

            Paint2 path = this.clipPath;
            // Both checks are needed, because a path from earlier non-empty data can remain after
            // the list becomes empty.
            if (!this.clipPathData.isEmpty() && path != null) {
                transformContext.canvas().clipPath(path);
            }

            ArrayList children = this.children;
            int index = 0;

            for (int size = children.size(); index < size; ++index) {
                VNodeBase child = (VNodeBase) children.get(index);
                child.draw(drawScope);
            }
        } finally {
            InlineHelpers.restoreCanvas(drawContext, previousSize);
        }

    }

    @Override
    public final ValueCallback getInvalidator() {
        return this.invalidator;
    }

    @Override
    public final void setInvalidator(InvalidateListener listener) {
        this.invalidator = listener;
    }

    public final void insertChild(int index, VNodeBase child) {
        // An index inside the list replaces the child already there; any larger index appends.
        // With 3 children, index 5 adds the child at position 3.
        if (index < this.children.size()) {
            this.children.set(index, child);
        } else {
            this.children.add(child);
        }

        this.checkChildTint(child);
        child.setInvalidator(this.invalidateListener);
        this.invalidate();
    }

    public final void mergeTint(long color) {
        // Colors equal to 16L are ignored, and a current tint of 16L is replaced outright, so the
        // first real color is adopted.
        if (this.validColors && color != 16L) {
            long current = this.tint;
            if (current == 16L) {
                this.tint = color;
                return;
            }
            int defaults = Defaults.value;
            // Only red, green and blue are compared, so the same color at a different alpha keeps
            // validColors true.
            if (Color2.red(current) != Color2.red(color) || Color2.green(current) != Color2.green(color) || Color2.blue(current) != Color2.blue(color)) {
                this.validColors = false;
                this.tint = Color2.UNSPECIFIED;
            }
        }

    }

    public final void checkChildTint(VNodeBase node) {
        Tint tint;
        // A path adds its fill and then its stroke; a brush that is not a SolidColor gives up on a
        // shared color. Nodes that are neither paths nor groups leave the state unchanged.
        if (node instanceof VPath) {
            VPath path = (VPath) node;
            tint = path.fill;
            if (this.validColors && tint != null) {
                if (tint instanceof SolidColor) {
                    this.mergeTint(((SolidColor) tint).value);
                } else {
                    this.validColors = false;
                    this.tint = Color2.UNSPECIFIED;
                }
            }

            tint = path.stroke;
            if (this.validColors && tint != null) {
                if (tint instanceof SolidColor) {
                    this.mergeTint(((SolidColor) tint).value);
                    return;
                }
                this.validColors = false;
                this.tint = Color2.UNSPECIFIED;
                return;
            }
        } else if (node instanceof VGroup) {
            VGroup group = (VGroup) node;
            // A nested group counts only while its own colors still agree, and then only through
            // its single tint.
            if (group.validColors && this.validColors) {
                this.mergeTint(group.tint);
                return;
            }
            this.validColors = false;
            this.tint = Color2.UNSPECIFIED;
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList children = this.children;
        int index = 0;

        // Each child is written as a tab, its own toString and a newline.
        for (int size = children.size(); index < size; ++index) {
            VNodeBase child = (VNodeBase) children.get(index);
            builder.append("\t");
            builder.append(child.toString());
            builder.append("\n");
        }

        return builder.toString();
    }
}
