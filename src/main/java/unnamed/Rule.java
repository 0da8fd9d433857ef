/*
 * combine returns this unchanged for Modifier2.EMPTY, and otherwise a CombinedRule with this
 * first.
 */
package unnamed;

public interface Rule {
    boolean allMatch(h44 predicate);

    Object fold(l44 operation, Object initial);

    default Rule combine(Rule other) {
        return other == Modifier2.EMPTY ? this : new CombinedRule(this, other);
    }
}
