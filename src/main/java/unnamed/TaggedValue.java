package unnamed;

import java.util.Objects;

/// Holds one of two kinds of value; the tag tells which constructor was used.
public final class TaggedValue {
    /**
     * 0 means value is a PrimaryValue; 1 means value is a SecondaryValue.
     */
    public final int tag;
    public final Object value;

    public TaggedValue(PrimaryValue value) {
        tag = 0;
        Objects.requireNonNull(value);
        this.value = value;
    }

    public TaggedValue(SecondaryValue value) {
        tag = 1;
        // Unlike the primary constructor, this one performs no null check.
        this.value = value;
    }
}
