/*
 * UI event carrying an ErrorState to show in a snackbar; equality and hashing delegate to that
 * state.
 */
package unnamed;

public final class ShowSnackbarEvent2 implements UiEvent2 {
    public final ErrorState snackbarState;

    public ShowSnackbarEvent2(ErrorState snackbarState) {
        this.snackbarState = snackbarState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowSnackbarEvent2) {
                // The state is dereferenced without a null check, so a null state makes equals and
                // hashCode throw NullPointerException.
                if (this.snackbarState.equals(((ShowSnackbarEvent2) obj).snackbarState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.snackbarState.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSnackbar(state=" + this.snackbarState + ")";
    }
}
