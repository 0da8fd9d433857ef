/*
 * Named coroutine context element. Its name is always "Room Invalidation Tracker Refresh", so any
 * two instances are equal and hash alike, and toString prints CoroutineName(...) with that name.
 */
package unnamed;

public final class RoomRefreshName extends KeyedElement {
    public static final ApiMappers KEY = new ApiMappers();
    public final String name;

    public RoomRefreshName() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomRefreshName)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.name, ((RoomRefreshName) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the name, in line with equals comparing only the name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
