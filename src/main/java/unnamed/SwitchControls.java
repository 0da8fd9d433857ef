/*
 * Draws a two-state switch as nested layout nodes: Switch resolves defaults, change bits and the
 * toggle behavior, then SwitchImpl picks colors from the checked and enabled states and emits a
 * track node holding a thumb node. Both functions open a restart group, compute per-parameter
 * change bits, skip their body when every slot reads unchanged, and register a restart lambda that
 * replays the call. Default colors are built from theme tokens once and stored on the theme, so
 * later calls share one SwitchColorValues instance.
 */
package unnamed;

public abstract class SwitchControls {
    public static final float ThumbDiameter = SwitchTokenValues.selectedHandleWidth;
    public static final float UncheckedThumbDiameter = SwitchTokenValues.unselectedHandleWidth;
    public static final float SwitchWidth = SwitchTokenValues.trackWidth;
    public static final float SwitchHeight = SwitchTokenValues.trackHeight;
    /**
     * Centers the thumb vertically in the track; for example a height of 32 and a diameter of 24
     * give a padding of 4.
     */
    public static final float ThumbPadding = (SwitchControls.SwitchHeight - SwitchControls.ThumbDiameter) / 2.0F;
    public static final SnapSpecValue SnapSpec = new SnapSpecValue(0);

