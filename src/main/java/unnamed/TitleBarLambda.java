/*
 * Composable content that lays out one title text centred in a box that fills the available size.
 * The text colour is animated toward one of three colours from TitleColors, picked by the enabled
 * and compact flags, and the text carries a remembered semantics block.
 */
package unnamed;

public final class TitleBarLambda implements BinaryFunction {
    public final String title;
    public final TitleColors state;
    public final boolean compact;
    public final boolean enabled;

    public TitleBarLambda(String title, TitleColors state, boolean compact, boolean enabled) {
        this.title = title;
        this.state = state;
        this.compact = compact;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skips the whole body and keeps the earlier output when the composer reports nothing to
        // update.
        if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
            Modifier2 base = Modifier2.INSTANCE;
            Modifier fillModifier = SizeModifiers.fill(base, 1.0F);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposeLocals.centerAlignment, false);
            int currentKey = Long.hashCode(composer.compositionKey);
            MutationWriter currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier composedModifier = ModifierUtils.composedModifier(composer, fillModifier);
            NodeFactory nodeFactory = ComposeSlots.nodeFactory;
            composer.startNode();
            // A new layout node is created only while inserting; during recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, composition locals, key hash and modifier to the current
            // node before its child; endGroup(true) below closes this node.
            BitPacking.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
            BitPacking.set(ComposeSlots.setLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = currentKey;
            BitPacking.set(ComposeSlots.setCompositeKeyHash, composer, keyHash);
            BitPacking.setSimple(composer, ComposeSlots.updateKeyHash);
            BitPacking.set(ComposeSlots.setModifier, composer, composedModifier);
            // The semantics block is remembered across recompositions
            Object semanticsBlock = composer.nextSlot();
            if (semanticsBlock == EmptySlot.VALUE) {
                semanticsBlock = new ApplierDelegate(19);
                composer.updateValue(semanticsBlock);
            }
            // The text uses the remembered semantics block on the bare modifier, not fillModifier,
            // so only the box fills the space.
            Modifier textModifier = ModifierAdapter.create(base, (Function1) semanticsBlock);
            TitleColors state = this.state;
            // enabled takes priority over compact: enabled true gives enabledColor, otherwise
            // compact true gives compactColor, otherwise defaultColor.
            long color = ((Color2) AnimateColorKt.animate(
                    enabled ? state.enabledColor : this.compact ? state.compactColor : state.defaultColor,
                    AppUiUtils.spatialSpecOf(SpatialProfile.DefaultEffects, composer), null, composer, 0, 12)
                    .getValue()).value;
            TextStyle style = new TextStyle(3);
            BundleFactory2.text(this.title, textModifier, color, 0L, null, null, 0L, style, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261112);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
