/*
 * Value object that carries one TimeBoundary as a LockedDateAction; equality, hash and text form
 * all come from that field.
 */
package unnamed;

public final class ChangeLockedDateType implements LockedDateAction {

    public final TimeBoundary type;

    public ChangeLockedDateType(TimeBoundary type) {
        // A null type makes getClass throw NullPointerException before the field is set.
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeLockedDateType)) return false;
        ChangeLockedDateType that = (ChangeLockedDateType) other;
        // Uses == on the type, so two instances are equal only when they hold the same
        // TimeBoundary object.
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChangeLockedDateType(type=");
        builder.append(type).append(")");
        return builder.toString();
    }
}
