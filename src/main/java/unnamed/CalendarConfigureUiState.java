/*
 * Immutable UI state for a calendar configuration screen: a media type, an alpha value, a loading
 * flag and an optional error state for a snackbar. New states come from the static copy, which
 * takes each field either from its arguments or from an existing state. equals and hashCode cover
 * all four fields.
 */
package unnamed;

public final class CalendarConfigureUiState {
    public final MediaType type;
    public final float alpha;
    public final boolean loading;
    public final ErrorState snackbarState;

    public CalendarConfigureUiState(MediaType type, float alpha, boolean loading, ErrorState snackbarState) {
        this.type = type;
        this.alpha = alpha;
        this.loading = loading;
        this.snackbarState = snackbarState;
    }

    // Each set bit in defaultsMask keeps the matching value of the given state.
    public static CalendarConfigureUiState copy(CalendarConfigureUiState calendarConfigureUiState, MediaType type, float alpha, boolean loading, ErrorState snackbarState, int defaultsMask) {
        // Example: defaultsMask 6 sets bits 2 and 4, so the result keeps the old alpha and loading
        // but takes type and snackbarState from the arguments. Mask 0 uses every argument as
        // given.
        if ((defaultsMask & 1) != 0) {
            type = calendarConfigureUiState.type;
        }
        if ((defaultsMask & 2) != 0) {
            alpha = calendarConfigureUiState.alpha;
        }
        if ((defaultsMask & 4) != 0) {
            loading = calendarConfigureUiState.loading;
        }
        if ((defaultsMask & 8) != 0) {
            snackbarState = calendarConfigureUiState.snackbarState;
        }
        return new CalendarConfigureUiState(type, alpha, loading, snackbarState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarConfigureUiState)) {
            return false;
        }
        CalendarConfigureUiState calendarConfigureUiState = (CalendarConfigureUiState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.type == calendarConfigureUiState.type && Float.compare(this.alpha, calendarConfigureUiState.alpha) == 0 && this.loading == calendarConfigureUiState.loading && EqualityChecks.areEqual(this.snackbarState, calendarConfigureUiState.snackbarState);
    }

    @Override
    public final int hashCode() {
        // type is hashed directly and throws if null; snackbarState is the one field allowed to be
        // null, and a null one adds 0.
        int hash = DataClassHelpers.hashBoolean(HashCombiner.hashFloat(this.type.hashCode() * 31, this.alpha, 31), 31, this.loading);
        ErrorState errorState = this.snackbarState;
        return hash + (errorState == null ? 0 : errorState.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarConfigureUiState(type=");
        sb.append(this.type);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", snackbarState=");
        sb.append(this.snackbarState);
        sb.append(")");
        return sb.toString();
    }
}
