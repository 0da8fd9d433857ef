/*
 * Gathers, into a set the caller supplies, the children that a given function yields for
 * layout-scoped nodes met during a walk below a fixed root.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CollectingFilter extends ModifierFactory {
    public final Set collected;
    public final Function1 childrenFn;
    public final DescriptorNode root;

    /**
     * The set is filled in place, so the caller reads the results from its own reference after the
     * walk.
     */
    public CollectingFilter(DescriptorNode layoutNode, Set set, Function1 function1) {
        this.root = layoutNode;
        this.collected = set;
        this.childrenFn = function1;
    }

    // Collects the children of any node other than the root whose scope is a layout node, and stops descending there.
    @Override
    public final boolean visitCollect(Object value) {
        DescriptorNode node = (DescriptorNode) value;
        // Identity check, so the root is skipped even when its own scope is a layout node.
        if (node != this.root) {
            NodeScope scope = node.getScope();
            if (scope instanceof BaseLayoutNode) {
                // The function's result must be a Collection, or this cast throws.
                Collection children = (Collection) this.childrenFn.invoke(scope);
                this.collected.addAll(children);
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object defaultValue() {
        return UnitResult.INSTANCE;
    }
}
