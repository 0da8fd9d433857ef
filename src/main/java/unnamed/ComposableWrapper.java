/*
 * Adapts a three-argument composable content lambda to a four-argument invoke. Kind 0 treats obj
 * as a ColumnScope and any other kind as a BoxScope. The content then runs unless the composer
 * allows a skip.
 */
package unnamed;

public final class ComposableWrapper implements DetailWriter {
    public final int kind;
    public final ComposableLambda9 content;

    public ComposableWrapper(ComposableLambda9 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object arg1, Object arg2, Object arg3) {
        int i;
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposableLambda9 content = this.content;
        int i2 = 2;
        switch (kind) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                ((Integer) arg1).getClass();
                Composer composer = (Composer) arg2;
                i = (Integer) arg3;
                // Fills the scope's slot when it is undecided (4 if changed, 2 if not) and
                // forwards only that slot, i & 0xE, to content.
                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : i2;
                }
                if (!composer.shouldExecute((i & 1), (i & 0x83) != 130)) {
                    composer.skipToGroupEnd();
                } else {
                    content.invoke(scope, composer, (i & 0xE));
                }
                return unitValue;
            default:
                BoxScope scope2 = (BoxScope) obj;
                ((Integer) arg1).getClass();
                Composer composer2 = (Composer) arg2;
                i = (Integer) arg3;
                if ((i & 6) == 0) {
                    i |= composer2.changed(scope2) ? 4 : i2;
                }
                if (!composer2.shouldExecute(i & 1, (i & 0x83) != 130)) {
                    composer2.skipToGroupEnd();
                } else {
                    content.invoke(scope2, composer2, i & 0xE);
                }
                return unitValue;
        }
    }
}
