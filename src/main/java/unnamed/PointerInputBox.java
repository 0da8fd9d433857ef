/*
 * Composable content lambda that draws a box. It derives a colour and a pixel spacing, builds a
 * modifier chain of surface styling, semantics and pointer input, then emits a layout node with a
 * top-start box measure policy and runs the colors lambda as its content. When shouldCompose
 * returns false, the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputBox implements BinaryFunction {
    public final Modifier2 modifier;
    public final DrawData state;
    public final long timeoutMillis;
    public final float dragThreshold;
    public final BorderStroke alignment;
    public final float spacing;
    public final ComposableLambda9 colors;

    public PointerInputBox(Modifier2 modifier, DrawData state, long timeoutMillis, float dragThreshold, BorderStroke alignment, float spacing, ComposableLambda9 colors) {
        this.modifier = modifier;
        this.state = state;
        this.timeoutMillis = timeoutMillis;
        this.dragThreshold = dragThreshold;
        this.alignment = alignment;
        this.spacing = spacing;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int num = (Integer)p1;
        // shouldCompose receives the lowest bit of num and whether its two low bits differ from 2:
        // num 2 gives (0, false), and num 3 gives (1, true).
        if (composer.shouldCompose(num & 1, (num & 3) != 2)) {
            // timeoutMillis and dragThreshold feed SurfaceFactory.elevatedColor, and its long
            // result becomes the colour of the surface modifier.
            long e = SurfaceFactory.elevatedColor(this.timeoutMillis, this.dragThreshold, composer);
            Density density = (Density)composer.consume(UiLocals.density);
            // The spacing is converted with the Density read from UiLocals at this point, so its
            // pixel value follows the density in effect here.
            float spacingPx = density.toPx(this.spacing);
            Modifier2 modifier = SurfaceFactory.surfaceModifier(this.modifier, this.state, e, this.alignment, spacingPx);

            Object obj = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults2.empty;
            // The object is created only while the slot holds the empty marker. The first
            // composition stores the ActionDispatcher5, and later passes hand the same instance to
            // semantics.
            if (obj == emptyMarker) {
                obj = new ActionDispatcher5(19);
                composer.updateRememberedValue(obj);
            }

            Modifier2 modifier2 = SemanticsModifiers.semantics(modifier, false, (Function1) obj);

            obj = composer.rememberedValue();
            if (obj == emptyMarker) {
                // Same remember step for the pointer handler, so pointerInput receives one handler
                // instance across passes.
                obj = PointerHandlers.defaultHandler;
                composer.updateRememberedValue(obj);
            }

            Modifier2 modifier3 = PointerInputModifiers.pointerInput(modifier2, UnitValue.INSTANCE, (PointerInputEventHandler) obj);
            ArrangementSpec measurePolicy = RememberUtils.boxMeasurePolicy(AppUtils.topStart, true);
            int idx = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap map = composer.currentCompositionLocalMap();

            Modifier2 modifier4 = ModifierUtils.materialize(composer, modifier3);

            ScopeUpdateScope.companion.getClass();
            NodeFactory factory = ComposeSlots.constructor;
            composer.startReusableNode();

            // The node is created when the composer is inserting and reused otherwise. Measure
            // policy, local map and key hash are then written, the node is reconciled, and the
            // modifier is set before colors runs as its content.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            BitPacking.update(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
            BitPacking.update(ComposeSlots.setLocalMap, composer, map);

            Integer integerIdx = idx;
            BitPacking.update(ComposeSlots.setCompositeKeyHash, composer, integerIdx);

            BitPacking.reconcile(composer, ComposeSlots.reconcileBlock);
            BitPacking.update(ComposeSlots.setModifier, composer, modifier4);

            IntHashUtil.invokeContent(0, colors, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
