/*
 * UI result that wraps a ticket outcome. equals, hashCode and toString all delegate to the wrapped
 * result, which must not be null or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class Finish implements UiResult {
    public final TicketOutcome result;

    public Finish(TicketOutcome result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof Finish) && this.result.equals(((Finish) object).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Finish(result=" + this.result + ")";
    }
}
