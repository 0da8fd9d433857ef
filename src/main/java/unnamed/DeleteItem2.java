/*
 * Value object wrapping a single resource id as a DeleteRequest; equality and the hash rest on
 * that id alone.
 */
package unnamed;

public final class DeleteItem2 implements DeleteRequest {
    public final long resourceId;

    public DeleteItem2(long resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteItem2)) {
            return false;
        } else {
            final DeleteItem2 delete = (DeleteItem2) other;
            return this.resourceId == delete.resourceId;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        // Built from the "DeleteItem(resourceId=" prefix, the id and a closing parenthesis.
        return HashUtil.concatLong(this.resourceId, "DeleteItem(resourceId=", ")");
    }
}
