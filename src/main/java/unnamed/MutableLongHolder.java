/*
 * Long holder with a mutable value next to its id. copyFrom overwrites only the value, taken from
 * another instance of this class, and withValue creates a holder with a new id and the current
 * value.
 */
package unnamed;

public final class MutableLongHolder extends LongHolder {
    public long value;

    public MutableLongHolder(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(LongHolder other) {
        other.getClass();
        // The cast throws ClassCastException if other is a different LongHolder subclass.
        this.value = ((MutableLongHolder) other).value;
    }

    @Override
    public final LongHolder withValue(long newId) {
        return new MutableLongHolder(newId, value);
    }
}
