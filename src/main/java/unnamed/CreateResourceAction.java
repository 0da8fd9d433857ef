/*
 * Value object recording the creation of a resource, identified by its type and numeric id;
 * equality, hashing and text all use just these two fields.
 */
package unnamed;

public final class CreateResourceAction implements ResourceChange {
    public final ResourceType resourceType;
    public final long resourceId;

    public CreateResourceAction(long resourceId, ResourceType resourceType) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateResourceAction)) {
            return false;
        }
        CreateResourceAction createResourceAction = (CreateResourceAction) obj;
        return this.resourceType == createResourceAction.resourceType && this.resourceId == createResourceAction.resourceId;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus the id's Long.hashCode, consistent with equals comparing the
        // type by reference and the id numerically.
        return Long.hashCode(this.resourceId) + (this.resourceType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Create(resourceType=" + this.resourceType + ", resourceId=" + this.resourceId + ")";
    }
}
