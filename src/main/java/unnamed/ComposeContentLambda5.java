/*
 * Composable lambda whose behaviour is chosen by kind. Kind 0 emits a layout node that fills the
 * width, is padded with drawData, and is keyed by key; it sets the node's measure policy, locals,
 * hash and modifier, then runs the content lambda. Kind 1 renders StatisticsPanel, and any other
 * kind renders EpisodeList. In both of those cases the stored key, first, second and third values
 * are passed through.
 */
package unnamed;

public final class ComposeContentLambda5 implements l44 {
    public final int kind;
    public final long key;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always sets kind 0.
     */
    public ComposeContentLambda5(DrawData drawData, long key, ShapeSpec shape, v82 content) {
        this.kind = 0;
        this.first = drawData;
        this.key = key;
        this.second = shape;
        this.third = content;
    }

    /**
     * The discard argument is not stored.
     */
    public ComposeContentLambda5(long key, Object first, AnyFunction second, Object third, int discard, int kind) {
        this.kind = kind;
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object o(Object arg, Object changed) {
        int kind = this.kind;
        nra unit = nra.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                DrawData drawData = (DrawData) first;
                ShapeSpec shape = (ShapeSpec) second;
                v82 lambda = (v82) third;
                x54 composer = (x54) arg;
                int i = (Integer) changed;
                // (i & 3) != 2 is false only when the low two bits of changed equal 2. For
                // example, changed 6 gives 6 & 3 = 2, so false is passed, while changed 7 gives 3,
                // so true is passed.
                if (composer.O(i & 1, (i & 3) != 2)) {
                    Modifier2 modifier = PaddingsKt.fill(ModifierCompanion.INSTANCE, 1.0F);
                    Modifier2 padded = hdc.B(PaddingsKt.withOption(modifier, 3), drawData);
                    SpacingKey spacingKey = ScaffoldHost.spacing;
                    // The padded modifier is tagged with this lambda's key under
                    // ScaffoldHost.spacing.
                    Modifier2 modifier2 = ComparatorUtils.withKey(padded, this.key, spacingKey);
                    k76 measurePolicy = ThemeKt.measurePolicy(shape, false);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalValue locals = composer.l();
                    Modifier2 modifier3 = ScrollStateKt.materialize(composer, modifier2);
                    BookSchema.companion.getClass();
                    TypeKey typeKey = BookColumns.nodeFactory;
                    composer.c0();
                    if (composer.S)
                        composer.k(typeKey);
                    else
                        composer.l0();
                    // The node's values are set in this order: measure policy, locals, hash, the
                    // compositeKey step, then the materialized modifier. The content lambda runs
                    // only after all of them.
                    ComposeLocalsKt.set(BookColumns.measurePolicyKey, composer, measurePolicy);
                    ComposeLocalsKt.set(BookColumns.localsKey, composer, locals);
                    Integer integer = hashCode;
                    ComposeLocalsKt.set(BookColumns.hashKey, composer, integer);
                    ComposeLocalsKt.apply(composer, BookColumns.compositeKey);
                    ComposeLocalsKt.set(BookColumns.modifierKey, composer, modifier3);
                    // The content lambda receives LayoutScope.INSTANCE and 6 as its changed bits.
                    lambda.g(LayoutScope.INSTANCE, composer, 6);
                    composer.p(true);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                break;
            }
            case 1: {
                ComposeAction action = (ComposeAction) first;
                h44 callback = (h44) second;
                PanelState state = (PanelState) third;
                x54 composer = (x54) arg;
                ((Integer) changed).getClass();
                // The incoming changed value is only null-checked. The flags passed on are
                // computed from the constant 1 here and from 65 in the default branch.
                int bits = ChangedUtils.changedFlags(1);
                StatisticsPanelKt.StatisticsPanel((long) this.key, action, callback, state, composer, bits);
                break;
            }
            default: {
                EpisodeListViewModel viewModel = (EpisodeListViewModel) first;
                ComposeAction action1 = (ComposeAction) second;
                ComposeAction action2 = (ComposeAction) third;
                x54 composer = (x54) arg;
                ((Integer) changed).getClass();
                int bits = ChangedUtils.changedFlags(65);
                EpisodeContent.EpisodeList(this.key, viewModel, action1, action2, composer, bits);
            }
        }
        return unit;
    }
}
