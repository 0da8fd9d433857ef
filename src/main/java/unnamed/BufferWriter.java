/*
 * Holds a fixed 64-byte array and writes all of it to a stream on request.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferWriter implements Writable {
    public final byte[] buffer = new byte[64];

    public BufferWriter() {
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        // All 64 bytes are written every time, however many of them were filled in.
        outputStream.write(this.buffer);
    }
}
