/*
 * Wraps a byte-ordered input stream that is marked at its start, so it can seek backwards by
 * resetting and re-reading forward.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends ByteOrderedDataInputStream {
    public SeekableDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            // The unlimited read limit keeps the mark valid however far the stream is read, so
            // reset always returns to the start.
            stream.mark(Integer.MAX_VALUE);
        } else {
            Preconditions2.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    public final void seekTo(long target) throws IOException {
        int current = this.position;
        // Backward seeks restart from zero and skip the full target: at position 10, target 4
        // resets and advances 4, while target 25 advances 15.
        if (current > target) {
            this.position = 0;
            stream.reset();
        } else {
            target -= current;
        }
        advance((int) target);
    }

    public SeekableDataInputStream(byte[] bytes) {
        super(bytes);
        stream.mark(Integer.MAX_VALUE);
    }
}
