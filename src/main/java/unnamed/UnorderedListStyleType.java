/*
 * Wraps a list of prefix strings as a value type whose equality, hash code and text form all come
 * from that list.
 */
package unnamed;

import java.util.List;

public final class UnorderedListStyleType {
    public final List prefixes;

    static {
        DashboardLayout.listOf("\u2022");
        DashboardLayout.listOf("\u25e6");
        DashboardLayout.listOf("\u25aa");
    }

    public UnorderedListStyleType(List prefixes) {
        this.prefixes = prefixes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnorderedListStyleType) {
                UnorderedListStyleType other = (UnorderedListStyleType) obj;
                // Two instances are equal when their prefix lists are equal by List.equals. A null
                // prefixes field throws NullPointerException here and in hashCode.
                if (prefixes.equals(other.prefixes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return prefixes.hashCode();
    }

    @Override
    public final String toString() {
        return IntHashUtil.concat("UnorderedListStyleType(prefixes=", prefixes, ")");
    }
}
