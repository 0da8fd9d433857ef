/*
 * Image source backed by a content URI, with a brush as its preview. Decoding opens a new input
 * stream through the context's content resolver and wraps it for the decoder, so each decode call
 * gets its own stream. toFlow hands this source and a stream supplier to a parallelism limiter.
 * close has nothing to release, since no stream is kept in a field.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriImageSource implements ImageSource {
    public final Uri uri;
    public final Brush preview;

    @Override
    public final Brush getPreview() {
        return this.preview;
    }

    @Override
    public final ParallelismLimiter toFlow() {
        UriStreamSupplier supplier = new UriStreamSupplier(0, this);
        return new ParallelismLimiter(this, supplier);
    }

    @Override
    public final DecodedImage decode(Context context) {
        InputStreamSource source = CommonUtils.source(openStream(context));
        return new DecodedImage(source);
    }

    @Override
    public final void close() {
    }

    public final InputStream openStream(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.uri;
            InputStream stream = contentResolver.openInputStream(uri);
            // ContentResolver.openInputStream may return null; that case fails with a message
            // naming the uri.
            if (stream != null) {
                return stream;
            }
            Errors.failWith("Failed to read uri: ", uri);
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from the resolver, such as FileNotFoundException, are rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UriImageSource) {
            UriImageSource source = (UriImageSource) other;
            if (this.uri.equals(source.uri)) {
                // The preview is compared by reference, so two sources with the same uri but
                // distinct brush objects are unequal.
                return this.preview == source.preview;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null uri or preview throws here.
        return this.uri.hashCode() * 31 + this.preview.hashCode();
    }

    @Override
    public final String toString() {
        return "UriImageSource(uri=" + this.uri + ", preview=" + this.preview + ")";
    }

    public UriImageSource(Uri uri, Brush preview) {
        this.uri = uri;
        this.preview = preview;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
