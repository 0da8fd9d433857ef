/*
 * Error value carrying one message string. Equality, hash and the SavingPosterError(message=...)
 * text all come from that message.
 */
package unnamed;

public final class SavingPosterError implements EmptyMarker2 {
    public final String message;

    public SavingPosterError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Uses String equality, not identity. A null message makes equals and hashCode throw
        // NullPointerException.
        return (other instanceof SavingPosterError) && this.message.equals(((SavingPosterError) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("SavingPosterError(message=", this.message, ")");
    }
}
