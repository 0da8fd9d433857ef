/*
 * Emits one row node through the composer's low-level node calls, padded by the first three float
 * fields, holding a circular progress indicator, a 32-unit spacer and a text label styled from the
 * current theme.
 */
package unnamed;

// Loading placeholder: a progress indicator in a row followed by a "please wait" label.
public final class SpacerComposable implements Callback2 {
    /**
     * The first three fields are the row's leading padding values, startOffset sizes the indicator
     * through fill, and padding is the label's fourth padding value.
     */
    public final float widthDp;
    public final float heightDp;
    public final float topOffset;
    public final float startOffset;
    public final float padding;

    public SpacerComposable(float widthDp, float heightDp, float topOffset, float startOffset, float padding) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.topOffset = topOffset;
        this.startOffset = startOffset;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int iIntValue = (Integer) obj2;
        // The body runs only when shouldExecute allows; otherwise skipToGroupEnd keeps the
        // previously emitted content.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Mask 8 leaves the fourth padding value at its default, so only the first three
            // fields shape the row padding.
            Modifier2 modifierPaddingFrom = ModifierPadding.paddingFrom(companion, this.widthDp, this.heightDp, this.topOffset, 0.0f, 8);
            AlignmentBias alignment = AppUtils.centerVerticalBias;
            RowMeasurePolicy measurePolicy = RowMeasure.measure(Arrangements.START, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue locals = composer.currentLocals();
            Modifier2 modifierMaterialized = ModifierUtils.materialize(composer, modifierPaddingFrom);
            NodeFactory factory = UiNodeOps.factory;
            // The node is created when the composer is inserting and reused otherwise; the setters
            // below then refresh its measure policy, locals, key hash and modifier on either path.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiNodeOps.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiNodeOps.setKeyHash, composer, keyHash);
            NodeUpdater.apply(composer, UiNodeOps.keyHashUpdate);
            NodeUpdater.set(UiNodeOps.setModifier, composer, modifierMaterialized);
            // The indicator, spacer and label are emitted between startNode and endNode, which
            // makes them children of this row in that order.
            ProgressIndicators.CircularProgress(PaddingsKt.fill(companion, this.startOffset), 0L, 4.0f, 0L, 0, 0.0f, composer, 384, 58);
            Checks.divider(composer, PaddingsKt.sized(companion, 32.0f));
            // The label style is read from the current theme local's body typography, so it
            // follows the active theme.
            TextComposables.text("\u8bf7\u7a0d\u540e", ModifierPadding.paddingFrom(companion, 0.0f, 0.0f, 0.0f, this.padding, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ContentPadding) composer.consume(ThemeLocals.current)).typography.bodyStyle, composer, 6, 0, 131068);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
