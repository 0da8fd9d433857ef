/*
 * Value object pairing an owner with a long key, so two instances are equal only when the owners
 * are equal and the keys match; hashCode mixes the same two fields so it stays consistent with
 * equals.
 */
package unnamed;

public final class BackHandlerInfo extends ImageContent {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        super();
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BackHandlerInfo)) {
                return false;
            }

            BackHandlerInfo that = (BackHandlerInfo)other;
            return this.owner.equals(that.owner) && this.compositeKey == that.compositeKey;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int ownerHash = this.owner.hashCode();
        // For example, an owner hash of 2 and a key of 5 give 2 * 31 + 5 = 67, because
        // Long.hashCode of a small positive long is the value itself.
        return ownerHash * 31 + Long.hashCode(this.compositeKey);
    }

    public String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
