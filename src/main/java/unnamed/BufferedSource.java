/*
 * Declares the reading contract for a buffered byte source that is both a Source and a
 * ReadableByteChannel, exposing its Buffer, an InputStream view, length checks, skipping,
 * searching, decoding and the selection of options.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    InputStream inputStream();

    /**
     * This check reports the outcome as a boolean, while require below signals it by declaring
     * EOFException.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    void skip(long byteCount);

    /**
     * Among the reads, only this one declares EOFException.
     */
    String readUtf8(long byteCount) throws EOFException;

    int select(Options options);

    byte readByte();

    int readInt();

    short readShort();

    long indexOfByteInRange(byte b, long fromIndex, long toIndex);

    String readString(Charset charset);

    ByteString readByteString(long byteCount);

    long indexOfByteString(ByteString bytes);

    long indexOfByteStringFrom(long fromIndex, ByteString bytes);

    long indexOfElement(ByteString targetBytes);

    long readAll(Sink sink);
}
