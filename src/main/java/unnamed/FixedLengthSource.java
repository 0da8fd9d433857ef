/*
 * Reads an HTTP/1 response body of known length. It counts bytesRemaining down as bytes arrive and
 * reports the body complete when the count reaches zero. A stream that ends early stops further
 * exchanges on the connection and completes with truncated trailers. close tries to drain any
 * unread rest before marking the source closed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * A source that reads at most a fixed number of body bytes from the underlying source.
 *
 * @see AbstractSource
 */
public final class FixedLengthSource extends AbstractSource {
    public final Http1Codec codec;
    public long bytesRemaining;

    public FixedLengthSource(Http1Codec codec, RequestUrl url, long bytesRemaining) {
        url.getClass();
        this.codec = codec;
        super(codec, url);
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is complete at once, so every read returns -1 without touching the
        // underlying source.
        if (bytesRemaining == 0L) {
            responseBodyComplete(ResponseHeaders.EMPTY);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            if (byteCount >= 0L) {
                if (!this.closed) {
                    long bytesRemaining = this.bytesRemaining;
                    if (bytesRemaining == 0L) {
                        return -1L;
                    }
                    // Capping the request at bytesRemaining stops the read from taking bytes past
                    // this body; with 10 left and 8192 asked, at most 10 are read.
                    long read = super.read(sink, Math.min(bytesRemaining, byteCount));
                    // End of stream while bytes are still owed means the peer sent less than the
                    // declared length.
                    if (read == -1L) {
                        codec.connection.noNewExchanges();
                        ProtocolException exception = new ProtocolException("unexpected end of stream");
                        responseBodyComplete(Http1Codec.TRUNCATED_TRAILERS);
                        throw exception;
                    }
                    if ((this.bytesRemaining -= read) == 0L) {
                        responseBodyComplete(ResponseHeaders.EMPTY);
                    }
                    return read;
                }
                Errors.throwIllegalState("closed");
                return 0L;
            }
            Errors.throwIllegalArgument(IntHashUtil.concatLong("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Only an unfinished body needs draining, because a fully read one has already reported
        // completion.
        if (this.bytesRemaining != 0L) {
            TimeZone utc = HttpUtil.UTC;
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;
            try {
                // the discard helper may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // Tries to skip the rest of the body with a limit of 100; a caught IOException
                // leaves discarded false, the same as a failed drain.
                discarded = HttpUtil.discard(this, 100);
            } catch (IOException e) {}
            // body could not be drained in time: the connection is not reused
            if (!discarded) {
                codec.connection.noNewExchanges();
                responseBodyComplete(Http1Codec.TRUNCATED_TRAILERS);
            }
        }
        // Set last, so every later close returns at the first check.
        this.closed = true;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
