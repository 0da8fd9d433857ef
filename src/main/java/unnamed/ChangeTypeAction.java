/*
 * Action value carrying a BookType; two instances are equal when they hold the identical BookType
 * reference, and hashCode and toString come straight from that value.
 */
package unnamed;

public final class ChangeTypeAction implements Action2 {
    public final BookType type;

    public ChangeTypeAction(BookType bookType) {
        type = bookType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeTypeAction)) {
            return false;
        }
        ChangeTypeAction changeType = (ChangeTypeAction) obj;
        return this.type == changeType.type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "ChangeType(value=" + this.type + ")";
    }
}
