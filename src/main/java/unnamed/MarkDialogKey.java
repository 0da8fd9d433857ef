/*
 * Dialog request keyed by bvId. Two keys are equal and hash alike exactly when their bvId match,
 * and toString passes bvId to HashUtil.format with the "MarkDialog(bvId=" prefix and ")" suffix.
 */
package unnamed;

public final class MarkDialogKey implements DialogRequest {
    public final long bvId;

    public MarkDialogKey(long bvId) {
        this.bvId = bvId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MarkDialogKey) && this.bvId == ((MarkDialogKey) obj).bvId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.bvId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.format(this.bvId, "MarkDialog(bvId=", ")");
    }
}
