/*
 * Coroutine context element carrying a single int reason; equals, hashCode and toString depend on
 * that reason alone, so two instances with the same reason behave as the same key.
 */
package unnamed;

public final class ConstraintsNotMet extends CoroutineContextElement {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ")";
    }
}
