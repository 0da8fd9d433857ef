package unnamed;

/**
 * Action to open the ticket editor; equality and hash come from params alone.
 *
 * UI effect that opens the ticket editor; two effects are equal when their parameters are equal.
 */
public final class ShowTicketEditor implements MarkEditorAction, UiEffect {
    public final TicketParams params;

    public ShowTicketEditor(TicketParams params) {
        super();
        // params is not null-checked, but equals and hashCode dereference it.
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ShowTicketEditor && this.params.equals(((ShowTicketEditor) other).params);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowTicketEditor(params=" + this.params + ")";
    }
}
