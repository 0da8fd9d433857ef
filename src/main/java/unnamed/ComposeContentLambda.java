/*
 * Composable content lambda whose kind field picks what invoke renders with the stored Rule. Kind
 * 0 builds a filled, centre-aligned layout node holding one setting row. Kind 1 delegates to
 * AddRecordButton, and any other kind delegates to PreferenceFooter.
 */
package unnamed;

public final class ComposeContentLambda implements BinaryFunction {
    public final int kind;
    public final Rule content;

    /**
     * Kind 0 selects the layout-node branch.
     */
    public ComposeContentLambda(Rule rule) {
        this.kind = 0;
        this.content = rule;
    }

    /**
     * The middle argument is not stored or read.
     */
    public ComposeContentLambda(Rule rule, int ignored, int kind) {
        this.kind = kind;
        this.content = rule;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        CompositionBuilder composer;

        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Rule content = this.content;
        switch (kind) {
            case 0:
                composer = (CompositionBuilder) composerArg;
                intValue = ((Integer) changedArg).intValue();
                // The low two bits of the changed flags go to shouldExecute; when it returns
                // false, the group is skipped and nothing is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The caller's modifier is extended with the fill modifier before it is
                    // resolved against the composer.
                    Rule rule = content.andThen(SizeModifiers.fill);

                    LayoutPolicy layoutPolicy = RememberUtils.policyFor(AppUtils.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    Rule resolved = ModifierUtils.resolve(composer, rule);

                    ComposeLocals.INSTANCE.getClass();

                    NodeFactory factory = ComposeSlots.nodeFactory;
                    // The node is created when the composer is inserting and reused otherwise; the
                    // group opened here must be closed by the end(true) call below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Policy, locals, key and modifier are written into the node in this order.
                    BitPacking.write(ComposeSlots.setPolicy, composer, layoutPolicy);
                    BitPacking.write(ComposeSlots.setLocals, composer, locals);
                    Integer boxedKey = keyHash;
                    BitPacking.write(ComposeSlots.setKey, composer, boxedKey);

                    BitPacking.writeKey(composer, ComposeSlots.updateKey);
                    BitPacking.write(ComposeSlots.setModifier, composer, resolved);

                    // Renders a single setting row inside the node, using the body text style from
                    // the current theme.
                    SettingItemRow.render("\u9ed8\u8ba4", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(ThemeLocals.theme)).styles.body, composer, 6, 0, 131070);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unitValue;

            case 1:
                composer = (CompositionBuilder) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only cast and null-checked here; a fixed changed value
                // is passed on instead.
                ComposeHelpers3.AddRecordButton(content, composer, ComposeKeys.changed(1));
                return unitValue;


            default:
                composer = (CompositionBuilder) composerArg;
                ((Integer) changedArg).getClass();
                PreferenceFooter.render(content, composer, ComposeKeys.changed(7));
                return unitValue;
        }
    }
}
