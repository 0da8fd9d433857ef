/*
 * Immutable UI action that carries a time boundary and a date. Equality compares the boundary by
 * reference and the date through safeEquals, and hashCode combines both with the multiplier 31.
 */
package unnamed;

import java.time.LocalDate;

public final class ChangeDateEvent implements UiAction {
    public final TimeBoundary target;
    public final LocalDate date;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeDateEvent)) {
            return false;
        } else {
            ChangeDateEvent event = (ChangeDateEvent) other;
            // Equal events must share the same boundary instance.
            if (this.target != event.target) {
                return false;
            } else {
                return ComposeUtils.safeEquals(this.date, event.date);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null target or date throws here.
        return this.target.hashCode() * 31 + this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeDate(target=" + this.target + ", date=" + this.date + ")";
    }

    public ChangeDateEvent(TimeBoundary target, LocalDate date) {
        this.target = target;
        this.date = date;
    }
}
