/*
 * Pair of span and paragraph styles, compared, hashed and printed by both fields.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public PlatformTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }

        ParagraphStyle paragraphStyle = ((PlatformTextStyle)obj).paragraphStyle;
        if (!ObjectsUtil.safeEquals(this.paragraphStyle, paragraphStyle)) {
            return false;
        }

        if (!ObjectsUtil.safeEquals(this.spanStyle, ((PlatformTextStyle)obj).spanStyle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle = this.spanStyle;
        // A null field contributes 0 to the hash. Otherwise the result is the span hash times 31
        // plus the paragraph hash, so a null span with a non-null paragraph gives just the
        // paragraph's hash.
        int i = spanStyle != null ? spanStyle.hashCode() : 0;
        i *= 31;
        ParagraphStyle paragraph = this.paragraphStyle;
        int result = i;
        if (paragraph != null) {
            result = i + paragraph.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // A null style prints as null, through string concatenation.
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
