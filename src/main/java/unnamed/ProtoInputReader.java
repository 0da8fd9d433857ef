/*
 * Defines an abstract reader for protocol-buffer-style input, leaving the typed read methods, tag
 * reading and limit push and pop to subclasses. The static newInstance builds an ArrayInputReader
 * over a byte array, choosing its mode argument from DEFAULT_MODE and pushing the given length as
 * the first limit. parseMessage walks a message by reading tags and skipping each field. It counts
 * nesting depth in the shared depth fields, so deeply nested input fails with
 * MalformedMessageException.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoInputReader {
    /**
     * parseMessage checks the sum of these two fields against 100, and only recursionDepth is
     * changed there.
     */
    public int baseDepth;
    public int recursionDepth;
    public InputReaderAdapter sharedState = null;

    public abstract void checkLastTagWas(final int n) throws MalformedMessageException;

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws MalformedMessageException;


    public ProtoInputReader() {
    }

    /**
     * The mode ordinal picks the constructor's last argument: 2 gives 1, 1 gives 0, and any other
     * gives 2. n2 is also pushed as the reader's limit.
     */
    public static ArrayInputReader newInstance(final byte[] array, final int n, final int n2, final boolean b) {
        final ReaderMode mode = ProtoInputReader.DEFAULT_MODE;
        ArrayInputReader b2;
        switch (mode.ordinal()) {
            case 2: {
                b2 = new ArrayInputReader(array, n, n2, b, 1);
                break;
            }
            case 1: {
                b2 = new ArrayInputReader(array, n, n2, b, 0);
                break;
            }
            default: {
                b2 = new ArrayInputReader(array, n, n2, b, 2);
                break;
            }
        }
        try {
            b2.pushLimit(n2);
            return b2;
        }
        catch (MalformedMessageException n3) {
            throw new IllegalArgumentException(n3);
        }
    }

    public abstract boolean readBool() throws MalformedMessageException;

    public abstract ByteBlock readByteString() throws IOException;

    public abstract double readDouble() throws MalformedMessageException;

    public abstract int readEnum() throws MalformedMessageException;

    public abstract int readFixed32() throws MalformedMessageException;

    public abstract long readFixed64() throws MalformedMessageException;

    public abstract float readFloat() throws MalformedMessageException;

    public abstract int readInt32() throws MalformedMessageException;

    public abstract long readInt64() throws MalformedMessageException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag();

    public abstract int readSInt32() throws MalformedMessageException;

    public abstract long readSInt64() throws MalformedMessageException;

    public abstract int readUInt32() throws MalformedMessageException;

    public abstract long readUInt64() throws MalformedMessageException;

    public abstract int pushLimit(final int n) throws MalformedMessageException;

    public static final ReaderMode DEFAULT_MODE = ReaderMode.CONTROL;

    public abstract void popLimit(final int n);

    public abstract int readSFixed32() throws MalformedMessageException;

    public abstract long readSFixed64() throws MalformedMessageException;


    public abstract boolean skipField(final int tag) throws IOException;

    public final void parseMessage() throws IOException {
        int tag;
        boolean skipped;
        do {
            tag = this.readTag();
            // A zero tag stops parsing without error.
            if (tag == 0) {
                break;
            }
            // the combined nesting depth may not reach 100
            if (this.baseDepth + this.recursionDepth >= 100) {
                throw new MalformedMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            // The counter is raised around skipField, so any parse nested inside it sees one level
            // more. With baseDepth 98, the outer parse checks 98, a parse nested in a skipped
            // field checks 99, and one nested a level deeper sees 100 and throws.
            ++this.recursionDepth;
            skipped = this.skipField(tag);
            --this.recursionDepth;
        } while (skipped);
    }
}
