/*
 * A two-argument callback that casts its first argument to the x54 composer. By the tag fixed at
 * construction, it forwards the stored modifier and content to one of four static functions and
 * always returns nra.a.
 */
package unnamed;

public final class DispatchingComposableLambda implements l44 {
    public final int tag;
    public final v82 content;
    public final dg6 modifier;

    @Override
    public final Object o(final Object p1, final Object p2) {
        final int tag = this.tag;
        final v82 content = this.content;
        final dg6 modifier = this.modifier;
        final x54 composer = (x54) p1;
        // Tags 0, 1 and 2 pick rbc.r, yj3.i and fi3.v, and any other tag falls through to pm3.d.
        // Every branch passes ti3.E(49) last.
        switch (tag) {
            case 0:
                rbc.r(modifier, content, composer, ti3.E(49));
                return nra.a;
            case 1:
                yj3.i(modifier, content, composer, ti3.E(49));
                return nra.a;
            case 2:
                fi3.v(modifier, content, composer, ti3.E(49));
                return nra.a;
            default:
                pm3.d(modifier, content, composer, ti3.E(49));
                return nra.a;
        }
    }

    public DispatchingComposableLambda(final dg6 modifier,

                                       final v82 content, final int n, final int tag) {

        this.tag = tag;

        this.modifier = modifier;

        this.content = content;
    }
}
