package unnamed;

/**
 * UI effect that opens the ticket editor; two effects are equal when their parameters are equal.
 */
public final class ShowTicketEditor implements UiEffect {
    public final TicketEditorParams params;

    public ShowTicketEditor(TicketEditorParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof ShowTicketEditor) && this.params.equals(((ShowTicketEditor) object).params);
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
