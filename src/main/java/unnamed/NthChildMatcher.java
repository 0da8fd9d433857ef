/*
 * Tests an element against an nth-child style formula step times n plus offset, counting it among
 * its parent's children, optionally only those of one type. matches finds the element's position
 * among qualifying siblings and their total, turns these into a 1-based index counted from one
 * end, then checks whether that index is reachable from offset in steps of step.
 */
package unnamed;

import java.util.List;

public final class NthChildMatcher implements ElementMatcher
{
    public final int offset;
    public final int step;
    public final boolean ofType;
    public final String typeName;
    public final boolean fromEnd;

    public NthChildMatcher(final int step, final int offset, final boolean fromEnd, final boolean ofType, final String typeName) {
        this.step = step;
        this.offset = offset;
        this.fromEnd = fromEnd;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(final Element element) {
        // With ofType set and no fixed name, the element's own description becomes the type
        // filter.
        String typeName = this.typeName;
        if (this.ofType && typeName == null) {
            typeName = element.describe();
        }
        final ParentElement parent = element.parent;
        int position;
        int count;
        if (parent != null) {
            position = 0;
            count = 0;
            for (Node node : (List<Node>) parent.getChildren()) {
                final Node child = (Element) node;
                // position is taken before the type filter, so it equals the number of qualifying
                // siblings before the element.
                if (child == element) {
                    position = count;
                }
                if (typeName != null && !child.describe().equals(typeName)) {
                    continue;
                }
                ++count;
            }
        }
        else {
            // A parentless element counts as the only child, so the index is 1 on either branch.
            position = 0;
            count = 1;
        }
        final int index;
        // fromEnd true gives position plus 1, false gives count minus position; e.g. 5 qualifying
        // siblings and position 1 give 2 versus 4.
        if (this.fromEnd) {
            index = position + 1;
        }
        else {
            index = count - position;
        }
        // With step 0 only the exact offset matches.
        if (this.step == 0) {
            return index == this.offset;
        }
        // diff must be a multiple of step and either zero or of the same sign as step; e.g. step
        // 2, offset 1 accepts 1, 3, 5, and step -1, offset 3 accepts only 1, 2, 3.
        final int diff = index - this.offset;
        return diff % this.step == 0 && (Integer.signum(diff) == 0 || Integer.signum(diff) == Integer.signum(this.step));
    }

    @Override
    public final String toString() {
        final String s = this.fromEnd ? "" : "last-";
        final int offset = this.offset;
        final int step = this.step;
        if (this.ofType) {
            return String.format("nth-%schild(%dn%+d of type <%s>)", s, step, offset, this.typeName);
        }
        return String.format("nth-%schild(%dn%+d)", s, step, offset);
    }
}
