/*
 * Represents a payment failure as a PayResult holding one message string, with value equality: two
 * instances are equal exactly when their messages are equal, and hashCode follows the message so
 * the two agree.
 */
package unnamed;

public final class AlipayError implements PayResult {
    public final String message;

    public AlipayError(String message2) {
        this.message = message2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlipayError) || !this.message.equals(((AlipayError) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("AlipayError(message=", this.message, ")");
    }
}
