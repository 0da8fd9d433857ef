/*
 * Holds a source, its config and its options together; the three final references are set once at
 * construction.
 */
package unnamed;

public final class SourceBundle {
    public final nj5 source;
    public final ob5 config;
    public final ema options;

    public SourceBundle(nj5 source, ob5 config, ema options) {
        this.source = source;
        this.config = config;
        this.options = options;
    }
}
