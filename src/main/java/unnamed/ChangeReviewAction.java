/*
 * Value action wrapping one text string, with equality, hashing and the ChangeReview(text=...)
 * string form all based on that text.
 */
package unnamed;

public final class ChangeReviewAction implements StatusChange2 {
    public final String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeReviewAction)) {
            return false;
        } else {
            ChangeReviewAction action = (ChangeReviewAction) other;
            return ComposeUtils.safeEquals(this.text, action.text);
        }
    }

    @Override
    public final int hashCode() {
        // text is dereferenced, so a null text throws here even though equals goes through
        // safeEquals.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("ChangeReview(text=", this.text, ")");
    }

    public ChangeReviewAction(String text) {
        this.text = text;
    }
}
