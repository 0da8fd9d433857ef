/*
 * Wraps a single TextSource as a LayoutModifier and holds nothing else.
 */
package unnamed;

public final class SourceHolder implements LayoutModifier {
    public final TextSource source;

    public SourceHolder(TextSource textSource) {
        this.source = textSource;
    }
}
