/*
 * Abstract body of bytes that subclasses describe by a length, an optional media type and a
 * source. close releases the source through IoUtil.closeQuietly. readString reads the whole source
 * as text and closes it in every case. The charset is the media type's charset, or UTF_8 when
 * there is none, and readBomAsCharset may replace it after looking at the source. EMPTY is a
 * shared body over an in-memory buffer.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ContentBody implements Closeable {
    public static final SourceContentBody EMPTY;

    static {
        // EMPTY copies rb1.d into a fresh buffer and uses the length of its backing array as the
        // content length, with a null media type.
        rb1 empty = rb1.d;
        empty.getClass();
        w81 buffer = new w81();
        buffer.j0(empty);
        EMPTY = new SourceContentBody(null, (long) empty.a.length, buffer);
    }

    public abstract long contentLength();

    public abstract ContentMediaType contentType();

    public abstract k91 source();

    @Override
    public void close() {
        IoUtil.closeQuietly(this.source());
    }

    public final String readString() {
        try {
            k91 source = this.source();
            String result;
            Throwable th = null;

            try {
                ContentMediaType contentType = this.contentType();
                Charset charSet = contentType != null ? ContentMediaType.charsetOf(contentType) : null;
                if (charSet == null) {
                    charSet = CharsetDefaults.UTF_8;
                }

                result = source.L(CharsetUtil.readBomAsCharset(source, charSet));
            } catch (Throwable th2) {
                // If reading fails the source is still closed, and the read failure is the one
                // rethrown even when closing also fails.
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable th3) {
                        rm3.q(th2, th3);
                    }
                }
                throw th2;
            }

            // After a successful read the source is closed, and a failure while closing is
            // rethrown in place of the result.
            try {
                source.close();
            } catch (Throwable th3) {
                th = th3;
            }

            if (th != null) {
                throw th;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
