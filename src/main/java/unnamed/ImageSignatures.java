/*
 * Constant byte sequences for recognising image formats from their leading bytes, plus an SVG
 * check on a buffered source. The check requires '<' at offset 0. It then scans for '<' bytes and
 * tests each one for the full "<svg" sequence.
 */
package unnamed;

public abstract class ImageSignatures {
    public static final ByteString SVG_PREFIX;
    public static final ByteString LT_PREFIX;
    public static final ByteString GIF87A_MAGIC;
    public static final ByteString GIF89A_MAGIC;
    public static final ByteString AVIF_BRAND;
    public static final ByteString AVIS_BRAND;

    static {
        ByteString empty = ByteString.EMPTY;
        SVG_PREFIX = ByteStrings.encodeUtf8("<svg");
        LT_PREFIX = ByteStrings.encodeUtf8("<");
        GIF87A_MAGIC = ByteStrings.encodeUtf8("GIF87a");
        GIF89A_MAGIC = ByteStrings.encodeUtf8("GIF89a");
        AVIF_BRAND = ByteStrings.encodeUtf8("avif");
        AVIS_BRAND = ByteStrings.encodeUtf8("avis");
    }

    // A source starting with '<' counts as SVG if "<svg" appears within its first 1024 bytes.
    public static final boolean isSvg(BufferedSource source) {
        if (source.rangeEquals(0L, ImageSignatures.LT_PREFIX)) {
            ByteString svgPrefix = ImageSignatures.SVG_PREFIX;
            byte[] data = svgPrefix.data;
            if (data.length > 0) {
                byte first = data[0];
                // With the four-byte "<svg" prefix the limit is 1020, so any match starts before
                // offset 1020 and ends within the first 1024 bytes.
                long limit = 1024L - data.length;
                long fromIndex = 0L;
                long index;
                while (true) {
                    if (fromIndex >= limit) {
                        index = -1L;
                        break;
                    }
                    // Finds the next '<' in range and tests whether the whole prefix starts there.
                    // If it does not, the search resumes one byte further on; for example, a miss
                    // at index 5 continues from 6.
                    index = source.indexOfByteInRange(first, fromIndex, limit);
                    if (index == -1L || source.rangeEquals(index, svgPrefix)) {
                        break;
                    }
                    fromIndex = index + 1L;
                }
                return index != -1L;
            }
            Errors.failRequirement("bytes are empty");
        }
        return false;
    }
}
