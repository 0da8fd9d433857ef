/*
 * Takes a proposed new value for one end of a range and reports whether it differed from the
 * stored value. The value is clamped to the range, may be snapped to evenly spaced steps, and is
 * then compared with the current start or end. A real change is packed with the other end. That
 * pair goes to onChange when a callback is set, and is otherwise written back through setStart and
 * setEnd.
 */
package unnamed;

/**
 * Clamps a value into the range, snaps it to the nearest step and moves the start
 * (mode 0) or the end (other modes) of the range state to it.
 */
public final class ValueSnapper implements UnaryCallback {
    /**
     * 0 drives the start with startSteps and startValue; any other value drives the end with
     * endSteps and endValue.
     */
    public final int mode;
    public final FloatRange range;
    public final RangeState state;

    public ValueSnapper(FloatRange floatRange, RangeState rangeState, int i2) {
        this.mode = i2;
        this.range = floatRange;
        this.state = rangeState;
    }

    @Override
    public Object invoke(Object object) {
        int i2 = this.mode;
        boolean r6 = true;
        float rawStart = this.range.start;
        float rawEnd = this.range.end;
        switch (i2) {
            case 0:
                // The argument must be a non-null Float, because unboxing null throws
                // NullPointerException.
                float z = (Float) object;
                float snapEnd = LayoutUtilsKt.clamp(z, rawStart, rawEnd);
                // Snapping runs only for a positive step count; with zero steps the clamped value
                // is used as it is.
                if (this.state.startSteps() > 0) {
                    int seg = this.state.startSteps() + 1;
                    if (0 <= seg) {
                        int i = 0;
                        int step = seg;
                        // The search starts with an unbounded best distance, so the first candidate
                        // is always kept and later ones replace it when no farther.
                        float closest = Float.POSITIVE_INFINITY;
                        float nearest = snapEnd;
                        while (true) {
                            // Candidates lie i/(steps+1) of the way from start to end for i from 0
                            // to steps+1, so both ends are included. With range 0..10 and 4 steps
                            // the candidates are 0, 2, 4, 6, 8 and 10. 4.9 snaps to 4, and 5,
                            // which is equally far from 4 and 6, snaps to 6. startSteps is read
                            // again on each pass, so it must not change during the loop.
                            float candidate = ImageComponent.lerp(rawStart, rawEnd, (float) i / (this.state.startSteps() + 1));
                            float snapDiff = candidate - snapEnd;
                            if (Math.abs(snapDiff) <= closest) {
                                closest = Math.abs(snapDiff);
                                nearest = candidate;
                            }
                            if (i == step) {
                                snapEnd = nearest;
                                break;
                            }
                            i++;
                        }
                    }
                }
                // Uses exact float equality: a snapped value equal to the current start returns
                // false and changes nothing.
                if (snapEnd == this.state.startValue.getFloat()) {
                    r6 = false;
                } else {
                    // The proposed pair keeps the current end. Its packing is compared with the
                    // packing of the current pair, and no update is made when both pack to the
                    // same long.
                    long startRange = RangePacking.pack(snapEnd, this.state.endValue.getFloat());
                    long endRange = RangePacking.pack(this.state.startValue.getFloat(), this.state.endValue.getFloat());
                    int defaultRange = PackedRange.DEFAULT;
                    if (startRange != endRange) {
                        if (this.state.onChange != null) {
                            // When a callback is present, the state is left untouched and the
                            // callback receives the packed pair to apply.
                            this.state.onChange.invoke(new PackedRange(startRange));
                        } else {
                            // Without a callback both ends are written, and the end is written
                            // with the value it already had.
                            this.state.setStart(PackedRange.start(startRange));
                            this.state.setEnd(PackedRange.end(startRange));
                        }
                    }
                }
                return r6;
            default:
                // Mirrors mode 0 for the end value: it snaps with endSteps and keeps the current
                // start.
                float y = (Float) object;
                float b = LayoutUtilsKt.clamp(y, rawStart, rawEnd);
                if (this.state.endSteps() > 0) {
                    int seg = this.state.endSteps() + 1;
                    if (0 <= seg) {
                        int i = 0;
                        int step = seg;
                        float closest = Float.POSITIVE_INFINITY;
                        float nearest = b;
                        while (true) {
                            float candidate = ImageComponent.lerp(rawStart, rawEnd, (float) i / (this.state.endSteps() + 1));
                            float snapDiff = candidate - b;
                            if (Math.abs(snapDiff) <= closest) {
                                closest = Math.abs(snapDiff);
                                nearest = candidate;
                            }
                            if (i == step) {
                                b = nearest;
                                break;
                            }
                            i++;
                        }
                    }
                }
                // Returns false without any update when the snapped value equals the current end.
                if (b == this.state.endValue.getFloat()) {
                    r6 = false;
                } else {
                    long startRange = RangePacking.pack(this.state.startValue.getFloat(), b);
                    long endRange = RangePacking.pack(this.state.startValue.getFloat(), this.state.endValue.getFloat());
                    int defaultRange = PackedRange.DEFAULT;
                    if (startRange != endRange) {
                        if (this.state.onChange != null) {
                            this.state.onChange.invoke(new PackedRange(startRange));
                        } else {
                            this.state.setStart(PackedRange.start(startRange));
                            this.state.setEnd(PackedRange.end(startRange));
                        }
                    }
                }
                return r6;
        }

    }
}
