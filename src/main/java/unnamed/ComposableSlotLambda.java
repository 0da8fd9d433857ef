/*
 * Renders one of many small fixed Compose UI fragments, chosen by an integer slot, or a content
 * block built from a flag, a key and a layout. The two-argument invoke takes a composer and a
 * change mask and switches on slot. Most slots emit one text label; others emit icons, a row or
 * column layout node, an annotated text with two links, or a list item. Any slot not matched falls
 * through to the default label. The three-argument invoke ignores slot and instead wraps
 * SlotContent built from key and slotLayout, gated by enabled. Each branch either runs its body or
 * calls skipToGroupEnd, and then returns Unit.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Implements both Function2 and Function3, so one instance can serve either call shape; which
 * fields matter depends on the constructor used.
 */
public final class ComposableSlotLambda implements Function2, Function3 {
    // Selects which composable body this lambda renders
    public final int slot;
    /**
     * Gate passed to the effect in the three-argument invoke; the slot-only constructor leaves it
     * false.
     */
    public final boolean enabled;
    /**
     * Key handed to SlotContent by the three-argument invoke; it is zero when built through the
     * slot-only constructor.
     */
    public final long key;
    /**
     * Layout handed to SlotContent together with key; a slot-only instance holds null here, and
     * the three-argument invoke would pass that null on.
     */
    public final SharedDefaults3 slotLayout;

    /**
     * Builds a slot-only instance for the two-argument invoke; the fields read by the
     * three-argument invoke are set to false, 0 and null.
     */
    public ComposableSlotLambda(int i) {
        this.slot = i;
        this.enabled = false;
        this.key = 0L;
        this.slotLayout = null;
    }

