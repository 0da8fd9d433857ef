/*
 * Makes every instance equal to every other, with a constant hash.
 */
package unnamed;

public final class AlwaysEqual {

    @Override
    public final boolean equals(Object o) {
        return o instanceof AlwaysEqual;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
