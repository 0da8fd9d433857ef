/*
 * Computes one of several derived values of a TiledImageState, chosen by kind each time invoke
 * runs. The results are the viewport tiles, whether a gainmap is present, two draw-readiness
 * checks, whether the viewport and image sizes are both positive, a tile grid, the tiles to draw
 * with their images, and each grid tile's viewport placement. Every branch reads the state at call
 * time and keeps nothing between calls. Sizes, scales and offsets travel as packed longs
 * throughout.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PageLayoutProvider extends LambdaBase implements ComposeAction {
    /**
     * Branch selector fixed at construction; 0 to 6 have their own cases and every other value,
     * such as 7, runs the default branch.
     */
    public final int kind;
    public final TiledImageState state;

    public PageLayoutProvider(TiledImageState tiledImageState, int i) {
        super(0);
        this.kind = i;
        this.state = tiledImageState;
    }

    // Sizes are packed into longs: width in the high 32 bits, height in the low 32 bits.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        TileGrid tileGrid = null;
        TiledImageState state = this.state;
        switch (kind) {
            case 0:
                // Kind 0 returns the stored viewport tile list as is, with no filtering.
                return (yu4) state.viewportTiles.getValue();
            case 1:
                {
                    // Kind 1 is true as soon as any loaded tile image has hasGainmap set; an empty
                    // map, or one where no entry has it, falls through to the preview bitmap check
                    // below.
                    i97 loadedTiles = (i97) state.loadedTiles.getValue();
                    boolean result;
                    checkTiles: {
                        if (!((k1) loadedTiles).isEmpty()) {
                            Iterator iterator = ((k1) loadedTiles).a().iterator();
                            // The loop stops on the first entry whose hasGainmap is true; running
                            // out of entries breaks out of the labeled block and skips the early
                            // true return.
                            do {
                                if (!iterator.hasNext()) {
                                    break checkTiles;
                                }
                            } while (!((TileImage) ((Map.Entry) iterator.next()).getValue()).hasGainmap);
                            result = true;
                            return result;
                        }
                    }
                    sg preview = state.imageSource.currentBitmap();
                    // The hasGainmap call on the preview is only made on SDK 34 and later; a null
                    // preview or an older SDK yields false.
                    if (preview == null || (Build.VERSION.SDK_INT >= 34 ? !k4c.t(preview).hasGainmap() : true)) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return result;
                }
            case 2:
                {
                    boolean result;
                    // Kind 2 is false when tiling is off or there are no draw tiles. Otherwise it
                    // is true if any draw tile wraps a base viewport tile, and failing that only
                    // if every draw tile already has an image.
                    if ((Boolean) state.canTile.getValue() && !state.drawTiles().isEmpty()) {
                        yu4 tiles = state.drawTiles();
                        int size = tiles.size();
                        int index = 0;
                        search: while (true) {
                            // Reached only after the scan found no base tile; a draw tile with a
                            // null image breaks out of the labeled loop to the false result.
                            if (index >= size) {
                                // No base tile: ready only when every tile has an image
                                yu4 allTiles = state.drawTiles();
                                int count = allTiles.size();
                                for (int j = 0; j < count; j++) {
                                    if (((DrawTile) allTiles.get(j)).image == null) {
                                        break search;
                                    }
                                }
                            } else if (!((DrawTile) tiles.get(index)).viewportTile.isBase) {
                                index++;
                                continue;
                            }
                            result = true;
                            return result;
                        }
                    }
                    result = false;
                    return result;
                }
            case 3:
                {
                    boolean result;
                    // Kind 3 needs isReadyToDraw and then a non-null image on every draw tile; an
                    // empty draw list with isReadyToDraw counts as true.
                    if (state.isReadyToDraw()) {
                        yu4 tiles = state.drawTiles();
                        int size = tiles.size();
                        for (int index = 0; index < size; index++) {
                            if (((DrawTile) tiles.get(index)).image == null) {
                                boolean missing = false;
                                return missing;
                            }
                        }
                        result = true;
                        return result;
                    }
                    result = false;
                    return result;
                }
            case 4:
                {
                    f15 viewport = (f15) state.viewportSize.getValue();
                    long viewportSize;
                    f15 image;
                    long imageSize;
                    boolean result;
                    // Kind 4 is true only when both sizes exist and each has width and height
                    // above zero; for example a 1080x0 viewport gives false even with a valid
                    // image size.
                    if (viewport != null && (int) ((viewportSize = viewport.a) >> 32) > 0 && (int) (viewportSize & 0xffffffffL) > 0
                            && (image = state.imageSize()) != null && (int) ((imageSize = image.a) >> 32) > 0 && (int) (imageSize & 0xffffffffL) > 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 5:
                // Kind 5 builds the tile grid, or returns null when tiling is off or the viewport
                // has a zero side.
                if ((Boolean) state.canTile.getValue()) {
                    f15 viewport = (f15) state.viewportSize.getValue();
                    // getClass dereferences the value, so a missing viewport size or image size
                    // throws NullPointerException here instead of producing a grid.
                    viewport.getClass();
                    long viewportSize = viewport.a;
                    f15 image = state.imageSize();
                    image.getClass();
                    long imageSize = image.a;
                    int minTileWidth;
                    int minTileHeight;
                    if ((Boolean) state.useSampledTileSize.getValue()) {
                        // Halves the image side until it is no larger than half the viewport side;
                        // for an image width of 4000 and a viewport width of 1080 the limit is
                        // 540, and the width goes 4000, 2000, 1000, 500.
                        for (minTileWidth = (int) (imageSize >> 32); minTileWidth > (int) (viewportSize >> 32) / 2; minTileWidth /= 2) {}
                        for (minTileHeight = (int) (imageSize & 0xffffffffL); minTileHeight > (int) (viewportSize & 0xffffffffL) / 2; minTileHeight /= 2) {}
                    } else {
                        // Without sampled sizing the minimum tile is half the viewport in each
                        // direction, for example 540x960 for a 1080x1920 viewport.
                        minTileWidth = (int) (viewportSize >> 32) / 2;
                        minTileHeight = (int) (viewportSize & 0xffffffffL) / 2;
                    }
                    long minTileSize = minTileHeight & 0xffffffffL | (long) minTileWidth << 32;
                    int viewportWidth = (int) (viewportSize >> 32);
                    int absWidth = Math.abs(viewportWidth);
                    int viewportHeight = (int) (viewportSize & 0xffffffffL);
                    // A viewport with a zero side would give a zero scale and no usable sample
                    // size, so that case only logs an error and leaves tileGrid null.
                    if (Math.min(absWidth, Math.abs(viewportHeight)) > 0.0F) {
                        int imageWidth = (int) (imageSize >> 32);
                        int imageHeight = (int) (imageSize & 0xffffffffL);
                        // Taking the smaller ratio makes the whole image fit the viewport; a
                        // 4000x3000 image in a 1080x1920 viewport gives min(0.27, 0.64) = 0.27.
                        float scale = Math.min((float) viewportWidth / imageWidth, (float) viewportHeight / imageHeight);
                        // Largest power of two that still fits the scale
                        int baseSampleSize;
                        // Doubling from 1 keeps the largest power of two not above 1/scale. With
                        // 0.27 that is 2, since 4 exceeds 3.70. Any scale above 0.5 gives 1.
                        if (scale != 0.0F) {
                            baseSampleSize = 1;
                            while (true) {
                                int doubled = baseSampleSize * 2;
                                if (!(doubled <= 1.0F / scale)) {
                                    break;
                                }
                                baseSampleSize = doubled;
                            }
                            SampleSize.requireValid(baseSampleSize);
                        } else {
                            baseSampleSize = 1;
                        }
                        // The base tile carries baseSampleSize and is built from offset 0L and the
                        // full packed image size.
                        ImageTile baseTile = new ImageTile(baseSampleSize, co3.d(0L, imageSize));
                        // Each sample size in this sequence, derived from baseSampleSize through
                        // SampleSizeSteps.NEXT, gets its own tile list; the LinkedHashMap keeps
                        // the sequence order.
                        py8 sampleSizes = ry8.i0(ry8.m0(new SampleSize(baseSampleSize), SampleSizeSteps.NEXT), 1);
                        LinkedHashMap tilesBySampleSize = new LinkedHashMap<>();
                        for (Iterator iterator = sampleSizes.iterator(); iterator.hasNext();) {
                            Object key = iterator.next();
                            int sampleSize = ((SampleSize) key).value;
                            long imageSizeF = TextAppender.toFloatSize(imageSize);
                            // The target tile size scales the image by sampleSize/baseSampleSize:
                            // with base 2 and sample size 1, a 4000x3000 image gives 2000x1500
                            // before the per-axis bounds below.
                            float fraction = (float) sampleSize / baseSampleSize;
                            float scaledWidth = Float.intBitsToFloat((int) (imageSizeF >> 32)) * fraction;
                            float scaledHeight = Float.intBitsToFloat((int) (imageSizeF & 0xffffffffL)) * fraction;
                            int widthBits = Float.floatToRawIntBits(scaledWidth);
                            long scaledSize = Float.floatToRawIntBits(scaledHeight) & 0xffffffffL | (long) widthBits << 32;
                            int targetWidth = (int) Float.intBitsToFloat((int) (scaledSize >> 32));
                            int targetHeight = (int) Float.intBitsToFloat((int) (scaledSize & 0xffffffffL));
                            int minWidth = (int) (minTileSize >> 32);
                            int minHeight = (int) (minTileSize & 0xffffffffL);
                            long targetSize = targetHeight & 0xffffffffL | (long) targetWidth << 32;
                            // The upper bound per axis is the larger of the image side and the
                            // minimum tile side, so the bound never falls below the minimum when
                            // the image is small.
                            long maxSize = (long) (imageWidth < minWidth ? minWidth : imageWidth) << 32 | (imageHeight < minHeight ? minHeight : imageHeight) & 0xffffffffL;
                            // Each axis of the tile size comes from ud3.A given the target side,
                            // the minimum side and that upper bound, and the two results are
                            // repacked with width in the high half.
                            long tileSize = (long) ud3.A((int) (targetSize >> 32), minWidth, (int) (maxSize >> 32)) << 32
                                    | ud3.A((int) (targetSize & 0xffffffffL), minHeight, (int) (maxSize & 0xffffffffL)) & 0xffffffffL;
                            int tileWidth = (int) (tileSize >> 32);
                            // Integer division drops the remainder and at least one column is
                            // kept; an image width of 4000 with a tile width of 1500 gives 2
                            // columns.
                            int columns = imageWidth / tileWidth;
                            if (columns < 1) {
                                columns = 1;
                            }
                            int tileHeight = (int) (tileSize & 0xffffffffL);
                            int rows = imageHeight / tileHeight;
                            if (rows < 1) {
                                rows = 1;
                            }
                            // Tiles are added column by column, and each column lists its rows
                            // from top to bottom.
                            ArrayList tiles = new ArrayList<>(columns * rows);
                            for (int column = 0; column < columns; column++) {
                                for (int row = 0; row < rows; row++) {
                                    boolean lastRow = row == rows - 1;
                                    int left = column * tileWidth;
                                    int top = row * tileHeight;
                                    // The last column and row stretch to the image edge
                                    int right;
                                    // With two 1500-wide columns over a width of 4000, the second
                                    // column spans 1500 to 4000.
                                    if (column == columns - 1) {
                                        right = imageWidth;
                                    } else {
                                        right = (column + 1) * tileWidth;
                                    }
                                    int bottom;
                                    if (lastRow) {
                                        bottom = imageHeight;
                                    } else {
                                        bottom = (row + 1) * tileHeight;
                                    }
                                    tiles.add(new ImageTile(sampleSize, new c15(left, top, right, bottom)));
                                }
                            }
                            tilesBySampleSize.put(key, tiles);
                        }
                        // The grid keeps the viewport size it was computed for, the base tile and
                        // the per-sample-size tile lists.
                        tileGrid = new TileGrid(viewportSize, baseTile, tilesBySampleSize);
                    } else {
                        DebugLog.error("Can't calculate a sample size for ".concat(f15.b(viewportSize)));
                    }
                }
                return tileGrid;
            case 6:
                {
                    // Kind 6 turns viewport tiles into draw tiles, pairing each with an image.
                    w57 loadedState = state.loadedTiles;
                    sz2 tilesState = state.viewportTiles;
                    yu4 tiles = (yu4) tilesState.getValue();
                    int size = tiles.size();
                    int index = 0;
                    boolean allBase;
                    // Checks whether every viewport tile is a base tile; an empty list counts as
                    // all base.
                    while (true) {
                        if (index >= size) {
                            allBase = true;
                            break;
                        }
                        if (!((ViewportTile) tiles.get(index)).isBase) {
                            allBase = false;
                            break;
                        }
                        index++;
                    }
                    // The base tile stays drawn while a visible foreground tile is still loading
                    boolean drawBase;
                    if (!allBase) {
                        yu4 pendingTiles = (yu4) tilesState.getValue();
                        int pendingCount = pendingTiles.size();
                        int j = 0;
                        boolean hasMissing;
                        // Only visible non-base tiles are checked against the loaded map, so
                        // hidden tiles never force the base tile back in.
                        while (true) {
                            if (j >= pendingCount) {
                                hasMissing = false;
                                break;
                            }
                            ViewportTile tile = (ViewportTile) pendingTiles.get(j);
                            if (!tile.isBase && tile.isVisible && !((i97) loadedState.getValue()).containsKey(tile.tile)) {
                                hasMissing = true;
                                break;
                            }
                            j++;
                        }
                        if (!hasMissing) {
                            drawBase = false;
                        } else {
                            drawBase = true;
                        }
                    } else {
                        drawBase = true;
                    }
                    yu4 currentTiles = (yu4) tilesState.getValue();
                    ArrayList drawTiles = new ArrayList<>(((u0) currentTiles).a());
                    int currentCount = currentTiles.size();
                    for (int k = 0; k < currentCount; k++) {
                        ViewportTile tile = (ViewportTile) currentTiles.get(k);
                        boolean isVisible = tile.isVisible;
                        boolean isBase = tile.isBase;
                        DrawTile drawTile;
                        // Invisible tiles are dropped, and the base tile is also dropped when
                        // drawBase is false.
                        if (isVisible && (!isBase || drawBase)) {
                            TileImage loaded;
                            // The image is the loaded one when present. An unloaded base tile
                            // falls back to state.baseImage, and an unloaded foreground tile gets
                            // a null image.
                            drawTile = new DrawTile(tile,
                                    (loaded = (TileImage) ((i97) loadedState.getValue()).get(tile.tile)) != null ? loaded.image : isBase ? state.baseImage : null);
                        } else {
                            drawTile = null;
                        }
                        if (drawTile != null) {
                            drawTiles.add(drawTile);
                        }
                    }
                    return he3.L(drawTiles);
                }
            default:
                {
                    // The default branch places the grid's tiles in the viewport for the current
                    // transformation; without a grid it returns r89.b.
                    TileGrid currentGrid = (TileGrid) state.tileGrid.getValue();
                    yu4 result;
                    if (currentGrid == null) {
                        result = r89.b;
                    } else {
                        ImageTile baseTile = currentGrid.baseTile;
                        ViewportTransform transform = (ViewportTransform) state.transformation.invoke();
                        int baseSampleSize = baseTile.sampleSize;
                        long scale = transform.scale;
                        // The larger of the x and y scales picks the sample size.
                        float maxScale = Math.max(Float.intBitsToFloat((int) (scale >> 32)),
                                Float.intBitsToFloat((int) (scale & 0xffffffffL)));
                        int sampleSize;
                        // This uses the same power-of-two rule as the grid's base size: a scale of
                        // 0.3 gives 1/0.3 = 3.33 and a sample size of 2, while a zero scale stays
                        // at 1.
                        if (maxScale != 0.0F) {
                            sampleSize = 1;
                            while (true) {
                                int doubled = sampleSize * 2;
                                if (!(doubled <= 1.0F / maxScale)) {
                                    break;
                                }
                                sampleSize = doubled;
                            }
                            SampleSize.requireValid(sampleSize);
                        } else {
                            sampleSize = 1;
                        }
                        // The sample size is capped at the base size; reaching the base size means
                        // no foreground tiles are used.
                        if (sampleSize > baseSampleSize) {
                            sampleSize = baseSampleSize;
                        }
                        List foregroundTiles;
                        if (sampleSize == baseSampleSize) {
                            foregroundTiles = wh3.a;
                        } else {
                            Object tilesForSize = currentGrid.foregroundTiles.get(new SampleSize(sampleSize));
                            // getClass throws NullPointerException if the grid has no tile list
                            // for this sample size.
                            tilesForSize.getClass();
                            foregroundTiles = (List) tilesForSize;
                        }
                        // The base tile is joined with the foreground tiles, and the combined list
                        // is ordered by TileOrderLambda using the transformation.
                        List sortedTiles = r32.T0(r32.K0(ina.S(baseTile), foregroundTiles), new TileOrderLambda(2, transform));
                        ArrayList viewportTiles = new ArrayList<>(sortedTiles.size());
                        int size = sortedTiles.size();
                        for (int index = 0; index < size; index++) {
                            ImageTile tile = (ImageTile) sortedTiles.get(index);
                            // Base status is decided by equality with the grid's base tile, not by
                            // reference.
                            boolean isBase = ObjectsUtil.safeEquals(tile, baseTile);
                            c15 bounds = tile.bounds;
                            long tileScale = transform.scale;
                            long offset = transform.offset;
                            // Each bound maps to viewport space as offset + scale * bound per
                            // axis; with an x scale of 0.5 and an x offset of 100, a left bound of
                            // 2000 becomes 1100.
                            float boundsLeft = bounds.a;
                            int scaleX = (int) (tileScale >> 32);
                            float scaledLeft = Float.intBitsToFloat(scaleX) * boundsLeft;
                            int offsetX = (int) (offset >> 32);
                            float left = Float.intBitsToFloat(offsetX) + scaledLeft;
                            float boundsRight = bounds.c;
                            float scaledRight = Float.intBitsToFloat(scaleX) * boundsRight;
                            float right = Float.intBitsToFloat(offsetX) + scaledRight;
                            float boundsTop = bounds.b;
                            int scaleY = (int) (tileScale & 0xffffffffL);
                            float scaledTop = Float.intBitsToFloat(scaleY) * boundsTop;
                            int offsetY = (int) (offset & 0xffffffffL);
                            float top = Float.intBitsToFloat(offsetY) + scaledTop;
                            float boundsBottom = bounds.d;
                            float scaledBottom = Float.intBitsToFloat(scaleY) * boundsBottom;
                            float bottom = Float.intBitsToFloat(offsetY) + scaledBottom;
                            zz7 drawBounds = new zz7(left, top, right, bottom);
                            long viewportSize = currentGrid.viewportSize;
                            boolean isVisible;
                            // A tile is visible when its mapped rectangle overlaps the area from
                            // (0,0) to the viewport size. A tile whose left edge equals the
                            // viewport width, or whose right edge is 0, is not visible.
                            if (!(right <= 0.0F) && (!((int) (viewportSize >> 32) <= left) && !(bottom <= 0.0F)
                                    && !((int) (viewportSize & 0xffffffffL) <= top))) {
                                isVisible = true;
                            } else {
                                isVisible = false;
                            }
                            viewportTiles.add(new ViewportTile(tile, drawBounds, isVisible, isBase));
                        }
                        result = he3.L(viewportTiles);
                    }
                    return result;
                }
        }
    }
}
