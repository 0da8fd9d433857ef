/*
 * Holds shared defaults: a singleton instance, a spec from ScaffoldHost.spring$default, and a
 * default-constructed PaddingSpec.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 INSTANCE = new Defaults4();
    public static final oe9 DEFAULT_SPACING = ScaffoldHost.spring$default(0.0f, 0.0f, null, 7);
    public static final PaddingSpec DEFAULT_PADDING = new PaddingSpec();
}
