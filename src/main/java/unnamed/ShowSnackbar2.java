/*
 * UI event carrying an error state to show. Equality and hash follow the state, and toString
 * prints it under the name ShowSnackbar.
 */
package unnamed;

public final class ShowSnackbar2 implements UiEvent {
    public final ErrorState state;

    public ShowSnackbar2(ErrorState state) {
        // Rejects a null state with NullPointerException.
        state.getClass();
        this.state = state;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowSnackbar2)) {
            return false;
        }
        ShowSnackbar2 other = (ShowSnackbar2) o;
        if (!ComposeUtils.safeEquals(this.state, other.state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "ShowSnackbar(state=" + this.state + ")";
    }
}
