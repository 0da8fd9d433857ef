/*
 * An immutable conflict event that wraps one non-null result; equality, hash and text all come
 * from that result alone.
 */
package unnamed;

import java.util.Objects;

public final class FixConflict implements ConflictEvent {

    public final ConflictResult result;

    public FixConflict(ConflictResult result) {
        // Rejecting null here is what lets hashCode call result.hashCode() directly.
        Objects.requireNonNull(result);
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FixConflict)) return false;
        FixConflict that = (FixConflict) o;
        if (!ObjectsUtil.safeEquals(result, that.result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0 gives 31*0 + h, so the hash equals the result's own hash.
        int result1 = 0;
        result1 = 31 * result1 + result.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "FixConflict" + "(" +
                "result=" + result +
                ")";
    }

}
