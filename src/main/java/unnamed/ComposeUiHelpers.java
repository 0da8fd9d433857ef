/*
 * Composable helpers that draw a list bar surface, a dialog built from stats content, and a top
 * app bar with navigation, title and action boxes. Each function opens a composer group and builds
 * a dirty mask from the caller's state bits and the composer's own change checks. It then either
 * runs its body or skips to the group end, and gives the handle from endGroup a restart object
 * holding its arguments. DefaultContent fills defaults and calls BookListContent, which calls
 * BookListItem; StatsSection fills defaults and calls ReviewDialog. Each caller remaps its mask so
 * the callee knows which arguments are already settled.
 */
package unnamed;

public abstract class ComposeUiHelpers {

    /**
     * TopAppBarWithActions reads this as the padding of its navigation, title and action boxes.
     */
    public static final float SPACING_SMALL = 4f;
    public static final float SPACING_LARGE = 12f;

    /**
     * Shared by the whole process; ReviewDialog reads the ContentWrapper currently provided for it
     * through composer.consume, and that wrapper decides how the dialog content is drawn.
     */
    public static final LazyWrapperState wrapperState = new LazyWrapperState(new ComposeAnimateDouble(3));

    static {
        new DerivedStateReader(new ComposeAnimateDouble(4));
        new ColorValue(0.8f, 0f, 0.8f, 0.15f);
    }

