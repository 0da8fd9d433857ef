/*
 * Composable content that lays out one padded row: an icon drawn from style and spacing, then the
 * title and subtitle text, separated by spacers of 16 and 4 units. Title and subtitle take their
 * text styles and colors from the theme read through the composer, and the title also gets a fixed
 * weight. When the composer says the group need not run, the whole row is skipped.
 */
package unnamed;

public final class TextPairContent implements Function3 {
    public final int style;
    public final float spacing;
    public final String title;
    public final String subtitle;

    public TextPairContent(float spacing, int style, String title, String subtitle) {
        this.style = style;
        this.spacing = spacing;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Runs the body only when the composer reports it must execute for these flags; otherwise
        // the group is skipped and the earlier output stays.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier2 base = Modifier2.INSTANCE;
            Modifier padded = ModifierFactory.padding(base, 16.0F);
            RowMeasurePolicy policy = RowMeasure.measurePolicy(Arrangements.horizontal, AppUtils.verticalAlignment, composer, 0);
            // The key hash, current locals and materialized modifier are taken before the node
            // starts, then written to it through the updaters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier modifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactory factory = UiNodeOps.constructor;
            // emits the row layout node
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and only the updaters apply changes.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These updates must run between startReusableNode and endNode so they target this
            // row's node.
            Updaters.set(UiNodeOps.setMeasurePolicy, composer, policy);
            Updaters.set(UiNodeOps.setLocals, composer, locals);
            Integer hash = keyHash;
            Updaters.set(UiNodeOps.setKeyHash, composer, hash);
            Updaters.update(composer, UiNodeOps.initNode);
            Updaters.set(UiNodeOps.setModifier, composer, modifier);
            // Children emitted from here on land inside the row in call order: icon, spacer,
            // title, spacer, subtitle.
            CardWidgets.icon(this.style, this.spacing, composer, 0);
            Checks.spacer(composer, SizeModifiers.width(base, 16.0F));
            CompositionLocalKey themeKey = LocalText.theme;
            // The theme is consumed from LocalText.theme on each read rather than cached.
            TextStyle2 titleStyle = ((AppTheme) composer.consume(themeKey)).typography.titleStyle;
            long titleColor = ((AppTheme) composer.consume(themeKey)).colors.titleColor;
            FontWeight2 weight = FontWeight2.titleWeight;
            Flags4.text(this.title, null, titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            Checks.spacer(composer, SizeModifiers.width(base, 4.0F));
            TextStyle2 subtitleStyle = ((AppTheme) composer.consume(themeKey)).typography.subtitleStyle;
            long subtitleColor = ((AppTheme) composer.consume(themeKey)).colors.subtitleColor;
            Flags4.text(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            // Closes the row node opened above; every start must be matched by this end.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
