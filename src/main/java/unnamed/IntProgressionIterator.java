package unnamed;

/** An iterator over a progression of values of type `Int`. */
public final class IntProgressionIterator extends IntIteratorNext {
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasElements = false;
        // The range is non-empty when start <= end for a positive step, or start >= end otherwise.
        // For an empty range, nextValue starts at end and hasNextValue is false.
        if (step > 0 ? start <= end : start >= end) {
            hasElements = true;
        }
        this.hasNextValue = hasElements;
        this.nextValue = !hasElements ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = nextValue;
        // Iteration ends only when nextValue equals end, so end must be hit exactly by stepping.
        // For example, start 1, end 5 and step 2 yields 1, 3 and 5, after which nextInt throws.
        if (value == end) {
            if (hasNextValue) {
                hasNextValue = false;
                return value;
            }
            IllegalStateUtils.throwNoSuchElement();
            return 0;
        }
        nextValue = step + value;
        return value;
    }
}