    public static final void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                                    SwitchColorValues colors, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-263339167);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1; when the caller leaves a
        // slot at 0 the value is compared, and the slot gets its higher bit if it changed or its
        // lower bit if not. For checked that is 4 or 2, for onCheckedChange 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot, which the skip check treats like
            // unchanged.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // A defaulted enabled counts as static; a passed one is compared like the other arguments.
        if ((defaults & 16) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 0x4000 : 0x2000;
        }
        // Slots 0xc00 and 0x180000 are always filled, and the colors slot gets its lower bit
        // 0x10000 when the caller left it at 0; colors are not compared here.
        int dirtyAll = 0x180000 | ((0x30000 & changed) == 0 ? 0x10c00 | dirty : dirty | 0xc00);
        SwitchColorValues currentColors;
        // 0x92493 keeps bit 0 and the lower bit of each of the seven slots; the body is skipped
        // only when that equals 0x92492 (599186), meaning bit 0 is clear and every slot carries
        // its unchanged or static bit. A single changed value, say checked with 4 instead of 2,
        // leaves bit 1 clear and forces the body to run.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            Modifier extraModifier = EmptyModifier.INSTANCE;
            int finalDirty;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed modifier and colors are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirtyAll & ~0x70000;
                currentColors = colors;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = extraModifier;
                }
                // On this path the colors come from the theme, not from the colors parameter.
                ThemeColors theme = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors;
                currentColors = theme.cachedSwitchColors;
                long surface = theme.surface;
                // Build the default colors once and cache them on the theme
                if (currentColors == null) {
                    long checkedThumb = ThemeColorLookup.fromToken(theme, SwitchTokenValues.selectedHandleColor);
                    long checkedTrack = ThemeColorLookup.fromToken(theme, SwitchTokenValues.selectedTrackColor);
                    long transparent = ColorValues.TRANSPARENT;
                    long checkedIcon = ThemeColorLookup.fromToken(theme, SwitchTokenValues.selectedIconColor);
                    long uncheckedThumb = ThemeColorLookup.fromToken(theme, SwitchTokenValues.unselectedHandleColor);
                    long uncheckedTrack = ThemeColorLookup.fromToken(theme, SwitchTokenValues.unselectedTrackColor);
                    long uncheckedBorder = ThemeColorLookup.fromToken(theme, SwitchTokenValues.unselectedTrackOutlineColor);
                    long uncheckedIcon = ThemeColorLookup.fromToken(theme, SwitchTokenValues.unselectedIconColor);
                    long disabledHandle = ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledSelectedHandleColor);
                    // Disabled colors are the token color at the token's opacity composited over
                    // the theme surface, which yields opaque values.
                    long disabledCheckedThumb = ColorBlending.compositeOver(
                            ColorValues.withAlpha(SwitchTokenValues.disabledSelectedHandleOpacity, disabledHandle), surface);
                    long disabledTrack = ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledSelectedTrackColor);
                    float trackOpacity = SwitchTokenValues.disabledTrackOpacity;
                    long disabledCheckedTrack = ColorBlending.compositeOver(ColorValues.withAlpha(trackOpacity, disabledTrack), surface);
                    long disabledIcon = ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledSelectedIconColor);
                    long disabledCheckedIcon = ColorBlending.compositeOver(
                            ColorValues.withAlpha(SwitchTokenValues.disabledSelectedIconOpacity, disabledIcon), surface);
                    long disabledUncheckedHandle = ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledUnselectedHandleColor);
                    long disabledUncheckedThumb = ColorBlending.compositeOver(
                            ColorValues.withAlpha(SwitchTokenValues.disabledUnselectedHandleOpacity, disabledUncheckedHandle), surface);
                    long disabledUncheckedTrack = ColorBlending.compositeOver(ColorValues.withAlpha(trackOpacity,
                            ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledUnselectedTrackColor)), surface);
                    long disabledUncheckedBorder = ColorBlending.compositeOver(ColorValues.withAlpha(trackOpacity,
                            ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledUnselectedTrackOutlineColor)), surface);
                    long disabledUncheckedIconBase = ThemeColorLookup.fromToken(theme, SwitchTokenValues.disabledUnselectedIconColor);
                    long disabledUncheckedIcon = ColorBlending.compositeOver(
                            ColorValues.withAlpha(SwitchTokenValues.disabledUnselectedIconOpacity, disabledUncheckedIconBase), surface);
                    currentColors = new SwitchColorValues(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb,
                            uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                            disabledUncheckedIcon);
                    theme.cachedSwitchColors = currentColors;
                }
                finalDirty = dirtyAll & ~0x70000;
                // On the default path, enabled falls back to true only when the caller left it at
                // its default (bit 16, its parameter slot); a value passed in is kept.
                if ((defaults & 16) != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            // The interaction source lives in its own replace group with a constant key; a stored
            // value is reused, otherwise one is taken from
            // SharedHelpers.rememberInteractionSource.
            composer.startReplaceGroup(1768510810);
            Object remembered = composer.rememberedValue();
            InteractionTracker interactionSource = (InteractionTracker) (remembered == ComposeDefaults2.EMPTY
                    ? SharedHelpers.rememberInteractionSource(composer)
                    : remembered);
            composer.end(false);
            // Without a callback the extra modifier stays empty, so the switch is drawn with no
            // toggleable behavior and no minimum interactive size.
            if (onCheckedChange != null) {
                IndicationFactory indication = IndicationDefaults.DEFAULT;
                extraModifier = ToggleableModifiers.toggleable(MinimumInteractiveModifier.INSTANCE, checked, interactionSource,
                        enabled, new SemanticsRole(2), onCheckedChange);
            }
            // The size is forced to SwitchWidth by SwitchHeight after centering the content,
            // regardless of incoming constraints.
            Modifier sizedModifier = SizeModifiers.requiredSize(
                    SizeModifiers.wrapContentSize(currentModifier.then(extraModifier), Alignments.CENTER, 2), SwitchWidth,
                    SwitchControls.SwitchHeight);
            OutlineShape thumbShape = ShapeTokens.toShape(SwitchTokenValues.handleShape, composer);
            // Moves Switch's slots into SwitchImpl's layout: checked (bits 1-3) shifts up 3 to
            // bits 4-6, enabled (bits 13-15) shifts down 6 to bits 7-9, and bits 10-12 shift up 3
            // to bits 13-15. For example an unchanged checked bit 2 becomes 16. The modifier and
            // colors slots stay 0, so SwitchImpl compares those values itself.
            int shifted = finalDirty << 3;
            SwitchImpl(sizedModifier, checked, enabled, currentColors, interactionSource, thumbShape, composer,
                    shifted & 0x70 | finalDirty >> 6 & 0x380 | shifted & 0xe000);
        } else {
            composer.skipToGroupEnd();
            currentColors = colors;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, colors and enabled together with
            // the original changed and defaults bits.
            scope.block = new SwitchRestartLambda(checked, onCheckedChange, currentModifier, enabled, currentColors, changed,
                    defaults);
        }
    }

    public static final void SwitchImpl(Modifier modifier, boolean checked, boolean enabled, SwitchColorValues colors,
                                        InteractionTracker interactionSource, OutlineShape thumbShape, ComposerImpl composer,
                                        int changed) {
        composer.startRestartGroup(-670917213);
        int dirty;
        // Same slot scheme as Switch, but each of the seven parameters is compared when its slot
        // is 0, including the null fifth slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(thumbShape) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Colors come from the four combinations of enabled and checked; for example disabled
            // and checked gives disabledCheckedTrackColor, disabledCheckedThumbColor and
            // disabledCheckedBorderColor.
            long trackColor = enabled
                    ? checked ? colors.checkedTrackColor : colors.uncheckedTrackColor
                    : checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                } else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            } else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            } else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }
            OutlineShape trackShape = ShapeTokens.toShape(SwitchTokenValues.trackShape, composer);
            float outlineWidth = SwitchTokenValues.trackOutlineWidth;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
            } else {
                borderColor = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            }
            MediaSolidColor borderBrush = new MediaSolidColor(borderColor);
            // The border is chained onto the modifier before the background, and both use the
            // track shape.
            Modifier trackModifier = BackgroundModifiers.background(
                    modifier.then(new BorderElement(outlineWidth, borderBrush, trackShape)), trackColor, trackShape);
            LayoutPolicy trackPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedTrack = ModifierMaterializer.materialize(composer, trackModifier);
            LayoutNodeHost.COMPANION.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // Starts the track node, creating it on first composition and reusing it otherwise;
            // its measure policy, local map, key hash and modifier are then set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, trackPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeAction checkNode = NodeOps.CHECK_NODE;
            NodeUpdater.apply(composer, checkNode);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedTrack);
            Modifier base = EmptyModifier.INSTANCE;
            AlignmentValue centerStart = Alignments.CENTER_START;
            // The thumb aligns to the center start of the track, animates through
            // SwitchThumbElement with the checked state and a fast spatial motion spec, and gets a
            // ripple built from half the state layer size.
            Modifier thumbModifier = BackgroundModifiers.background(IndicationModifiers.indication(
                    BoxScopeImpl.INSTANCE.align(base, centerStart).then(new SwitchThumbElement(interactionSource, checked,
                            MotionSchemes.value(MotionToken.FastSpatial, composer))),
                    interactionSource, RippleFactory.create(SwitchTokenValues.stateLayerSize / 2.0F, 4, 0L, false)),
                    thumbColor, thumbShape);
            LayoutPolicy thumbPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int thumbKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap thumbLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedThumb = ModifierMaterializer.materialize(composer, thumbModifier);
            // The thumb node opens while the track node is still open, which makes it the track's
            // only child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, thumbPolicy);
            NodeUpdater.set(setLocalMap, composer, thumbLocalMap);
            SharedHelpers.applyKeyHash(thumbKeyHash, composer, setKeyHash, composer, checkNode);
            NodeUpdater.set(setModifier, composer, materializedThumb);
            // Opens and closes an empty replace group, then the two end(true) calls close the
            // thumb node and then the track node.
            composer.startReplaceGroup(1236071411);
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the arguments and the original changed bits so recomposition can call
            // SwitchImpl again.
            scope.block = new SwitchImplRestartLambda(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
        }
    }
}
