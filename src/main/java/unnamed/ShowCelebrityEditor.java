/*
 * Navigation target identified by a long id. Equality and hash depend only on id. toString hands
 * the id, a prefix and a suffix to HashUtil.format.
 */
package unnamed;

public final class ShowCelebrityEditor implements OpenTarget {
    public final long id;

    public ShowCelebrityEditor(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowCelebrityEditor)) return false;
        ShowCelebrityEditor that = (ShowCelebrityEditor)other;
        return this.id == that.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashUtil.format(this.id, "ShowCelebrityEditor(id=", ")");
    }
}
