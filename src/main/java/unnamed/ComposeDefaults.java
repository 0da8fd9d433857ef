/*
 * Composables for a selectable container whose tint animates with selection.
 * OptionalLabeledContainer turns an optional label into content and calls StyledContainer.
 * StyledContainer captures a BorderStroke built from containerColor, together with its other
 * arguments, in one lambda and hands it to AnimatedTintBox, which animates between containerColor
 * when selected and contentColor otherwise and provides the result to that lambda. LabeledText
 * emits a layout node holding the label in a padded child box. Each composable merges the caller's
 * $changed with its own comparisons into $dirty, skips its body when every slot reads unchanged,
 * and leaves a block that reruns it.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final long TextSize;
    public static final float Spacing;
    public static final float Padding;
    public static final float SmallSpacing;
    public static final float IndicatorSize;

    /**
     * Parameters take flag slots in declaration order, selected in slot 0. A slot compared against
     * a constant null sits at 6, and content at 7.
     */
    public static final void StyledContainer(final boolean selected, final ActionCallback2 onClick, Rule modifier, boolean enabled, final long containerColor, final long contentColor, final ComposableLambda9 content, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1573136853);
        // Each parameter takes two bits of $dirty that record whether it changed since the last composition.
        int $dirty;
        // A slot is compared here only when the caller left its two lower bits at zero; otherwise
        // the caller's verdict is kept. A changed value sets 4 shifted into the slot, and an
        // unchanged one sets 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(selected) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changedInstance(onClick) ? 0x20 : 0x10);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changed(modifier) ? 0x100 : 0x80);
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= ($composer.changed(enabled) ? 0x800 : 0x400);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ($composer.changed(containerColor) ? 0x4000 : 0x2000);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ($composer.changed(contentColor) ? 0x20000 : 0x10000);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ($composer.changed(null) ? 0x100000 : 0x80000);
        }
        if ((0xC00000 & $changed) == 0) {
            $dirty |= ($composer.changedInstance(content) ? 0x800000 : 0x400000);
        }
        // 4793490 is 0x492492, the OR of the eight unchanged flags set above. Masking $dirty with
        // 0x492493 adds bit 0, so the second argument is false only when every slot reads
        // unchanged and bit 0 is clear.
        if ($composer.shouldExecute(1 & $dirty, 4793490 != ($dirty & 0x492493))) {
            $composer.startDefaults();
            // No defaults are computed, so this group stays empty. It is skipped only when bit 0
            // of $changed is set and the defaults are still valid.
            if ((1 & $changed) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            final BorderStroke borderStroke = BorderFactory.create(0.0f, 2, containerColor, true);
            // The border, modifier, selection, enabled flag, click handler and content are
            // captured together in a ContainerContent lambda, which becomes AnimatedTintBox's
            // content.
            final ComposableLambda9 lambda = ComposableFactory.createLambda(1128552423, new ContainerContent(modifier, selected, borderStroke, enabled, onClick, content), $composer);
            // Flags move into AnimatedTintBox's slots. containerColor's bits 13-15 shift right by
            // 12 into slot 0, contentColor's bits 16-18 move into slot 1, and selected's bits 1-3
            // shift left by 6 into slot 2. 3072 (0xC00) fills the content slot, so the fresh
            // lambda is never compared and counts as unchanged. For example, a changed
            // containerColor (0x4000) arrives there as 0x4.
            AnimatedTintBox(containerColor, contentColor, selected, lambda, $composer, ($dirty << 6 & 0x380) | (($dirty >> 12) & 0x70 | (($dirty >> 12) & 0xE | 3072)));
        } else {
            $composer.skipToGroupEnd();
        }
        // When a handle comes back, its block replays this call with the same arguments and the
        // original $changed.
        final ScopeRecomposeHandle r = $composer.endRestartGroup();
        if (r != null) {
            r.block = new ContainerUpdate(selected, onClick, modifier, enabled, containerColor, contentColor, content, $changed);
        }
    }

    /**
     * Slots differ from StyledContainer: content is slot 4, containerColor slot 6 and contentColor
     * slot 7, while slots 5 and 8 hold no parameter.
     */
    public static final void OptionalLabeledContainer(final boolean selected, final ActionCallback2 onClick, Rule modifier, boolean enabled, BinaryFunction content, final long containerColor, final long contentColor, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1015017965);
        int n;
        if (($changed & 6) == 0) {
            n = ($composer.changed(selected) ? 4 : 2) | $changed;
        } else {
            n = $changed;
        }
        if (($changed & 0x30) == 0) {
            n |= ($composer.changedInstance(onClick) ? 0x20 : 0x10);
        }
        if (($changed & 0x180) == 0) {
            n |= ($composer.changed(modifier) ? 0x100 : 0x80);
        }
        if (($changed & 0xC00) == 0) {
            n |= ($composer.changed(enabled) ? 0x800 : 0x400);
        }
        // 0x30000 here and 0x6000000 below fill slots 5 and 8 with both lower bits set and no
        // comparison, so the skip test reads them as unchanged.
        int withContent = (($changed & 0x6000) == 0 ? n | ($composer.changedInstance(content) ? 0x4000 : 0x2000) : n) | 0x30000;
        if ((0x180000 & $changed) == 0) {
            withContent |= ($composer.changed(containerColor) ? 0x100000 : 0x80000);
        }
        final int $dirty = (($changed & 0xC00000) == 0 ? withContent | ($composer.changed(contentColor) ? 0x800000 : 0x400000) : withContent) | 0x6000000;
        // 38347922 is 0x2492492, the unchanged flags of all nine slots. As in StyledContainer, the
        // body runs unless every slot reads unchanged and bit 0 is clear.
        if ($composer.shouldExecute(1 & $dirty, 38347922 != ($dirty & 0x2492493))) {
            $composer.startDefaults();
            if ((1 & $changed) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            final ComposableLambda9 composableLambda9;
            BinaryFunction label = content;
            // Each branch opens a replace group with its own key, so the stored slots of one
            // branch are never read as the other's. A null label yields a null lambda for
            // ActionLambda3.
            if (label == null) {
                $composer.startReplaceGroup(1830887765);
                $composer.endGroup(false);
                composableLambda9 = null;
            } else {
                $composer.startReplaceGroup(1830887766);
                final ComposableLambda9 lambda = ComposableFactory.createLambda(-1745256900, new LabelContent(label, 15, (byte) 0), $composer);
                $composer.endGroup(false);
                composableLambda9 = lambda;
            }
            // specModifier is derived here, so modifier's slot (0x380) is left out of the flags
            // below and StyledContainer compares it itself.
            final Rule specModifier = CoroutineScopeFactory.applySpec(modifier, new SpecLambda(6));
            final ComposableLambda9 lambda2 = ComposableFactory.createLambda(-906085472, new ActionLambda3(1, composableLambda9), $composer);
            final int shifted = $dirty >> 6;
            // Flags for StyledContainer: selected, onClick and enabled keep their slots (0xE,
            // 0x70, 0x1C00). Shifting right by 6 moves containerColor from slot 6 to 4,
            // contentColor from 7 to 5, and the constant slot 8 into slot 6, so the null there
            // isn't compared. 0xC00000 fills the content slot so the new lambda isn't compared
            // either.
            StyledContainer(selected, onClick, specModifier, enabled, containerColor, contentColor, lambda2, $composer, $dirty & 0xE | 0xC00000 | $dirty & 0x70 | $dirty & 0x1C00 | 0xE000 & shifted | 0x70000 & shifted | shifted & 0x380000);
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeRecomposeHandle r = $composer.endRestartGroup();
        if (r != null) {
            r.block = new ContainerUpdate(selected, onClick, modifier, enabled, content, containerColor, contentColor, $changed);
        }
    }

    /**
     * Emits one layout node with a remembered LabelMeasurePolicy. When label is non-null, it adds
     * a child node with a top-start box policy and a modifier tagged "text" and padded with
     * Padding (16.0f), and the label runs inside that child.
     */
    public static final void LabeledText(final BinaryFunction label, Composer context, int $changed) {
        final Alignment align = AppUtils.topStart;
        context.startRestartGroup(-1349901398);
        // Both slots are compared on every call, whatever the caller passed: the label in the
        // first slot and a constant null in the second.
        final int $dirty = (context.changedInstance(label) ? 4 : 2) | $changed | (context.changedInstance(null) ? 32 : 16);
        // 0x13 keeps bit 0 and both unchanged flags. 18 (0x12) means both slots are unchanged and
        // bit 0 is clear, the only case that counts as skippable.
        if (context.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            final int labelBits = $dirty & 0xE;
            // invalid is 1 when either slot was flagged changed (32 for the second slot, 4 for the
            // label). The cached policy is then rebuilt, as it also is when nothing is remembered
            // yet.
            final int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (labelBits == 4 ? 1 : 0);
            Object cached = context.rememberedValue();
            if (invalid != 0 || cached == ComposableCache.EMPTY) {
                cached = new LabelMeasurePolicy(3, label);
                context.updateRememberedValue(cached);
            }
            final IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) cached;
            final int hashCode = Long.hashCode(context.compoundKeyHash);
            final Composition composition = context.getCurrentCompositionLocalMap();
            final Modifier2 defaultModifier = Modifier2.Default;
            final Rule modifier = ModifierUtils.materialize(context, defaultModifier);
            final TypeKey NodeConstructor = ComposeSlots.NodeConstructor;
            context.startReusableNode();
            // A node is created only on insertion. On later compositions the existing node is
            // reused, and the setters below update it.
            if (context.inserting) {
                context.createNode(NodeConstructor);
            }
            else {
                context.useNode();
            }
            final Slot setMeasurePolicy = ComposeSlots.setMeasurePolicy;
            BitPacking.set(setMeasurePolicy, context, measurePolicy);
            final Slot setLocalMap = ComposeSlots.setLocalMap;
            BitPacking.set(setLocalMap, context, composition);
            final Integer value = hashCode;
            final Slot setHashCode = ComposeSlots.setHashCode;
            BitPacking.set(setHashCode, context, value);
            final TransformLambda setRefs = ComposeSlots.setRefs;
            BitPacking.setNoValue(context, setRefs);
            final Slot setModifier = ComposeSlots.setModifier;
            BitPacking.set(setModifier, context, modifier);
            // The child repeats the node pattern. endGroup(true) closes the child node and
            // endGroup(false) the replace group, while the outer node closes at the later
            // endGroup(true).
            if (label != null) {
                context.startReplaceGroup(870361332);
                final Rule padded = ModifierFactory.padding(ToggleRenderer.withTag(defaultModifier, "text"), ComposeDefaults.Padding, 0.0f, 2);
                final IntrinsicMeasurePolicy createDefaultBoxPolicy = RememberUtils.boxPolicy(align, false);
                final int boxHashCode = Long.hashCode(context.compoundKeyHash);
                final Composition makeCompositionLocalMap = context.getCurrentCompositionLocalMap();
                final Rule materialize2 = ModifierUtils.materialize(context, padded);
                context.startReusableNode();
                if (context.inserting) {
                    context.createNode(NodeConstructor);
                }
                else {
                    context.useNode();
                }
                BitPacking.set(setMeasurePolicy, context, createDefaultBoxPolicy);
                BitPacking.set(setLocalMap, context, makeCompositionLocalMap);
                StringUtils.applyCompose(boxHashCode, context, setHashCode, context, setRefs);
                BitPacking.set(setModifier, context, materialize2);
                label.invoke(context, labelBits);
                context.endGroup(true);
                context.endGroup(false);
            }
            else {
                context.startReplaceGroup(870466081);
                context.endGroup(false);
            }
            context.startReplaceGroup(870557345);
            context.endGroup(false);
            context.endGroup(true);
        }
        else {
            context.skipToGroupEnd();
        }
        final ScopeRecomposeHandle r = context.endRestartGroup();
        if (r != null) {
            r.block = new LabelContent($changed, label);
        }
    }

    /**
     * Slots are activeColor 0, inactiveColor 1, selected 2 and content 3. The selection state is
     * read in four ways: its current value picks the color space, a snapshot value and a derived
     * value each choose one of the two colors passed to createEntry, and a second derived value
     * chooses the animation spec.
     */
    public static final void AnimatedTintBox(final long activeColor, final long inactiveColor, final boolean selected, final ComposableLambda9 content, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-833145221);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(activeColor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changed(inactiveColor) ? 0x20 : 0x10);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changed(selected) ? 0x100 : 0x80);
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= ($composer.changedInstance(content) ? 0x800 : 0x400);
        }
        // 1170 is 0x492, the unchanged flags of the four slots. With bit 0 in the mask, the body
        // runs unless all four read unchanged and bit 0 is clear.
        if ($composer.shouldExecute(1 & $dirty, 1170 != ($dirty & 0x493))) {
            final Boolean target = selected;
            final int shifted = $dirty >> 6;
            // shifted & 0xE moves selected's flags from slot 2 (bits 7-9) down to the first slot
            // of rememberSettings$default.
            final Settings rememberSettings$default = StringResources.rememberSettings$default(target, null, $composer, shifted & 0xE, 2);
            final boolean selectedNow = (Boolean) rememberSettings$default.currentState.getValue();
            $composer.startReplaceGroup(-1069234984);
            long initialColor;
            if (selectedNow) {
                initialColor = activeColor;
            }
            else {
                initialColor = inactiveColor;
            }
            $composer.endGroup(false);
            final ColorSpaceInfo colorSpace = Color2.colorSpace(initialColor);
            final boolean colorSpaceChanged = $composer.changed(colorSpace);
            Object cachedConverter = $composer.rememberedValue();
            final CacheMarker empty = ComposableCache.EMPTY;
            // The AnimatedColorState converter is rebuilt only when the current color's color
            // space changes or nothing is remembered yet.
            if (colorSpaceChanged || cachedConverter == empty) {
                final ColorAnimationKind kind = ColorAnimationKind.DEFAULT;
                final ColorLambda colorLambda = new ColorLambda(20, colorSpace);
                final AnimatedColorState animatedColorState = new AnimatedColorState(kind, colorLambda);
                $composer.updateRememberedValue(animatedColorState);
                cachedConverter = animatedColorState;
            }
            final AnimatedColorState converter = (AnimatedColorState) cachedConverter;
            Object current;
            // While the state is not settled, snapshot() is read inside a nested snapshot and
            // remembered until rememberSettings$default changes. Once settled, it is read directly
            // on each composition.
            if (!rememberSettings$default.isSettled()) {
                $composer.startReplaceGroup(1666573488);
                final boolean stateful = $composer.changed(rememberSettings$default);
                current = $composer.rememberedValue();
                if (stateful || current == empty) {
                    final SnapshotState currentSnapshot = SnapshotHelper.currentSnapshot();
                    UnaryFunction observeReads;
                    if (currentSnapshot != null) {
                        observeReads = currentSnapshot.getObserver();
                    }
                    else {
                        observeReads = null;
                    }
                    final SnapshotState takeNestedMutableSnapshot = SnapshotHelper.takeSnapshot(currentSnapshot);
                    try {
                        current = rememberSettings$default.snapshot();
                    }
                    finally {
                        // finally restores the outer snapshot and its read observer even when
                        // snapshot() throws.
                        SnapshotHelper.restoreSnapshot(currentSnapshot, takeNestedMutableSnapshot, observeReads);
                    }
                    $composer.updateRememberedValue(current);
                }
                $composer.endGroup(false);
            }
            else {
                $composer.startReplaceGroup(1666827533);
                $composer.endGroup(false);
                current = rememberSettings$default.snapshot();
            }
            final boolean currentSelected = (Boolean) current;
            $composer.startReplaceGroup(-1069234984);
            long currentColor;
            if (currentSelected) {
                currentColor = activeColor;
            }
            else {
                currentColor = inactiveColor;
            }
            $composer.endGroup(false);
            final Color2 color2 = new Color2(currentColor);
            final boolean currentChanged = $composer.changed(rememberSettings$default);
            Object cachedCurrent = $composer.rememberedValue();
            if (currentChanged || cachedCurrent == empty) {
                // The derived holders are remembered per rememberSettings$default, so a new
                // settings object rebuilds them.
                cachedCurrent = ComposeUtils2.newCoroutineScopeHolder(new DerivedStateLambda(rememberSettings$default, 10));
                $composer.updateRememberedValue(cachedCurrent);
            }
            final boolean status = (Boolean) ((ListState) cachedCurrent).getValue();
            $composer.startReplaceGroup(-1069234984);
            long targetColor;
            if (status) {
                targetColor = activeColor;
            }
            else {
                targetColor = inactiveColor;
            }
            $composer.endGroup(false);
            final Color2 color3 = new Color2(targetColor);
            final boolean targetChanged = $composer.changed(rememberSettings$default);
            Object cachedTarget = $composer.rememberedValue();
            if (targetChanged || cachedTarget == empty) {
                cachedTarget = ComposeUtils2.newCoroutineScopeHolder(new DerivedStateLambda(rememberSettings$default, 11));
                $composer.updateRememberedValue(cachedTarget);
            }
            final ThresholdState thresholdState = (ThresholdState) ((ListState) cachedTarget).getValue();
            $composer.startReplaceGroup(1058649156);
            MotionSpec animationSpec;
            // DefaultEffects is used when isWithin(FALSE, TRUE) holds, FastEffects otherwise.
            if (thresholdState.isWithin(Boolean.FALSE, Boolean.TRUE)) {
                $composer.startReplaceGroup(272207019);
                animationSpec = AppUiUtils.spatialSpecOf(SpatialProfile.DefaultEffects, $composer);
                $composer.endGroup(false);
            }
            else {
                $composer.startReplaceGroup(272326989);
                animationSpec = AppUiUtils.spatialSpecOf(SpatialProfile.FastEffects, $composer);
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            final Entry valueEntry$default = StringResources.createEntry(rememberSettings$default, color2, color3, animationSpec, converter, $composer, 0);
            final LocalKey localKey = LocalDensity.current;
            // The animated Color2's value and LocalDensity.current go to submitLongQuery, and
            // StateProvider runs content with the result. shifted & 0x70 moves content's flags
            // from slot 3 to slot 1.
            ComposeUtils.StateProvider(SdkHelpers.submitLongQuery(((Color2) valueEntry$default.state.getValue()).value, localKey), content, $composer, shifted & 0x70 | 8);
        }
        else {
            $composer.skipToGroupEnd();
        }
        final ScopeRecomposeHandle r = $composer.endRestartGroup();
        if (r != null) {
            r.block = new AnimatedTintBoxUpdate(activeColor, inactiveColor, selected, content, $changed);
        }
    }

    static {
        final ColorRoles colorRoles = FullScreenDialogPresets.colorRoles;
        IndicatorSize = FullScreenDialogPresets.IndicatorSize;
        // Padding is the inset LabeledText applies around the label.
        Padding = 16.0f;
        Spacing = 14.0f;
        SmallSpacing = 6.0f;
        TextSize = DurationsKt.getMillis(20);
    }

}
