/*
 * An immutable pair of annotated text and its offset mapping, compared and hashed by both parts.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapper offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformedText)) {
            return false;
        } else {
            TransformedText that = (TransformedText) other;
            if (!EqualityUtils.safeEquals(this.text, that.text)) {
                return false;
            } else {
                boolean sameMapping = EqualityUtils.safeEquals(this.offsetMapping, that.offsetMapping);
                return sameMapping;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both parts are dereferenced, so hashCode needs them to be non-null; the text hash is
        // multiplied by 31 before the mapping's hash is added.
        return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
