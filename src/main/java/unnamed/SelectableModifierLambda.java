/*
 * Builds a selectable modifier inside its own composer group: a remembered holder is used as the
 * interaction holder for an indication from source. A SelectableElement carrying selected, shape
 * and onClick is then chained after it. The group opened at the start is closed before the
 * modifier is returned.
 */
package unnamed;

public final class SelectableModifierLambda implements ComposeLambda10 {
    public final ConverterFactory2 source;
    public final boolean selected;
    public final ShapeHolder shape;
    public final ComposeAction onClick;
    public SelectableModifierLambda(ConverterFactory2 source, boolean selected, ShapeHolder shape, ComposeAction onClick) {
        this.source = source; this.selected = selected; this.shape = shape; this.onClick = onClick;
    }
    @Override
    public final Object invoke(Object modifier, Object composer, Object use) {
        Modifier2 base = (Modifier2) modifier;
        ComposerHandle c = (ComposerHandle) composer;
        ((Number) use).intValue();

        // This group must be closed by the end(false) before the return, or the composer's groups
        // would be unbalanced.
        c.startGroup(-1525724089);

        // reuse the remembered holder, creating one on first composition
        Object cached = c.rememberedValue();
        ViewModelHolder seed = (ViewModelHolder) (cached == ComposeDefaults2.EMPTY ? StringUtils.rememberNewObject(c) : cached);

        Modifier2 processed = IndicationModifiers.indication(ModifierCompanion.INSTANCE, seed, source);

        ShapeHolder shapeHint = this.shape;
        ComposeAction clickHandler = this.onClick;
        boolean chosen = this.selected;
        // The same remembered holder goes to both the indication and the SelectableElement, so
        // both share it.
        processed = processed.then(new SelectableElement(seed, null, false, chosen, null, shapeHint, clickHandler));

        c.end(false);
        return processed;
    }
}
