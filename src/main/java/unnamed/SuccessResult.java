/*
 * Successful save result holding an id and a refresh flag; both fields take part in equality and
 * hashing.
 */
package unnamed;

public final class SuccessResult implements SaveResult {
    public final long bvId;
    public final boolean refresh;

    public SuccessResult(long bvId, boolean refresh) {
        this.bvId = bvId;
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (this.bvId != successResult.bvId) {
            return false;
        }
        if (this.refresh != successResult.refresh) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.bvId) * 31;
        // Example: bvId 1 and refresh true give 1 * 31 + 1231 = 1262.
        return Boolean.hashCode(this.refresh) + hashCode;
    }

    @Override
    public final String toString() {
        return "Success(bvId=" + this.bvId + ", refresh=" + this.refresh + ")";
    }
}
