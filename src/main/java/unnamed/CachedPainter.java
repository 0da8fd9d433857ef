/*
 * Draws a DrawData brush through a painter cached by draw parameters. Each draw fills one reusable
 * DrawCacheKey with the brush, size, layout direction and density, then looks it up in a map
 * stored on the shared TypedHolder. A new painter is built and stored only when the lookup misses.
 * The holder's second slot keeps the reusable key and its first slot keeps the map, and both are
 * created lazily while the holder is locked. The alpha set through setAlpha is applied each time
 * the cached painter draws.
 */
package unnamed;

public final class CachedPainter extends ColorSpec {
    public final DrawData brush;
    public final TypedHolder cache;
    public float alpha = 1.0f;

    public CachedPainter(DrawData drawData, DrawOptions drawOptions, TypedHolder typedHolder) {
        this.brush = drawData;
        this.cache = typedHolder;
    }

    @Override
    public final boolean applyColorFilter(GradientParams gradientParams) {
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // packed NaN width and height: no intrinsic size
        return 9205357640488583168L;
    }

    @Override
    public final void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    @Override
    public final void draw(DrawScope drawScope) {
        TypedHolder typedHolder = this.cache;
        DrawData drawData = this.brush;
        long size = drawScope.getSize();
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        PainterEntry painterEntry;
        // Locking the holder serialises use of the shared probe key and map, because every draw
        // overwrites the probe key's fields.
        synchronized (typedHolder) {
            Object obj = typedHolder.second;
            if (obj == null) {
                obj = new DrawCacheKey(AlignmentKey.DEFAULT_DATA, 0L, LayoutDirection.Ltr, 1.0f, null);
                typedHolder.second = obj;
            }
            DrawCacheKey cacheKey = (DrawCacheKey) obj;
            cacheKey.data = drawData;
            cacheKey.size = size;
            cacheKey.layoutDirection = layoutDirection;
            cacheKey.density = drawScope.getDensity();
            Object obj2 = typedHolder.first;
            if (obj2 == null) {
                obj2 = new ObjectMap();
                typedHolder.first = obj2;
            }
            // The lookup uses the reused probe key, so a draw whose entry already exists allocates
            // no key.
            painterEntry = (PainterEntry) ((ObjectMap) obj2).get(cacheKey);
            if (painterEntry == null) {
                Painter painter = drawData.createPainter(size, layoutDirection, drawScope);
                painterEntry = new PainterEntry(painter);
                ByteStringUtil.prepare();
                // The map is read again and created if null, as before the lookup; under the same
                // lock this yields the same map.
                Object obj3 = typedHolder.first;
                if (obj3 == null) {
                    obj3 = new ObjectMap();
                    typedHolder.first = obj3;
                }
                ObjectMap entries = (ObjectMap) obj3;
                DrawData keyData = cacheKey.data;
                long keySize = cacheKey.size;
                LayoutDirection keyDirection = cacheKey.layoutDirection;
                float keyDensity = cacheKey.density;
                // The entry is stored under a fresh copy of the key, because the probe key is
                // mutated on the next draw and would otherwise change the stored key in place.
                entries.put(new DrawCacheKey(keyData, keySize, keyDirection, keyDensity, null), painterEntry);
            }
        }
        // Draws the cached painter, found or just built, at the current size and alpha.
        painterEntry.painter.draw(drawScope, drawScope.getSize(), this.alpha, null);
    }

    @Override
    public final boolean setAlpha(float f) {
        // The new alpha takes effect on the next draw, and returning true reports it as applied.
        this.alpha = f;
        return true;
    }
}
