/*
 * Search event that carries a non-null DOM string, with equality, hashing and text form based on
 * that string.
 */
package unnamed;

public final class ParseRequest implements SearchEvent2 {
    public final String dom;

    public ParseRequest(String dom) {
        // A null dom throws NullPointerException here, so hashCode can call dom.hashCode without a
        // check.
        dom.getClass();
        this.dom = dom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParseRequest)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.dom, ((ParseRequest) obj).dom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dom.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("Parse(dom=", this.dom, ")");
    }
}
