/*
 * Captures every argument for a box-style render call and replays it when invoked with a
 * UiComposer and an Integer. Kind 0 sends the arguments to ComposeUtils.render, with both flags
 * and count passed through ComposeKeys.mergeFlags. Any other kind sends them to
 * ComposeBoxes.render, with flags merged but count passed as stored. Both paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ScheduledLambda implements BinaryFunction {
    public final int kind;
    public final ActionCallback2 modifier;
    public final ComposableLambda9 shape;
    public final Rule style;
    public final BinaryFunction content;
    public final BinaryFunction header;
    public final BinaryFunction footer;
    public final DrawData colors;
    public final long minWidth;
    public final long maxWidth;
    public final long minHeight;
    public final long maxHeight;
    public final Border border;
    public final int flags;
    public final int count;

    public ScheduledLambda(ActionCallback2 modifier, ComposableLambda9 shape, Rule style, BinaryFunction content,
                           BinaryFunction header, BinaryFunction footer, DrawData colors,
                           long minWidth, long maxWidth, long minHeight, long maxHeight, Border border, int flags, int count, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.shape = shape;
        this.style = style;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.colors = colors;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.border = border;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        long maxHeight = this.maxHeight;
        long minHeight = this.minHeight;
        long maxWidth = this.maxWidth;
        long minWidth = this.minWidth;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj1;
                Integer count = (Integer) obj2;
                // Throws NullPointerException for a null second argument; the Integer's value is
                // otherwise unused.
                count.getClass();
                // Bit 0 is forced on before merging; for example, flags of 6 become 7.
                int extended = flags | 1;
                int key = ComposeKeys.mergeFlags(extended);
                // Only this branch passes the count through mergeFlags; the branch below hands
                // this.count over as stored.
                int extendedCount = ComposeKeys.mergeFlags(this.count);
                ComposeUtils.render(this.modifier, this.shape, this.style, this.content, this.header, this.footer, this.colors,
                        minWidth, maxWidth, minHeight, maxHeight, this.border, composer, key, extendedCount);
                return unit;
            }
            // Any kind other than 0 leaves the switch and takes the ComposeBoxes path below.
            default:
                break;
        }
        UiComposer composer = (UiComposer) obj1;
        Integer count = (Integer) obj2;
        count.getClass();
        int extended = flags | 1;
        int key = ComposeKeys.mergeFlags(extended);
        int extendedCount = this.count;
        ComposeBoxes.render(this.modifier, this.shape, this.style, this.content, this.header, this.footer, this.colors,
                minWidth, maxWidth, minHeight, maxHeight, this.border, composer, key, extendedCount);
        return unit;
    }
}
