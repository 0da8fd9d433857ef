/*
 * Value object that carries one LocalDate as a StatusChange2; equality, hash and text form come
 * from that date alone.
 */
package unnamed;

import java.time.LocalDate;

public final class ChangeStatusDate implements StatusChange2 {

    public final LocalDate value;

    public ChangeStatusDate(LocalDate value) {
        // A null date makes getClass throw NullPointerException, so value is never null
        // afterwards.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeStatusDate)) return false;
        ChangeStatusDate that = (ChangeStatusDate) other;
        // Dates are compared through ComposeUtils.safeEquals, while hashCode uses the date's own
        // hashCode.
        if (!ComposeUtils.safeEquals(value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChangeStatusDate(value=");
        builder.append(value).append(")");
        return builder.toString();
    }
}
