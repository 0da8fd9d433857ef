/*
 * Exposes a SeekableDataInputStream as a MediaDataSource. It remembers the stream offset in
 * position so that reads continuing from the last one skip seeking. getSize returns -1, which
 * MediaDataSource treats as unknown size, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * Offset the stream is believed to be at. It is -1 after a failed read, which forces a seek on
     * the next call.
     */
    public long position;
    public final SeekableDataInputStream source;

    public StreamMediaDataSource(SeekableDataInputStream source) {
        this.source = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return -1L;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        InputStream in = this.source.stream;
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            long current = this.position;
            if (current != position) {
                // Rejects a target at or beyond the last byte still available. For example, with
                // current at 100 and 50 bytes available, a request at 150 returns -1. When current
                // is -1 this check is skipped and the code seeks directly.
                if (current >= 0 && position >= in.available() + current) {
                    return -1;
                }
                this.source.seek(position);
                this.position = position;
            }
            // Clamps the request to the bytes the stream reports as available. A request for 4096
            // bytes with 1000 available reads at most 1000.
            if (size > in.available()) {
                size = in.available();
            }
            int read = this.source.read(buffer, offset, size);
            if (read >= 0) {
                // Advancing by the bytes actually read lets the next sequential readAt match
                // position and skip the seek.
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }
        // Reached when an IOException occurs or the read returns a negative count. Resetting
        // position to -1 makes the next call seek again.
        this.position = -1L;
        return -1;
    }
}
