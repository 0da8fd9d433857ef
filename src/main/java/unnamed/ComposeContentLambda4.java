/*
 * Captures every argument of one DpUtils.content call so the call can be repeated later with a new
 * Composer. invoke takes the Composer as its first argument and a boxed Integer as its second. It
 * rebuilds the two change-flag values from the stored flags and mask, then replays the call with
 * the stored values in constructor order. The fields are final, so each invocation passes the same
 * captured values apart from the composer and the derived flags.
 */
package unnamed;

public final class ComposeContentLambda4
        implements BinaryFunction {

    public final Rule state;

    public final ActionCallback2 factory;

    public final String text;

    public final ColorSpec style;

    public final String placeholder;

    public final TextStyleSpec leading;

    public final ShapeSpec trailing;

    public final DrawData shape;

    public final float minWidth;

    public final float maxWidth;

    public final BorderStroke colors;

    public final long duration;

    public final boolean enabled;

    public final int flags;

    public final int mask;

    public final int count;

    public ComposeContentLambda4(
            Rule state,
            ActionCallback2 factory,
            String text,
            ColorSpec style,
            String placeholder,
            TextStyleSpec leading,
            ShapeSpec trailing,
            DrawData shape,
            float minWidth,
            float maxWidth,
            BorderStroke colors,
            long duration,
            boolean enabled,
            int flags,
            int mask,
            int count) {
        this.state = state;
        this.factory = factory;
        this.text = text;
        this.style = style;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.colors = colors;
        this.duration = duration;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both casts throw ClassCastException on the wrong types; the second argument is only
        // checked for null, and its value is not used.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 is forced on before conversion, so stored flags 6 become 7; mask is converted
        // without that change.
        int changed =
                ComposeKeys.changedFlags(this.flags
                        | 1);
        int changed1 =
                ComposeKeys.changedFlags(this.mask);
        DpUtils.content(this.state,
                this.factory,
                this.text,
                this.style,
                this.placeholder,
                this.leading,
                this.trailing,
                this.shape,
                this.minWidth,
                this.maxWidth,
                this.colors,
                this.duration,
                this.enabled,
                composer,
                changed,
                changed1,
                this.count);
        return UnitValue.INSTANCE;
    }
}
