/*
 * Immutable holder of two non-null lists, compared and hashed through the lists themselves.
 */
package unnamed;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        // Calling getClass() on each argument rejects a null with NullPointerException before any
        // field is set.
        first.getClass();
        second.getClass();

        this.first = first;
        this.second = second;
    }



    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListPair) {
                ListPair pair = (ListPair) other;
                List list = pair.first;
                if (ComposeUtils.safeEquals(this.first, list)) {
                    if (ComposeUtils.safeEquals(second, pair.second)) return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // first's hash times 31 plus second's hash, so hashes 2 and 5 give 2*31+5 = 67.
        return second.hashCode() + first.hashCode() * 31;
    }
}
