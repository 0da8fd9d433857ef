/*
 * Snackbar event carrying one ErrorState; two events are equal when ComposeUtils.areEqual finds
 * their states equal.
 */
package unnamed;

public final class ShowSnackbar implements SnackbarEvent {
    public final ErrorState state;

    public ShowSnackbar(ErrorState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSnackbar)) {
            return false;
        }
        ShowSnackbar snackbar = (ShowSnackbar) other;
        if (!ComposeUtils.areEqual(state, snackbar.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls state.hashCode directly, so hashing needs a non-null state.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSnackbar(state=" + state + ")";
    }
}
