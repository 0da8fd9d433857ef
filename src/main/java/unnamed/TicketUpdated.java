/*
 * Immutable event that names a single ticket by its id. Equality, hashing and the string form all
 * read the id through getTicketId, so two TicketUpdated events with the same id compare equal and
 * hash alike.
 */
package unnamed;

public final class TicketUpdated implements TicketEvent {
    public final long ticketId;

    public TicketUpdated(long j) {
        this.ticketId = j;
    }

    @Override
    public final long getTicketId() {
        return this.ticketId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketUpdated)) {
            return false;
        }
        return getTicketId() == ((TicketUpdated) obj).getTicketId();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(getTicketId());
    }

    @Override
    public final String toString() {
        return HashUtil.formatLong(getTicketId(), "Updated(ticketId=", ")");
    }
}
