/*
 * Abstract contract with two operations: reading into a byte array up to a length, and reporting a
 * remaining count.
 */
package unnamed;

public abstract class ByteStreamReader {
    public abstract int readInto ( byte [ ] b, int length ) ;
    public abstract int remaining (  ) ;
}
