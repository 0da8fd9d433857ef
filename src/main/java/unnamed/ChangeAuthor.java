/*
 * Wraps one author string as a change value; equality, hash and text form all come from that
 * string alone.
 */
package unnamed;

public final class ChangeAuthor implements ChangeValue {
    public final String value;

    public ChangeAuthor(String value) {
        super();
        // Calling getClass throws NullPointerException for a null value, so hashCode never meets a
        // null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ChangeAuthor && ComposeUtils.safeEquals(this.value, ((ChangeAuthor)other).value);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("ChangeAuthor(value=", this.value, ")");
    }
}
