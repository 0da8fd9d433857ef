/*
 * Supplies the default shape, sizes and stroke width for a circular indicator and draws it with
 * Compose. Indicator fills in theme colors and the default diameter, wraps an
 * IndicatorContentLambda as content, and hands both to IndicatorInternal. IndicatorInternal builds
 * one layout node with a sized, semantics-tagged, custom-measured and background-painted modifier,
 * then runs the content inside that node. Each method opens a restart group and, when the composer
 * returns a scope, stores a lambda that reruns it with the same arguments.
 */
package unnamed;

public final class CircularProgressDefaults {

    public final static CircularProgressDefaults INSTANCE;
    public final static ShapeKey shape;
    public final static float DefaultSize;
    public final static float DefaultDiameter;
    public final static float DefaultStrokeWidth;

    static {
        INSTANCE = new CircularProgressDefaults();
        shape = CircularShapes.DEFAULT;
        DefaultSize = 80.0f;
        DefaultDiameter = 80.0f;
        DefaultStrokeWidth = 3.0f;
    }

    public final void Indicator(SharedDefaults3 sharedDefaults3, boolean z, Rule rule, long j, long j2, float f, Composer composer, int i) {
        composer.startRestartGroup(-1076870256);
        // Each argument gets a slot of changed bits: 4, 32 or 256 when the composer reports the
        // value as changed, and 2, 16 or 128 when it does not. 0x12400 marks j, j2 and f as
        // unchanged without asking the composer.
        int i2 = i | (composer.changed(sharedDefaults3) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changed(rule) ? 256 : 128) | 0x12400;
        // The mask compares every parameter slot against the pattern in which all slots read as
        // unchanged, and the composer decides from that whether to skip.
        if (composer.shouldExecute(i2 & 1, (0x92493 & i2) != 599186)) {
            composer.startDefaults();
            int i3;
            // With bit 0 set and defaults still valid, the caller's j, j2 and f are kept.
            // Otherwise j and j2 come from the theme's surfaceContainerHighest and surfaceTint,
            // and f becomes DefaultDiameter (80). Both branches clear bits 10 to 18, the slots of
            // j, j2 and f.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                i3 = i2 & ~0x7fc00;
            } else {
                ThemeKey localContext = LocalContext.current;
                j = ((AppTheme) composer.consume(localContext)).colors.surfaceContainerHighest;
                j2 = ((AppTheme) composer.consume(localContext)).colors.surfaceTint;
                i3 = i2 & ~0x7fc00;
                f = DefaultDiameter;
            }
            composer.endDefaults();
            // Only the first three slots are forwarded. 0xc00000 and 0x6000000 fill the slots of
            // the content lambda and of this, so IndicatorInternal skips its own checks for them.
            // Bit 0 is never passed, so IndicatorInternal always takes its default branch: shape
            // becomes CircularShapes.DEFAULT and stroke width 3, replacing the null and 0 given
            // here.
            IndicatorInternal(sharedDefaults3, z, rule, f, null, j, 0.0F,
                    ComposableFactory.rememberComposableLambda(298232649, new IndicatorContentLambda(z, j2, sharedDefaults3), composer),
                    composer, i3 & 0x380 | (i3 & 0xe | 0xc00000 | i3 & 0x70) | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle restartGroup = composer.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.block = new IndicatorRecompose(this, sharedDefaults3, z, rule, j, j2, f, i);
        }
    }

