/*
 * An immutable value of a name and two ints. Its equality, hash and string form all use the same
 * three fields.
 */
package unnamed;

public final class UiBVTypeChip {
    public final String name;
    public final int count;
    public final int code;

    public UiBVTypeChip(String name, int count, int code) {
        this.name = name;
        this.count = count;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiBVTypeChip) {
                UiBVTypeChip other = (UiBVTypeChip) o;
                // Calls equals on this chip's name, so a chip built with a null name throws
                // NullPointerException here.
                if (name.equals(other.name) && count == other.count && code == other.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the name hash and passes it with count and 31 to Hashes.combine,
        // then adds code's hash. Every input comes from a field that equals compares, so equal
        // chips get equal hashes.
        int hash = name.hashCode() * 31;
        int combined = Hashes.combine(this.count, hash, 31);
        return Integer.hashCode(code) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiBVTypeChip(name=").append(name).append(", count=").append(count)
                .append(", code=");
        return Hashes.finish(code, ")", builder);
    }
}
