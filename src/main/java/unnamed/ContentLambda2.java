/*
 * Two-argument callback built by one of two constructors. Each constructor sets kind and packs its
 * arguments into the shared first, second and third fields, using different types per kind. On
 * invoke the first argument must be a Composer, and the second is read as a Number only for its
 * int value, which is then dropped. Kind 0 renders text through DelegateUtilsKt.renderText, and
 * any other kind draws through Painter.drawContent. Both branches pass flags, with its lowest bit
 * set, through updateChangedFlags, along with the stored changed value.
 */
package unnamed;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object first, second, third;
    public final Modifier2 scope;
    public final long startTime, endTime;
    public final DrawData spec;
    public final int flags, changed;

    /**
     * Sets kind 1. first holds an action, second a slot and third a composable lambda; the default
     * branch casts them back to those types.
     */
    public ContentLambda2(ComposeAction first, Modifier2 scope, DrawData spec, long startTime, long endTime, ComposeSlot second, ComposableLambda third, int flags, int changed) {
        this.kind = 1;
        this.first = first;
        this.scope = scope;
        this.spec = spec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Sets kind 0. The text goes into first, the Integer parameter named first goes into second,
     * and the font weights go into third.
     */
    public ContentLambda2(String text, Modifier2 scope, Integer first, long startTime, long endTime, DrawData spec, FontWeights third, int flags, int changed) {
        this.kind = 0;
        this.first = text;
        this.scope = scope;
        this.second = first;
        this.startTime = startTime;
        this.endTime = endTime;
        this.spec = spec;
        this.third = third;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int mask;
        Composer composer = (Composer) left;
        int result;

        switch (this.kind) {
            case 0:
                String text = (String) this.first;
                Integer number = (Integer) this.second;
                FontWeights fontWeights = (FontWeights) this.third;
                
                ((Number) right).intValue();
                mask = this.flags;
                // Sets bit 0 before the call, so flags 4 becomes 5 and flags 5 stays 5.
                result = ChangedUtils.updateChangedFlags(mask | 1);
                DelegateUtilsKt.renderText(text, this.scope, number, this.startTime, this.endTime, this.spec, fontWeights, composer, result, this.changed);
                break;

            default:
                ComposeAction action = (ComposeAction) this.first;
                ComposeSlot slot = (ComposeSlot) this.second;
                ComposableLambda lambda = (ComposableLambda) this.third;

                ((Number) right).intValue();
                mask = this.flags;
                result = ChangedUtils.updateChangedFlags(mask | 1);
                Painter.drawContent(action, this.scope, this.spec, this.startTime, this.endTime, slot, lambda, composer, result, this.changed);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
