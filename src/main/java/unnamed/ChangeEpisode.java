/*
 * Value wrapper around a single int that implements SourceLinkBase; equality, hashing and the
 * string form all depend only on that int.
 */
package unnamed;

public final class ChangeEpisode implements SourceLinkBase {
    public final int value;

    public ChangeEpisode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeEpisode)) {
            return false;
        } else {
            ChangeEpisode episode = (ChangeEpisode) other;
            // Equal exactly when the ints match, which agrees with hashCode using Integer.hashCode
            // of the same value.
            return this.value == episode.value;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtil.r("ChangeEpisode(value=", this.value, ")");
    }
}
