/*
 * Composable callback, taking a Composer and an Integer, that replays one stored call: kind 0
 * calls LabelViews.label, 1 calls SlotUtilsKt.updateStyle, 2 calls BookshelfKt.actionLabel, and
 * any other value calls ImageComponent.render. The first constructor always sets kind 1, the third
 * sets kind 2, and the second takes kind from its caller.
 */
package unnamed;

public final class DispatchingComposable implements Function2 {
    public final int kind;
    public final Object source;
    public final Object payload;
    public final long token;
    public final int flags;
    /**
     * changes is passed through as the last argument in case 0, case 1 and the default. Case 2
     * instead folds it into its changed flags.
     */
    public final int changes;

    public DispatchingComposable(StyleHolder style, Modifier2 modifier, long key, int flags, int i, int changes) {
        kind = 1;
        payload = style;
        source = modifier;
        token = key;
        this.flags = flags;
        this.changes = changes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object instance = this.payload;
        Object node = this.source;
        switch (this.kind) {
            case 0: {
                Modifier2 box = (Modifier2) node;
                String cid = (String) instance;
                // The Integer argument is only checked for null through getClass, and its value is
                // not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags. Case 1 uses the
                // constant 49 instead, and case 2 uses changes.
                int changed = ComposeKeys.updateChangedFlags(flags | 1);
                LabelViews.label(box, cid, this.token, composer, changed, changes);
                return unit;
            }
            case 1: {
                StyleHolder style = (StyleHolder) instance;
                Modifier2 parent = (Modifier2) node;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeKeys.updateChangedFlags(49);
                SlotUtilsKt.updateStyle(style, parent, this.token, this.flags, composer, changed, changes);
                return unit;
            }
            case 2: {
                String name = (String) instance;
                Function0 selectionAction = (Function0) node;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeKeys.updateChangedFlags(changes | 1);
                BookshelfKt.actionLabel(name, this.flags, selectionAction, this.token, composer, changed);
                return unit;
            }
            default: {
                Modifier2 modifier2 = (Modifier2) node;
                TextStyle2 style = (TextStyle2) instance;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeKeys.updateChangedFlags(flags | 1);
                ImageComponent.render(modifier2, style, this.token, composer, changed, changes);
                return unit;
            }
        }
    }

    /**
     * The fifth parameter becomes changes and the sixth selects kind. source and payload must be
     * the types that kind casts them to in invoke.
     */
    public DispatchingComposable(Modifier2 dg, Object instance, long key, int flags, int changes, int kind) {
        this.kind = kind;
        source = dg;
        payload = instance;
        token = key;
        this.flags = flags;
        this.changes = changes;
    }

    public DispatchingComposable(String str, int i, Function0 action, long j, int i2) {
        kind = 2;
        payload = str;
        flags = i;
        source = action;
        token = j;
        changes = i2;
    }
}