    /**
     * Builds an instance for the three-argument invoke; slot is fixed at 0, so calling it with two
     * arguments renders the slot 0 label.
     */
    public ComposableSlotLambda(boolean z, long j, SharedDefaults3 autoSlotArrangement) {
        this.enabled = z;
        this.key = j;
        this.slotLayout = autoSlotArrangement;
        this.slot = 0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int slot = this.slot;
        // Shared modifier base for the cases that build padding and size modifiers (slots 10, 19
        // and 24).
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (slot) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The body runs only when shouldExecute returns true; it gets bit 0 of the mask
                // and whether the low two bits differ from 2. For changed = 6 the low bits are 2,
                // so the second argument is false; for changed = 7 they are 3, so it is true. When
                // the body does not run, skipToGroupEnd keeps the composer's position in step.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Fixed literal label with no modifier, colour or style passed.
                    TextKt.Text("单位：分钟", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("日期格式：2023-09-08", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same text call as the plain labels, except that the colour comes from the
                    // theme's primary colour read through composer.consume.
                    TextKt.Text("添加来源", null, ((MaterialTheme) composer.consume(LocalContentAlpha.local)).colorScheme.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same body as slot 2, so both slots render the same primary-coloured label.
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("添加来源", null, ((MaterialTheme) composer.consume(LocalContentAlpha.local)).colorScheme.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Icon with a fixed content description, tinted with the theme's primary
                    // colour.
                    CalendarDialogKt.IconWithLabel(R.drawable.rounded_add_24, null, "add new source", ((MaterialTheme) composer.consume(LocalContentAlpha.local)).colorScheme.primary, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same icon and tint as slot 4, but null is passed for the description and
                    // different flag arguments are used.
                    CalendarDialogKt.IconWithLabel(R.drawable.rounded_add_24, null, null, ((MaterialTheme) composer.consume(LocalContentAlpha.local)).colorScheme.primary, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("显示模式", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("分享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Label resolved from string resources through the composer rather than
                    // written as a literal.
                    TextKt.Text(StringResources.stringResource(R.string.book_milestone, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text(StringResources.stringResource(R.string.video_milestone, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Row padded by 16 and 8; children are aligned to the vertical centre and
                    // packed from the start.
                    Modifier rowModifier = BoxScopeInstanceKt.padding(companion, 16.0F, 8.0F);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node is emitted, because the setters below write them into it.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    // Emit the row layout node
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the setters update it in place.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node is created or reused and before any child is
                    // composed, so the row measures with this policy, these locals, this key hash
                    // and this modifier.
                    Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeSetters.setResolvedCompositionLocals, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
                    Updater.init(composer, NodeSetters.initBlock);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    Modifier leadingSize = SizeKt.size(companion, 56.0F);
                    // Leading image at size 56, taken from a drawable resource, with a fixed
                    // description.
                    CursorUtil.CoverImage(PainterResources_androidKt.painterResource(R.drawable.vip, 0, composer), "placeholder", leadingSize, null, null, 0.0F, null, composer, 440, 120);
                    // With weight 1 the title takes whatever width is left between the two 56-size
                    // images, which pushes the second image to the end of the row.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    long textColor = AppColors.TEXT;
                    // Title style copies the theme's body style and replaces only the font weight,
                    // setting it to normal.
                    TextStyle titleStyle = TextStyle.copy(((MaterialTheme) composer.consume(LocalContentAlpha.local)).typography.body, 0L, 0L, FontWeights.normal, null, null, 0L, 0L, null, 16777211);
                    TextKt.Text("会员权益", weight, textColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 130040);
                    Modifier trailingSize = SizeKt.size(companion, 56.0F);
                    // Trailing image mirrors the leading one but uses a second drawable.
                    CursorUtil.CoverImage(PainterResources_androidKt.painterResource(R.drawable.vip2, 0, composer), "placeholder", trailingSize, null, null, 0.0F, null, composer, 440, 120);
                    // Closes the row node opened by startReusableNode; anything composed after
                    // this would fall outside the row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // No content is emitted here; skipToGroupEnd is still called whenever
                // shouldExecute returns false.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Same empty body as slot 11.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Opens a replaceable group with a fixed key around the string building;
                    // end(false) closes it before the text is emitted.
                    composer.startReplaceableGroup(-1537750828);
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    // Text is assembled in this order: plain lead-in, agreement link, plain
                    // joiner, privacy link.
                    builder.append("本应用尊重并保护所有用户的个人隐私权。本应用会按照隐私政策的规定使用和披露您的个人信息。 可阅读");
                    CompositionLocal themeLocal;
                    // pushLink returns an index that pop later uses to close exactly this link
                    // span; themeLocal is captured here and reused for the later colour lookups.
                    int agreementLink = builder.pushLink(new UrlLink("https://app.example/agreement",
                            new TextLinkStyles(new SpanStyle(((MaterialTheme) composer.consume(themeLocal = LocalContentAlpha.local)).colorScheme.primary, 0L, null, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 65534), null, null, null)));
                    try {
                        builder.append("用户协议");
                    } finally {
                        builder.pop(agreementLink);
                    }
                    // The joiner text uses the onSurface colour, which sets it apart from the
                    // primary-coloured links around it.
                    int plainStyle = builder.pushStyle(new SpanStyle(((MaterialTheme) composer.consume(themeLocal)).colorScheme.onSurface, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.append("和");
                    } finally {
                        builder.pop(plainStyle);
                    }
                    // Second link, styled in the same primary colour as the first.
                    int privacyLink = builder.pushLink(new UrlLink("https://app.example/privacy",
                            new TextLinkStyles(new SpanStyle(((MaterialTheme) composer.consume(themeLocal)).colorScheme.primary, 0L, null, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65534), null, null, null)));
                    try {
                        builder.append("隐私政策");
                    } finally {
                        builder.pop(privacyLink);
                    }
                    AnnotatedString buildAnnotatedString = builder.toAnnotatedString();
                    // Ends the group opened by startReplaceableGroup; the annotated text is
                    // emitted after it, outside that group.
                    composer.end(false);
                    TextKt.TextAnnotated(buildAnnotatedString, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("影片名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("电影的集数为1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Delegates to SlotContents.render with a null first argument and a zero
                    // change mask.
                    SlotContents.render(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyle labelStyle = ((MaterialTheme) composer.consume(LocalContentAlpha.local)).typography.label;
                    // Small label padded by 4 and 2, using the theme's label typography.
                    TextKt.Text("次日", BoxScopeInstanceKt.padding(companion, 4.0F, 2.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column arranged from the top and aligned to the start, with no extra
                    // modifier.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ModifierCompanion itemModifier = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    // Emit the column layout node
                    composer.startReusableNode();
                    // Follows the same insert-or-reuse rule as the row in slot 10.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeSetters.setResolvedCompositionLocals, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
                    Updater.init(composer, NodeSetters.initBlock);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    VideoStatus completed = VideoStatus.COMPLETED;
                    // Base sample item; the three items shown below are copies of it with selected
                    // fields replaced.
                    RankItem rankItem = new RankItem(1, 1L, completed, "2025年12月12日", "12:30", "13:30", 122880);
                    // First copy switches the status to WANT_TO and sets a progress of 0.0 with a
                    // matching percentage text.
                    RankItem wantToItem = RankItem.copy(rankItem, VideoStatus.WANT_TO, "想看", null, "12:30", "", 0.0F, "0%",
                            "12 / 16 集", 123411);
                    // Each rememberedValue call reads the next remembered slot in order. On first
                    // composition it returns EMPTY, so a new DefaultProvider is created and
                    // stored; later recompositions get the stored object back. The nine reads must
                    // keep this order and count, or each would receive another slot's value.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyValue empty = ComposerCompanion.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction composeAction = (ComposeAction) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComposeAction composeAction2 = (ComposeAction) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Each sample item gets three separately remembered actions, so its handlers
                    // stay the same objects across recompositions.
                    ImageContent.show(wantToItem, itemModifier, composeAction, composeAction2, (ComposeAction) rememberedValue3, composer, 28080);
                    // Second copy passes null for the status and label fields and replaces the
                    // times with a 22:00 to 02:00 range and a minutes-based count text.
                    RankItem nightItem = RankItem.copy(rankItem, null, null, null, "22:00", "02:00", 0.0F, null, "12 / 120 分钟",
                            53151);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComposeAction composeAction3 = (ComposeAction) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ComposeAction composeAction4 = (ComposeAction) rememberedValue5;
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    ImageContent.show(nightItem, itemModifier, composeAction3, composeAction4, (ComposeAction) rememberedValue6, composer, 28080);
                    // Third copy uses the completed status, a progress of 1.0 and an empty
                    // percentage text.
                    RankItem completedItem = RankItem.copy(rankItem, completed, "看完", null, null, null, 1.0F, "", "12 / 16 集", 123635);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ComposeAction composeAction5 = (ComposeAction) rememberedValue7;
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ComposeAction composeAction6 = (ComposeAction) rememberedValue8;
                    Object rememberedValue9 = composer.rememberedValue();
                    if (rememberedValue9 == empty) {
                        rememberedValue9 = new DefaultProvider(20);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    ImageContent.show(completedItem, itemModifier, composeAction5, composeAction6, (ComposeAction) rememberedValue9, composer, 28080);
                    // Closes the column node after all three items have been emitted, so all three
                    // are its children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("说点什么...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("进度值选择", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("当页数进度有效时（页数和总页数均大于等于1），选择页数进度作为记录值，其次以章节进度作为记录值。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // List item padded by 8.
                    Modifier itemModifier = BoxScopeInstanceKt.paddingWithDefaults(companion, 8.0F, 0.0F, 2);
                    int defaultValue = ListItemDefaults.defaultValue;
                    ColorDefaults colorDefaults = ColorDefaults.INSTANCE;
                    // Container colour is resolved from the list container token through the
                    // composer.
                    ListItemColors colors = ListItemDefaults.colors(ColorSchemeKt.fromToken(ListTokens.containerColor, composer), composer);
                    // Headline and trailing content come from shared singleton lambdas, so this
                    // slot supplies only the padding and the colours.
                    ListItemKt.ListItem(ComposableSingletons.headlineContent, itemModifier, ComposableSingletons.trailingContent, null, null, colors, composer, 3126, 436);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Resolved from string resources, like slots 8 and 9.
                    TextKt.Text(StringResources.stringResource(R.string.copy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Resolved from string resources, like the copy label in slot 25.
                    TextKt.Text(StringResources.stringResource(R.string.share, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("比如：小说、动画、电影...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any slot not matched above, including 29 and higher or any negative value, renders
            // this fixed label.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("在浏览器中打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object bitXor) {
        Transformer animatedVisibilityScope = (Transformer) obj;
        Composer composer2 = (Composer) composer;
        int bitXor2 = (Integer) bitXor;
        if (composer2.shouldExecute(bitXor2 & 1, (bitXor2 & 17) != 16)) {
            // Passes enabled as the gate, a spec taken from the default effects profile, and a
            // composable with a fixed key that renders SlotContent built from key and slotLayout.
            // A new SlotContent is constructed on every execution.
            CoroutineDelays.runEffect(this.enabled, null, CursorUtil.spatialSpecOf(SpatialProfile.DefaultEffects, composer2), null, ComposeLambdaFactory.createComposable(-2064098104, new SlotContent(this.key, this.slotLayout), composer2), composer2, 24576, 10);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
