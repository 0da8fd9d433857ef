/*
 * Calls one of two composable UI functions with arguments captured when the object is built. The
 * invoke arguments are a Composer and an Integer. The Integer is unboxed, but its value is never
 * read. The kind field picks the branch: kinds 0 to 3 call ComposeUtils.ResourceIcon with a String
 * value, and any other kind calls ButtonBuilder.IndicatorIcon with an ActionCallback2. Before each
 * call, the low bit is ORed into one captured int and the result is passed through
 * ComposeKeys.updateChangedFlags. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ArgumentLambda implements BinaryFunction {
    public final int kind;
    public final int index;
    public final boolean enabled;
    public final Object value;
    public final Rule source;
    public final int flags;

    /**
     * value gets the String here, so tag should be 0 to 3. Any other tag reaches the default
     * branch, which casts value to ActionCallback2 and throws ClassCastException.
     */
    public ArgumentLambda(Rule source, String enabled, boolean scaffoldColor, int contentColor, int background, int tag) {
        this.kind = tag;
        this.source = source;
        this.value = enabled;
        this.enabled = scaffoldColor;
        this.index = contentColor;
        flags = background;
    }

    /**
     * Always sets kind to 4, so invoke takes the default branch with an ActionCallback2 as value.
     */
    public ArgumentLambda(int index3, boolean viewTypes, ActionCallback2 appUtils, Rule graphicsUtils, int integerRes) {
        kind = 4;
        index = index3;
        enabled = viewTypes;
        value = appUtils;
        source = graphicsUtils;
        flags = integerRes;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        Object argument = value;
        switch (kind) {


            case 0: {

                String title = (String) argument;

                Composer composer = (Composer) o;

                ((Integer) o2).intValue();

                int saveable1 = 1;

                // Forces the low bit on before updateChangedFlags; for example, index 6 becomes 7.
                // Cases 1 to 3 make this same ResourceIcon call.
                int index2 = ComposeKeys.updateChangedFlags((index | saveable1));

                ComposeUtils.ResourceIcon(source, title, enabled, composer, index2, flags);

                return unit;
            }


            case 1: {
                String title = (String) argument;

                Composer composer = (Composer) o;

                ((Integer) o2).intValue();

                int saveable1 = 1;

                int index2 = ComposeKeys.updateChangedFlags(index | saveable1);

                ComposeUtils.ResourceIcon(source, title,
                        enabled, composer, index2, flags);

                return unit;
            }


            case 2: {
                String title = (String) argument;

                Composer composer = (Composer) o;

                ((Integer) o2).intValue();

                int saveable1 = 1;

                int index2 = ComposeKeys.updateChangedFlags(index | saveable1);

                ComposeUtils.ResourceIcon(source, title, enabled, composer, index2, (int) flags);

                return unit;
            }


            case 3: {

                String title = (String) argument;

                Composer composer = (Composer) o;
                ((Integer) o2).intValue();

                int flags = this.flags;

                int index2 = ComposeKeys.updateChangedFlags(index | 1);

                ComposeUtils.ResourceIcon(source, title, enabled, composer, index2, flags);

                return unit;
            }


            default: {

                ActionCallback2 callback = (ActionCallback2) argument;

                Composer composer = (Composer) o;

                ((Integer) o2).intValue();

                int flags = this.flags;

                // In this branch flags, not index, carries the changed bits, and index is passed
                // unchanged as IndicatorIcon's first argument.
                int action = ComposeKeys.updateChangedFlags((flags | 1));

                ButtonBuilder.IndicatorIcon(index, enabled, callback, source, composer, action);
                return unit;
            }
        }
    }
}
