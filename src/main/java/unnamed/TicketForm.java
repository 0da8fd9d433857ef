/*
 * Immutable value holding one ticket's form fields: name, cover, date, time, venue name and
 * address, seat, price text and ticket number. A form is made directly, through a short
 * constructor that fills the rest from a bit mask, or by copy, which keeps chosen fields of an
 * existing form. equals compares all nine fields in order, and hashCode folds them with multiplier
 * 31, starting from name.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class TicketForm {
    public final String name;
    public final String cover;
    public final LocalDate date;
    public final LocalTime time;
    public final String venueName;
    public final String venueAddress;
    public final String seat;
    public final String priceYuan;
    public final String ticketNumber;

    public TicketForm(String name, String cover, LocalDate date, LocalTime time,
               String venueName, String venueAddress, String seat,
               String priceYuan, String ticketNumber) {
        // Only name, cover, venueName and seat go through HashUtil.checkNotNull; this constructor
        // does no check on date, time, venueAddress, priceYuan or ticketNumber.
        HashUtil.checkNotNull(name, cover, venueName, seat);
        this.name = name;
        this.cover = cover;
        this.date = date;
        this.time = time;
        this.venueName = venueName;
        this.venueAddress = venueAddress;
        this.seat = seat;
        this.priceYuan = priceYuan;
        this.ticketNumber = ticketNumber;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public TicketForm(String name, String cover, LocalDate date, LocalTime time, int mask) {
        // Only bits 1, 2, 4, 8 and 64 pick between argument and default. venueName is "" when bit
        // 16 is set and a fixed text otherwise, and venueAddress, priceYuan and ticketNumber are
        // always "". Example: mask 3 gives an empty name and cover, keeps date and time, and uses
        // the fixed venue and seat.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : cover, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? null : time, (mask & 16) != 0 ? "" : "上海文化广场", "", (mask & 64) != 0 ? "" : "二楼 6排 12座", "", "");
    }

    /**
     * Here a set bit keeps the existing field and a clear bit takes the argument, the opposite
     * sense to the mask constructor. Bits 1 to 256 follow declaration order. Example: mask 510
     * keeps every field except name, which comes from the name argument.
     */
    public static TicketForm copy(TicketForm ticketForm, String name, String cover, LocalDate date, LocalTime time, String venueName, String venueAddress, String seat, String priceYuan, String ticketNumber, int mask) {
        String newName = (mask & 1) != 0 ? ticketForm.name : name;
        String newCover = (mask & 2) != 0 ? ticketForm.cover : cover;
        LocalDate newDate = (mask & 4) != 0 ? ticketForm.date : date;
        LocalTime newTime = (mask & 8) != 0 ? ticketForm.time : time;
        String newVenueName = (mask & 16) != 0 ? ticketForm.venueName : venueName;
        String newVenueAddress = (mask & 32) != 0 ? ticketForm.venueAddress : venueAddress;
        String newSeat = (mask & 64) != 0 ? ticketForm.seat : seat;
        String newPriceYuan = (mask & 128) != 0 ? ticketForm.priceYuan : priceYuan;
        String newTicketNumber = (mask & 256) != 0 ? ticketForm.ticketNumber : ticketNumber;
        return new TicketForm(newName, newCover, newDate, newTime, newVenueName, newVenueAddress, newSeat, newPriceYuan, newTicketNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketForm)) {
            return false;
        }
        TicketForm ticketForm = (TicketForm) other;
        // Fields are compared with ComposeUtils.safeEquals in declaration order, and the method
        // returns false at the first mismatch.
        if (!ComposeUtils.safeEquals(this.name, ticketForm.name)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.cover, ticketForm.cover)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.date, ticketForm.date)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.time, ticketForm.time)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.venueName, ticketForm.venueName)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.venueAddress, ticketForm.venueAddress)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.seat, ticketForm.seat)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.priceYuan, ticketForm.priceYuan)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.ticketNumber, ticketForm.ticketNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is hashed directly with no null test. Each later step multiplies the running value
        // by 31 before adding the next field. A null date or time adds 0: a null date leaves
        // coverHash unchanged before the next multiplication.
        int hashCode = this.name.hashCode() * 31;
        int coverHash = HashUtil.combineHash(this.cover, hashCode, 31);
        LocalDate date = this.date;
        int dateHash = (coverHash + (date == null ? 0 : date.hashCode())) * 31;
        LocalTime time = this.time;
        int timeHash = (dateHash + (time != null ? time.hashCode() : 0)) * 31;
        int venueNameHash = HashUtil.combineHash(this.venueName, timeHash, 31);
        int venueAddressHash = HashUtil.combineHash(this.venueAddress, venueNameHash, 31);
        int seatHash = HashUtil.combineHash(this.seat, venueAddressHash, 31);
        int priceHash = HashUtil.combineHash(this.priceYuan, seatHash, 31);
        // A null ticketNumber contributes 0, as the constructor allows it to be null.
        return (this.ticketNumber == null ? 0 : this.ticketNumber.hashCode()) + priceHash;
    }

    @Override
    public final String toString() {
        // Produces TicketForm(name=…, cover=…, …, ticketNumber=…) in field order; a null date or
        // time is printed as null by StringBuilder.append.
        StringBuilder builder = StringUtils.appendFourToBuilder("TicketForm(name=", this.name, ", cover=", this.cover, ", date=");
        builder.append(this.date);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", venueName=");
        StringUtils.appendFourStrings(builder, this.venueName, ", venueAddress=", this.venueAddress, ", seat=");
        StringUtils.appendFourStrings(builder, this.seat, ", priceYuan=", this.priceYuan, ", ticketNumber=");
        return StringUtils.appendTwoToString(builder, this.ticketNumber, ")");
    }
}
