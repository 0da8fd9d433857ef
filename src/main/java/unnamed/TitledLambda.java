/*
 * Callback whose kind, fixed at construction, decides what o renders for a label, a modifier and a
 * flags value, and o always returns nra.a. Kind 0 lays out a row itself. Kinds 1 and 2 pass flags
 * with bit 1 set through ti3.E to ti3.e and to FlowCollectorHelper.titledContent. Any other kind
 * calls ImageContent.titledIcon with the plain flags and ti3.E(1).
 */
package unnamed;

public final class TitledLambda implements l44 {
    public final int flags;
    public final int kind;
    public final String label;
    public final dg6 modifier;

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        Object result = nra.a;
        switch (this.kind) {
            case 0 -> {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;

                // Content is emitted only when O allows it, and (changed & 3) == 2 passes false.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Row of spacer, weighted label text, icon and spacer.
                    final dg6 rowModifier = u69.e(this.modifier, 48.0F);
                    final zg8 measurePolicy = yg8.a(e9c.c, hs7.k, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p87 localMap = composer.l();
                    dg6 localModifier = mu2.q(composer, rowModifier);
                    db2 nodeFactory = ga2.b;

                    // c0 is paired with p(true) below, which runs after all the children. In
                    // between, k(nodeFactory) runs when composer.S is set and l0 runs otherwise.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    // The measure policy, local map, key hash as an Integer, ga2.h and the
                    // modifier are applied in this order through ch3.W and ch3.V.
                    ch3.W(ga2.f, composer, measurePolicy);
                    ch3.W(ga2.e, composer, localMap);

                    Integer hashObject = compositeKeyHash;
                    ch3.W(ga2.g, composer, hashObject);

                    ch3.V(composer, ga2.h);

                    ch3.W(ga2.d, composer, localModifier);
                    ag6 base = ag6.b;
                    gh3.e(composer, u69.p(base, 16.0F));
                    h1a textStyle = ((y66) composer.j(a76.a)).b.m;
                    // The weight lets the label take the space left between the two 16-unit
                    // spacers and the a95.a element.
                    mm5 weight = new mm5(1.0F, true);
                    g0a.b(this.label, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
                    a95.a(this.flags, null, null, 0L, composer, 0, 14);
                    gh3.e(composer, u69.p(base, 16.0F));
                    composer.p(true);
                } else {
                    com.tornevia.android.bookbox.R();
                }
            }
            case 1 -> {
                x54 composer = (x54) composerArg;
                ti3.e(ti3.E(this.flags | 1), composer, this.modifier, this.label);
            }
            case 2 -> {
                x54 composer = (x54) composerArg;
                FlowCollectorHelper.titledContent(ti3.E(this.flags | 1), composer, this.modifier, this.label);
            }
            default -> {
                x54 composer = (x54) composerArg;
                ImageContent.titledIcon(this.flags, this.label, this.modifier, composer, ti3.E(1));
            }
        }

        return result;
    }


    public TitledLambda(String label, dg6 modifier, int flags) {

        kind = 1;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Always kind 3, so o takes the default branch, and the last argument is not stored.
     */
    public TitledLambda(int flags, String label, dg6 modifier, int i) {
        this.kind = 3;
        this.flags = flags;
        this.label = label;
        this.modifier = modifier;
    }

    /**
     * value becomes the kind directly, and 0 selects the row layout.
     */
    public TitledLambda(dg6 modifier, String label, int flags, int value) {
        this.kind = value;
        this.modifier = modifier;
        this.label = label;
        this.flags = flags;
    }
}
