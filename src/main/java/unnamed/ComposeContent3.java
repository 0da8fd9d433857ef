/*
 * Builds one of many Compose UI fragments, or in one case launches a fling animation, from a
 * single reusable two-argument function object. The kind value fixed at construction picks a
 * branch in invoke, and the three untyped slots first, second and third are cast to whatever that
 * branch expects, so each constructor call must put the right objects in the right slots for its
 * kind. Most branches take the composer and change flags, run only when the composer says to, and
 * otherwise skip to the group end. Callbacks handed to child composables are cached in the
 * composer's remembered-value slots, so they keep their identity across recompositions. Several
 * branches build nested layout nodes by hand, and their start and end calls must stay paired in
 * order.
 */
package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.R;

import java.util.List;

// Composable lambda shared by several screens; `kind` selects which content is rendered.
public final class ComposeContent3 implements BinaryFunction {
    /**
     * Dispatch key read once per invoke call; each value from 0 to 28 has its own switch branch,
     * and any other value falls into the default branch.
     */
    public final int kind;
    /**
     * The three slots are typed Object and shared by every branch; their meaning depends entirely
     * on kind, so a slot that holds a string for one kind holds a view model or state for another.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixed to kind 24, the message-dialog branch, which reads third as the dialog title and first
     * as the message, so callers pass the title first and the message second.
     */
    public ComposeContent3(String third, String first, CelebrityBrowserDialog second) {
        kind = 24;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles kind 26: it reads whether the search is expanded from the list state and shows a
     * toggle whose change callback wraps the handler and dialog state.
     */
    private final Object renderSearchToggle(Object p1, Object p2) {
        SearchActionHandler handler = (SearchActionHandler) this.first;
        ListState searchState = (ListState) this.second;
        MutableState dialogState = (MutableState) this.third;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The low bit and the low two bits of the change flags decide whether the body must run;
        // when the two low bits equal 2 the second argument is false, which lets the composer skip
        // this body if nothing it reads has changed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean expanded = ((SearchState2) searchState.getValue()).expanded;
            boolean handlerChanged = composer.changedInstance(handler);
            // A cached callback is reused unless the handler instance changed or the slot is still
            // empty on first composition, so the toggle gets the same callback object on each
            // recomposition and need not redraw for a new one.
            Object callback = composer.rememberedValue();
            if (handlerChanged || callback == ComposableCache.EMPTY) {
                callback = new ComposeCallback(27, handler, dialogState);
                composer.updateRememberedValue(callback);
            }
            // The zero flags and null or false extras leave the toggle's other parameters at their
            // defaults.
            ToggleButtons.toggle(expanded, (Function1) callback, null, false, null, composer, 0);
        } else {
            // When the body is skipped, this call moves the composer past the group so the output
            // from the previous run is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Handles kind 27: it remembers a scope, ties scrolling to the view model's list state,
     * collects the UI state, and builds a scaffold whose top bar is another instance of this class
     * with kind 28.
     */
    private final Object renderFilterScaffold(Object p1, Object p2) {
        FilterViewModel viewModel = (FilterViewModel) this.first;
        ActionCallback2 onClose = (ActionCallback2) this.second;
        BinaryFunction content = (BinaryFunction) this.third;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // On first composition the slot is empty, so a new scope is created through
            // rememberScope; on later runs the stored object is cast and reused, which keeps one
            // scope for the life of this composition.
            MutexRequestGate scope = (MutexRequestGate) (remembered == ComposableCache.EMPTY ? ScopeFactory.rememberScope(composer) : remembered);
            // Must run before the scaffold is built so the remembered scope is already bound to
            // the list state the content scrolls.
            ScrollHost.bindScroll(scope, viewModel.listState, composer, 6);
            // The collected state is passed on to the kind 28 top bar, which reads it as its third
            // slot to drive its content lambda.
            MutableState uiState = TraceUtil.collectState(viewModel.uiState, composer, 0);
            // The three lambdas fill the top bar, background and body slots; the top bar receives
            // onClose first and the view model second because kind 28 reads them in that order.
            ScaffoldHost.scaffold(null, Measurer.composableLambda(-562572211, new ComposeContent3(onClose, viewModel, uiState, 28), composer), null,
                    Measurer.composableLambda(-316764337, new BackgroundContent(scope, 4), composer), null,
                    0L, 0L, null, Measurer.composableLambda(1288511511, new BookDetailCard(3, viewModel, content), composer), composer, 100666416, 245);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind; for all branches but one, p1 is the composer and p2 the boxed change
     * flags, while kind 21 instead takes a Float velocity and a paint handle; each branch returns
     * the shared unit value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared constants and the three slots are read into locals once so every branch can use
        // them without repeated field reads.
        int kind = this.kind;
        VerticalArrangement topArrangement = Arrangements.top;
        Modifier2 modifier = Modifier2.Companion;
        EmptyValue empty = ComposableCache.EMPTY;
        // Always false, so in the branches that write "? true : skipDefault" the second argument
        // of shouldExecute is the same test used elsewhere.
        boolean skipDefault = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) first;
                    StatsViewItem item = (StatsViewItem) second;
                    String badgeText = (String) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 0 draws a full-size card: a background box with a top fade and a bottom
                    // scrim, and a padded column holding a badge, a title, a description and a row
                    // of meta text with an optional rating.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BorderElement fillMaxSize = SizeModifiers.fillMaxSize;
                        // Measure policy for the outer box, aligned to the top start and
                        // remembered so it is not rebuilt on each recomposition.
                        IntrinsicMeasurePolicy boxPolicy = RememberUtils.rememberMeasurePolicy(AppUtils.topStart, false);
                        // The key hash, the local map and the materialized modifier are captured
                        // before the node starts, because they describe the position and context
                        // in which the node is created.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Rule materialized = ModifierUtils.materialize(composer, fillMaxSize);
                        ComposeLocals.instance.getClass();
                        TypeKey nodeFactory = ComposeSlots.nodeFactory;
                        // When the composer is inserting new content a fresh node is created from
                        // the factory; otherwise the existing node at this position is reused and
                        // only its properties are updated.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Slot measurePolicySlot = ComposeSlots.measurePolicySlot;
                        // The writes below push the measure policy, the composition locals, the
                        // key hash and the modifier onto the node just started; they must come
                        // after startReusableNode and before any children are emitted.
                        BitPacking.set(measurePolicySlot, composer, boxPolicy);
                        Slot localMapSlot = ComposeSlots.localMapSlot;
                        BitPacking.set(localMapSlot, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Slot keyHashSlot = ComposeSlots.keyHashSlot;
                        BitPacking.set(keyHashSlot, composer, keyHashValue);
                        TransformLambda keyHashSetter = ComposeSlots.keyHashSetter;
                        BitPacking.setNoValue(composer, keyHashSetter);
                        Slot modifierSlot = ComposeSlots.modifierSlot;
                        BitPacking.set(modifierSlot, composer, materialized);
                        // Fills the whole box with the shape holder's background color before the
                        // gradients are layered over it.
                        RememberUtils.provide(ChannelFactory.background(fillMaxSize, shapeHolder.background), composer, 0);
                        // Top overlay: a full-width strip 80 units tall with a vertical gradient
                        // from the foreground color at 15% alpha to fully transparent.
                        Rule gradientArea = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 80.0F);
                        Color2[] topColors = new Color2[2];
                        long textColor = Color2.FOREGROUND;
                        long faded = Color2.withAlpha(0.15F, textColor);
                        topColors[0] = new Color2(faded);
                        long transparent = Color2.TRANSPARENT;
                        topColors[1] = new Color2(transparent);
                        RememberUtils.provide(ChannelFactory.background(gradientArea, BrushFactory.verticalGradient(DashboardLayout.asList(topColors))), composer, 6);
                        // Bottom overlay: full width and 60% of the height, aligned by the overlay
                        // alignment, fading from transparent to the scrim color at 95% alpha so
                        // the text below stays legible.
                        Rule bottomArea = SizeModifiers.fillHeight(SizeModifiers.fillWidth(modifier, 1.0F), 0.6F);
                        BiasAlignment overlayAlignment = AppUtils.overlayAlignment;
                        Rule alignedBottom = AlignModifier.instance.align(bottomArea, overlayAlignment);
                        Color2 clear = new Color2(transparent);
                        long scrim = Color2.withAlpha(0.95F, Color2.SCRIM);
                        RememberUtils.provide(ChannelFactory.background(alignedBottom, BrushFactory.verticalGradient(DashboardLayout.asList(new Color2[]{clear, new Color2(scrim)}))), composer, 0);
                        Rule paddedContent = ModifierFactory.padding(fillMaxSize, 16.0F);
                        // Column policy for the content, stacked from the top and aligned to the
                        // start, placed inside the box with 16 units of padding on every side.
                        MeasureResult columnPolicy = RowMeasure.measureRow(topArrangement, AppUtils.columnStart, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap columnLocalMap = composer.currentLocalMap();
                        Rule columnModifier = ModifierUtils.materialize(composer, paddedContent);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(measurePolicySlot, composer, columnPolicy);
                        BitPacking.set(localMapSlot, composer, columnLocalMap);
                        // Sets the key hash on the column node in one call, replacing the three
                        // separate slot writes used for the outer box.
                        NodeUpdater.applyKeyHash(columnKeyHash, composer, keyHashSlot, composer, keyHashSetter);
                        BitPacking.set(modifierSlot, composer, columnModifier);
                        ShapeSpec badgeShape = Shapes.rounded;
                        LocalKey colorsKey = LocalColors.key;
                        long badgeContainer = ((ThemeColors) composer.consume(colorsKey)).accent.color;
                        long badgeContent = ((ThemeColors) composer.consume(colorsKey)).accent.onColor;
                        HorizontalAlignment badgeAlignment = AppUtils.horizontalCenter;
                        // The badge is centered horizontally in the column and drawn in the
                        // theme's accent container and content colors, with badgeText inside it as
                        // its content.
                        BadgeSurface.surface(new HorizontalAlignElement(badgeAlignment), badgeShape, badgeContainer, badgeContent, 0.0F, 0.0F, null,
                                Measurer.composableLambda(-10616968, new TextLambda(badgeText, 7, (byte) 0), composer),
                                composer, 12582912, 112);
                        Checks.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        String title = item.title;
                        // The title color is built from a fixed packed color value instead of a
                        // theme color.
                        long titleColor = ColorParser.color(4293256677L);
                        StrokeStyle titleStroke = ComposableHelpersKt.stroke(1.0F, Color2.withAlpha(0.2F, textColor));
                        // The title fills the width with 8 units of horizontal padding, is sized
                        // with a 0.6666667 aspect ratio, and is outlined by a 1-unit stroke in the
                        // foreground color at 20% alpha.
                        DpUtils.text(title, ComposableHelpersKt.aspectRatio(0.6666667F, SizeModifiers.fillWidth(ModifierFactory.paddingWithDefaults(modifier, 8.0F, 0.0F, 2), 1.0F), false), null, null, null,
                                null, badgeShape, 0.0F, titleColor, titleStroke, false, composer, 805306416, 6, 2492);
                        Checks.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        String description = item.description;
                        TypographyKey typographyKey = LocalContext.key;
                        TextStyle2 titleStyle = ((AppTheme) composer.consume(typographyKey)).typography.titleStyle;
                        FontFamily emphasized = FontFamily.emphasized;
                        // The description uses the emphasized font family, the heading typeface
                        // and the theme's title style.
                        AlignextKt.contentLayout(description, null, textColor, 0L, emphasized, TypefaceSet.heading, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1573248, 24960,
                                110394);
                        Rule fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        HorizontalArrangement spaced = Arrangements.spaced;
                        VerticalAlignment rowAlignment = AppUtils.rowAlignment;
                        // The bottom row spans the full width and spaces its children with the
                        // spaced arrangement; the meta text goes first in the foreground color at
                        // 60% alpha.
                        BoxMeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(spaced, rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap rowLocalMap = composer.currentLocalMap();
                        Rule rowModifier = ModifierUtils.materialize(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(measurePolicySlot, composer, rowPolicy);
                        BitPacking.set(localMapSlot, composer, rowLocalMap);
                        NodeUpdater.applyKeyHash(rowKeyHash, composer, keyHashSlot, composer, keyHashSetter);
                        BitPacking.set(modifierSlot, composer, rowModifier);
                        String meta = item.meta;
                        TextStyle2 smallStyle = ((AppTheme) composer.consume(typographyKey)).typography.bodySmall;
                        AlignextKt.contentLayout(meta, null, Color2.withAlpha(0.6F, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384,
                                0, 131066);
                        // The rating block is shown only for a non-empty rating string; each
                        // branch opens a replaceable group with its own key so the composer can
                        // tell on recomposition which branch was present before.
                        if (item.rating.length() > 0) {
                            composer.startReplaceableGroup(1742115362);
                            VerticalAlignment centerVertically = AppUtils.centerVertically;
                            BoxMeasurePolicy ratingPolicy = BoxMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int ratingKeyHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentHashMap ratingLocalMap = composer.currentLocalMap();
                            Rule ratingModifier = ModifierUtils.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            BitPacking.set(measurePolicySlot, composer, ratingPolicy);
                            BitPacking.set(localMapSlot, composer, ratingLocalMap);
                            NodeUpdater.applyKeyHash(ratingKeyHash, composer, keyHashSlot, composer, keyHashSetter);
                            BitPacking.set(modifierSlot, composer, ratingModifier);
                            long starColor = ((ThemeColors) composer.consume(colorsKey)).accent.color;
                            // A 10-unit star icon tinted with the accent color sits before the
                            // rating text in a vertically centered row.
                            ComposeUtils.ImageWithLabel(R.drawable.rounded_fill_star, SizeModifiers.squareSize(modifier, 10.0F), null, starColor, composer, 48, 4);
                            AlignextKt.contentLayout(item.rating, null, textColor, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((AppTheme) composer.consume(typographyKey)).typography.bodySmall, composer, 1573248, 0, 131002);
                            // The true form closes the rating row node opened above, and the
                            // following false form closes the replaceable group started by this
                            // branch.
                            composer.endReplaceableGroup(true);
                            composer.endReplaceableGroup(false);
                        } else {
                            // Even with no rating an empty group is opened and closed, which keeps
                            // the group structure consistent between the two branches.
                            composer.startReplaceableGroup(1742790945);
                            composer.endReplaceableGroup(false);
                        }
                        // Closes the three nodes still open, namely the row, the column and the
                        // outer box, from innermost to outermost.
                        GroupEnds.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    HasTheme themeHolder = (HasTheme) first;
                    Function1 onChange = (Function1) second;
                    ActionCallback2 onAction = (ActionCallback2) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 1 passes the three slots straight to another composable; the incoming
                    // flags are only unboxed, and the callee receives a fixed flag set from
                    // changedBits.
                    CoroutineScopeFactory.bind(themeHolder, onChange, onAction, composer, ComposeKeys.changedBits(1));
                    return unit;
                }
            case 2:
                {
                    Rule baseModifier = (Rule) first;
                    MutableState sizeState = (MutableState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 2 wraps caller-supplied content in a box whose modifier reports into a
                    // size state.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The callback wrapping sizeState is created only on first composition and
                        // then reused, since its remembered slot is checked only for emptiness.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new Function1Wrapper(sizeState, 7);
                            composer.updateRememberedValue(callback);
                        }
                        // Attaching the callback to the caller's base modifier lets the box update
                        // sizeState whenever the callback fires.
                        Rule modifierWithCallback = ComposeBoxes.withCallback(baseModifier, (Function1) callback);
                        IntrinsicMeasurePolicy boxPolicy = RememberUtils.rememberMeasurePolicy(AppUtils.topStart, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Rule materialized = ModifierUtils.materialize(composer, modifierWithCallback);
                        ComposeLocals.instance.getClass();
                        TypeKey nodeFactory = ComposeSlots.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(ComposeSlots.measurePolicySlot, composer, boxPolicy);
                        BitPacking.set(ComposeSlots.localMapSlot, composer, localMap);
                        Integer keyHashValue = keyHash;
                        BitPacking.set(ComposeSlots.keyHashSlot, composer, keyHashValue);
                        BitPacking.setNoValue(composer, ComposeSlots.keyHashSetter);
                        BitPacking.set(ComposeSlots.modifierSlot, composer, materialized);
                        // Invokes the content lambda inside the box node that was just configured.
                        IntHashUtil.invokeContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ListState listState = (ListState) first;
                    Context context = (Context) second;
                    NavigationState navigationState = (NavigationState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 3 wraps a content renderer built from the list state, the context and
                    // the navigation state in a default surface.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        SurfaceHost.Surface(null, 0L, 0L, null, null,
                                Measurer.composableLambda(326726723, new ComposeLambdaRenderer(listState, context, navigationState, 23), composer), composer, 1572864, 63);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ConfigureUiState uiState = (ConfigureUiState) first;
                    Function1 onSave = (Function1) second;
                    MutableFloatState valueState = (MutableFloatState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button fills the width with 16 units of padding on every side.
                        Rule buttonModifier = ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F);
                        boolean enabled = uiState.enabled;
                        // A non-short-circuit OR is used so both changed checks always run; each
                        // check consumes a composer slot, and skipping one would shift the slots
                        // read afterwards.
                        boolean inputsChanged = composer.changed(onSave) | composer.changed(valueState);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new EmitValueAction(onSave, valueState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The click action sends the float state's value through onSave, and the
                        // button is enabled only when the UI state allows it.
                        GraphicsUtils.Button("保存配置", (ActionCallback2) onClick, buttonModifier, enabled, false, null, null, null, composer, 390, 240);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Integer iconRes = (Integer) first;
                    String heading = (String) third;
                    Iterable lines = (List) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 5 shows an info column padded by 16 units: an optional 24-unit icon, an
                    // optional heading, then every line of the list as a full-width paragraph.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Rule paddedModifier = ModifierFactory.padding(modifier, 16.0F);
                        MeasureResult columnPolicy = RowMeasure.measureRow(topArrangement, AppUtils.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Rule materialized = ModifierUtils.materialize(composer, paddedModifier);
                        ComposeLocals.instance.getClass();
                        TypeKey nodeFactory = ComposeSlots.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(ComposeSlots.measurePolicySlot, composer, columnPolicy);
                        BitPacking.set(ComposeSlots.localMapSlot, composer, localMap);
                        Integer keyHashValue = keyHash;
                        BitPacking.set(ComposeSlots.keyHashSlot, composer, keyHashValue);
                        BitPacking.setNoValue(composer, ComposeSlots.keyHashSetter);
                        BitPacking.set(ComposeSlots.modifierSlot, composer, materialized);
                        // A null icon resource draws nothing, but it still opens an empty group
                        // with its own key so the group layout matches between states.
                        if (iconRes != null) {
                            composer.startReplaceableGroup(937946897);
                            ComposeUtils.ImageWithLabel(iconRes, SizeModifiers.squareSize(modifier, 24.0F), null, 0L, composer, 48, 12);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(938020894);
                            composer.endReplaceableGroup(false);
                        }
                        // An empty heading string is not drawn; only a non-empty string produces a
                        // text node in the heading style.
                        if (heading.length() > 0) {
                            composer.startReplaceableGroup(938061504);
                            AlignextKt.contentLayout(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((AppTheme) composer.consume(LocalContext.key)).typography.headingStyle, composer, 0, 0, 131070);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(938151838);
                            composer.endReplaceableGroup(false);
                        }
                        // One group wraps the whole loop, so a change in the number of lines stays
                        // contained within it.
                        composer.startReplaceableGroup(1692831891);
                        for (String line : (Iterable<String>) lines) {
                            // Each line uses the body style copied with a 22 sp line height and
                            // fills the width.
                            AlignextKt.contentLayout(line, SizeModifiers.fillWidth(modifier, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    TextStyle2.copy(((AppTheme) composer.consume(LocalContext.key)).typography.bodyStyle, 0L, 0L, null, null, null, 0L, TextUnits.sp(22), null,
                                    16646143), composer, 48, 0, 131068);
                        }
                        composer.endReplaceableGroup(false);
                        // The true form closes the column node opened at the start of this branch.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Iterable tabs = (List) first;
                    ItemSelectionHolder selection = (PagerSelectionHolder) second;
                    CoroutineScope3 scope = (CoroutineScope3) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // index counts tabs from 0 so each tab knows its position; nextIndex is
                        // computed before the body so the counter advances even after the click
                        // callback captures index.
                        int index = 0;
                        for (Object tab : tabs) {
                            int nextIndex = index + 1;
                            // index turns negative only if the count passes Integer.MAX_VALUE; the
                            // helper is called to throw, and the following throw ensures the loop
                            // cannot continue if it returns.
                            if (index < 0) {
                                DashboardLayout.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) tab;
                            // A tab is marked selected when its position equals the holder's
                            // current selected index, so exactly one tab matches for an index
                            // inside the list.
                            boolean selected = selection.selectedIndex() == index;
                            // All three checks run on every pass, and each tab reads its own
                            // remembered slot, so the click callback for tab 2 is rebuilt only
                            // when the scope, the holder or that index changes.
                            boolean inputsChanged = composer.changedInstance(scope) | composer.changed(selection) | composer.changedInt(index);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                // The callback captures scope, selection and this tab's index, so
                                // a click selects that position.
                                onClick = new ItemRowLambda(scope, selection, index, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            Painter.tab(selected, label, (ActionCallback2) onClick, null, false, 0L, 0L, composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    HpaTile hpaTile = (HpaTile) first;
                    Rule tileModifier = (Rule) second;
                    ActionCallback2 onClick = (ActionCallback2) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 7 forwards the tile, its modifier and the click callback to the tile
                    // composable with fixed flags; the incoming flags are ignored beyond unboxing.
                    ChannelFactory.tile(hpaTile, tileModifier, onClick, composer, ComposeKeys.changedBits(9));
                    return unit;
                }
            case 8:
                {
                    ReadingStatus status = (ReadingStatus) first;
                    Rule sectionModifier = (Rule) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 8 forwards the reading status, the section modifier and the select
                    // callback to the status section composable.
                    ScaffoldKt.statusSection(status, sectionModifier, onSelect, composer, ComposeKeys.changedBits(1));
                    return unit;
                }
            case 9:
                {
                    BatchInsertReadingTimeViewModel viewModel = (BatchInsertReadingTimeViewModel) first;
                    ListState firstState = (ListState) second;
                    ListState secondState = (ListState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 9 wraps a renderer built from the batch-insert view model and its two
                    // list states in a default surface.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        SurfaceHost.Surface(null, 0L, 0L, null, null,
                                Measurer.composableLambda(1442743767, new ComposeLambdaRenderer(viewModel, firstState, secondState, 25), composer), composer, 1572864, 63);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Integer iconRes = (Integer) first;
                    String label = (String) third;
                    FontFamily fontWeight = (FontFamily) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 10 draws a small chip: a row padded 6 units horizontally and 2
                    // vertically, with an optional 16-unit icon followed by the label.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        VerticalAlignment centerVertically = AppUtils.centerVertically;
                        // Children are spaced 4 units apart and centered vertically in the row.
                        SheetLayoutSpec spacing = new SheetLayoutSpec(4.0F, true, new Preconditions2(4));
                        Rule chipModifier = ModifierFactory.paddingSymmetric(modifier, 6.0F, 2.0F);
                        BoxMeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Rule materialized = ModifierUtils.materialize(composer, chipModifier);
                        ComposeLocals.instance.getClass();
                        TypeKey nodeFactory = ComposeSlots.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.set(ComposeSlots.measurePolicySlot, composer, rowPolicy);
                        BitPacking.set(ComposeSlots.localMapSlot, composer, localMap);
                        Integer keyHashValue = keyHash;
                        BitPacking.set(ComposeSlots.keyHashSlot, composer, keyHashValue);
                        BitPacking.setNoValue(composer, ComposeSlots.keyHashSetter);
                        BitPacking.set(ComposeSlots.modifierSlot, composer, materialized);
                        // As in kind 5, a missing icon still opens and closes an empty group under
                        // a distinct key.
                        if (iconRes != null) {
                            composer.startReplaceableGroup(-457532375);
                            ComposeUtils.ImageWithLabel(iconRes, SizeModifiers.squareSize(modifier, 16.0F), null, 0L, composer, 48, 12);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-457458378);
                            composer.endReplaceableGroup(false);
                        }
                        // The label uses the small body style, with the second slot applied as the
                        // font in the copied text style.
                        AlignextKt.contentLayout(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle2.copy(((AppTheme) composer.consume(LocalContext.key)).typography.bodySmall, 0L, 0L, fontWeight, null, null, 0L, 0L, null, 16777211), composer, 0, 0,
                                131070);
                        // The true form closes the row node opened for this chip.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    AbstractComposeView view = (ComposeView2) first;
                    DialogHost dialog = (DialogHost) second;
                    ColorTriple args = (ColorTriple) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The view's composition is set to be disposed when it is detached, before
                        // any content is composed into it.
                        view.setViewCompositionStrategy(AppUtils.disposeOnDetached);
                        BookMarkViewModel viewModel = dialog.getViewModel();
                        String label = (String) args.label;
                        boolean dismissChanged = composer.changedInstance(dialog);
                        Object onDismiss = composer.rememberedValue();
                        // Builds a function reference to the dialog's dismiss method, rebuilt only
                        // when the dialog instance changes.
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new FunctionReference(0, dialog, DialogHost.class, "dismiss", "dismiss()V", 0, 22);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ActionCallback2 dismissCallback = (ActionCallback2) (AppRestarter) onDismiss;
                        // The five handler callbacks below follow the same remember pattern, each
                        // keyed on the same dialog instance; their order must not change, because
                        // each one reads the next remembered slot in sequence.
                        boolean firstChanged = composer.changedInstance(dialog);
                        Object firstCallback = composer.rememberedValue();
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = new ActionLambda1(dialog, 0);
                            composer.updateRememberedValue(firstCallback);
                        }
                        Function1 firstHandler = (Function1) firstCallback;
                        boolean secondChanged = composer.changedInstance(dialog);
                        Object secondCallback = composer.rememberedValue();
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = new ActionLambda2(dialog, 0);
                            composer.updateRememberedValue(secondCallback);
                        }
                        ActionCallback2 secondHandler = (ActionCallback2) secondCallback;
                        boolean thirdChanged = composer.changedInstance(dialog);
                        Object thirdCallback = composer.rememberedValue();
                        if (thirdChanged || thirdCallback == empty) {
                            // The same handler class is created with different integer tags,
                            // giving three distinct callbacks over one dialog.
                            thirdCallback = new ActionLambda2(dialog, 1);
                            composer.updateRememberedValue(thirdCallback);
                        }
                        ActionCallback2 thirdHandler = (ActionCallback2) thirdCallback;
                        boolean fourthChanged = composer.changedInstance(dialog);
                        Object fourthCallback = composer.rememberedValue();
                        if (fourthChanged || fourthCallback == empty) {
                            fourthCallback = new ActionLambda2(dialog, 2);
                            composer.updateRememberedValue(fourthCallback);
                        }
                        ActionCallback2 fourthHandler = (ActionCallback2) fourthCallback;
                        boolean fifthChanged = composer.changedInstance(dialog);
                        Object fifthCallback = composer.rememberedValue();
                        if (fifthChanged || fifthCallback == empty) {
                            fifthCallback = new ActionLambda1(dialog, 1);
                            composer.updateRememberedValue(fifthCallback);
                        }
                        // The card receives the dialog's view model, the label from the arguments,
                        // the dismiss callback and the five handlers in this order.
                        CardWidgets.card(viewModel, label, dismissCallback, firstHandler, secondHandler, thirdHandler, fourthHandler, (Function1) fifthCallback, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ToggleRenderer renderer = (ToggleRenderer) first;
                    ActionCallback2 onFirst = (ActionCallback2) second;
                    ActionCallback2 onSecond = (ActionCallback2) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 12 forwards the toggle renderer and its two callbacks to the toggle
                    // composable with fixed flags.
                    ToggleComposables.toggle(renderer, onFirst, onSecond, composer, ComposeKeys.changedBits(49));
                    return unit;
                }
            case 13:
                {
                    ListState itemsState = (ListState) first;
                    HolderType holderType = (HolderType) second;
                    ListState selectionState = (ListState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Kind 13 lays items out in a full-width flow with 8-unit spacing, filled
                        // by a content lambda over the item list, the holder type and the
                        // selection state.
                        LayoutUtilsKt.flowLayout(SizeModifiers.fillWidth(modifier, 1.0F), new SheetLayoutSpec(8.0F, true, new Preconditions2(4)), null, null, 0, 0,
                                Measurer.composableLambda(2119415493, new ListItemsContent2(itemsState, holderType, selectionState, 0), composer), composer, 1572918, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    MutableState dialogState = (MutableState) first;
                    MarkDialogViewModel viewModel = (MarkDialogViewModel) second;
                    ListState uiState = (ListState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 14 shows a top bar titled from a string resource, with a close icon and
                    // a body rendered from the view model, the UI state and the dialog state.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        String title = StringResources.stringResource(R.string.mark, composer);
                        Integer closeIcon = R.drawable.rounded_close_24;
                        Object onClose = composer.rememberedValue();
                        // The close action over dialogState is created only on first composition;
                        // later runs reuse it without checking for a new state object.
                        if (onClose == empty) {
                            onClose = new InsertAction(dialogState, 18);
                            composer.updateRememberedValue(onClose);
                        }
                        TopBars.iconButton(title, null, closeIcon, null, null, (ActionCallback2) onClose,
                                Measurer.composableLambda(583061708, new ComposeLambdaRenderer(viewModel, uiState, dialogState, 28), composer), composer,
                                1769472, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    MilestoneViewModel state = (MilestoneViewModel) first;
                    Function1 onChange = (Function1) second;
                    MilestoneViewModel2 details = (MilestoneViewModel2) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 15 forwards the milestone state, the change callback and the details to
                    // the milestone composable.
                    FeedbackLayout.milestoneContent(state, onChange, details, composer, ComposeKeys.changedBits(9));
                    return unit;
                }
            case 16:
                {
                    Function1 onFirst = (Function1) first;
                    Function1 onSecond = (Function1) second;
                    BookListViewModel viewModel = (BookListViewModel) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 16 forwards both callbacks and the book list view model to the list
                    // screen content.
                    BookListScreens.content(onFirst, onSecond, viewModel, composer, ComposeKeys.changedBits(1));
                    return unit;
                }
            case 17:
                {
                    MutableState dialogState = (MutableState) first;
                    BookPublicEditorViewModel viewModel = (BookPublicEditorViewModel) second;
                    ListState uiState = (ListState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 17 shows a top bar with a fixed Chinese title and a close icon, and its
                    // body shows a detail card from the view model and UI state.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        Integer closeIcon = R.drawable.rounded_close_24;
                        Object onClose = composer.rememberedValue();
                        // As in kind 14, the close action is built once from dialogState on first
                        // composition.
                        if (onClose == empty) {
                            onClose = new InsertAction(dialogState, 26);
                            composer.updateRememberedValue(onClose);
                        }
                        TopBars.iconButton("编辑图书", null, closeIcon, null, null, (ActionCallback2) onClose,
                                Measurer.composableLambda(-318662717, new BookDetailCard(28, viewModel, uiState), composer), composer, 1769478, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Function1 onFirst = (Function1) first;
                    Function1 onSecond = (Function1) second;
                    WordCountViewModel viewModel = (WordCountViewModel) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 18 forwards both callbacks and the word count view model to the word
                    // count content composable.
                    ComposeBoxes.wordCountContent(onFirst, onSecond, viewModel, composer, ComposeKeys.changedBits(1));
                    return unit;
                }
            case 19:
                {
                    ListState uiState = (ListState) first;
                    MutableState dialogState = (MutableState) second;
                    TrustedCertificateIndex editor = (TrustedCertificateIndex) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 19 shows a top bar titled from the editor UI state's current title,
                    // with a close icon and a body built around the editor object.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String title = ((BooklistEditorUiState) uiState.getValue()).title;
                        Integer closeIcon = R.drawable.rounded_close_24;
                        Object onClose = composer.rememberedValue();
                        // The close action is remembered once and reused on later recompositions.
                        if (onClose == empty) {
                            onClose = new BookDetailDialog(dialogState, 0);
                            composer.updateRememberedValue(onClose);
                        }
                        TopBars.iconButton(title, null, closeIcon, null, null, (ActionCallback2) onClose,
                                Measurer.composableLambda(2054949836, new ItemRowLambda2(17, editor), composer), composer, 1769472,
                                26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    BooklistAddBooksViewModel viewModel = (BooklistAddBooksViewModel) first;
                    ActionCallback2 onClose = (ActionCallback2) second;
                    Function1 onChange = (Function1) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 20 forwards the add-books view model, the close callback and the change
                    // callback to the add-books content.
                    ModifierUtils.addBooksContent(viewModel, onClose, onChange, composer, ComposeKeys.changedBits(1));
                    return unit;
                }
            case 21:
                {
                    CoroutineScope3 scope = (CoroutineScope3) first;
                    FlingAnimator animator = (FlingAnimator) second;
                    SliderController slider = (SliderController) third;
                    // This branch is not composable: p1 carries the fling velocity and p2 the
                    // paint handle, and both are passed into the suspend lambda together with the
                    // animator and the slider.
                    float velocity = (Float) p1;
                    PaintHandle handle = (PaintHandle) p2;
                    // The fling runs as a coroutine launched on the supplied scope, so this call
                    // returns unit at once without waiting for the animation to finish.
                    CoroutineLauncher2.launch(scope, null, null, new FlingSuspendLambda(animator, velocity, handle, slider, null, 0), 3);
                    return unit;
                }
            case 22:
                {
                    DismissableActionHandler handler = (DismissableActionHandler) first;
                    ListState searchState = (ListState) second;
                    MutableState dialogState = (MutableState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 22 mirrors kind 26 but takes a dismissable handler and builds a
                    // different callback class around it and the dialog state.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean expanded = ((SearchState2) searchState.getValue()).expanded;
                        boolean handlerChanged = composer.changedInstance(handler);
                        Object callback = composer.rememberedValue();
                        if (handlerChanged || callback == empty) {
                            callback = new ComposeLambda14(handler, dialogState, 0);
                            composer.updateRememberedValue(callback);
                        }
                        ToggleButtons.toggle(expanded, (Function1) callback, null, false, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    MutableState firstState = (MutableState) first;
                    MutableState secondState = (MutableState) second;
                    ListState uiState = (ListState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 23 wraps a content lambda over the two mutable states and the UI state
                    // in a default surface.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        SurfaceHost.Surface(null, 0L, 0L, null, null,
                                Measurer.composableLambda(578583742, new SurfaceContentLambda(firstState, secondState, uiState), composer), composer, 1572864, 63);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    String dialogTitle = (String) third;
                    String message = (String) first;
                    CelebrityBrowserDialog dialog = (CelebrityBrowserDialog) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 24 shows a message dialog using the title and message strings from the
                    // constructor that fixes this kind.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        boolean dialogChanged = composer.changedInstance(dialog);
                        Object callback = composer.rememberedValue();
                        // The callback wraps the dialog in a switching function and is rebuilt
                        // only when the dialog instance changes.
                        if (dialogChanged || callback == empty) {
                            callback = new SwitchingFunction(2, dialog);
                            composer.updateRememberedValue(callback);
                        }
                        CoroutineScopeFactory.showMessage(dialogTitle, message, (Function1) callback, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    DqUiState uiState = (DqUiState) first;
                    ActionCallback2 onClose = (ActionCallback2) second;
                    Function1 onChange = (Function1) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 25 shows a top bar with the UI state's title and the caller's close
                    // callback, with settings content built from the UI state and the change
                    // callback.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        TopBars.iconButton(uiState.title, null, R.drawable.rounded_close_24, null, null, onClose,
                                Measurer.composableLambda(-1998128007, new SettingsScreenLambda(5, uiState, onChange), composer), composer, 1572864, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                // Kinds 26 and 27 are handled by the private methods above, which read the slots
                // themselves.
                return renderSearchToggle(p1, p2);
            case 27:
                return renderFilterScaffold(p1, p2);
            case 28:
                {
                    ActionCallback2 onClose = (ActionCallback2) first;
                    FilterViewModel viewModel = (FilterViewModel) second;
                    ListState uiState = (ListState) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Kind 28 is the top bar that kind 27 embeds: a chapters title from a string
                    // resource, a close icon with the given callback, and settings content over
                    // the filter view model and the collected UI state.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : skipDefault)) {
                        TopBars.iconButton(StringResources.stringResource(R.string.chapters, composer), null, R.drawable.rounded_close_24, null, null, onClose,
                                Measurer.composableLambda(-253718341, new SettingsScreenLambda(6, viewModel, uiState), composer), composer, 1572864, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every kind outside 0 to 28 lands here: the slots are read as a panel modifier, a
            // text selection and content, and forwarded to the selection panel with fixed flags.
            default:
                {
                    Rule panelModifier = (Rule) first;
                    TextSelection2 selection = (TextSelection2) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    BookListScreens.selectionPanel(panelModifier, selection, content, composer, ComposeKeys.changedBits(385));
                    return unit;
                }
        }
    }

    /**
     * General constructor: the slots are stored in argument order, so callers must pass objects in
     * the order the chosen kind reads them.
     */
    public ComposeContent3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Assigns the slots in the same order as the constructor above; only kind and the three
     * objects are kept on the instance.
     */
    public ComposeContent3(Object first, Object second, Object third, int marker, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fits kinds 5 and 10, which read first as an optional icon resource, third as the text and
     * second as the extra value (the line list or the font), so the label goes into third rather
     * than second.
     */
    public ComposeContent3(Integer iconRes, String label, Object extra, int kind) {
        this.kind = kind;
        first = iconRes;
        third = label;
        second = extra;
    }
}
