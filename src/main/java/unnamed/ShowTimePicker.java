/*
 * A UI event asking for a time picker, carrying one TimeBoundary and a preset LocalTime, with
 * value equality over both fields.
 */
package unnamed;

import java.time.LocalTime;

public final class ShowTimePicker implements UiEvent {
    public final TimeBoundary type;
    public final LocalTime time;

    public ShowTimePicker(TimeBoundary type, LocalTime time) {
        // The getClass calls reject null arguments with NullPointerException before any field is
        // set.
        type.getClass();
        time.getClass();
        this.type = type;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowTimePicker)) return false;
        ShowTimePicker that = (ShowTimePicker) other;
        // type is compared by reference and time through ObjectsUtil.safeEquals, so two events
        // with equal times and the same type instance are equal.
        if (this.type != that.type) return false;
        if (!ObjectsUtil.safeEquals(this.time, that.time)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.time.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShowTimePicker(" +
                "type=" + this.type + ", " +
                "time=" + this.time + ")";
    }
}
