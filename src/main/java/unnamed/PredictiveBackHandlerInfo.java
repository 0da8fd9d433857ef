/*
 * Key pairing an owner with a composite key; two instances are equal only when both the owner and
 * compositeKey match.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends ImageContent {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PredictiveBackHandlerInfo) {
                PredictiveBackHandlerInfo other = (PredictiveBackHandlerInfo) o;
                // owner must be non-null, because equals and hashCode call its methods directly.
                if (this.owner.equals(other.owner) && this.compositeKey == other.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int ownerHash = this.owner.hashCode() * 31;
        // Owner hash times 31 plus the key hash: an owner hash of 1 and a key of 5 give 36.
        return Long.hashCode(this.compositeKey) + ownerHash;
    }

    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
