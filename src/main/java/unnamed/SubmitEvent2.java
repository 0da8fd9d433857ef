/*
 * An intent value carrying a single callback. Equality is by callback identity, the hash comes
 * from the callback, and the text form is "Submit(callback=...)".
 */
package unnamed;

public final class SubmitEvent2 implements CelebrityReviewIntent {
    public final Callback2 callback;

    public SubmitEvent2(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubmitEvent2)) {
            return false;
        }
        SubmitEvent2 other = (SubmitEvent2) o;
        // Reference comparison means two events holding distinct but equal callbacks are not
        // equal.
        return this.callback == other.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final String toString() {
        return "Submit(callback=" + this.callback + ")";
    }
}
