/*
 * Value pair of an Instant and a ZoneId. Equality needs both parts to match, so the same instant
 * in two zones gives unequal objects. hashCode is 31 times the instant's hash plus the zone's
 * hash, which keeps it consistent with equals.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;

public final class TicketStartTime {
    public final Instant instant;
    public final ZoneId zoneId;

    public TicketStartTime(Instant instant2, ZoneId zoneId2) {
        this.instant = instant2;
        this.zoneId = zoneId2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketStartTime)) {
            return false;
        }
        TicketStartTime that = (TicketStartTime) other;
        if (!this.instant.equals(that.instant) || !this.zoneId.equals(that.zoneId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.zoneId.hashCode() + (this.instant.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TicketStartTime(instant=" + this.instant + ", zoneId=" + this.zoneId + ")";
    }
}
