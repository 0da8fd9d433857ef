/*
 * Immutable value that holds a numeric id, a title and a cover string, and bases equality, hashing
 * and its text form on all three fields.
 */
package unnamed;

public final class ClickTimerButton implements ButtonItem {
    public final long id;
    public final String title;
    public final String cover;

    public ClickTimerButton(long id, String title, String cover) {
        // Calling getClass() works as a null check: a null title or cover throws
        // NullPointerException here, so both fields are non-null for every built object.
        title.getClass();
        cover.getClass();
        this.id = id;
        this.title = title;
        this.cover = cover;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickTimerButton)) {
            return false;
        }
        ClickTimerButton clickTimerButton = (ClickTimerButton) obj;
        // Two objects are equal only when id, title and cover all match. The class is final, so
        // the instanceof test is an exact-type test and stays symmetric.
        if (this.id != clickTimerButton.id || !ComposeUtils.safeEquals(this.title, clickTimerButton.title) || !ComposeUtils.safeEquals(this.cover, clickTimerButton.cover)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id first, then title, then cover. Objects that are equal therefore always get the
        // same hash.
        return this.cover.hashCode() + HashUtil.mixString(this.title, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return IntHashUtil.finish(IntHashUtil.builderOf(this.id, "ClickTimerButton(id=", ", title=", this.title), ", cover=", this.cover, ")");
    }
}
