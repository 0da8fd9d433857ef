/*
 * Value wrapper around a possibly null WriteResponse, with equality, hashing and text all based on
 * that response.
 */
package unnamed;

public final class WriteResult2 {
    /**
     * Shared instance with a null response, built by the no-argument constructor.
     */
    public static final WriteResult2 EMPTY = new WriteResult2();
    public final WriteResponse response;

    public WriteResult2(WriteResponse writeResponse) {
        this.response = writeResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteResult2)) {
            return false;
        }
        WriteResponse otherResponse = ((WriteResult2) obj).response;
        return ComposeUtils.areEqual(this.response, otherResponse);
    }

    @Override
    public final int hashCode() {
        WriteResponse writeResponse = this.response;
        if (writeResponse == null) {
            // A null response hashes to 0, so every instance without a response, EMPTY included,
            // hashes alike.
            return 0;
        }
        return writeResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ')';
    }

    public WriteResult2() {
        this.response = null;
    }
}
