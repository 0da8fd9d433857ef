/*
 * Immutable change value that carries one non-null string. Equality, hashing and the text form all
 * depend on that string alone.
 */
package unnamed;

public final class DeleteAuthorAction implements ChangeValue {
    public final String value;

    public DeleteAuthorAction(String value) {
        // A null value throws NullPointerException here, which lets hashCode call value.hashCode()
        // without its own check.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAuthorAction)) {
            return false;
        }
        DeleteAuthorAction deleteAuthorAction = (DeleteAuthorAction) obj;
        if (!ComposeUtils.safeEquals(this.value, deleteAuthorAction.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("DeleteAuthor(value=", this.value, ")");
    }
}
