/*
 * Three-argument callback that draws through l79.a.a with the stored modifier, content and enabled
 * flag, a zero long, and the composer taken from the second argument.
 */
package unnamed;

public final class IndicatorContentLambda implements ComposeLambda10 {
    public final int kind;
    public final f79 content;
    public final boolean enabled;
    public final ViewModelHolder modifier;

    public IndicatorContentLambda(ViewModelHolder modifier, f79 content, boolean enabled, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object object, Object object2, Object value) {
        // The two kinds differ only in the final int passed, 196608 for kind 0 and 196614 for any
        // other kind. The first argument is ignored, and the third must be a non-null Integer.
        if (this.kind == 0) {
            x54 composer = (x54) object2;
            ((Integer) value).getClass();

            l79.a.a(this.modifier, null, this.content, this.enabled, 0L, composer, 196608);
            return UnitValue.INSTANCE;
        }
        x54 composer2 = (x54) object2;
        ((Integer) value).getClass();

        l79.a.a(this.modifier, null, this.content, this.enabled, 0L, composer2, 196614);
        return UnitValue.INSTANCE;
    }
}
