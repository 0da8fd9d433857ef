/*
 * Selects the annotations of an AnnotatedText that pass an optional predicate and touch a given
 * range, shifting their offsets so the range starts at 0; rangesOverlap decides which spans touch
 * the range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final AnnotatedText empty = new AnnotatedText("");

    public static final List filterSpans(AnnotatedText text, int start, int end, SpanPredicate predicate) {
        boolean matches;
        // An empty range, or text without annotations, gives null rather than an empty list.
        if (start == end) {
            return null;
        }
        List ranges = text.annotations;
        if (ranges == null) {
            return null;
        }
        int index = 0;
        // A range covering the whole text needs no clipping: with no predicate the annotation list
        // itself is returned, otherwise matching spans are copied unchanged.
        if (start == 0 && end >= text.text.length()) {
            if (predicate == null) {
                return ranges;
            }
            ArrayList filtered = new ArrayList<>(ranges.size());
            int count = ranges.size();
            while (index < count) {
                Object element = ranges.get(index);
                SpanRange range = (SpanRange) element;
                if (((Boolean) predicate.invoke(range.item)).booleanValue()) {
                    filtered.add(element);
                }
                index++;
            }
            return filtered;
        }
        ArrayList mapped = new ArrayList<>(ranges.size());
        int count = ranges.size();
        while (index < count) {
            SpanRange range = (SpanRange) ranges.get(index);
            if (predicate == null) {
                matches = true;
            } else {
                matches = ((Boolean) predicate.invoke(range.item)).booleanValue();
            }
            if (matches) {
                int relativeStart = range.start;
                int relativeEnd = range.end;
                if (rangesOverlap(start, end, relativeStart, relativeEnd)) {
                    // Span ends are clamped to the range and then shifted so the range start
                    // becomes 0; for example span 2..8 in range 5..10 becomes 0..3.
                    mapped.add(new SpanRange((SpanItem) range.item, MathUtils.coerceIn(range.start, start, end) - start, MathUtils.coerceIn(relativeEnd, start, end) - start, range.tag));
                }
            }
            index++;
        }
        return mapped;
    }

    public static final boolean rangesOverlap(int start1, int end1, int start2, int end2) {
        if (start1 < end2 && start2 < end1) {
            return true;
        }
        // A zero-length span still counts when it starts at the same offset as the other range;
        // for example (3,3) against (3,7) gives true.
        if ((start1 == end1 || start2 == end2) && start1 == start2) {
            return true;
        }
        return false;
    }
}
