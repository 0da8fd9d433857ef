/*
 * Immutable record of one ticket, tied to a resource by type and id. It also carries optional
 * venue, seat, price and number details, a start time, a version, creation and update instants and
 * an activity count. Value equality and hashing cover all fifteen fields, and toString lists them
 * in constructor order.
 */
package unnamed;

import java.time.Instant;

public final class Ticket {
    public final Instant createdAt;
    public final String cover;
    public final long id;
    public final String name;
    public final String seat;
    public final TicketStartTime startTime;
    public final Long priceFen;
    public final long resourceId;
    public final MediaType resourceType;
    public final String ticketNumber;
    public final Instant updatedAt;
    public final long version;
    public final int activityCount;
    public final String venueAddress;
    public final String venueName;

    public Ticket(long id, MediaType resourceType, long resourceId, String name, String cover, String venueName, String venueAddress, String seat, TicketStartTime startTime, Long priceFen, String ticketNumber, long version, Instant createdAt, Instant updatedAt, int activityCount) {
        // Only name is null-checked here; every other reference is stored as given. equals and
        // hashCode call startTime directly, and equals also calls createdAt and updatedAt
        // directly, so those need to be non-null for comparison and hashing to work.
        name.getClass();
        this.id = id;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.name = name;
        this.cover = cover;
        this.venueName = venueName;
        this.venueAddress = venueAddress;
        this.seat = seat;
        this.startTime = startTime;
        this.priceFen = priceFen;
        this.ticketNumber = ticketNumber;
        this.version = version;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.activityCount = activityCount;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Ticket)) {
                return false;
            }
            Ticket ticket = (Ticket) other;
            // Any single differing field makes the tickets unequal. resourceType is compared by
            // reference; the nullable text fields and priceFen go through ComposeUtils.safeEquals.
            if (this.id != ticket.id || this.resourceType != ticket.resourceType || this.resourceId != ticket.resourceId || !ComposeUtils.safeEquals(this.name, ticket.name) || !ComposeUtils.safeEquals(this.cover, ticket.cover) || !ComposeUtils.safeEquals(this.venueName, ticket.venueName) || !ComposeUtils.safeEquals(this.venueAddress, ticket.venueAddress) || !ComposeUtils.safeEquals(this.seat, ticket.seat) || !this.startTime.equals(ticket.startTime) || !ComposeUtils.safeEquals(this.priceFen, ticket.priceFen) || !ComposeUtils.safeEquals(this.ticketNumber, ticket.ticketNumber) || this.version != ticket.version || !this.createdAt.equals(ticket.createdAt) || !this.updatedAt.equals(ticket.updatedAt) || this.activityCount != ticket.activityCount) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built left to right: each field's hash is added to the running value, which
        // is then multiplied by 31, and nullable strings and priceFen add 0 when null. For
        // example, if withName were 10 and cover null, withCover would be 310.
        int idHash = Long.hashCode(this.id) * 31;
        int withResourceId = HashUtil.mixLong(ModelHelpers.combineHashType(this.resourceType, idHash, 31), 31, this.resourceId);
        int withName = HashUtil.mixString(this.name, withResourceId, 31);
        String str = this.cover;
        int withCover = (withName + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.venueName;
        int withVenueName = (withCover + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.venueAddress;
        int withVenueAddress = (withVenueName + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.seat;
        int withSeat = (withVenueAddress + (str4 == null ? 0 : str4.hashCode())) * 31;
        int withStartTime = (this.startTime.hashCode() + withSeat) * 31;
        Long l = this.priceFen;
        int withPriceFen = (withStartTime + (l == null ? 0 : l.hashCode())) * 31;
        String str5 = this.ticketNumber;
        // ticketNumber is folded in here, just before version is mixed.
        int withVersion = HashUtil.mixLong((withPriceFen + (str5 != null ? str5.hashCode() : 0)) * 31, 31, this.version);
        int withCreatedAt = ModelHelpers.combineHashInstant(this.createdAt, withVersion, 31);
        int withUpdatedAt = ModelHelpers.combineHashInstant(this.updatedAt, withCreatedAt, 31);
        // activityCount is added without a final multiply, so it shifts the hash by its own value.
        return Integer.hashCode(this.activityCount) + withUpdatedAt;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ticket(id=");
        sb.append(this.id);
        sb.append(", resourceType=");
        sb.append(this.resourceType);
        sb.append(", resourceId=");
        sb.append(this.resourceId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", venueName=");
        sb.append(this.venueName);
        sb.append(", venueAddress=");
        sb.append(this.venueAddress);
        sb.append(", seat=");
        sb.append(this.seat);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", priceFen=");
        sb.append(this.priceFen);
        sb.append(", ticketNumber=");
        sb.append(this.ticketNumber);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", activityCount=");
        sb.append(this.activityCount);
        sb.append(")");
        return sb.toString();
    }
}
