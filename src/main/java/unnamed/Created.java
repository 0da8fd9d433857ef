/*
 * Ticket outcome that carries the created ticket's id. Equality and hash code depend only on that
 * id, so two instances with the same id are interchangeable in sets and maps, and toString wraps
 * the id in the Created(ticketId=…) text.
 */
package unnamed;

public final class Created implements TicketOutcome {
    public final long ticketId;

    public Created(long j) {
        this.ticketId = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Created) && this.ticketId == ((Created) obj).ticketId;
    }

    @Override // unnamed.TicketOutcome
    public long getTicketId() {
        return this.ticketId;
    }

    public int hashCode() {
        return Long.hashCode(this.ticketId);
    }

    public String toString() {
        return TextJoin.wrapLong(this.ticketId, "Created(ticketId=", ")");
    }
}
