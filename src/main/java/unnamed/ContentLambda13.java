/*
 * Captures the arguments of a content draw call so it can be replayed as a two-argument function
 * of a composer and an int. The two constructors take the same types with enabled and style
 * swapped, and that order alone picks the variant. The first constructor records 0 and replays
 * through DashboardLayout.render; the second records 1 and replays through Painter.draw.
 */
package unnamed;

public final class ContentLambda13 implements BinaryFunction
{
    /**
     * Holds 0 or 1, set only by the constructor used. invoke treats any value other than 0 as the
     * Painter.draw case.
     */
    public final int variant;
    public final Rule modifier;
    public final ContentState config;
    public final ContentStyle style;
    public final boolean enabled;
    public final BoxScope scope;
    public final ComposableLambda9 content;
    public final DetailWriter leading;
    public final DetailWriter trailing;
    public final int changed;
    
    public ContentLambda13(final Rule modifier, final ContentState config, final ContentStyle style, final boolean enabled, final BoxScope scope, final ComposableLambda9 content, final DetailWriter leading, final DetailWriter trailing, final int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.config = config;
        this.style = style;
        this.enabled = enabled;
        this.scope = scope;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }
    
    public ContentLambda13(final Rule modifier, final ContentState config, final boolean enabled, final ContentStyle style, final BoxScope scope, final ComposableLambda9 content, final DetailWriter leading, final DetailWriter trailing, final int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.config = config;
        this.enabled = enabled;
        this.style = style;
        this.scope = scope;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final UnitValue instance = UnitValue.INSTANCE;
        switch (variant) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Both branches pass identical arguments, with bit 0 forced on in changed before
                // updateChangedFlags. The Integer cast checks the second argument's type, but its
                // value is unused.
                Painter.draw(ComposeKeys.updateChangedFlags(this.changed | 0x1), this.content, this.leading, this.trailing, composer, this.config, this.style, this.modifier, this.scope, this.enabled);
                return instance;
            }
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                DashboardLayout.render(ComposeKeys.updateChangedFlags(this.changed | 0x1), this.content, this.leading, this.trailing, composer, this.config, this.style, this.modifier, this.scope, this.enabled);
                return instance;
            }
        }
    }
}
