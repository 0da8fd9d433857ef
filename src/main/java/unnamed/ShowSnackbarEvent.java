/*
 * UI event carrying an ErrorState to show in a snackbar. Equality, hash and the
 * "ShowSnackbar(state=…)" text all come from the wrapped state, so events with equal states are
 * interchangeable. A null state makes equals and hashCode throw.
 */
package unnamed;

public final class ShowSnackbarEvent implements UiEvent {
    public final ErrorState state;

    public ShowSnackbarEvent(ErrorState errorState) {
        this.state = errorState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnackbarEvent)) {
            return false;
        }
        return this.state.equals(((ShowSnackbarEvent) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSnackbar(state=" + this.state + ")";
    }
}
