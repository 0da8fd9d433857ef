/*
 * Layout modifier node that bounds its child's height to the height of minLines and maxLines lines
 * of text in a resolved style. onShow and onAttachAndResolve resolve the style against the layout
 * direction and set needsResolve, so the next measure recomputes the pixel bounds from one-line
 * and two-line sample measurements. measure clamps those bounds into the incoming height
 * constraints. onHide and observed-read changes mark the bounds stale and invalidate measurement,
 * and onDetach clears the resolved state.
 */
package unnamed;

public final class StyledTextModifierNode extends BaseModifierNode implements MeasuringNode, StyleAwareNode, ReadObserverNode {
    public EpisodeOptions style;
    public EpisodeOptions resolvedStyle;
    public TypefaceState paragraphLayout;
    public int minLines;
    public int maxLines;
    public boolean needsResolve;
    public int minHeightPx;
    public int maxHeightPx;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onShow() {
        this.resolvedStyle = Checks.resolveStyle(this.style, DelegateUtilsKt.requireLayoutNode(this).layoutDirection);
        this.needsResolve = true;
        Checks.invalidateMeasurement(this);
    }

    @Override
    public final void onAttachAndResolve() {
        FontResolver fontResolver = (FontResolver) SwitchRenderer.currentValueOf(this, LocalsRegistry.fontResolver);
        this.resolvedStyle = Checks.resolveStyle(this.style, DelegateUtilsKt.requireLayoutNode(this).layoutDirection);
        FontFamilySpec fontFamily = requireResolvedStyle().spanStyle.fontFamily;
        FontWeightSpec fontWeight = requireResolvedStyle().spanStyle.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeightSpec.DEFAULT;
        }
        FontStyleSpec fontStyle = requireResolvedStyle().spanStyle.fontStyle;
        FontSynthesisSpec fontSynthesis = requireResolvedStyle().spanStyle.fontSynthesis;
        // Missing font parts get defaults before resolving: DEFAULT weight, style value 0 and
        // synthesis value 65535. The family is passed as is, even when null.
        this.paragraphLayout = ((DefaultFontResolver) fontResolver).resolve(fontFamily, fontWeight, fontStyle != null ? fontStyle.value : 0, fontSynthesis != null ? fontSynthesis.value : 65535);
        ChangedUtils.observeReads(this, new StyledTextNodeAction(this, 0));
        this.needsResolve = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.paragraphLayout = null;
        // Until the style is resolved again, requireResolvedStyle throws. needsResolve is false,
        // so measure keeps the last computed bounds and does not call it.
        this.needsResolve = false;
    }

    public final EpisodeOptions requireResolvedStyle() {
        EpisodeOptions episodeOptions = this.resolvedStyle;
        if (episodeOptions != null) {
            return episodeOptions;
        }
        throw StringBuilderUtil.illegalState("Resolved style is not set.");
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        if (this.needsResolve) {
            EpisodeOptions resolved = requireResolvedStyle();
            FontResolver fontResolver = (FontResolver) SwitchRenderer.currentValueOf(this, LocalsRegistry.fontResolver);
            String sample = TextMeasureUtils.SAMPLE_TEXT;
            // only the low 32 bits of the packed measure result are used
            int oneLineHeight = (int) (TextMeasureUtils.measure(resolved, measureScope, fontResolver, sample, 1) & 0xffffffffL);
            int twoLineHeight = (int) (TextMeasureUtils.measure(resolved, measureScope, fontResolver, sample + "\n" + sample, 2) & 0xffffffffL);
            int i = this.minLines;
            // Each extra line adds the two-line minus one-line height. With 20 and 36 px, minLines
            // 3 gives 16 * 2 + 20 = 52. minLines 1, or maxLines Integer.MAX_VALUE, stores -1,
            // meaning no bound.
            this.minHeightPx = i == 1 ? -1 : ((twoLineHeight - oneLineHeight) * (i - 1)) + oneLineHeight;
            int i2 = this.maxLines;
            this.maxHeightPx = i2 == Integer.MAX_VALUE ? -1 : ((twoLineHeight - oneLineHeight) * (i2 - 1)) + oneLineHeight;
            this.needsResolve = false;
        }
        int minHeight = this.minHeightPx;
        // A stored bound is clamped into the incoming min and max height, so the child never gets
        // limits outside what the parent allows; -1 keeps the incoming value.
        int minConstraint = minHeight != -1 ? LayoutUtilsKt.clamp(minHeight, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints)) : ConstraintsUtil.minHeight(constraints);
        int maxHeight = this.maxHeightPx;
        Key placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, minConstraint, maxHeight != -1 ? LayoutUtilsKt.clamp(maxHeight, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints)) : ConstraintsUtil.maxHeight(constraints), 3));
        return measureScope.layout(placeable.width, placeable.height, AlignmentLines.EMPTY, new PlacementBlock(placeable, 7));
    }

    @Override
    public final void onHide() {
        this.needsResolve = true;
        Checks.invalidateMeasurement(this);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Read observation is registered again only while a paragraph layout exists, that is after
        // onAttachAndResolve and before onDetach.
        if (this.paragraphLayout != null) {
            ChangedUtils.observeReads(this, new StyledTextNodeAction(this, 1));
        }
        this.needsResolve = true;
        Checks.invalidateMeasurement(this);
    }
}
