/*
 * Negates a list of FilterClause entries. Each entry is tested against the target through
 * FlowSink.matches, and the first hit ends the scan. The list is a public field assigned after
 * construction, and toString renders it inside not(...).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NotFilter implements RecordFilter {
    public List predicates;

    public NotFilter() {
        super();
    }

    // Matches only when none of the wrapped clauses match.
    @Override
    public final boolean matches(FilterTarget target) {
        // predicates must be assigned before this runs. An empty list returns true because the
        // loop exits at once.
        Iterator iterator = this.predicates.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return true;
            }
            if(FlowSink.matches(((FilterClause)iterator.next()), target)) {
                break;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return BundleFactory.appendAndBuild(new StringBuilder("not("), this.predicates, ")");
    }
}
