/*
 * Immutable TimeEvent holding one LocalTime, with equality and hash taken from that time and a
 * readable string form.
 */
package unnamed;

import java.time.LocalTime;

public final class ChangeTime implements TimeEvent {
    public final LocalTime time;

    /**
     * The time is not null-checked here, but equals and hashCode call methods on it, so they need
     * a non-null time.
     */
    public ChangeTime(LocalTime time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeTime)) return false;
        ChangeTime obj = (ChangeTime) other;
        LocalTime localTime = time;
        if (!localTime.equals(obj.time)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        LocalTime localTime = time;
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeTime(value=");
        sb.append(localTime);
        sb.append(")");
        // The output uses LocalTime's own string form, so 10:15 prints as ChangeTime(value=10:15).
        return sb.toString();
    }
}
