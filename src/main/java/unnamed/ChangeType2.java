/*
 * Value object wrapping one ImageState. Equality uses reference identity of that state, and the
 * hash and the ChangeType(value=...) text come from it too.
 */
package unnamed;

public final class ChangeType2 implements SourceLinkBase {
    public final ImageState type;

    public ChangeType2(ImageState type) {
        // Dereferencing type makes a null argument throw NullPointerException, so hashCode never
        // sees a null field.
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Uses ==, so two distinct ImageState objects that are equal still give unequal wrappers.
        return (obj instanceof ChangeType2) && this.type == ((ChangeType2) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeType(value=" + this.type + ')';
    }
}
