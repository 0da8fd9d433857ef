/*
 * Single-method mapping from one CachedVideoWrapper to another.
 */
package unnamed;

public interface Transformer2 {
    public CachedVideoWrapper transform(CachedVideoWrapper input);
}
