/*
 * Adapts an x59 to Android's SegmentFinder. Each boundary query forwards the same offset to one
 * delegate method (nextEnd to d, nextStart to a, previousEnd to b, previousStart to c) and returns
 * its result unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final x59 delegate;

    public SegmentFinderAdapter(x59 finder) {
        delegate = finder;
    }

    public final int nextEndBoundary(int from) {
        return delegate.d(from);
    }

    public final int nextStartBoundary(int from) {
        return delegate.a(from);
    }

    public final int previousEndBoundary(int from) {
        return delegate.b(from);
    }

    public final int previousStartBoundary(int from) {
        return delegate.c(from);
    }
}
