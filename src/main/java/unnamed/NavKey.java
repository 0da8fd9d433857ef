/*
 * Navigation key pairing a string key with an extras map. Equality compares both fields through
 * CalendarDialogKt.safeEquals, and the constructor stores the result of VectorsKt.copyOf(map)
 * instead of the passed map.
 */
package unnamed;

import java.util.Map;

public final class NavKey {
    public final String key;
    public final Map extras;

    public NavKey(String str, Map map) {
        this.key = str;
        this.extras = VectorsKt.copyOf(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavKey)) {
            return false;
        }
        NavKey navKey = (NavKey) obj;
        return CalendarDialogKt.safeEquals(this.key, navKey.key) && CalendarDialogKt.safeEquals(this.extras, navKey.extras);
    }

    @Override
    public final int hashCode() {
        // Computed as the key's hash times 31 plus the extras hash, so it covers both fields that
        // equals compares.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
