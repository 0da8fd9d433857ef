/*
 * Block header that reads one int as its length when constructed. It reports a fixed size of 3 and
 * an empty text, whatever that length is.
 */
package unnamed;

public final class SizedChunk extends BlockHeader {

    public final int length;

    public SizedChunk(ByteReader reader) {
        length = reader.readInt();
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer(64);
        // Output is the class name followed by [len=N].
        sb.append(SizedChunk.class.getName())
                .append(" [len=").append(length).append("]");
        return sb.toString();
    }
}
