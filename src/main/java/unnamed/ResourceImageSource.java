/*
 * Image source backed by an Android raw resource id, carrying a Brush that it returns as its
 * brush. decode opens the resource as a stream and wraps the bytes read from it in an ImageResult.
 * Equality and hashing combine the id with the preview.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public final class ResourceImageSource implements CoroutineScope2 {
    public final int resourceId;
    public final Brush preview;

    public ResourceImageSource(int resourceId, Brush preview) {
        this.resourceId = resourceId;
        this.preview = preview;
    }

    @Override
    public final Brush getBrush() {
        return this.preview;
    }

    @Override
    public final ParallelismLimiter createLimiter() {
        // Each call returns a new limiter wrapping this source and a new Fetcher(18, this).
        return new ParallelismLimiter(this, new Fetcher(18, this));
    }

    @Override
    public final ImageResult decode(Context context) {
        // openRawResource throws Resources.NotFoundException for an id that does not exist.
        InputStream stream = context.getResources().openRawResource(this.resourceId);
        return new ImageResult(RegionUtils.readStream(stream));
    }

    @Override
    public final void close() {
    }

    public final boolean equals(Object obj) {
        // preview is compared by identity while hashCode uses preview.hashCode(). Identical
        // previews always hash equally, so equal objects keep equal hashes.
        return this == obj || ((obj instanceof ResourceImageSource) && this.resourceId == ((ResourceImageSource) obj).resourceId && this.preview == ((ResourceImageSource) obj).preview);
    }

    public final int hashCode() {
        return this.preview.hashCode() + (Integer.hashCode(this.resourceId) * 31);
    }

    public final String toString() {
        return "ResourceImageSource(id=" + this.resourceId + ", preview=" + this.preview + ")";
    }
}
