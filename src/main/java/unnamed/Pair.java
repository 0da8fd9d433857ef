/*
 * Serializable immutable pair of two nullable values, with per-component equality, a hash based on
 * 31 and a string of the form (first, second).
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pair)) return false;
        Pair pair = (Pair) other;
        if (!ComposeUtils.safeEquals(first, pair.first)) return false;
        if (!ComposeUtils.safeEquals(second, pair.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object first_ = first;
        // A null component counts as 0, so a null first and a second hashing to 5 give 0*31+5 = 5.
        int i = (first_ == null ? 0 : first_.hashCode()) * 31;
        Object second_ = second;
        return i + (second_ != null ? second_.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object first_ = first;
        Object second_ = second;
        // StringBuilder appends a null component as the text null, giving for example (a, null).
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(first_);
        sb.append(", ");
        sb.append(second_);
        sb.append(")");
        return sb.toString();
    }
}
