/*
 * Pairs a paragraph style with the TextLayoutResult built from it, the given constraints and the
 * font loader.
 */
package unnamed;

public final class TextLayoutHolder {
    public final ParagraphStyle paragraphStyle;
    public final TextLayoutResult layoutResult;

    public TextLayoutHolder(long constraints, ParagraphStyle paragraphStyle, FontLoader fontLoader) {
        this.paragraphStyle = paragraphStyle;
        this.layoutResult = new TextLayoutResult(constraints, paragraphStyle, fontLoader);
    }
}
