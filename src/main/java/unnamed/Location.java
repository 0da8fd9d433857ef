/*
 * Mutable holder of one int location. toString appends "{ location = ", the value and " }" to the
 * default object string.
 */
package unnamed;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    // Integer.MIN_VALUE marks an unset location
    public final boolean isSpecified() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return IntHashUtil.appendAndBuild(this.location, " }", sb);
    }
}
