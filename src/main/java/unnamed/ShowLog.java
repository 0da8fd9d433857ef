/*
 * Value object pairing a long id with a MediaType2 as an OpenTarget. Two instances are equal only
 * when the ids match and the types are the same reference, and the hash combines both.
 */
package unnamed;

public final class ShowLog implements OpenTarget {
    public final long id;
    public final MediaType2 type;

    public ShowLog(long id, MediaType2 type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLog)) {
            return false;
        }
        ShowLog showLog = (ShowLog) obj;
        if (this.id != showLog.id) {
            return false;
        }
        if (this.type != showLog.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 gives Long.hashCode 5, so the result is 155 plus the type's hash.
        return this.type.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ShowLog(id=" + this.id + ", type=" + this.type + ")";
    }
}
