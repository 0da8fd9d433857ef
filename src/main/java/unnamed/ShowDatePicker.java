/*
 * Immutable ScreenEvent carrying a required UUID and LocalDate, with equality, hash and string
 * form over both.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class ShowDatePicker implements ScreenEvent {
    public final UUID id;
    public final LocalDate date;

    public ShowDatePicker(UUID id, LocalDate date) {
        // A null for either argument throws NullPointerException here, so the other methods can
        // call methods on both fields.
        id.getClass();
        date.getClass();
        this.id = id;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowDatePicker)) return false;
        ShowDatePicker obj = (ShowDatePicker) other;
        UUID thisId = id;
        if (!ComposeUtils.safeEquals(thisId, obj.id)) return false;
        LocalDate thisDate = date;
        if (!ComposeUtils.safeEquals(thisDate, obj.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id's hash times 31 plus date's hash, so hashes 3 and 7 give 3*31+7 = 100.
        int i = id.hashCode() * 31;
        return date.hashCode() + i;
    }

    @Override
    public String toString() {
        return "ShowDatePicker(id=" + id + ", date=" + date + ")";
    }
}
