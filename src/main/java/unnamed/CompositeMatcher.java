/*
 * Merges several EdgeVisitor matchers into one that succeeds when any of them matches. The
 * constructor adds the given matchers, wrapped in a single AllMatcher when the inherited count is
 * above 1, and then calls updateMatchers. Both match methods scan the first count entries of
 * sortedMatchers.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeMatcher extends CombiningMatcher {

    public CompositeMatcher(EdgeVisitor... matchers) {
        List asList = Arrays.asList(matchers);
        if (this.count > 1) {
            this.matchers.add(new AllMatcher(asList));
        } else {
            this.matchers.addAll(asList);
        }
        updateMatchers();
    }

    @Override
    public final boolean matchesPair(TreeElement first, TreeElement second) {
        int count = this.count;
        // Stops at the first matcher that accepts; when count is 0 the loop never runs and the
        // result is false.
        for (int i = 0; i < count; i++) {
            if (((EdgeVisitor) this.sortedMatchers.get(i)).matchesPair(first, second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matchesNode(TreeElement node, TreeLeaf other) {
        int count = this.count;
        for (int i = 0; i < count; i++) {
            if (((EdgeVisitor) this.sortedMatchers.get(i)).matchesNode(node, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return JoinUtil.join(", ", this.matchers);
    }
}
