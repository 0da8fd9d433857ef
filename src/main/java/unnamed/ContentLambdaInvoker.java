/*
 * Captures the thirteen arguments of a pager layout call and replays them through
 * DerivedStateCreator.pagerLayout each time it is applied with a composer. apply requires its
 * second argument to be a non-null Integer and ignores its value. It sets the lowest bit of the
 * stored changed bits, so 4 becomes 5, passes defaults through as stored and returns the unit
 * value.
 */
package unnamed;

public final class ContentLambdaInvoker implements BinaryFunction {
    public final PagerStateHolder holder;
    public final Orientation orientation;
    public final SizeState sizeState;
    public final Rule modifier;
    public final LayoutSpec layout;
    public final Delegate delegate;
    public final boolean enabled;
    public final PageIndicator indicator;
    public final float startPadding;
    public final float endPadding;
    public final UnaryFunction onScroll;
    public final int changed;
    public final int defaults;

    public ContentLambdaInvoker(PagerStateHolder holder, Orientation orientation, SizeState sizeState, Rule modifier, LayoutSpec layout, Delegate delegate, boolean enabled, PageIndicator indicator, float startPadding, float endPadding, UnaryFunction onScroll, int changed, int defaults) {
        this.holder = holder;
        this.orientation = orientation;
        this.sizeState = sizeState;
        this.modifier = modifier;
        this.layout = layout;
        this.delegate = delegate;
        this.enabled = enabled;
        this.indicator = indicator;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onScroll = onScroll;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply(Object composer, Object value) {
        Composer c = (Composer) composer;
        ((Integer) value).getClass();
        int flags = ComposeKeys.updateChangedFlags(changed | 1);
        int defaultFlags = defaults;
        // The argument order must match pagerLayout's parameter list, with the composer and both
        // flag words last.
        DerivedStateCreator.pagerLayout(holder, orientation, this.sizeState, modifier, layout, delegate, enabled, indicator, this.startPadding, endPadding, onScroll, c, flags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
