/*
 * Wraps a ReadingStatus as a StatusChange2 value: two instances are equal exactly when they hold
 * the same status object, hashCode comes from that status, and toString prints it as
 * ChangeStatus(value=...).
 */
package unnamed;

public final class ChangeStatus implements StatusChange2 {
    public final ReadingStatus value;

    public ChangeStatus(ReadingStatus value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeStatus)) {
            return false;
        }

        final ChangeStatus that = (ChangeStatus)other;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeStatus(value=" + value + ")";
    }
}
