/*
 * Pager layout helpers: a default layout result with zero sizes and horizontal orientation, a
 * bound on scroll offset for a given page count, and a function that builds pager state once per
 * composer slot and restores it through a saver.
 */
package unnamed;

public abstract class ListLayoutKt {
    /**
     * Shared default seed that defaultPagerState also uses.
     */
    public static final StateSeed defaultState = new StateSeed(0);
    public static final PageLayoutResult defaultPagerState = new PageLayoutResult(0, 0, 0, LayoutOrientation.Horizontal, 0, 0, 0, PositionRule.DEFAULT, new PlaceholderMeasure(3), CoroutineScopeFactory.create(EmptyContext.INSTANCE), defaultState, ConstraintsFactory.create(0, 0, 0, 0, 15));

    /**
     * Scroll limit for i pages. Example: pageSize 100, spacing 10, no padding, i 5 gives offset
     * 5*110-10 = 540, then less the viewport space left after the anchor position. Never
     * negative.
     */
    public static final long maxScrollOffset(PageLayoutResult layout, int i) {
        int pageSize = layout.pageSize;
        int spacing = layout.pageSpacing;
        int start = -layout.startPadding;
        int end = layout.endPadding;
        long offset = (long) i * (pageSize + spacing) + start + end - spacing;
        // viewportSize packs two 32-bit values into one long: horizontal layouts use the high half
        // and vertical layouts the low half.
        int viewport = (int) (layout.orientation == LayoutOrientation.Horizontal ? layout.viewportSize() >> 32 : layout.viewportSize() & 0xffffffffL);
        // The anchor position is clamped to 0..viewport, so the subtracted gap always lies between
        // 0 and viewport.
        long maxOffset = offset - (viewport - LayoutUtilsKt.clamp(layout.anchor.position(viewport, spacing, start, end), 0, viewport));
        if (maxOffset < 0L) {
            return 0L;
        }
        return maxOffset;
    }

    public static final SavedPagerState rememberPagerState(int i, ActionCallback2 actionCallback2, UiComposer composer, int i2, int i3) {
        boolean z = true;
        // When bit 0 of i3 is set, the index argument is ignored and 0 is used.
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = SavedPagerState.SAVER;
        // Combines change checks on the index, a constant 0.0f and the callback, each gated by
        // bits of i2; any true result forces a new provider.
        boolean invalid = ((i2 & 0xe ^ 6) > 4 && composer.changedInt(i) || (i2 & 6) == 4) | composer.changedFloat(0.0f)
                | (((i2 & 0x380 ^ 0x180) <= 256 || !composer.changedObject(actionCallback2)) && (i2 & 0x180) != 256 ? false : z);
        Object remembered = composer.nextSlot();
        // A new InitialStateProvider is stored when an input changed or the slot is still empty,
        // so an unchanged call reuses the stored one.
        if (invalid || remembered == SlotSentinel.EMPTY) {
            remembered = new InitialStateProvider(i, 0, actionCallback2);
            composer.storeSlot(remembered);
        }
        SavedPagerState state = (SavedPagerState) RandomValueProvider.rememberSaved(inputs, saver, (ActionCallback2) remembered, composer, 0);
        // pageCountState is set on every call, so the latest callback is used even when the saved
        // state was restored.
        state.pageCountState.setValue(actionCallback2);
        return state;
    }
}
