/*
 * Both em3 checks ignore root and defer to matchesNode with the given element or node; f returns
 * true.
 */
package unnamed;

public abstract class PredicateFilter extends em3 {
    @Override
    public final boolean b(eg3 root, eg3 element) {
        return matchesNode(element);
    }

    @Override
    public final boolean c(eg3 root, ct5 node) {
        return matchesNode(node);
    }

    @Override
    public final boolean f() {
        return true;
    }

    public abstract boolean matchesNode(pt6 node);
}
