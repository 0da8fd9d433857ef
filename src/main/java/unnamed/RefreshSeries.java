/*
 * A value object carrying the error state for a refresh; its equality, hash and string form all
 * delegate to that state.
 */
package unnamed;

public final class RefreshSeries implements Refreshable {
    public final ErrorState snackbarState;

    public RefreshSeries(ErrorState snackbarState) {
        this.snackbarState = snackbarState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshSeries) {
                RefreshSeries that = (RefreshSeries) other;
                // snackbarState is dereferenced, so it must be non-null for equals and hashCode to
                // work.
                if (this.snackbarState.equals(that.snackbarState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.snackbarState.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshSeries(snackbarState=" + this.snackbarState + ")";
    }
}
