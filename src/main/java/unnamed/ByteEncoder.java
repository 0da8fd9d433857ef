/*
 * An abstract base that holds a public byte array and two single bytes, which subclasses fill by
 * implementing encode.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public abstract class ByteEncoder {
    public byte[] data;
    public byte first;
    public byte second;

    public ByteEncoder() {
    }

    public abstract void encode() throws UnsupportedEncodingException;
}
