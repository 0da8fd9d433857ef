/*
 * Immutable value holding a title id and a season number together with a loading state. It offers
 * copy-with-mask, a validity check, and value equality over all three fields. copy builds a new
 * instance from a source plus replacement values. equals and hashCode handle the fields in
 * declaration order.
 */
package unnamed;

public final class BindState {
    public final long tmdbId;
    public final int seasonNumber;
    public final SessionState loadingState;

    public BindState(long tmdbId, int seasonNumber, SessionState sessionState) {
        this.tmdbId = tmdbId;
        this.seasonNumber = seasonNumber;
        this.loadingState = sessionState;
    }

    // Each bit set in mask keeps the source's value instead of the given one
    public static BindState copy(BindState state, long tmdbId, int seasonNumber, SessionState sessionState, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the source's tmdbId and loadingState and takes the
        // given seasonNumber. Mask 0 uses all the given values, and mask 7 yields a
        // field-for-field copy of the source.
        if ((mask & 1) != 0) {
            tmdbId = state.tmdbId;
        }
        if ((mask & 2) != 0) {
            seasonNumber = state.seasonNumber;
        }
        if ((mask & 4) != 0) {
            sessionState = state.loadingState;
        }
        return new BindState(tmdbId, seasonNumber, sessionState);
    }

    public final boolean getValid() {
        // Season 0 counts as valid but tmdbId 0 does not: (0, 3) is invalid while (42, 0) is
        // valid. The loading state is not checked at all.
        return this.tmdbId > 0 && this.seasonNumber >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindState)) {
            return false;
        }
        BindState bindState = (BindState) obj;
        if (this.tmdbId != bindState.tmdbId) {
            return false;
        }
        if (this.seasonNumber != bindState.seasonNumber) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.loadingState, bindState.loadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((hash(tmdbId) * 31) + seasonNumber) * 31 + hash(loadingState). These are the
        // same fields equals compares, so equal instances hash alike.
        int hashCode = Long.hashCode(this.tmdbId);
        hashCode = (hashCode * 31) + this.seasonNumber;
        return hashCode * 31 + this.loadingState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BindState(tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(')');
        return sb.toString();
    }
}
