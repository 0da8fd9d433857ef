/*
 * Action carrying a chosen Genre, with value equality on that genre.
 */
package unnamed;

public final class ChangeGenre2 implements ComposeAction3 {
    public final Genre value;

    public ChangeGenre2(Genre genre) {
        this.value = genre;
    }

    public final boolean equals(Object obj) {
        // Equal when it is the same instance, or another ChangeGenre2 whose genre is equal, so the
        // genre must be non-null.
        if (this != obj) {
            return (obj instanceof ChangeGenre2) && this.value.equals(((ChangeGenre2) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "ChangeGenre(value=" + this.value + ")";
    }
}
