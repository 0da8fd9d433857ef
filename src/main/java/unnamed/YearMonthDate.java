/*
 * Immutable record of a date, a duration, a heat level and two sets, with value equality and a
 * mask-based copy. Each instance also builds a LazyValue named flow from a ScreenCallback over
 * itself; flow is left out of equals, hashCode and toString.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Set;

public final class YearMonthDate {
    public final LocalDate date;
    public final long duration;
    public final SmallNumber heatLevel;
    public final Set status;
    public final Set cover;
    public final LazyValue flow;

    public YearMonthDate(LocalDate localDate, long duration, SmallNumber heatLevel, Set set, Set set2) {
        // heatLevel and both sets are null-checked but date is not, so date may be null, and
        // hashCode maps a null date to 0.
        heatLevel.getClass();
        set.getClass();
        set2.getClass();
        this.date = localDate;
        this.duration = duration;
        this.heatLevel = heatLevel;
        this.status = set;
        this.cover = set2;
        // Created after every other field is assigned, so the callback receives this with those
        // fields already set.
        ScreenCallback initializer = new ScreenCallback(21, this);
        this.flow = new LazyValue(initializer);
    }

    // A set bit in the mask keeps the field of the given event instead of the passed value.
    public static YearMonthDate copy(YearMonthDate event, long duration, Set set, Set set2, int i) {
        // date and heatLevel always come from event, and bits 1 and 4 have no effect. E.g. mask 24
        // with duration 90 keeps event's status and cover but uses 90.
        LocalDate date = event.date;
        if ((i & 2) != 0) {
            duration = event.duration;
        }
        long newDuration = duration;
        SmallNumber heatLevel = event.heatLevel;
        if ((i & 8) != 0) {
            set = event.status;
        }
        Set status = set;
        if ((i & 16) != 0) {
            set2 = event.cover;
        }
        Set cover = set2;
        // Null checks run after the mask merge, so a null set is rejected only when the mask does
        // not replace it with the event's set.
        event.getClass();
        heatLevel.getClass();
        status.getClass();
        cover.getClass();
        return new YearMonthDate(date, newDuration, heatLevel, status, cover);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof YearMonthDate)) {
                return false;
            }
            YearMonthDate other = (YearMonthDate) obj;
            // HeatLevel is compared by reference, and the date is compared null-safely.
            if (!ComposeUtils.safeEquals(this.date, other.date) || this.duration != other.duration || this.heatLevel != other.heatLevel || !ComposeUtils.safeEquals(this.status, other.status) || !ComposeUtils.safeEquals(this.cover, other.cover)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.cover.hashCode() + ((this.status.hashCode() + ((this.heatLevel.hashCode() + HashUtil.combine((this.date == null ? 0 : this.date.hashCode()) * 31, 31, this.duration)) * 31)) * 31);
    }

    public final String toString() {
        return "YearMonthDate(date=" + this.date + ", duration=" + this.duration + ", heatLevel=" + this.heatLevel + ", status=" + this.status + ", cover=" + this.cover + ")";
    }
}
