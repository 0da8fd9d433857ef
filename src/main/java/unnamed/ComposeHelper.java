/*
 * Two menu functions, each wrapped in a composer restart group that records its resolved arguments
 * in a restart lambda so the composer can rerun the call. ShowMenuPopup keeps a remembered
 * visibility state tied to expanded and emits nothing while both its current and target values are
 * false. Otherwise it shows a popup whose position provider shares one origin state with the
 * content lambda. ShowContentOverlay builds per-parameter dirty flags from changed and defaults,
 * fills in default values, and forwards everything to DropdownMenuKt.MenuContent.
 */
package unnamed;

public abstract class ComposeHelper
{
    public static final OverlayProperties DefaultConfig;
    
    static {
        DefaultConfig = new OverlayProperties(true, 30);
    }
    
    public static final void ShowMenuPopup(final boolean expanded, final ActionCallback2 onDismiss, final Rule modifier, long offset, final MenuScrollState scrollState, final OverlayProperties properties, final ContainerShape shape, long color, float elevation, final ComposableLambda9 content, final Composer composer, final int changed) {
        composer.startRestartGroup(1725609375);
        // Only expanded is compared on each call, adding 4 when it changed and 2 when it did not.
        // Every other parameter slot gets the fixed bits of the constant mask.
        final int dirty = changed | (composer.changedBoolean(expanded) ? 4 : 2) | 0x364b2d80;
        OverlayProperties properties1;
        Rule modifier1;
        MenuScrollState scrollState1;
        ContainerShape shape1;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults still valid, the
            // previous arguments are kept. In every other case the block below replaces offset,
            // scroll state, shape, color, elevation, modifier and properties with defaults,
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                scrollState1 = scrollState;
                properties1 = properties;
                shape1 = shape;
            }
            else {
                // both halves of the packed offset are zero
                final long zeroBits = Float.floatToRawIntBits(0.0F);
                offset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | zeroBits << 32;
                scrollState1 = ScrollStates.remember(composer);
                final float defaultElevation = MenuDefaults.tonalElevation;
                shape1 = ShapeSchemes.resolve(MenuTokens.CONTAINER_SHAPE, composer);
                color = ColorSchemes.resolve(MenuTokens.CONTAINER_COLOR, composer);
                elevation = MenuDefaults.tonalElevation;
                final Modifier2 defaultModifier = Modifier2.DEFAULT;
                properties1 = ComposeHelper.DefaultConfig;
                modifier1 = defaultModifier;
            }
            composer.endDefaults();
            // The visibility state is remembered across recompositions and starts as FALSE. Its
            // target is overwritten with expanded on every execution, so the one remembered
            // instance follows the latest argument.
            Object visibilityValue = composer.rememberedValue();
            final EmptyMarker empty = ComposerConstants.EMPTY;
            if (visibilityValue == empty) {
                visibilityValue = new VisibilityState(Boolean.FALSE);
                composer.updateRememberedValue(visibilityValue);
            }
            final VisibilityState visibility = (VisibilityState)visibilityValue;
            final Boolean target = expanded;
            visibility.target.setValue(target);
            // Both values being false means the menu is fully hidden, so an empty replace group is
            // emitted. The two branches use different group keys so the composer can tell them
            // apart.
            if (!(Boolean)visibility.current.getValue() && !(Boolean)visibility.target.getValue()) {
                composer.startReplaceGroup(1167008227);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(1165888662);
                Object originValue = composer.rememberedValue();
                if (originValue == empty) {
                    // The origin starts at the center and is remembered, so later writes survive
                    // recomposition. The same state object goes to the position provider and to
                    // the content lambda.
                    final long center = OriginValue.CENTER;
                    originValue = StateFactory.mutableStateOf(new OriginValue(center));
                    composer.updateRememberedValue(originValue);
                }
                final MutableValue origin = (MutableValue)originValue;
                final DensityValue density = (DensityValue)composer.consume(CompositionLocals.DENSITY);
                final boolean densityChanged = composer.changed(density);
                Object providerValue = composer.rememberedValue();
                // The provider is rebuilt only on first use or when density changes. A different
                // offset on its own keeps the provider created earlier.
                if (densityChanged || providerValue == empty) {
                    providerValue = new MenuPositionProvider(offset, density, new StateUpdateLambda(origin, 0));
                    composer.updateRememberedValue(providerValue);
                }
                PopupLayout.show((MenuPositionProvider)providerValue, onDismiss, properties1, ComposableLambdas.remember(-917492520, new MenuContentLambda(modifier1, visibility, origin, scrollState1, shape1, color, elevation, content), composer), composer, 3504, 0);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            scrollState1 = scrollState;
            properties1 = properties;
            shape1 = shape;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup yields null when no restart is needed. Otherwise the lambda captures
            // the resolved modifier, scroll state, properties, shape, color, elevation and offset,
            // together with the caller's changed flags, so a rerun starts from the values actually
            // used.
            scope.block = new MenuRestartLambda(expanded, onDismiss, modifier1, offset, scrollState1, properties1, shape1, color, elevation, content, changed);
        }
    }
    
    public static final void ShowContentOverlay(final BinaryFunction text, final ActionCallback2 onClick, final Rule modifier, final BinaryFunction leadingIcon, final BinaryFunction trailingIcon, boolean enabled, final ItemColors colors, final BoxScope padding, final Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-532959117);
        int dirty;
        // Each parameter owns a bit slot in changed, and a zero slot means the caller left it
        // unknown. In that case the composer is asked, and the slot gets 4 for changed or 2 for
        // unchanged, shifted into place (32 or 16 for onClick).
        if ((changed & 0x6) == 0x0) {
            dirty = ((composer.changedInstance(text) ? 4 : 2) | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier slot is fixed at 0x180. When defaults bit 0x8 marks leadingIcon as omitted,
        // its slot is fixed too, giving 0xD80, which is 0x180 | 0xC00.
        int dirty1 = dirty | 0x180;
        final int leadingDefault = defaults & 0x8;
        if (leadingDefault != 0) {
            dirty1 = dirty | 0xD80;
        }
        else if ((changed & 0xC00) == 0x0) {
            dirty1 |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        final int trailingDefault = defaults & 0x10;
        BinaryFunction trailing;
        if (trailingDefault != 0) {
            dirty1 |= 0x6000;
            trailing = trailingIcon;
        }
        else if ((changed & 0x6000) == 0x0) {
            trailing = trailingIcon;
            dirty1 |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        else {
            trailing = trailingIcon;
        }
        int dirty2 = dirty1 | 0x30000;
        ItemColors itemColors;
        // The colors slot is compared only when the caller left it unknown. A defaulted colors
        // argument (bit 0x40) is marked unchanged with 0x80000.
        if ((0x180000 & changed) == 0x0) {
            int colorsFlag;
            if ((defaults & 0x40) == 0x0) {
                itemColors = colors;
                if (composer.changed(colors)) {
                    colorsFlag = 1048576;
                }
                else {
                    colorsFlag = 524288;
                }
            }
            else {
                itemColors = colors;
                colorsFlag = 524288;
            }
            dirty2 |= colorsFlag;
        }
        else {
            itemColors = colors;
        }
        int dirty3 = dirty2 | 0x6C00000;
        BoxScope padding1;
        BinaryFunction leading;
        Rule modifier1;
        if (composer.shouldExecute(dirty3 & 0x1, (0x2492493 & dirty3) != 38347922)) {
            composer.startDefaults();
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0x0) {
                    dirty3 &= ~0x380000;
                }
                modifier1 = modifier;
                leading = leadingIcon;
                padding1 = padding;
            }
            else {
                // Here leading and trailing become null only when their defaults bits are set, and
                // colors come from MenuDefaults only under bit 0x40. Padding, modifier and enabled
                // are always replaced with contentPadding, Modifier2.DEFAULT and true.
                BinaryFunction trailingValue = null;
                leading = leadingDefault != 0 ? null : leadingIcon;
                if (trailingDefault == 0) {
                    trailingValue = trailing;
                }
                if ((defaults & 0x40) != 0x0) {
                    itemColors = MenuDefaults.defaultItemColors(composer);
                    dirty3 &= ~0x380000;
                }
                final PaddingScope defaultPadding = MenuDefaults.contentPadding;
                final Modifier2 defaultModifier = Modifier2.DEFAULT;
                padding1 = defaultPadding;
                modifier1 = defaultModifier;
                trailing = trailingValue;
                enabled = true;
            }
            composer.endDefaults();
            // The mask 0xFFFFFFE clears bit 0 and every bit above bit 27 before the flags are
            // passed on.
            DropdownMenuKt.MenuContent(text, onClick, modifier1, leading, trailing, enabled, itemColors, padding1, composer, dirty3 & 0xFFFFFFE);
        }
        else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            padding1 = padding;
            leading = leadingIcon;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The caller's original changed and defaults are stored with the resolved values, so a
            // rerun resolves defaults the same way.
            scope.block = new OverlayRestartLambda(text, onClick, modifier1, leading, trailing, enabled, itemColors, padding1, changed, defaults);
        }
    }
}
