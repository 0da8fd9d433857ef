/*
 * Value object for a genre, with field-by-field equality, a chained hash and a readable toString.
 */
package unnamed;

import java.util.List;

public final class Genre {
    public final long id;
    public final String name;
    public final List category;
    public final int count;
    public final boolean mine;

    public Genre(long j, String str, List list, int i, boolean z, int i2) {
        // In the last argument, bit 8 forces count to 0 and bit 16 forces mine to false, whatever
        // was passed. For example, mask 24 yields count 0 and mine false, while mask 0 keeps both
        // given values.
        if ((i2 & 8) != 0) {
            i = 0;
        }
        z = (i2 & 16) != 0 ? false : z;
        this.id = j;
        this.name = str;
        this.category = list;
        this.count = i;
        this.mine = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Genre)) {
            return false;
        }
        Genre genre = (Genre) obj;
        // name goes through areEqual, which tolerates null, but category is compared with its own
        // equals, so a null category on this side throws NullPointerException.
        if (this.id == genre.id && Intrinsics.areEqual(this.name, genre.name) && this.category.equals(genre.category) && this.count == genre.count && this.mine == genre.mine) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds the fields in order (id, name, category, count, then mine) with
        // multiplier 31, so it agrees with equals.
        return Boolean.hashCode(this.mine) + IntHashUtil.combineInt(this.count, HashUtil.combineList(this.category, HashUtil.combineString(this.name, Long.hashCode(this.id) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = IntHashUtil.startBuilder(this.id, "Genre(id=", ", name=", this.name);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", count=");
        sb.append(this.count);
        return StringUtils.appendBooleanToString(sb, ", mine=", this.mine, ")");
    }
}
