/*
 * An immutable value holding one text per ticket form field, from name through ticket number,
 * where an empty string means no error for that field. hasContent tells whether any field carries
 * text. equals, hashCode and toString all use the same eight fields in declaration order. Only
 * name may be null. The constructor rejects null for the other seven.
 */
package unnamed;

import java.util.List;

public final class TicketFieldErrors {
    public final String date;
    public final String name;
    public final String price;
    public final String seat;
    public final String time;
    public final String ticketNumber;
    public final String venueAddress;
    public final String venueName;

    /**
     * Null checks run before any field is assigned, so a null date, time, venue, seat, price or
     * ticket number throws and no instance is created.
     */
    public TicketFieldErrors(String name, String date, String time, String venueName, String venueAddress, String seat, String price, String ticketNumber) {
        Checks.requireAllNonNull(date, time, venueName, venueAddress, seat);
        price.getClass();
        ticketNumber.getClass();
        this.name = name;
        this.date = date;
        this.time = time;
        this.venueName = venueName;
        this.venueAddress = venueAddress;
        this.seat = seat;
        this.price = price;
        this.ticketNumber = ticketNumber;
    }

    /**
     * Returns true as soon as one field is non-null and non-empty. For example, seat set to
     * "Required" with the rest empty gives true, while the no-argument instance gives false.
     */
    public final boolean hasContent() {
        List fields = ListUtils.listOf(new String[]{this.name, this.date, this.time, this.venueName, this.venueAddress, this.seat, this.price, this.ticketNumber});
        if (fields.isEmpty()) {
            return false;
        }
        for (Object obj : fields) {
            if (obj != null && ((String) obj).length() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketFieldErrors)) {
            return false;
        }
        TicketFieldErrors ticketFieldErrors = (TicketFieldErrors) obj;
        // Two instances are equal only when all eight fields match. The first mismatch returns
        // false.
        if (!FunctionBase.areEqual(this.name, ticketFieldErrors.name) || !FunctionBase.areEqual(this.date, ticketFieldErrors.date) || !FunctionBase.areEqual(this.time, ticketFieldErrors.time) || !FunctionBase.areEqual(this.venueName, ticketFieldErrors.venueName) || !FunctionBase.areEqual(this.venueAddress, ticketFieldErrors.venueAddress) || !FunctionBase.areEqual(this.seat, ticketFieldErrors.seat) || !FunctionBase.areEqual(this.price, ticketFieldErrors.price) || !FunctionBase.areEqual(this.ticketNumber, ticketFieldErrors.ticketNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name hashes as zero, since the constructor allows it.
        int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        // The remaining fields are folded in one after another with multiplier 31, starting from
        // the name's contribution. Swapping two field values therefore usually changes the hash.
        // The same eight fields feed equals, so equal instances hash alike.
        int d = IntHashUtil.hashWith(this.date, hashCode, 31);
        int d2 = IntHashUtil.hashWith(this.time, d, 31);
        int d3 = IntHashUtil.hashWith(this.venueName, d2, 31);
        int d4 = IntHashUtil.hashWith(this.venueAddress, d3, 31);
        int d5 = IntHashUtil.hashWith(this.seat, d4, 31);
        int d6 = IntHashUtil.hashWith(this.price, d5, 31);
        // ticketNumber is dereferenced directly, which relies on the constructor's non-null check.
        return this.ticketNumber.hashCode() + d6;
    }

    @Override
    public final String toString() {
        // Produces the form TicketFieldErrors(name=..., date=..., ...) with the fields in
        // declaration order.
        StringBuilder builder = StringBuilderUtils.start("TicketFieldErrors(name=", this.name, ", date=", this.date, ", time=");
        StringBuilderUtils.appendAll(builder, this.time, ", venueName=", this.venueName, ", venueAddress=");
        StringBuilderUtils.appendAll(builder, this.venueAddress, ", seat=", this.seat, ", price=");
        return DataClassUtils.finishToString(builder, this.price, ", ticketNumber=", this.ticketNumber, ")");
    }

    public TicketFieldErrors() {
        // Every field starts as an empty string, meaning no errors at all.
        this("", "", "", "", "", "", "", "");
    }
}
