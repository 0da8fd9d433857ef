/*
 * Composable body for a surface-backed box: invoke builds a surface modifier from the stored
 * shape, resolved color, brush and a density-converted value, wraps it with toggle handling, then
 * emits one box layout node and composes the padding lambda inside it.
 */
package unnamed;

public final class ShapeContentLambda implements BinaryFunction {
    public final Rule modifier;
    public final DrawData shape;
    public final long backgroundColor;
    public final float elevation;
    public final BorderStroke brush;
    public final boolean clip;
    public final ViewModelHolder border;
    public final boolean enabled;
    public final ActionCallback2 layoutWeight;
    public final float alpha;
    public final ComposableLambda9 padding;

    public ShapeContentLambda(Rule modifier, DrawData shape, long backgroundColor, float elevation, BorderStroke brush, boolean clip, ViewModelHolder border, boolean enabled, ActionCallback2 layoutWeight, float alpha, ComposableLambda9 padding) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.brush = brush;
        this.clip = clip;
        this.border = border;
        this.enabled = enabled;
        this.layoutWeight = layoutWeight;
        this.alpha = alpha;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        int changed = (Integer) right;
        // The body runs when the low two bits of changed are not 2, with bit 0 forwarded;
        // otherwise the previous group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Rule combined = modifier.then(LayoutAlignment.DEFAULT);
            // The background color is resolved against the elevation before the surface is built.
            long resolvedColor = SurfaceFactory.resolveColor(backgroundColor, elevation, composer);
            Rule surface = SurfaceFactory.createSurface(
                combined,
                shape,
                resolvedColor,
                brush,
                ((Density) composer.consume(ComposeLocalsKey.DENSITY)).toPx(alpha)
            );
            // A fixed ClipSpec is built on each pass and handed to the toggle renderer with clip,
            // border and enabled.
            ClipSpec clipChildren = ShapeFactory.create(0.0F, 7, 0L, false);
            Rule board = ComposableRenderer.wrap(
                ToggleRenderer.draw(surface, clip, border, clipChildren, enabled, null, layoutWeight)
            );
            MeasureConfig measurePolicy = RememberUtils.boxLayout(AppUtils.topStart, true);
            // The long composite key hash is narrowed to an int with Long.hashCode before being
            // stored on the node.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap localsMap = composer.getCurrentCompositionLocalMap();
            Rule materializedModifier = ModifierUtils.materialize(composer, board);
            NodeConstructor constructor = ComposeSlots.constructor;
            composer.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals map and key hash are set before init runs, and the modifier
            // after it.
            Updater.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeSlots.setLocalMap, composer, localsMap);
            Integer boxedId = compositeKeyHash;

            Updater.set(ComposeSlots.setCompositeKeyHash, composer, boxedId);
            Updater.init(composer, ComposeSlots.initNode);
            Updater.set(ComposeSlots.setModifier, composer, materializedModifier);
            IntHashUtil.renderPadding(0, padding, composer, true);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
