package unnamed;

/**
 * Immutable pair of a CoverType and a URL string, used as a SourceLinkBase with value equality.
 */
public final class ChangeCover implements SourceLinkBase {
    public final CoverType type;
    public final String url;

    public ChangeCover(CoverType cover, String url) {
        // getClass() serves as a null check, throwing NullPointerException before either field is
        // set.
        cover.getClass();
        url.getClass();
        this.type = cover;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCover)) {
            return false;
        }
        ChangeCover other = (ChangeCover) obj;
        // The type is compared by reference, the url through ComposeUtils.safeEquals.
        return this.type == other.type && ComposeUtils.safeEquals(this.url, other.url);
    }

    public final int hashCode() {
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "ChangeCover(type=" + this.type + ", url=" + this.url + ")";
    }
}
