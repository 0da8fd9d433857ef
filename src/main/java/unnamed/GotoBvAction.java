/*
 * Value object for a navigation action that carries one long bvId. Equality, hashing and the text
 * form all depend on that id alone.
 */
package unnamed;

public final class GotoBvAction implements ShowParseOption {
    public final long bvId;

    public GotoBvAction(long bvId) {
        this.bvId = bvId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GotoBvAction)) {
            return false;
        }
        // Two actions are equal when their ids match, even if they are different instances.
        return this.bvId == ((GotoBvAction) obj).bvId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bvId);
    }

    @Override
    public final String toString() {
        // Produces text such as GotoBV(bvId=42).
        return HashUtil.wrapValue(this.bvId, "GotoBV(bvId=", ")");
    }
}
