/*
 * Presents a header block that is split across frames as one continuous byte stream read from an
 * underlying buffered source. Each read hands out bytes of the current frame until bytesRemaining
 * hits zero. It then skips that frame's padding, and if flag bit 4 is set it reports end of
 * stream; otherwise it reads the next header: a 3-byte length, a type byte, a flags byte and a
 * 4-byte stream id. The flags, padding, streamId and bytesRemaining fields carry this position
 * from one read call to the next.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader implements ByteSource {
    public int flags;
    public int padding;
    public final BufferedByteSource source;
    public int streamId;
    public int bytesRemaining;

    public FrameReader(BufferedByteSource source) {
        source.getClass();
        this.source = source;
    }

    /**
     * Does nothing; the underlying source is not closed here.
     */
    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final long read(Buffer buffer, long j) {
        buffer.getClass();
        int readByte;
        while (true) {
            int i = this.bytesRemaining;
            BufferedByteSource bufferedSource = this.source;
            if (i != 0) {
                // Never reads past the current frame: with j = 100 and 30 bytes left, it asks for
                // at most 30.
                long read = bufferedSource.read(buffer, Math.min(j, (long) i));
                if (read == -1) {
                    return -1;
                }
                this.bytesRemaining -= (int) read;
                return read;
            }
            // Padding of the frame just finished must be skipped before the next header, or its
            // bytes would be read as the header.
            bufferedSource.skip((long) this.padding);
            this.padding = 0;
            // Flag bit 4 on the last header means no continuation follows, so the stream ends
            // here.
            if ((this.flags & 4) != 0) {
                return -1;
            }
            // Keeps the previous frame's stream id so a continuation can be checked against it.
            int i2 = this.streamId;
            int readMedium = ReadUtil.readMedium(bufferedSource);
            this.bytesRemaining = readMedium;
            readByte = bufferedSource.readByte() & 255;
            this.flags = bufferedSource.readByte() & 255;
            Logger logger = FrameLogging.logger;
            if (logger.isLoggable(Level.FINE)) {
                ByteSeq headerBytes = FrameLog.HEADER_BYTES;
                logger.fine(FrameLog.frameToString(true, this.streamId, readMedium, readByte, this.flags));
            }
            // Masking with Integer.MAX_VALUE drops the top bit, keeping the id in 0 to 2^31 - 1.
            int readInt = bufferedSource.readInt() & Integer.MAX_VALUE;
            this.streamId = readInt;
            // Type 9 is a continuation frame; it must stay on the same stream.
            if (readByte != 9) {
                break;
            }
            if (readInt != i2) {
                ErrorUtils.protocolError("TYPE_CONTINUATION streamId changed");
                return 0;
            }
        }
        // Reached when the next frame is of any type other than 9; this is reported as a protocol
        // error.
        ErrorUtils.protocolError(DataClassSupport.concat(readByte, " != TYPE_CONTINUATION"));
        return 0;
    }
}
