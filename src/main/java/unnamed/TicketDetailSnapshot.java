/*
 * Immutable pair of a ticket and its activity list with value semantics: equals compares both
 * fields, hashCode is the ticket hash times 31 plus the activities hash, and toString lists both.
 */
package unnamed;

import java.util.List;

public final class TicketDetailSnapshot {
    public final Ticket ticket;
    public final List activities;

    public TicketDetailSnapshot(Ticket ticket, List activities) {
        this.ticket = ticket;
        this.activities = activities;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TicketDetailSnapshot) {
                TicketDetailSnapshot snapshot = (TicketDetailSnapshot) other;
                // Both fields must be non-null, since equals and hashCode call methods on them.
                if (this.ticket.equals(snapshot.ticket) && this.activities.equals(snapshot.activities)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.activities.hashCode() + this.ticket.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TicketDetailSnapshot(ticket=");
        builder.append(this.ticket);
        builder.append(", activities=");
        builder.append(this.activities);
        builder.append(')');
        return builder.toString();
    }
}
