/*
 * Wraps a PaintProvider. The static computeBounds reads its draw step's start and end layout
 * scopes and turns their positions into a FrameSample. Equality, hashing and toString depend only
 * on the wrapped provider.
 */
package unnamed;

public final class PlaceholderBoundsProvider {
    public final PaintProvider placeholderState;

    public PlaceholderBoundsProvider(PaintProvider placeholderState) {
        this.placeholderState = placeholderState;
    }

    public static final FrameSample computeBounds(PaintProvider paintProvider) {
        DrawStep drawStep = paintProvider.drawStep;
        BoundsPair bounds = (BoundsPair) drawStep.boundsState.getValue();
        // Returns null when either scope is unattached. This is distinct from EMPTY, which hidden
        // scopes and sentinel positions give.
        BoundsPair attached = ChangedUtils.isAttached(bounds.start) && ChangedUtils.isAttached(bounds.end) ? bounds : null;
        if (attached == null) {
            return null;
        }
        LayoutScope layoutScope = attached.start;
        LayoutScope layoutScope2 = attached.end;
        // The checks run in order: attached, then hidden, then positions. So positionOf is only
        // called on attached, visible scopes.
        if (ChangedUtils.isHidden(layoutScope) || ChangedUtils.isHidden(layoutScope2)) {
            return FrameSample.EMPTY;
        }
        Defaults defaults = Defaults.INSTANCE;
        // Both positions use the same Defaults instance. Each is masked to clear the top bit of
        // both 32-bit halves before the sentinel comparison below.
        long startPosition = drawStep.positionOf(layoutScope, defaults);
        long endPosition = drawStep.positionOf(layoutScope2, defaults);
        // positions equal to the sentinel value fall back to the empty bounds
        return ((startPosition & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & endPosition) == 9205357640488583168L) ? FrameSample.EMPTY : FragmentNavigation.boundsOf(startPosition, endPosition);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PlaceholderBoundsProvider) {
            return ObjectsUtil.safeEquals(this.placeholderState, ((PlaceholderBoundsProvider) obj).placeholderState);
        }
        return false;
    }

    public final int hashCode() {
        return this.placeholderState.hashCode();
    }

    public final String toString() {
        return "PlaceholderBoundsProvider(placeholderState=" + this.placeholderState + ')';
    }
}
