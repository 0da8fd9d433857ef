/*
 * Button event value identified only by its long buttonId, so equality, hashing and the text form
 * all derive from that one id.
 */
package unnamed;

public final class ClickFollowButtonEvent implements ButtonEvent {
    public final long buttonId;

    public ClickFollowButtonEvent(long buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other object matches only when it is this same class and holds an equal id.
            return (obj instanceof ClickFollowButtonEvent) && this.buttonId == ((ClickFollowButtonEvent) obj).buttonId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.buttonId);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.buttonId, "ClickFollowButton(id=", ")");
    }
}
