/*
 * Bundles content and a body into a BinaryFunction that shows them in one of two layouts. Kind 0
 * goes through ConditionalLayouts.show and kind 1 through ContentLayouts.show. The constructor
 * used fixes the kind.
 */
package unnamed;

public final class ConditionalContent implements BinaryFunction {
    public final int kind;
    public final int key;
    public final ActionCallback2 content;
    public final BinaryFunction body;

    // flags is not stored
    public ConditionalContent(int key, int flags, ActionCallback2 content, BinaryFunction body) {
        this.kind = 0;
        this.key = key;
        this.content = content;
        this.body = body;
    }

    /**
     * Kind 1 does not pass key as an argument. invoke ORs it with 1 to form the changed flags
     * instead.
     */
    public ConditionalContent(ActionCallback2 content, BinaryFunction body, int key) {
        this.kind = 1;
        this.content = content;
        this.body = body;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        switch (this.kind) {
            case 0:
                // Kind 0 always sends the fixed flag value 49, whatever key holds.
                ConditionalLayouts.show(this.key, ChangedFlags.update(49), this.content, this.body, composer);
                return UnitValue.INSTANCE;
            default:
                ContentLayouts.show(this.content, this.body, composer, ChangedFlags.update(this.key | 1));
                return UnitValue.INSTANCE;
        }
    }
}
