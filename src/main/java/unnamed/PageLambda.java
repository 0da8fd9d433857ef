/*
 * Composable content lambda whose shape depends on kind. Kind 0 emits a padded, vertically centred
 * row holding a 12-unit icon and a text label, both in the same tint. Kind 1 and any other value
 * draw a single 24-unit icon with text passed as ImageWithLabel's third argument. Compose calls
 * invoke with the composer and change flags, and each branch either draws or skips to the group
 * end.
 */
package unnamed;

public final class PageLambda implements TwoArgFunction {
    public final int kind;
    public final long tint;
    public final int iconRes;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) flagsObj;
                // (flags & 3) != 2 marks the arguments as possibly changed. When shouldExecute
                // returns false, skipToGroupEnd keeps the composer aligned with the previous
                // composition.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 padded = PaddingModifiers.padding(Modifier.EMPTY, 8.0f, 4.0f);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    // Children are spaced 4 units apart and centred vertically inside the 8-by-4
                    // padding applied above.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0f, true, new Preconditions2(4)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierUtils.materialize(composer, padded);
                    ComposeLocals.companion.getClass();
                    NodeFactory factory = ComposeSlots.nodeFactory;
                    // Node emission must stay paired: start the reusable node, create it while
                    // inserting (first composition) or reuse the existing one, set policy, locals,
                    // key hash and modifier, then close it with end(true) below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer, rowPolicy);
                    BitPacking.set(ComposeSlots.setLocalMap, composer, localMap);
                    BitPacking.set(ComposeSlots.setKeyHash, composer, Integer.valueOf(keyHash));
                    BitPacking.applyKeyHash(composer, ComposeSlots.keyHashApplier);
                    BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                    Modifier2 iconModifier = SizeModifiers.size(Modifier.EMPTY, 12.0f);
                    long tint = this.tint;
                    // The icon gets a null third argument in this layout, since the visible label
                    // follows as Text in the same tint.
                    ComposeUtils.ImageWithLabel(this.iconRes, iconModifier, null, tint, composer, 48, 4);
                    TextAppearance style = ((AppTheme) composer.consume(LocalAppTheme.local)).typography.labelStyle;
                    // Text uses the theme's label style; the trailing mask tells Text which of its
                    // many parameters keep their defaults.
                    TextKt.Text(this.text, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) flagsObj;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 iconModifier = SizeModifiers.size(Modifier.EMPTY, 24.0f);
                    ComposeUtils.ImageWithLabel(this.iconRes, iconModifier, this.text, this.tint, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) flagsObj;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 iconModifier = SizeModifiers.size(Modifier.EMPTY, 24.0f);
                    ComposeUtils.ImageWithLabel(this.iconRes, iconModifier, this.text, this.tint, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * This constructor always yields kind 0, the icon-and-text row.
     */
    public PageLambda(int iconRes, long tint, String text) {
        this.kind = 0;
        this.iconRes = iconRes;
        this.tint = tint;
        this.text = text;
    }

    /**
     * Kind 1 and any other non-zero kind take the same single-icon branch in invoke.
     */
    public PageLambda(int iconRes, int kind, long tint, String text) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.text = text;
        this.tint = tint;
    }
}
