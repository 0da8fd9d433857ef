/*
 * BinaryFunction that forwards captured values to one of three renderers chosen by id. Id 0 calls
 * ComposeHelpers2.DrawTitle, 1 calls OkButtons.iconButton, and any other id calls
 * ImageComponent.imageItem. invoke expects a GroupComposer and a boxed Integer and ignores the
 * Integer's value. It builds flags from changedFlags with bit 0 set and passes defaultFlags
 * through unchanged.
 */
package unnamed;

public final class ItemContentLambda implements BinaryFunction {
    public final int id;
    public final String text;
    public final Object content;
    public final Rule rule;
    public final long longValue;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Always id 1, so content must be the ActionCallback2 that iconButton receives.
     */
    public ItemContentLambda(int i, int i2, long j, ActionCallback2 actionCallback2, Rule rule, String str, boolean z) {
        this.id = 1;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.longValue = j;
        this.content = actionCallback2;
        this.rule = rule;
        this.text = str;
        this.flag = z;
    }

    /**
     * Takes the id from the caller. With id 0 or 1 content must be an ActionCallback2; with any
     * other id it must be a String.
     */
    public ItemContentLambda(String str, Object obj, Rule rule, boolean z, long j, int i, int i2, int i3) {
        this.id = i3;
        this.text = str;
        this.content = obj;
        this.rule = rule;
        this.flag = z;
        this.longValue = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Rule rule = this.rule;
                ActionCallback2 actionCallback2 = (ActionCallback2) this.content;
                GroupComposer composer = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                // The two flag values lead the argument list here and in case 1, while imageItem
                // takes them last.
                ComposeHelpers2.DrawTitle(ComposeKeys.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, this.longValue, actionCallback2, composer, rule, this.text, this.flag);
                return UnitValue.INSTANCE;
            case 1:
                Rule rule2 = this.rule;
                ActionCallback2 actionCallback22 = (ActionCallback2) this.content;
                GroupComposer composer2 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                OkButtons.iconButton(ComposeKeys.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, this.longValue, actionCallback22, composer2, rule2, this.text, this.flag);
                return UnitValue.INSTANCE;
            default:
                Rule rule3 = this.rule;
                // On this path content is cast to String, so a callback stored here throws
                // ClassCastException.
                String str = (String) this.content;
                GroupComposer composer3 = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                ImageComponent.imageItem(this.text, str, rule3, this.flag, this.longValue, composer3, ComposeKeys.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
