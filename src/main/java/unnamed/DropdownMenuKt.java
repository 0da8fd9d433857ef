/*
 * Compose functions for a dropdown menu surface and for one menu item row. DropdownMenu drives a
 * transition from expandedState, animating scale between 0.8 and 1 and alpha between 0 and 1. It
 * applies both in a graphics layer and places the content in a surface with the given shape, color
 * and shadow. MenuContent builds a clickable, full-width row, bounded by the constants below, with
 * themed text. Both functions collect change bits into dirty, skip the body when nothing changed
 * and store a lambda capturing every argument for recomposition.
 */
package unnamed;

public abstract class DropdownMenuKt {
    public static final float MenuVerticalPadding;
    public static final float MenuMinWidth;
    public static final float MenuMaxWidth;

    static {
        ModifierFactory.paddingValuesDefault(2, 4.0f);
        ModifierFactory.paddingValues(4.0f, 2.0f);
        ((Boolean) RuntimeFlags.lazyFlag.getValue()).getClass();
        // Values passed as floats; MenuMinWidth and MenuMaxWidth bound the width of each
        // MenuContent row.
        MenuVerticalPadding = 8.0f;
        MenuMinWidth = 112.0f;
        MenuMaxWidth = 280.0f;
    }

    public static final void DropdownMenu(
            Rule modifier,
            TransitionStateHolder expandedState,
            MutableValue transformOriginState,
            ScrollStateHolder scrollState,
            DrawData shape,
            long containerColor,
            float shadowElevation,
            ComposableLambda9 content,
            UiComposer composer,
            int flags) {
        composer.startRestartGroup(848986741);
        // Each tracked argument gets a two-bit slot: the higher bit when the composer reports a
        // change, the lower bit when not (4 or 2 for modifier, 32 or 16 for expandedState, and so
        // on). transformOriginState gets no slot, while the constant 0.0f and null each occupy
        // one.
        int dirty = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(expandedState) ? 32 : 16) | (composer.changed(scrollState) ? 2048 : 1024) | (composer.changed(shape) ? 16384 : 8192)
                | (composer.changedLong(containerColor) ? 131072 : 65536) | (composer.changedFloat(0.0f) ? 1048576 : 524288) | (composer.changedFloat(shadowElevation) ? 8388608 : 4194304)
                | (composer.changed(null) ? 67108864 : 33554432) | (composer.changedInstance(content) ? 536870912 : 268435456);
        boolean z = true;
        // The mask 0x12492493 keeps bit 0 and the lower bit of each slot, and 306783378 is the
        // pattern with every lower bit set. The body is skipped only when dirty matches that
        // pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            MenuTransition visibleState = StringResources.rememberTransition(expandedState, "DropDownMenu", composer, dirty >> 3 & 0xe | 0x30);
            MotionSpec visibleSpec = AppUiUtils.spatialSpecOf(SpatialProfile.FastSpatial, composer);
            MotionSpec alphaSpec = AppUiUtils.spatialSpecOf(SpatialProfile.FastEffects, composer);
            EasingSpec Linear = DashboardLayout.linear;
            boolean seeking = visibleState.isSeeking();
            UnaryFunction noObserver = null;
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            Object initialState;
            // When not seeking, the current state is read with snapshot read observation suspended
            // and is cached until visibleState changes. While seeking, it is read fresh on every
            // pass.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(visibleState);
                initialState = composer.rememberedValue();
                if (changed || initialState == empty) {
                    SnapshotHandle snapshot = SnapshotScope.currentSnapshot();
                    UnaryFunction observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotScope.enterNonObservable(snapshot);
                    try {
                        initialState = visibleState.getCurrentState();
                    } finally {
                        // Restoring in finally puts the previous snapshot and observer back even
                        // if reading the state throws.
                        SnapshotScope.restoreNonObservable(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(initialState);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                initialState = visibleState.getCurrentState();
            }
            boolean initialVisible = (Boolean) initialState;
            composer.startReplaceGroup(143964305);
            float fullValue = 1.0f;
            // Hidden maps to a scale of 0.8 and shown maps to 1.0; the target below uses the same
            // mapping.
            float initialScaleValue = initialVisible ? 1.0f : 0.8f;
            composer.end(false);
            Float initialScale = initialScaleValue;
            boolean changed2 = composer.changed(visibleState);
            Object targetHolder = composer.rememberedValue();
            if (changed2 || targetHolder == empty) {
                // The target visibility and the segment are derived states, rebuilt only when
                // visibleState changes, so later passes reuse the same state objects.
                targetHolder = StateFactory.derivedState(new TransitionStateLambda(visibleState, 6));
                composer.updateRememberedValue(targetHolder);
            }
            boolean targetVisible = (Boolean) ((ListState) targetHolder).getValue();
            composer.startReplaceGroup(143964305);
            float targetScaleValue = targetVisible ? 1.0f : 0.8f;
            composer.end(false);
            Float targetScale = targetScaleValue;
            boolean changed3 = composer.changed(visibleState);
            Object segmentHolder = composer.rememberedValue();
            if (changed3 || segmentHolder == empty) {
                segmentHolder = StateFactory.derivedState(new TransitionStateLambda(visibleState, 7));
                composer.updateRememberedValue(segmentHolder);
            }
            TransitionSegment segment = (TransitionSegment) ((ListState) segmentHolder).getValue();
            composer.startReplaceGroup(-745957716);
            composer.end(false);
            // Animates from the initial scale to the target scale with the FastSpatial spec and
            // linear easing.
            Entry scale = StringResources.animateValue(visibleState, initialScale, targetScale, visibleSpec, Linear, composer, 0);
            Object alphaState;
            // Alpha repeats the scale's steps, with 0 for hidden and 1 for shown, using the
            // FastEffects spec.
            if (!visibleState.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean changed4 = composer.changed(visibleState);
                alphaState = composer.rememberedValue();
                if (changed4 || alphaState == empty) {
                    SnapshotHandle snapshot = SnapshotScope.currentSnapshot();
                    UnaryFunction observer = snapshot != null ? snapshot.readObserver() : noObserver;
                    SnapshotHandle previous = SnapshotScope.enterNonObservable(snapshot);
                    try {
                        alphaState = visibleState.getCurrentState();
                    } finally {
                        SnapshotScope.restoreNonObservable(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(alphaState);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                alphaState = visibleState.getCurrentState();
            }
            boolean initialShown = (Boolean) alphaState;
            composer.startReplaceGroup(892761509);
            float initialAlphaValue = initialShown ? 1.0f : 0.0f;
            composer.end(false);
            Float initialAlpha = initialAlphaValue;
            boolean changed5 = composer.changed(visibleState);
            Object targetShownHolder = composer.rememberedValue();
            if (changed5 || targetShownHolder == empty) {
                targetShownHolder = StateFactory.derivedState(new TransitionStateLambda(visibleState, 8));
                composer.updateRememberedValue(targetShownHolder);
            }
            boolean targetShown = (Boolean) ((ListState) targetShownHolder).getValue();
            composer.startReplaceGroup(892761509);
            float targetAlphaValue = !targetShown ? 0.0f : fullValue;
            composer.end(false);
            Float targetAlpha = targetAlphaValue;
            boolean changed6 = composer.changed(visibleState);
            Object alphaSegmentHolder = composer.rememberedValue();
            if (changed6 || alphaSegmentHolder == empty) {
                alphaSegmentHolder = StateFactory.derivedState(new TransitionStateLambda(visibleState, 9));
                composer.updateRememberedValue(alphaSegmentHolder);
            }
            TransitionSegment alphaSegment = (TransitionSegment) ((ListState) alphaSegmentHolder).getValue();
            composer.startReplaceGroup(2839488);
            composer.end(false);
            Entry alpha = StringResources.animateValue(visibleState, initialAlpha, targetAlpha, alphaSpec, Linear, composer, 0);
            boolean isInspecting = (Boolean) composer.consume(InspectionLocals.inspectionMode);
            // The layer lambda is rebuilt when inspection mode, the scale or alpha entries, or
            // expandedState change; (dirty & 0x70) == 32 is expandedState's changed bit.
            boolean invalid = composer.changedBoolean(isInspecting) | composer.changed(scale) | ((dirty & 0x70) != 32 ? false : z) | composer.changed(alpha);
            Object layerHolder = composer.rememberedValue();
            if (invalid || layerHolder == empty) {
                AlphaUpdateLambda layerUpdate = new AlphaUpdateLambda(isInspecting, expandedState, transformOriginState, scale, alpha);
                composer.updateRememberedValue(layerUpdate);
                layerHolder = layerUpdate;
            }
            UnaryFunction layerBlock = (UnaryFunction) layerHolder;
            Rule layered = LayerModifiers.graphicsLayer(Modifier2.INSTANCE, layerBlock);
            // The surface content is a remembered lambda around modifier, scrollState and content.
            ComposableLambda9 surfaceContent = ComposableFactory.rememberLambda(-1463404422, new ComposableContent2(modifier, scrollState, content), composer);
            int n5 = dirty >> 9;
            int n6 = dirty >> 6;
            // The shifts move this call's change bits into the surface's slots. dirty >> 9 brings
            // shape to 0x70 and containerColor to 0x380. dirty >> 6 brings the 0.0f slot to
            // 0xe000, shadowElevation to 0x70000 and the null slot to 0x380000. 0xc00000 fills the
            // content lambda's slot with a fixed value.
            SurfaceFactory.surface(layered, shape, containerColor, 0L, 0.0f, shadowElevation, null, surfaceContent, composer,
                    n5 & 0x380 | (n5 & 0x70 | 0xc00000) | 0xe000 & n6 | 0x70000 & n6 | n6 & 0x380000, 8);
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle r = composer.endRestartGroup();
        // A non-null handle gets a ToolbarContent holding every argument and the caller's original
        // flags rather than dirty.
        if (r != null) {
            r.block = new ToolbarContent(modifier, expandedState, transformOriginState, scrollState, shape, containerColor, shadowElevation, content, flags);
        }
    }

    public static final void MenuContent(
            BinaryFunction text,
            ActionCallback2 onClick,
            Rule modifier,
            BinaryFunction leadingIcon,
            BinaryFunction trailingIcon,
            boolean enabled,
            ItemColors colors,
            PaddingSpec contentPadding,
            UiComposer composer,
            int flags) {
        composer.startRestartGroup(-1325192924);
        int dirty;
        // Each slot is computed only when the caller left its bits at 0 in flags; bits the caller
        // did set are taken as given.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & flags) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // Same skip test as DropdownMenu, over nine slots: 0x2492493 keeps bit 0 and each lower
        // bit, and 38347922 is the pattern with all lower bits set.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The row is clickable with a ripple and the enabled flag and fills the width. It has
            // a minimum width of MenuMinWidth, a minimum height of 48 and a maximum width of
            // MenuMaxWidth, and contentPadding is applied inside those bounds.
            Rule itemModifier = ModifierFactory.paddingWith(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ClickModifiers.clickable(modifier, null, RippleFactory.ripple(0.0f, 6, 0L, true), enabled, null, onClick, 24), 1.0f), DropdownMenuKt.MenuMinWidth, 48.0f,
                    DropdownMenuKt.MenuMaxWidth, 8), contentPadding);
            VerticalAlign middleVertical = AppUtils.rowAlignment;
            LineMeasurePolicy policy = BoxMeasure.measurePolicy(Arrangements.rowArrangement, middleVertical, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap localMap = composer.currentLocalMap();
            Rule materialized = ModifierUtils.materialize(composer, itemModifier);
            UiNode.companion.getClass();
            NodeFactory factory = ComposeSlots.nodeFactory;
            // The node is created on first insertion and reused afterwards. Its measure policy,
            // local map, key hash and materialized modifier are then written to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.setSlot(ComposeSlots.setMeasurePolicy, composer, policy);
            BitPacking.setSlot(ComposeSlots.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            BitPacking.setSlot(ComposeSlots.setKeyHash, composer, keyHash);
            BitPacking.applySlot(composer, ComposeSlots.syncKeyHash);
            BitPacking.setSlot(ComposeSlots.setModifier, composer, materialized);
            // Content is drawn under the theme's labelLarge style, with the icons, colors, enabled
            // flag and text captured in one remembered lambda.
            SettingItemRow.provideTextStyle(((AppTheme) composer.consume(ThemeLocals.theme)).typography.labelLarge, ComposableFactory.rememberLambda(865999929, new ComposableLambda3(leadingIcon, colors, enabled, trailingIcon, text), composer), composer, 48);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle r = composer.endRestartGroup();
        if (r != null) {
            // Stores a ContentLambda9 with every argument and the caller's original flags.
            r.block = new ContentLambda9(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, flags);
        }
    }
}
