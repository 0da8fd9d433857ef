/*
 * Immutable UI action that carries a reading status, with value-based equality and a
 * ChangeStatus(value=...) string form.
 */
package unnamed;

public final class ChangeStatus2 implements UiAction {

    public final ReadingStatus value;

    public ChangeStatus2(ReadingStatus value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeStatus2)) {
            return false;
        }
        // Values are compared with ==, so two actions are equal only when they hold the same
        // status instance.
        return this.value == ((ChangeStatus2) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeStatus(value=" + this.value + ")";
    }
}
