/*
 * Value object holding an index count, the first day of the week and an out-date style, with
 * equality, hashing and a text form over all three fields; either object field may be null.
 */
package unnamed;

import java.time.DayOfWeek;

public final class CalendarInfo {
    public final int indexCount;
    public final DayOfWeek firstDayOfWeek;
    public final OutDateStyle outDateStyle;

    public CalendarInfo(int indexCount, DayOfWeek firstDayOfWeek, OutDateStyle outDateStyle) {
        this.indexCount = indexCount;
        this.firstDayOfWeek = firstDayOfWeek;
        this.outDateStyle = outDateStyle;
    }

    // Bit 2 of the mask drops the given first day of week; the out date style is always left unset.
    public CalendarInfo(int indexCount, DayOfWeek firstDayOfWeek, int defaultsMask) {
        this(indexCount, (defaultsMask & 2) != 0 ? null : firstDayOfWeek, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarInfo)) {
            return false;
        }
        CalendarInfo other = (CalendarInfo) o;
        if (indexCount != other.indexCount) {
            return false;
        }
        // Both object fields are compared by reference; DayOfWeek constants are single instances,
        // so that comparison is exact for the first-day field.
        if (firstDayOfWeek != other.firstDayOfWeek) {
            return false;
        }
        return outDateStyle == other.outDateStyle;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31, and a null adds 0; indexCount 2 with both fields
        // null gives (2*31+0)*31+0 = 1922.
        int hash = Integer.hashCode(indexCount) * 31;
        DayOfWeek firstDayOfWeek = this.firstDayOfWeek;
        int hash2 = (hash + (firstDayOfWeek == null ? 0 : firstDayOfWeek.hashCode())) * 31;
        OutDateStyle outDateStyle = this.outDateStyle;
        return hash2 + (outDateStyle != null ? outDateStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CalendarInfo(indexCount=" + indexCount + ", firstDayOfWeek=" + firstDayOfWeek + ", outDateStyle=" + outDateStyle + ")";
    }
}
