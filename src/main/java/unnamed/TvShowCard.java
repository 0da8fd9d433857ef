package unnamed;

/**
 * Immutable card value: an id with cover and title strings.
 */
public final class TvShowCard {
    public final String cover;
    public final long id;
    public final String title;

    public TvShowCard(long id, String cover, String title) {
        this.id = id;
        this.cover = cover;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TvShowCard)) {
                return false;
            }
            TvShowCard tvShowCard = (TvShowCard) obj;
            // Cover and title are compared with their own equals, so both must be non-null on this
            // instance.
            if (this.id != tvShowCard.id || !this.cover.equals(tvShowCard.cover) || !this.title.equals(tvShowCard.title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the id, cover and title, keeping it consistent with equals over those
        // three fields.
        return this.title.hashCode() + HashUtil.combine(this.cover, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return IntHashUtil.concat(IntHashUtil.begin(this.id, "UiTv(id=", ", cover=", this.cover), ", title=", this.title, ")");
    }
}
