package unnamed;

/**
 * Transforms a byte array into another byte array.
 */
public interface ByteTransformer {
    /**
     * offset and length pick the input slice that is transformed.
     */
    byte[] transform(byte[] bytes, int offset, int length);
}
