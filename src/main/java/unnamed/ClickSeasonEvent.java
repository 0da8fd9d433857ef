/*
 * Calendar event that carries the clicked season card, with equality and hash taken only from that
 * card.
 */
package unnamed;

public final class ClickSeasonEvent implements CalendarEvent {
    public final CardItem season;

    public ClickSeasonEvent(CardItem season) {
        // A null season fails here with NullPointerException, so equals and hashCode never see
        // null.
        season.getClass();
        this.season = season;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickSeasonEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.season, ((ClickSeasonEvent) obj).season);
    }

    public final int hashCode() {
        return this.season.hashCode();
    }

    public final String toString() {
        return "ClickSeason(season=" + this.season + ")";
    }
}