    public final void IndicatorInternal(SharedDefaults3 sharedDefaults3, boolean z, Rule rule, float f, DrawData drawData, long j, float f2, ComposableLambda9 composableLambda2, Composer composer, int i) {
        composer.startRestartGroup(-1341144489);
        int i1;
        // Slots the caller already filled are left alone, and the others are asked of the
        // composer. The exceptions are drawData (0x2000) and f2 (0x80000), which are marked
        // unchanged outright.
        if ((i & 6) == 0) {
            i1 = (composer.changed(sharedDefaults3) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(rule) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(f) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= 0x2000;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changed(j) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= 0x80000;
        }
        if ((0xc00000 & i) == 0) {
            i1 |= composer.changedInstance(composableLambda2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i1 |= composer.changed(this) ? 67108864 : 33554432;
        }
        DrawData usedShape;
        if (composer.shouldExecute(i1 & 1, (0x2492493 & i1) != 38347922)) {
            composer.startDefaults();
            DrawData resolvedShape;
            int i2;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 = i1 & ~0x38e000;
                resolvedShape = drawData;
            } else {
                i2 = i1 & ~0x38e000;
                resolvedShape = CircularProgressDefaults.shape;
                f2 = CircularProgressDefaults.DefaultStrokeWidth;
            }
            composer.endDefaults();
            int indicatorDefault = IndicatorConstants.DEFAULT;
            Rule sized = SizeModifiers.withSize(rule, 40.0f);
            // SemanticsLambda is built only on the first composition, while the slot still holds
            // the EMPTY sentinel, and is reused after that.
            Object semantics = composer.rememberedValue();
            EmptyValue empty = ComposeDefaults2.EMPTY;
            if (semantics == empty) {
                semantics = new SemanticsLambda(7);
                composer.updateRememberedValue(semantics);
            }
            Rule withSemantics = ModifierExtensions.withProperties(sized, (Function1) semantics);
            // The non-short-circuit | runs every composer.changed call on each pass, so slot reads
            // stay in step. f counts as changed when its slot says so or, if its slot is
            // undecided, when the composer reports a change.
            boolean changed = (i2 & 0x70) == 32 | (i2 & 0xe) == 4
                    | ((i2 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(f) || (i2 & 0xc00) == 2048)
                    | composer.changed(f2) | composer.changed(resolvedShape);
            Object layoutBlock = composer.rememberedValue();
            if (!changed && layoutBlock != empty) {
                usedShape = resolvedShape;
            } else {
                IndicatorLayoutLambda block = new IndicatorLayoutLambda(sharedDefaults3, z, f, f2, usedShape = resolvedShape);
                composer.updateRememberedValue(block);
                layoutBlock = block;
            }
            Rule boxModifier = Checks.background(CoroutineScopeFactory.layout(withSemantics, (MeasureBlock) layoutBlock), j, usedShape);
            AlignmentKey alignmentKey = AppUtils.centerAlignment;
            // Shifting by 12 here and by 6 later moves the content lambda's slot (bits 22-24) down
            // to bits 4-6. That is the second slot of the content call, whose first slot is fixed
            // at 6.
            int i3 = i2 >> 12 & 0x1c00 | 0x30;
            IntrinsicMeasurePolicy remember = MathUtils2.remember(alignmentKey, false);
            int compositeKeyHashCode = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalValue currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Rule modifier2 = ModifierUtils.materializeModifier(composer, boxModifier);
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            // Starts or reuses the layout node, then sets measure policy, locals, key hash and
            // modifier before the content runs inside it; end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.setValue(ComposeSlots.SET_MEASURE_POLICY, composer, remember);
            ComposeLocalsKt.setValue(ComposeSlots.SET_LOCALS, composer, currentCompositionLocalScope);
            Integer keyHash = compositeKeyHashCode;
            ComposeLocalsKt.setValue(ComposeSlots.SET_KEY_HASH, composer, keyHash);
            ComposeLocalsKt.apply(composer, ComposeSlots.APPLY_NODE);
            ComposeLocalsKt.setValue(ComposeSlots.SET_MODIFIER, composer, modifier2);
            Integer contentFlags = i3 >> 6 & 0x70 | 6;
            composableLambda2.invoke(RowScopeDefaults.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the original drawData is kept, so a rerun receives what the caller passed.
            usedShape = drawData;
        }
        ScopeRecomposeHandle recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new CheckKt17(this, sharedDefaults3, z, rule, f, usedShape, j, f2, composableLambda2, i);
        }
    }

}