    /**
     * Bit 0 of defaultMask asks for the default modifier. Whenever the defaults block runs,
     * backgroundColor, titleColor, shape and border are replaced with defaults, whatever the
     * caller passed. changed carries the caller's per-argument state bits.
     */
    public static void DefaultContent(Modifier2 modifier,
                                      long backgroundColor,
                                      long titleColor,
                                      ShapeSpecHolder shape,
                                      InsetsSpec border,
                                      ComposableContent content,
                                      ComposeContext composer, int changed, int defaultMask) {
        composer.startGroup(107726720);
        // three bits per argument record whether it changed since the last composition
        int defaultModifier = defaultMask & 1;
        int changed1;
        // A defaulted modifier is marked settled (6) without asking the composer. An unknown state
        // (both bits clear) is resolved with changedObject: 4 for changed, 2 for the same.
        // Otherwise the caller's bits stand.
        if (defaultModifier != 0) {
            changed1 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed1 = changed | (composer.changedObject(modifier) ? 4 : 2);
        } else {
            changed1 = changed;
        }
        // Presets state bits for the arguments after modifier; none of them is compared with the
        // composer here.
        changed1 |= 0x16c90;
        // 0x92493 keeps bit 0 plus the low state bit of seven slots. When the masked value equals
        // 0x92492, every slot reads unchanged or settled and bit 0 is clear, so the body may be
        // skipped.
        if (composer.shouldExecute(changed1 & 1, (changed1 & 0x92493) != 599186)) {
            composer.startDefaults();
            int dirty;
            // With bit 0 set and defaults still valid, the defaults are not recomputed and the
            // arguments are used as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = changed1 & ~0x703f0;
            } else {
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.EMPTY;
                }
                // The title colour is derived from the resolved background, so these two lines
                // must stay in this order.
                backgroundColor = ColorSchemeUtils.resolve(ListDefaults.CONTAINER_COLOR, composer);
                titleColor = ColorSchemeUtils.contentFor(backgroundColor, composer);
                ShapeSpec defaultShape = BarDefaults.DEFAULT_SPEC;
                InsetsSource insets = ComposeUtils4.systemInsets(composer);
                LimitedInsets limitedInsets = new LimitedInsets(insets, 0xf | 0x20);
                dirty = changed1 & ~0x703f0;
                shape = defaultShape;
                border = limitedInsets;
            }
            composer.endDefaults();
            // Only the modifier's state bits (mask 14, bits 1 to 3) are forwarded; bit 0 is
            // dropped, and every other slot comes from the fixed constant.
            BookListContent(modifier, backgroundColor, titleColor, shape, border, content, composer, 0xd86c00 | (dirty & 14));
        } else {
            composer.skipToGroupEnd();
        }
        // Every path, run or skipped, reaches endGroup, which keeps it paired with the startGroup
        // at the top.
        ScopeRecomposeHandle scopeRecomposeHandle = composer.endGroup();
        if (scopeRecomposeHandle != null) {
            // lets the runtime recompose this function on its own
            scopeRecomposeHandle.block = new DefaultContentRestart(modifier, backgroundColor, titleColor, shape, border, content, changed, defaultMask);
        }
    }

    /**
     * items is the caller's state mask. Its eight slots follow the comparisons below, not the
     * parameter list: modifier, background, title, the constant 0f, shape, border, a null and
     * content. The constant and the null each take a slot of their own.
     */
    public static void BookListContent(Modifier2 modifier,
                                       long backgroundColor,
                                       long titleColor,
                                       ShapeSpecHolder shape,
                                       InsetsSpec border,
                                       ComposableContent content,
                                       ComposeContext composer,
                                       int items) {

        composer.startGroup(1562683362);

        int dirty;
        if ((items & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | items;
        } else {
            dirty = items;
        }

        if ((items & 48) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 32 : 16;
        }

        if ((items & 384) == 0) {
            dirty |= composer.changedLong(titleColor) ? 256 : 128;
        }

        if ((items & 3072) == 0) {
            dirty |= composer.changedFloat(0f) ? 2048 : 1024;
        }

        if ((items & 24576) == 0) {
            dirty |= composer.changedObject(shape) ? 16384 : 8192;
        }

        if ((items & 196608) == 0) {
            dirty |= composer.changedObject(border) ? 0x20000 : 0x10000;
        }

        if ((items & 1572864) == 0) {
            dirty |= composer.changedObject(null) ? 0x100000 : 0x80000;
        }

        if ((items & 12582912) == 0) {
            dirty |= composer.changedInstance(content) ? 0x800000 : 0x400000;
        }

        // 4793491 keeps bit 0 and one bit from each of the eight slots; equality with 4793490
        // means all eight read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            composer.startDefaults();

            // Nothing is defaulted here, so the defaults block only keeps the composer's group
            // bookkeeping in step.
            if ((items & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            float s2 = ListDefaults.DEFAULT_HEIGHT;
            // BookListItem's first two slots hold s and the arrangement, so every slot moves up
            // two places (6 bits). For example, modifier goes from bits 1-3 to 7-9 (0x380) and
            // content from 22-24 to 28-30. 0x36 marks the two new front slots settled, with value
            // 6 in each.
            int shifted = dirty << 6;
            BookListItem(s2, modifier, backgroundColor, titleColor, shape, border, content, composer,
                    (shifted & 0x380) | 0x36 | (shifted & 0x1c00) | (shifted & 0xe000) | (shifted & 0x70000)
                    | (shifted & 0x380000) | (shifted & 0x1c00000) | (shifted & 0xe000000) | (shifted & 0x70000000));

        } else {
            composer.skipToGroupEnd();
        }

        ScopeRecomposeHandle scopeRecomposeHandle = composer.endGroup();
        if (scopeRecomposeHandle != null) {
            // The restart keeps the caller's items mask, not the dirty mask built above.
            scopeRecomposeHandle.block = new BookListContentRestart(modifier, backgroundColor, titleColor, shape, border, content, items, 0);
        }
    }

    /**
     * Slots in comparison order are s, Arrangements.DEFAULT, modifier, background, title, the
     * constant 0f, shape, border, a null and content: ten in all, filling bits 1 to 30.
     */
    public static void BookListItem(float s, Modifier2 modifier,
                                    long backgroundColor,
                                    long titleColor,
                                    ShapeSpecHolder shape,
                                    InsetsSpec border,
                                    ComposableContent content,
                                    ComposeContext composer, int changed) {
        composer.startGroup(-141162176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(s) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedObject(Arrangements.DEFAULT) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedObject(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedLong(titleColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedFloat(0f) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedObject(shape) ? 0x100000 : 0x80000;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedObject(border) ? 0x800000 : 0x400000;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedObject(null) ? 0x4000000 : 0x2000000;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(content) ? 0x20000000 : 0x10000000;
        }
        // 306783379 keeps bit 0 and one bit of each of the ten slots; the body is skipped only
        // when all ten read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            ComposeAnimations.animate(438, 0, composer, false).getValue();
            composer.startReplaceGroup(-588035454);
            composer.endBlock(false);
            DrawData data = CornerShapeDefaults.resolve(ListDefaults.SHAPE, composer);
            // The layer block is rebuilt when the composer reports a change for its null key, or
            // when the stored slot holds the EMPTY marker.
            boolean dirty2 = composer.changedObject(null);
            Object layerBlock = composer.rememberedValue();
            if (dirty2 || layerBlock == ComposeDefaults2.EMPTY) {
                layerBlock = new ColorSwatchLambda(5);
                composer.updateRememberedValue(layerBlock);
            }

            Modifier2 surfaceModifier = ComposeAnimations.withLayer(modifier, (ScopedBlock) layerBlock).then(ModifierCompanion.EMPTY);
            // The bar's inner content is remembered under a fixed key and captures border, s,
            // shape and content.
            ComposableContent barContent = ComposeLambdaFactory.remember(1054101083, new BarContent(border, s, shape, content), composer);
            // Shifting down one slot (3 bits) lines the slots up with surface's parameters.
            // Background goes from bits 10-12 to 7-9 (896), title to 10-12 (7168), and the
            // constant 0f from slot 6 to surface's fifth slot (57344). 0xc00000 marks surface's
            // eighth slot, the remembered barContent, as settled.
            int shifted = dirty >> 3;
            ComposeUtils6.surface(surfaceModifier, data, backgroundColor, titleColor, 0f, 0f, null, barContent, composer,
                    (shifted & 896) | 0xc00000 | (shifted & 7168) | (shifted & 57344), 96);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeRecomposeHandle scopeRecomposeHandle = composer.endGroup();
        if (scopeRecomposeHandle != null) {
            scopeRecomposeHandle.block = new BookListItemRestart(s, modifier, backgroundColor, titleColor, shape, border, content, changed);
        }
    }

    /**
     * Ten slots fill changed: modifier, positiveButton, titleStyle, a null, subtitleStyle, the
     * local dialogMaxWidth, dismissButton, content, dialogHeight and dialogShape.
     * dialogContainerColor, dialogContentColor and a null spill into changed1.
     */
    public static void ReviewDialog(Modifier2 modifier,
                                    ComposableContent positiveButton,
                                    TextStyle2 titleStyle,
                                    TextStyle2 subtitleStyle,
                                    ComposableSlot dismissButton,
                                    ScopedBlock content,
                                    float dialogHeight,
                                    ShapeSpecHolder dialogShape,
                                    InsetsSpec dialogContainerColor,
                                    BarColors dialogContentColor,
                                    ComposeContext composer,
                                    int changed,
                                    int changed1) {
        TextStyle3 dialogMaxWidth = AppUtils.VERTICAL_ALIGN;
        composer.startGroup(703932376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(positiveButton) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedObject(titleStyle) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.changedObject(subtitleStyle) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer.changedObject(dialogMaxWidth) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(dismissButton) ? 0x100000 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(content) ? 0x800000 : 0x400000;
        }

        if ((changed & 100663296) == 0) {
            dirty |= composer.changedFloat(dialogHeight) ? 0x4000000 : 33554432;
        }

        if ((changed & 805306368) == 0) {
            dirty |= composer.changedObject(dialogShape) ? 0x20000000 : 0x10000000;
        }

        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedObject(dialogContainerColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedObject(dialogContentColor) ? 32 : 16;
        }

        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedObject(null) ? 256 : 128;
        }

        // The body runs unless both masks read all unchanged. changed is checked through 306783379
        // against 306783378. changed1 is checked through 147 (bit 0 plus one bit from each of its
        // three slots) against 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146)) {
            // The arguments are packed into one content object and rendered by whichever
            // ContentWrapper wrapperState currently provides.
            ReviewDialogContent v = new ReviewDialogContent(
                    modifier, positiveButton, titleStyle, subtitleStyle, dismissButton, content, dialogHeight, dialogShape, dialogContainerColor, dialogContentColor
            );
            ((ContentWrapper) composer.consume(wrapperState)).render(v, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeRecomposeHandle scopeRecomposeHandle = composer.endGroup();
        if (scopeRecomposeHandle != null) {
            scopeRecomposeHandle.block = new ReviewDialogRestart(modifier, positiveButton, titleStyle, subtitleStyle, dismissButton, content, dialogHeight, dialogShape, dialogContainerColor, dialogContentColor, changed, changed1);
        }
    }

    /**
     * changed1 is a default mask here: value 2 defaults modifier, 4 defaults legendContent and 64
     * defaults dialogContentColor. In changed, the slots follow parameter order from statsGraph
     * through dialogContentColor.
     */
    public static void StatsSection(ComposableContent statsGraph,
                                    Modifier2 modifier,
                                    ComposableSlot legendContent,
                                    ScopedBlock perfectDays,
                                    float dialogMaxWidth,
                                    InsetsSpec dialogContainerColor,
                                    BarColors dialogContentColor,
                                    ShapeSpecHolder dialogShape,
                                    ComposeContext composer,
                                    int changed,
                                    int changed1) {
        composer.startGroup(660588393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(statsGraph) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = changed1 & 2;
        // A defaulted argument is marked settled without a composer check; 48 is value 6 in slot
        // 2, and 384 is value 6 in slot 3.
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedObject(modifier) ? 32 : 16;
        }
        int defaultLegend = changed1 & 4;
        if (defaultLegend != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(legendContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(perfectDays) ? 2048 : 1024;
        }
        // dialogMaxWidth (slot 5) is always marked settled. When the caller left slot 6 unknown,
        // 0x16000 also marks dialogContainerColor unchanged without a composer check.
        int dirty2 = dirty | 24576;
        if ((changed & 196608) == 0) {
            dirty2 = 0x16000 | dirty;
        }
        if ((changed & 1572864) == 0) {
            // A defaulted dialogContentColor is marked unchanged (524288 is the low state bit of
            // slot 7) instead of being compared.
            if ((changed1 & 64) == 0) {
                dirty2 |= composer.changedObject(dialogContentColor) ? 0x100000 : 524288;
            } else {
                dirty2 |= 524288;
            }
        }

        // Presets slot 8 and the slot after it as settled, so neither is compared.
        dirty2 |= 0x6c00000;
        // 38347923 keeps bit 0 and one bit of each of nine slots; equality with 38347922 allows
        // the skip.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 38347923) != 38347922)) {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -458753 is ~0x70000, clearing slot 6 (bits 16-18) for dialogContainerColor. When
                // dialogContentColor is defaulted, -4128769 (~0x3f0000) clears slots 6 and 7
                // together.
                dirty3 = dirty2 & -458753;
                if ((changed1 & 64) != 0) {
                    dirty3 = dirty2 & -4128769;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.EMPTY;
                }
                if (defaultLegend != 0) {
                    legendContent = DefaultSlots.EMPTY;
                }
                // dialogMaxWidth is reset to SpacingDefaults.HEIGHT whenever defaults run,
                // whatever the caller passed.
                dialogMaxWidth = SpacingDefaults.HEIGHT;
                InsetsSource insets = ComposeUtils4.systemInsets(composer);
                LimitedInsets limitedInsets = new LimitedInsets(insets, 0x10 | 0xf);
                dirty3 = dirty2 & -458753;
                if ((changed1 & 64) != 0) {
                    dialogContentColor = SpacingDefaults.colors(composer);
                    dirty3 = dirty2 & -4128769;
                }
                dialogShape = SpacingDefaults.PADDING;
                dialogContainerColor = limitedInsets;
            }
            composer.endDefaults();
            TextStyle2 titleStyle = StyleResolver.resolve(StyleTokens.TITLE, composer);
            TextStyle2 subtitleStyle = TextStyle2.DEFAULT;
            // Falls back to SpacingDefaults.HEIGHT when FloatCompare reports the width equal to
            // NaN or positive infinity; any other value passes through unchanged.
            float maxWidth = !FloatCompare.equal(dialogMaxWidth, Float.NaN)
                    && !FloatCompare.equal(dialogMaxWidth, Float.POSITIVE_INFINITY) ? dialogMaxWidth : SpacingDefaults.HEIGHT;

            // Remaps StatsSection's slots onto ReviewDialog's. Modifier goes from slot 2 to slot 1
            // (>>3 & 14) and statsGraph from slot 1 to slot 2 (<<3 & 112). legendContent goes from
            // slot 3 to 7 and perfectDays from 4 to 8 (<<12), and 0x36c00 marks slots 4 to 6
            // settled. The second mask, >>15 & 1022, moves slots 6 to 8 into changed1's three
            // slots.
            int shifted3 = dirty3 << 3;
            int shifted12 = dirty3 << 12;
            ReviewDialog(
                    modifier,
                    statsGraph,
                    titleStyle,
                    subtitleStyle,
                    legendContent,
                    perfectDays,
                    maxWidth,
                    dialogShape,
                    dialogContainerColor,
                    dialogContentColor,
                    composer,
                    (dirty3 >> 3 & 14) | 0x36c00 | (shifted3 & 112) | (shifted12 & 0x380000) | (shifted12 & 0x1c00000) | (shifted3 & 0x70000000),
                    dirty3 >> 15 & 1022
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeRecomposeHandle scopeRecomposeHandle = composer.endGroup();
        if (scopeRecomposeHandle != null) {
            // The restart stores the values as they stand after defaults, together with the
            // caller's original changed and changed1.
            scopeRecomposeHandle.block = new StatsSectionRestart(statsGraph, modifier, legendContent, perfectDays, dialogMaxWidth, dialogContainerColor, dialogContentColor, dialogShape, changed, changed1);
        }
    }

    /**
     * Every comparison runs here without checking the caller's bits first. changed's slots run
     * from modifier to textStyle2, with a null in slot 9. In the second mask, the local
     * dialogMaxWidth, function2, windowElevation and shape sit at slots 3, 6, 8 and 9, and
     * 0x186c36 presets the rest.
     */
    public static void TopAppBarWithActions(Modifier2 modifier,
                                            ColorSpec colors,
                                            long scrolledContainerColor,
                                            long navigationIconContentColor,
                                            long titleContentColor,
                                            long actionIconContentColor,
                                            ComposableContent title,
                                            TextStyle2 textStyle,
                                            TextStyle2 textStyle2,
                                            WindowAction windowAction,
                                            ComposableSlot function2,
                                            ComposableContent actionComposable,
                                            float windowElevation,
                                            ShapeSpecHolder shape,
                                            ComposeContext composer, int changed) {
        TextStyle3 dialogMaxWidth = AppUtils.VERTICAL_ALIGN;
        composer.startGroup(239553141);
        int changed1 = changed | (composer.changedObject(modifier) ? 4 : 2)
                | (composer.changedObject(colors) ? 32 : 16)
                | (composer.changedLong(scrolledContainerColor) ? 256 : 128)
                | (composer.changedLong(navigationIconContentColor) ? 2048 : 1024)
                | (composer.changedLong(titleContentColor) ? 16384 : 8192)
                | (composer.changedLong(actionIconContentColor) ? 131072 : 65536)
                | (composer.changedInstance(title) ? 0x100000 : 0x80000)
                | (composer.changedObject(textStyle) ? 0x800000 : 0x400000);

        int changed12 = changed1 | (composer.changedInstance(null) ? 0x4000000 : 0x2000000)
                | (composer.changedObject(textStyle2) ? 0x20000000 : 0x10000000);

        int changed2 = 0x186c36;
        int changed22 = changed2 | (composer.changedObject(dialogMaxWidth) ? 256 : 128)
                | (composer.changedInstance(function2) ? 0x20000 : 0x10000)
                | (composer.changedFloat(windowElevation) ? 0x800000 : 0x400000)
                | (composer.changedObject(shape) ? 0x4000000 : 0x2000000);

        if (composer.shouldExecute(changed12 & 1, (changed12 & 306783379) != 306783378 || (changed22 & 38347923) != 38347922)) {
            // The layout policy is rebuilt when colors (slot 2 reads 32), the local dialogMaxWidth
            // (second mask slot 3 reads 256) or windowElevation (slot 8 reads 0x800000) changed,
            // or when the slot holds the EMPTY marker.
            int policyChanged = ((changed12 & 112) != 32 ? 0 : 1) | ((changed22 & 896) == 256 ? 1 : 0)
                    | ((changed22 & 0x1c00000) == 8388608 ? 1 : 0);
            Object obj = composer.rememberedValue();
            EmptySlot empty = ComposeDefaults2.EMPTY;
            if (policyChanged != 0 || obj == empty) {
                obj = new AppBarLayoutPolicy(colors, windowElevation, shape);
                composer.updateRememberedValue(obj);
            }
            AppBarLayoutPolicy layoutPolicy = (AppBarLayoutPolicy) obj;

            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap = composer.currentLocals();
            Modifier2 composed = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = ComposeSlots.CONSTRUCTOR;
            // A layout node is created only while the composer is inserting; on other passes the
            // existing node is reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The node gets its policy, locals, key hash and materialized modifier in this order,
            // and the three child nodes below repeat the same steps.
            NodeSetter setPolicy = ComposeSlots.SET_POLICY;
            BitPacking.update(setPolicy, composer, layoutPolicy);
            NodeSetter setLocals = ComposeSlots.SET_LOCALS;
            BitPacking.update(setLocals, composer, currentCompositionLocalMap);
            NodeSetter setHash = ComposeSlots.SET_HASH;
            BitPacking.update(setHash, composer, rootHash);
            NodeHashUpdater hashUpdater = ComposeSlots.SET_HASH_BLOCK;
            BitPacking.apply(composer, hashUpdater);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.update(setModifier, composer, composed);

            Modifier2 modifier2 = LayoutIdModifiers.withId(ModifierCompanion.EMPTY, "navigationIcon");
            float f2 = SPACING_SMALL;
            modifier2 = ModifierFactory.padding(modifier2, f2, 0f, 0f, 0f, 14);
            ColorCompat localContentColor = AppUtils.START_ALIGN;
            KeyedElement navigationPolicy = ColorLocals.boxPolicy(localContentColor, false);
            int navigationHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap2 = composer.currentLocals();
            Modifier2 composed2 = ModifierMaterializer.materialize(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            BitPacking.update(setPolicy, composer, navigationPolicy);
            BitPacking.update(setLocals, composer, currentCompositionLocalMap2);
            BundleFactory.updateHash(navigationHash, composer, setHash, composer, hashUpdater);
            BitPacking.update(setModifier, composer, composed2);
            LazyWrapperState contentColors = LocalContentColors.CURRENT;
            // scrolledContainerColor is provided as the content colour for function2. function2's
            // state bits move from slot 6 of the second mask to slot 2 (>>12 & 112).
            ObjectsUtil.provide(LocalProviders.withColor(scrolledContainerColor, contentColors), function2, composer,
                    (changed22 >> 12 & 112) | 8);
            // Closes the navigationIcon node.
            composer.endBlock(true);

            composer.startReplaceGroup(408520308);
            Modifier2 titlePadding = ModifierFactory.symmetricPadding(LayoutIdModifiers.withId(ModifierCompanion.EMPTY, "title"), f2, 0f, 2);
            composer.startReplaceGroup(-402451802);
            composer.endBlock(false);
            Modifier2 modifier3 = titlePadding.then(ModifierCompanion.EMPTY);
            // The callback has no key: it is built only while the slot holds the EMPTY marker, so
            // a later windowAction does not replace the one captured first.
            Object callback = composer.rememberedValue();
            if (callback == empty) {
                callback = new ActionCallback(0, windowAction);
                composer.updateRememberedValue(callback);
            }
            Modifier2 titleModifier = ComposeUtils.withCallback(modifier3, (LayoutCallback) callback);
            KeyedElement titlePolicy = ColorLocals.boxPolicy(localContentColor, false);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap3 = composer.currentLocals();
            Modifier2 composed3 = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, titlePolicy);
            BitPacking.update(setLocals, composer, currentCompositionLocalMap3);
            BundleFactory.updateHash(titleHash, composer, setHash, composer, hashUpdater);
            BitPacking.update(setModifier, composer, composed3);
            // The mask moves changed12's slots 4, 8 and 7 (navigationIconContentColor, textStyle,
            // title) to slots 1, 2 and 3.
            TextStyleProviders.provide(navigationIconContentColor, textStyle, title, composer,
                    (changed12 >> 9 & 14) | (changed12 >> 18 & 112) | (changed12 >> 12 & 896));
            // Closes the title node, then the replace group opened before titlePadding.
            composer.endBlock(true);
            composer.endBlock(false);

            Modifier2 modifier4 = ModifierFactory.padding(LayoutIdModifiers.withId(ModifierCompanion.EMPTY, "actionIcons"), 0f, 0f, f2, 0f, 11);
            KeyedElement actionsPolicy = ColorLocals.boxPolicy(localContentColor, false);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap4 = composer.currentLocals();
            Modifier2 composed4 = ModifierMaterializer.materialize(composer, modifier4);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, actionsPolicy);
            BitPacking.update(setLocals, composer, currentCompositionLocalMap4);
            BundleFactory.updateHash(actionsHash, composer, setHash, composer, hashUpdater);
            BitPacking.update(setModifier, composer, composed4);
            // Action icons receive actionIconContentColor as their content colour.
            ObjectsUtil.provide(contentColors.provide(new Color3(actionIconContentColor)), actionComposable, composer, 0x38);
            composer.endBlock(true);
            // Closes the root node started before the three children.
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeRecomposeHandle = composer.endGroup();
        if (scopeRecomposeHandle != null) {
            // The restart keeps the caller's original changed, not the masks built above.
            scopeRecomposeHandle.block = new TopAppBarRestart(modifier, colors, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, title, textStyle, textStyle2, windowAction, function2, actionComposable, windowElevation, shape, changed);
        }
    }
}
