/*
 * Graphics layer backed by a platform RenderNode. The transform and alpha setters cache each value
 * in a field and push it to the node, so their getters answer from the fields. updateClipState
 * derives clipping from visible and hasOutline, while updateLayerType and applyLayerType derive
 * the node's layer type from layerMode and blendMode. drawLayer records content into the node's
 * display list by pointing the shared CanvasHost and the LayerParams draw context at the recording
 * canvas for a while. draw then replays the node onto a display-list canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderNodeGraphicsLayer implements GraphicsLayerInterface {
    public final RenderNode renderNode;
    /**
     * True while setOutline last received a non-null outline; updateClipState then picks outline
     * clipping over bounds clipping.
     */
    public boolean hasOutline;
    /**
     * Last clip-to-outline value pushed to the node, so updateClipState calls the node only when
     * the value changes.
     */
    public boolean clipOutlineApplied;
    /**
     * Last clip-to-bounds value pushed to the node. It starts false, matching the
     * setClipToBounds(false) call in the constructor.
     */
    public boolean clipBoundsApplied;
    public boolean visible;
    /**
     * Set by setPivot when no explicit pivot is given; setPosition then keeps the pivot centred as
     * the size changes.
     */
    public boolean pivotCentered;
    /**
     * Created on the first blend mode change. Until then applyLayerType passes null as the layer
     * paint.
     */
    public Paint layerPaint;
    /**
     * Layer size packed with width in the upper 32 bits and height in the lower 32. setPosition
     * sets it; setPivot and drawLayer read it.
     */
    public long size;
    /**
     * Outline size in the same packing, set by setOutline. drawLayer records an area at least this
     * large.
     */
    public long outlineSize;
    public Density2 density;
    public final LayerParams drawParams;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public int blendMode;
    public int layerMode;
    public final CanvasHost scope;
    /**
     * Reused by getMatrix, so every caller gets the same instance, overwritten on each call.
     */
    public Matrix matrix;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float elevation;
    public float translationX;
    public float translationY;

    /**
     * Shared by all instances: only the first constructor to run sees true, and it flips the flag
     * to false.
     */
    public static final AtomicBoolean sFirstInstance = new AtomicBoolean(true);
    public float rotationY;
    public float rotationX;
    public float rotation;

    public RenderNodeGraphicsLayer(LayoutRoot ownerView, CanvasHost drawasset, LayerParams drawBlock) {
        this.scope = drawasset;
        this.drawParams = drawBlock;
        this.renderNode = RenderNode.create("Compose", ownerView);
        this.size = 0L;
        this.outlineSize = 0L;
        boolean isFirst = sFirstInstance.getAndSet(false);
        // Runs only for the first instance in the process. Each property is set to the value the
        // node already reports, and the other calls pass fixed arguments: no clipping, empty
        // bounds, layer type 0 and a discarded display list.
        if (isFirst) {
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());
            this.renderNode.isValid();
            this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            this.renderNode.offsetLeftAndRight(0);
            this.renderNode.offsetTopAndBottom(0);
            // The shadow colour accessors exist only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= 28) {
                ShadowColors.setAmbientShadowColor(this.renderNode, ShadowColors.getAmbientShadowColor(this.renderNode));
                ShadowColors.setSpotShadowColor(this.renderNode, ShadowColors.getSpotShadowColor(this.renderNode));
            }
            RenderNodeHelper.discardDisplayList(this.renderNode);
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
        }

        // Keeps node clipping in step with clipBoundsApplied, which starts false.
        this.renderNode.setClipToBounds(false);
        // Type 0 takes the last branch of applyLayerType: layer type 0 with overlapping rendering
        // on.
        applyLayerType(0);
        this.layerMode = 0;
        // updateLayerType treats 3 as the blend mode that needs no offscreen layer.
        this.blendMode = 3;
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.ambientShadowColor = Color2.DEFAULT;
        this.spotShadowColor = Color2.DEFAULT;
        this.cameraDistance = 8.0F;
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        this.renderNode.setScaleX(this.scaleX);
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        this.renderNode.setTranslationX(this.translationX);
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        this.renderNode.setScaleY(this.scaleY);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        this.renderNode.setTranslationY(this.translationY);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        this.renderNode.setAlpha(this.alpha);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setElevation(float value) {
        this.elevation = value;
        this.renderNode.setElevation(this.elevation);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final void setRotation(float value) {
        this.rotation = value;
        this.renderNode.setRotation(this.rotation);
    }

    @Override
    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public final void setRotationX(float value) {
        this.rotationX = value;
        this.renderNode.setRotationX(this.rotationX);
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final void setRotationY(float value) {
        this.rotationY = value;
        this.renderNode.setRotationY(this.rotationY);
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final void setCameraDistance(float value) {
        this.cameraDistance = value;
        // The node receives the negated distance, while the field keeps the value as given, so
        // getCameraDistance returns what the caller passed.
        this.renderNode.setCameraDistance(-this.cameraDistance);
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final void setPivot(long pivot) {
        // Both halves NaN means no explicit pivot: keep it in the centre of the layer
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            this.pivotCentered = true;
            // Centres the pivot on the current size: a width of 100 and height of 50 give a pivot
            // of (50, 25).
            this.renderNode.setPivotX((int) (this.size >> 32) / 2.0F);
            this.renderNode.setPivotY((int) (0xffffffffL & this.size) / 2.0F);
        } else {
            this.pivotCentered = false;
            // The explicit pivot carries x as float bits in the upper 32 bits and y in the lower
            // 32.
            this.renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
            this.renderNode.setPivotY(Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
        }
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long value) {
        // Below API 28 the call does nothing, so the getter keeps returning the earlier value.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = value;
            ShadowColors.setAmbientShadowColor(this.renderNode, ColorConverter.toArgb(value));
        }
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setSpotShadowColor(long value) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = value;
            ShadowColors.setSpotShadowColor(this.renderNode, ColorConverter.toArgb(value));
        }
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setBlendMode(int value) {
        // Returning early on an unchanged mode skips building a new Xfermode and re-applying the
        // layer type.
        if (this.blendMode == value) return;
        this.blendMode = value;

        if (this.layerPaint == null) {
            this.layerPaint = new Paint();
        }
        this.layerPaint.setXfermode(new PorterDuffXfermode(ModifierUtils.toPorterDuffMode(value)));
        updateLayerType();
    }

    @Override
    public final int getLayerMode() {
        return this.layerMode;
    }

    @Override
    public final void setLayerMode(int value) {
        this.layerMode = value;
        updateLayerType();
    }

    @Override
    public final Density2 getDensity() {
        return this.density;
    }

    @Override
    public final void setDensity(Density2 value) {
        this.density = value;
    }

    @Override
    public final RenderEffect getRenderEffect() {
        return null;
    }

    @Override
    public final void setOutline(Outline outline, long size) {
        this.outlineSize = size;
        // The outline size is kept for drawLayer. A null outline turns hasOutline off, so a
        // visible layer falls back to clipping at its bounds.
        this.renderNode.setOutline(outline);
        this.hasOutline = outline != null;
        updateClipState();
    }

    @Override
    public final void setVisible(boolean value) {
        this.visible = value;
        updateClipState();
    }

    public final void updateClipState() {
        // Visible layers clip to their outline if one is set and to their bounds otherwise;
        // invisible layers clip to neither.
        boolean clipBounds = this.visible && !this.hasOutline;
        boolean clipOutline = this.visible && this.hasOutline;
        if (clipBounds != clipBoundsApplied) {
            clipBoundsApplied = clipBounds;
            this.renderNode.setClipToBounds(clipBounds);
        }
        if (clipOutline != clipOutlineApplied) {
            clipOutlineApplied = clipOutline;
            this.renderNode.setClipToOutline(clipOutline);
        }
    }

    @Override
    public final void setPosition(int l, int t, long size) {
        RenderNode node = this.renderNode;
        int w = (int) (size >> 32);
        int h = (int) (0xffffffffL & size);
        // For l=10, t=20 and a packed size of width 100 and height 50, the node bounds become (10,
        // 20, 110, 70).
        node.setLeftTopRightBottom(l, t, l + w, t + h);
        // The pivot is recentred only on a real size change, and only when no explicit pivot is in
        // force.
        if (!IntSizes.areEqual(this.size, size)) {
            if (this.pivotCentered) {
                this.renderNode.setPivotX(w / 2.0F);
                this.renderNode.setPivotY(h / 2.0F);
            }
            this.size = size;
        }
    }

    @Override
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        // Fills the cached Matrix with the node's current transform on each call.
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final void discard() {
        RenderNodeHelper.discardDisplayList(this.renderNode);
    }

    @Override
    public final void drawLayer(final Density density, final LayoutDirection layoutDirection, final Bounds bounds, final DrawBlock block) {
        int parentWidth = (int) (this.size >> 32);
        int parentHeight = (int) (this.size & 0xffffffffL);
        int outlineWidth = (int) (this.outlineSize >> 32);
        int outlineHeight = (int) (this.outlineSize & 0xffffffffL);
        // The recording canvas covers the larger of the two sizes on each axis: a size of 100x50
        // with an outline of 120x40 gives 120x50.
        DisplayListCanvas record = this.renderNode.start(Math.max(parentWidth, outlineWidth), Math.max(parentHeight, outlineHeight));
        try {
            CanvasDrawer canvasDrawer = this.scope.canvasDrawer;
            Canvas oldCanvas = canvasDrawer.canvas;
            // Swaps the recording canvas into the shared CanvasDrawer, so drawing through the
            // scope lands in the node's display list.
            canvasDrawer.canvas = record;

            LayerParams drawParams = this.drawParams;
            ShelfHolder p = drawParams.drawContext;
            long size = TextAppender.toRawPackedBits(this.size);
            // Saves the draw context's density, direction, canvas, size and bounds so they can be
            // put back after the block runs.
            Density density2 = p.getDensity();
            LayoutDirection layoutDirection2 = p.getLayoutDirection();
            ConstraintsRef canvas2 = p.getCanvas();
            long size2 = p.getSize();
            Bounds bounds2 = (Bounds) p.bounds;

            // For the duration of the block, installs the caller's density, direction and bounds,
            // the CanvasDrawer as canvas, and this layer's size.
            p.setDensity(density);
            p.setLayoutDirection(layoutDirection);
            p.setCanvas(canvasDrawer);
            p.setSize(size);
            p.bounds = bounds;
            // save and restore bracket the block, so canvas state changes it makes do not leak
            // past it.
            canvasDrawer.save();
            try {
                block.invoke(drawParams);
            } catch (Throwable t) {
                // On failure the canvas save is undone and the draw context is restored before the
                // exception is rethrown.
                canvasDrawer.restore();
                ShelfHolder p2 = drawParams.drawContext;
                p2.setDensity(density2);
                p2.setLayoutDirection(layoutDirection2);
                p2.setCanvas(canvas2);
                p2.setSize(size2);
                p2.bounds = bounds2;
                throw t;
            }
            canvasDrawer.restore();
            p.setDensity(density2);
            p.setLayoutDirection(layoutDirection2);
            p.setCanvas(canvas2);
            p.setSize(size2);
            p.bounds = bounds2;
            // Puts back the canvas the CanvasDrawer held before recording.
            canvasDrawer.canvas = oldCanvas;
        } finally {
            // end runs on every path, so the recording is closed even when the block throws.
            this.renderNode.end(record);
        }
    }

    @Override
    public final void draw(ConstraintsRef canvas) {
        // The target must be a display-list canvas: any other native canvas fails the cast with
        // ClassCastException, and a null one fails the getClass() check.
        Canvas canvas2 = AndroidCanvasKt.toNativeCanvas(canvas);
        canvas2.getClass();
        ((DisplayListCanvas) canvas2).drawRenderNode(this.renderNode);
    }

    public final void applyLayerType(int layerType) {
        RenderNode node = this.renderNode;
        // Type 1 asks the node for layer type 2 with overlapping rendering on. Type 2 keeps layer
        // type 0 but turns overlapping rendering off. Any other value uses layer type 0 with
        // overlapping rendering on.
        if (layerType == 1) {
            node.setLayerType(2);
            node.setLayerPaint(this.layerPaint);
            node.setHasOverlappingRendering(true);
        } else if (layerType == 2) {
            node.setLayerType(0);
            node.setLayerPaint(this.layerPaint);
            node.setHasOverlappingRendering(false);
        } else {
            node.setLayerType(0);
            node.setLayerPaint(this.layerPaint);
            node.setHasOverlappingRendering(true);
        }
    }

    public final void updateLayerType() {
        int blendMode = this.layerMode;
        // Any blend mode other than the default one needs an offscreen layer
        if (blendMode == 1 || this.blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(blendMode);
        }
    }

    @Override
    public final boolean hasDisplayList() {
        // Reports whether the node holds a recorded display list; drawLayer fills that list and
        // discard drops it.
        return this.renderNode.isValid();
    }

    @Override
    public final void updateLayer() {
        // Re-derives the node's layer type from layerMode and blendMode.
        updateLayerType();
    }
}
