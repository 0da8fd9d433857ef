/*
 * Stores the arguments of one of two composable draw calls and replays that call when invoked with
 * a composer and an Integer. The constructor used fixes kind: the first sets 0 and replays
 * ChipPanel.draw, the second sets 1 and replays TagAddButton.DrawInfoCard. The Object fields are
 * shared slots whose type depends on kind, so invoke casts each one back to what its constructor
 * stored, and a slot read under the other kind would fail its cast.
 */
package unnamed;

public final class ComposeLambda4 implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends every value other than 0
     * to the DrawInfoCard branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a ComposableLambda for kind 0 and the title String for kind 1; leading, trailing,
     * icon, colors, extra and position are reused the same way.
     */
    public final Object content;
    public final Object leading;
    public final Object trailing;
    public final Object icon;
    public final ShapeSpecHolder shape;
    public final Object colors;
    public final float strokeWidth;
    public final Object extra;
    public final Object position;
    public final int flags;
    public final int changed;

    public ComposeLambda4(Modifier modifier, ComposableLambda content, EpisodeOptions leading, EpisodeOptions trailing, Function2 icon, Function3 colors, float strokeWidth, ShapeSpecHolder shape, EnumValueMap extra, Unit2 position, int flags, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.icon = icon;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.extra = extra;
        this.position = position;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ComposableLambda content = (ComposableLambda) this.content;
                    EpisodeOptions leading = (EpisodeOptions) this.leading;
                    EpisodeOptions trailing = (EpisodeOptions) this.trailing;
                    Function2 icon = (Function2) this.icon;
                    Function3 colors = (Function3) this.colors;
                    EnumValueMap extra = (EnumValueMap) this.extra;
                    Unit2 position = (Unit2) this.position;
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Integer) obj2).getClass();
                    // Sets bit 0 of the stored flags and passes the result through
                    // ComposeKeys.updateChangedFlags; the field itself is left unchanged, so every
                    // replay starts from the same value.
                    int updatedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
                    int updatedChanged = this.changed;
                    ChipPanel.draw(this.modifier, content, leading, trailing, icon, colors, this.strokeWidth, this.shape, extra, position, composer, updatedFlags, updatedChanged);
                    return unit;
                }
            default:
                {
                    // Kind 1 reads the slots under their card meanings: content is the title,
                    // leading the subtitle, trailing the caption, icon the action, colors the
                    // outline shape, extra the count and position the callback.
                    String title = (String) this.content;
                    String subtitle = (String) this.leading;
                    String caption = (String) this.trailing;
                    ActionContent action = (ActionContent) this.icon;
                    OutlineShape outlineShape = (OutlineShape) this.colors;
                    Integer count = (Integer) this.extra;
                    CardCallback callback = (CardCallback) this.position;
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
                    // Kind 1 passes the changed flags through without updating them, as kind 0
                    // does.
                    TagAddButton.DrawInfoCard(this.modifier, title, subtitle, caption, action, this.shape, outlineShape, this.strokeWidth, count, callback, composer, updatedFlags, this.changed);
                    return unit;
                }
        }
    }

    public ComposeLambda4(Modifier modifier, String content, String leading, String trailing, ActionContent icon, ShapeSpecHolder shape, OutlineShape colors, float strokeWidth, Integer extra, CardCallback position, int flags, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.extra = extra;
        this.position = position;
        this.flags = flags;
        this.changed = changed;
    }
}
