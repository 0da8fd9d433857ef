/*
 * Compose drawing functions for statistics screens, plus a base-64 byte codec. Every drawing
 * function follows the same restart-group sequence. It builds a dirty mask from the caller's
 * changed bits and the composer's comparisons, then either emits nodes or skips to the group end.
 * Last, it registers an updater that holds the same arguments so the group can be re-run.
 * drawYearCalendar and drawMetricCard both render through drawIconBadge, which wraps content in a
 * shadowed card with theme-colored defaults.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;

public abstract class StatsUiHelpers {
    public static final int STABLE_ROW = 0;
    public static final int STABLE_CARD = 0;
    public static final int STABLE_CODEC = 0;

    /**
     * Returns the 5-bit field of i that starts at bit i2; e.g. i = 96 (binary 1100000) and i2 = 5
     * give 3.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Lays out the labels as text cells in a full-width row with 4 spacing. Each cell has weight 1
     * and aspect ratio 0.6666667. Empty cells of the same size are added until there are five, so
     * a short list keeps the cell width of a full one.
     */
    public static final void drawWeekdayRow(Rule rule, List labels, UiComposer composer, int changed) {
        composer.startRestartGroup(31225419);
        // The first parameter's slot gets 6 without rule being compared; the labels slot gets 32
        // when the composer reports a change and 16 otherwise.
        int dirty = changed | 6 | (composer.changed(labels) ? 32 : 16);
        Rule resultModifier;
        // The second argument is false only when (dirty & 19) == 18. With changed = 0 and labels
        // unchanged, dirty is 22 and 22 & 19 = 18; a changed list gives 38 & 19 = 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier2 modifier2 = Modifier2.INSTANCE;
            Rule rulePaddingHorizontal = ModifierFactory.paddingHorizontal(SizeModifiers.fillFraction(modifier2, 1.0f), 16.0f, 2.0f);
            RowMeasurePolicy rowMeasurePolicyMeasurePolicy = RowMeasure.measurePolicy(new ColumnArrangement(4.0f, true, new Preconditions2(4)), AppUtils.startBias, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentLocals = composer.currentLocals();
            Rule ruleMaterialize = ModifierUtils.materialize(composer, rulePaddingHorizontal);
            NodeFactory nodeFactory = ComposeSlots.CREATE_NODE;
            composer.startNode();
            // On first insertion a node is created from the factory; later passes reuse the node
            // already at this position, and the setters below run in both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BitPacking.set(ComposeSlots.SET_MEASURE_POLICY, composer, rowMeasurePolicyMeasurePolicy);
            BitPacking.set(ComposeSlots.SET_LOCALS, composer, currentLocals);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            BitPacking.set(ComposeSlots.SET_KEY, composer, numValueOf);
            BitPacking.setNoValue(composer, ComposeSlots.UPDATE_NODE);
            // The helper receives the materialized modifier and the labels, and returns the
            // iterator that drives one text cell per label.
            Iterator iterator = StringUtils.setModifierAndIterate(composer, ruleMaterialize, ComposeSlots.SET_MODIFIER, -598862671, labels);
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                // The weight is the constant 1, so this check never throws.
                if (!(1.0f > 0.0d)) {
                    Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                DpUtils.listText(str, ComposableHelpersKt.aspectRatio(0.6666667f, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false), null, null, null, null, AppShapes.DEFAULT, 0.0f, 0L, null, false, composer, 0, 0, 4028);
            }
            composer.endNode(false);
            // pad the row with empty slots up to five entries
            int size = 5 - labels.size();
            // Five or more labels give size <= 0 and take the empty branch; e.g. three labels give
            // two spacers.
            if (size > 0) {
                composer.startReplaceableGroup(-1384517673);
                Iterator it = LayoutUtilsKt.range(0, size).iterator();
                // The index value is discarded; only the number of spacers matters.
                while (((IntStepIterator) it).hasMore) {
                    ((IntValueIterator) it).nextInt();
                    if (!(1.0f > 0.0d)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    RememberUtils.Spacer(ComposableHelpersKt.aspectRatio(0.6666667f, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false), composer, 0);
                }
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-1384267813);
                composer.endNode(false);
            }
            composer.endNode(true);
            // After a full run the updater receives the default modifier; after a skip it receives
            // the caller's rule.
            resultModifier = modifier2;
        } else {
            composer.skipToGroupEnd();
            resultModifier = rule;
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        // When a scope is returned, its updater re-runs this function with the original changed
        // bits rather than dirty.
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new ListRowRestarter(resultModifier, labels, changed, 2);
        }
    }

    /**
     * Draws a full-width row. It holds a 44-high element for str with a 2-wide stroke in the
     * theme's primary color, followed by a column. The column shows str2 as bold titleMedium text,
     * a 4-high gap, then str3 as bodySmall text.
     */
    public static final void drawHeroText(String str, String str2, String str3, UiComposer composer, int i) {
        composer.startRestartGroup(1393283298);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128);
        // 146 is 2 | 16 | 128, the unchanged flag of all three strings. The condition is therefore
        // false only when none of them changed and bit 0 of i is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Modifier2 modifier2 = Modifier2.INSTANCE;
            Rule rulePaddingHorizontal = ModifierFactory.paddingHorizontalDefault(SizeModifiers.fillFraction(modifier2, 1.0f), 16.0f, 0.0f, 2);
            VerticalBias verticalBias = AppUtils.centerHorizontalBias;
            RowMeasurePolicy rowMeasurePolicyMeasurePolicy = RowMeasure.measurePolicy(Arrangements.START, verticalBias, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentLocals = composer.currentLocals();
            Rule ruleMaterialize = ModifierUtils.materialize(composer, rulePaddingHorizontal);
            NodeFactory nodeFactory = ComposeSlots.CREATE_NODE;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            BitPacking.set(setMeasurePolicy, composer, rowMeasurePolicyMeasurePolicy);
            NodeSetter setLocals = ComposeSlots.SET_LOCALS;
            BitPacking.set(setLocals, composer, currentLocals);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            NodeSetter setKey = ComposeSlots.SET_KEY;
            BitPacking.set(setKey, composer, numValueOf);
            NodeUpdater updateNode = ComposeSlots.UPDATE_NODE;
            BitPacking.setNoValue(composer, updateNode);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.set(setModifier, composer, ruleMaterialize);
            Rule iconModifier = SizeModifiers.height(modifier2, 44.0f);
            ThemeLocal themeLocal = ThemeLocals.THEME;
            // (i2 << 3) & 112 moves str's flag bits from the first slot (mask 14) to the second
            // slot, where heroText takes str; 6 fills the first slot for the constant modifier.
            DpUtils.heroText(iconModifier, str, null, null, 0.0f, ComposableHelpersKt.createStroke(2.0f, ((AppTheme) composer.consume(themeLocal)).colors.primary), false, null, composer, (i2 << 3) & 112 | 6, 444);
            Rule columnModifier = ModifierFactory.paddingEachDefault(modifier2, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.measurePolicy(Arrangements.TOP, AppUtils.columnStartBias, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Rule columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BitPacking.set(setMeasurePolicy, composer, columnMeasurePolicy);
            BitPacking.set(setLocals, composer, columnLocals);
            // Takes the column key hash together with the key setter and update hook that the row
            // applied in two separate calls above.
            StringUtils.applyCompose(columnKeyHash, composer, setKey, composer, updateNode);
            BitPacking.set(setModifier, composer, columnMaterialized);
            long titleColor = ((AppTheme) composer.consume(themeLocal)).colors.onSurface;
            TextStyle3 titleStyle = ((AppTheme) composer.consume(themeLocal)).typography.titleMedium;
            // (i2 >> 3) & 14 brings str2's flags down from mask 112 to the first slot, where
            // styledText takes the text. The call for str3 below does the same by shifting 6 from
            // mask 896.
            AppText.styledText(str2, null, titleColor, 0L, FontWeightUtils.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (i2 >> 3) & 14 | 0x180000, 0, 131002);
            LayoutSpacers.verticalSpace(composer, SizeModifiers.fixedHeight(modifier2, 4.0f));
            AppText.styledText(str3, null, ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.bodySmall, composer, (i2 >> 6) & 14, 0, 131066);
            // Closes the column, then the row, in reverse order of the two startNode calls.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new HeroTextUpdater(i, 2, str, str2, str3);
        }
    }

    /**
     * Remembers three dates: the first and last day of year i, and the first day of the current
     * calendar month placed in year i. It then draws a padded full-width card whose content is
     * built from those dates and chapterList.
     */
    public static final void drawYearCalendar(int i, ChapterList chapterList, UiComposer composer, int i2) {
        composer.startRestartGroup(1952559220);
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(chapterList) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // True only when the year's flag is 4 (changed). The dates are rebuilt then, or when
            // nothing is remembered yet, so the current month is read again only on a new year or
            // a fresh slot.
            boolean zChanged = (i3 & 14) == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == ComposeDefaults2.EMPTY) {
                objRememberedValue2 = new ColorTriple(LocalDate.of(i, 1, 1), LocalDate.of(i, 12, 31), LocalDate.of(i, YearMonth.now().getMonth(), 1));
                composer.updateRememberedValue(objRememberedValue2);
            }
            ColorTriple colorTriple = (ColorTriple) objRememberedValue2;
            LocalDate localDate = (LocalDate) colorTriple.startDate;
            LocalDate localDate2 = (LocalDate) colorTriple.endDate;
            LocalDate localDate3 = (LocalDate) colorTriple.currentMonth;
            // Flags 24582 (0x6006) fill the modifier and content slots, so drawIconBadge skips
            // comparing them. Defaults 14 includes bits 2 and 4, so the 0L colors are replaced by
            // the theme's surface and onSurface.
            drawIconBadge(ModifierFactory.paddingHorizontalDefault(SizeModifiers.fillFraction(Modifier2.INSTANCE, 1.0f), 16.0f, 0.0f, 2), 0L, 0L, null, ComposableFactory.lambda(-631092726, new StatsContent(localDate, localDate2, localDate3, chapterList, 11), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new YearCalendarRestarter(i, i2, chapterList);
        }
    }

    /**
     * Draws content inside a card of shape AppShapes.CARD with a shadow of 3. Whenever defaults
     * are computed, the content padding becomes 24 on every side. Bits 2 and 4 of defaults select
     * the theme's surface and onSurface colors for the container and the content.
     */
    public static final void drawIconBadge(Rule rule, long containerColor, long contentColor, ContentPadding contentPadding, ComposableLambda9 content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(67786127);
        int flags;
        // A parameter is compared only when its slot in changed is zero; a caller that fills the
        // slot, as drawYearCalendar does, saves that check.
        if ((changed & 6) == 0) {
            flags = (composer.changed(rule) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            int containerFlag;
            // A defaulted color is always flagged 16 (unchanged) without asking the composer.
            if ((defaults & 2) == 0 && composer.changed(containerColor)) {
                containerFlag = 32;
            } else {
                containerFlag = 16;
            }
            flags |= containerFlag;
        }
        if ((changed & 0x180) == 0) {
            flags |= (defaults & 4) == 0 && composer.changed(contentColor) ? 256 : 128;
        }
        int dirty = flags | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        ContentPadding padding;
        // 0x2493 keeps bit 0 and the low flag bit of each of the five slots. 9362 (0x2492) means
        // all five are unchanged with bit 0 clear, the only case in which this argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the passed values are
            // kept, including a null contentPadding. The defaulted colors' slots are cleared on
            // both paths.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                padding = contentPadding;
            } else {
                if ((defaults & 2) != 0) {
                    containerColor = ((AppTheme) composer.consume(ThemeLocals.THEME)).colors.surface;
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    contentColor = ((AppTheme) composer.consume(ThemeLocals.THEME)).colors.onSurface;
                    dirty &= ~0x380;
                }
                // On this path any contentPadding the caller passed is discarded.
                padding = new FixedContentPadding(24.0f, 24.0f, 24.0f, 24.0f);
            }
            composer.endDefaults();
            CornerShape shape = AppShapes.CARD;
            Rule shadowed = ShadowModifiers.shadow(rule, 3.0f, shape);
            ComposableLambda9 cardContent = ComposableFactory.lambda(-2007567660, new PaddedContent(padding, content, 1), composer);
            // Shifting by 3 moves containerColor's flags from mask 0x70 to 0x380 and
            // contentColor's from 0x380 to 0x1c00, because card takes the shape ahead of the two
            // colors.
            int shifted = dirty << 3;
            CardSurface.card(shadowed, shape, containerColor, contentColor, 0.0f, 0.0f, null, cardContent, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 112);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new IconBadgeRestarter(rule, containerColor, contentColor, padding, content, changed, defaults, 1);
        }
    }

    /**
     * Draws a 160-high card through drawIconBadge, with content built from value, the resolved
     * contentColor and historyItem. Bits 8 and 16 of defaults select the theme's surface and
     * onSurface colors.
     */
    public static final void drawMetricCard(HistoryItem historyItem, int value, Rule rule, long containerColor, long contentColor, UiComposer composer, int changed, int defaults) {
        historyItem.getClass();
        composer.startRestartGroup(-267763056);
        int flags = changed | (composer.changed(historyItem) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(rule) ? 256 : 128);
        int containerFlag;
        if ((defaults & 8) == 0 && composer.changed(containerColor)) {
            containerFlag = 2048;
        } else {
            containerFlag = 1024;
        }
        int withContainer = flags | containerFlag;
        int contentFlag;
        if ((defaults & 0x10) == 0 && composer.changed(contentColor)) {
            contentFlag = 16384;
        } else {
            contentFlag = 8192;
        }
        int dirty = withContainer | contentFlag;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 8) != 0) {
                    containerColor = ((AppTheme) composer.consume(ThemeLocals.THEME)).colors.surface;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = ((AppTheme) composer.consume(ThemeLocals.THEME)).colors.onSurface;
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            Rule cardModifier = SizeModifiers.fixedHeight(rule, 160.0f);
            ComposableLambda9 cardContent = ComposableFactory.lambda(-1025484634, new MetricCardContent(value, contentColor, historyItem), composer);
            // dirty >> 6 moves containerColor's flags from mask 0x1c00 to 0x70 and contentColor's
            // from 0xe000 to 0x380, their slots in drawIconBadge. 0x6000 fills the content slot.
            // Defaults 8 leaves bits 2 and 4 clear, so the colors resolved here are not replaced
            // again.
            int shifted = dirty >> 6;
            drawIconBadge(cardModifier, containerColor, contentColor, null, cardContent, composer, shifted & 0x70 | 0x6000 | shifted & 0x380, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new MetricCardRestarter(historyItem, value, rule, containerColor, contentColor, changed, defaults);
        }
    }

    /**
     * Draws one media item of type VIDEO from the entry's title, display title and cover URL, with
     * an empty fourth string. It adds two slot lambdas: one built from entry and uiAction, the
     * other from entry and action.
     */
    public static final void drawVideoItem(VideoEntry entry, ItemAction action, ComposeAction uiAction, Rule rule, UiComposer composer, int i) {
        entry.getClass();
        action.getClass();
        uiAction.getClass();
        composer.startRestartGroup(2035664624);
        int i3;
        if ((i & 6) == 0) {
            // With bit 8 of i set, entry is compared through changedInstance instead of changed.
            i3 = (((i & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(action) ? 32 : 16;
        }
        int dirty = ((i & 384) == 0 ? i3 | (composer.changedInstance(uiAction) ? 256 : 128) : i3) | 0xc00;
        Rule resultModifier;
        // 1170 is 2 | 16 | 128 | 1024, all four slots unchanged; the 0xc00 above fills rule's slot
        // without comparing it.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            String title = entry.title;
            String displayTitle = entry.displayTitle;
            String coverUrl = entry.coverUrl;
            MediaType mediaType = MediaType.VIDEO;
            Object objRememberedValue = composer.rememberedValue();
            // Created once, on first composition, and reused on every later pass.
            if (objRememberedValue == ComposeDefaults2.EMPTY) {
                objRememberedValue = new DefaultProvider(20);
                composer.updateRememberedValue(objRememberedValue);
            }
            // (dirty << 12) & 0x380000 carries uiAction's flags from mask 0x380 to the seventh
            // slot, where mediaItem takes uiAction.
            ComposableFactory.mediaItem(title, displayTitle, coverUrl, "", mediaType, null, uiAction, (ComposeAction) objRememberedValue, ComposableFactory.lambda(919987705, new VideoItemSlot(24, entry, uiAction), composer), ComposableFactory.lambda(1624099451, new VideoItemAction(26, entry, action), composer), composer, ((dirty << 12) & 0x380000) | 0x30c36c00 | ((dirty << 15) & 0xe000000), 0);
            resultModifier = Modifier2.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = rule;
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new VideoItemRestarter(entry, action, uiAction, resultModifier, i);
        }
    }

    /**
     * Unless bit 0 of i is set and defaults are still valid, replaces viewModel with a
     * YearlyStatsViewModel. The view model is resolved from the current store owner under a key
     * derived from that owner. The method then runs an effect built from the view model and
     * uiAction.
     */
    public static final void obtainViewModel(YearlyStatsViewModel viewModel, ComposeAction uiAction, UiComposer composer, int i) {
        uiAction.getClass();
        composer.startRestartGroup(-1313782178);
        // | 2 flags viewModel as unchanged without comparing it.
        int i2 = i | 2 | (composer.changedInstance(uiAction) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                StoreOwner current = ViewModelStoreOwnerLocal.getViewModelStoreOwner(composer);
                // Without an owner, the error is reported and the method returns before running
                // the effect.
                if (current == null) {
                    Preconditions2.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey viewModelKeyCreateKey = ModalContent.createKey(current);
                viewModel = (YearlyStatsViewModel) ViewModelResolver.resolve(ClassRefs.INSTANCE.kotlinClass(YearlyStatsViewModel.class), current, null, viewModelKeyCreateKey, composer);
            }
            composer.endDefaults();
            EffectRunner.run(null, ComposableFactory.lambda(911357819, new ViewModelStoreAwareLambda(viewModel, uiAction), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeRecomposeHandleEndRestartGroup = composer.endRestartGroup();
        if (scopeRecomposeHandleEndRestartGroup != null) {
            scopeRecomposeHandleEndRestartGroup.updateBlock = new ViewModelStoreAwareLambda(viewModel, uiAction, i);
        }
    }

    /**
     * Decodes base-64 by looking up each byte in Base64Tables.DECODE. Non-negative entries are
     * 6-bit values, -1 entries are skipped, -2 marks padding, and other negative entries are
     * rejected by the per-character path. Complete groups take a fast four-at-a-time path;
     * everything else goes through a per-character state machine. Bad input goes to
     * Preconditions2.reportBadInput, and the method then returns null.
     */
    public static byte[] decodeBase64(byte[] input) {
        int length = input.length;
        // Gives an upper bound of three bytes per four input bytes; e.g. 8 input bytes give 6.
        // Skipped and padding characters only lower the real count, which is trimmed at the end.
        int capacity = length * 3 / 4;
        byte[] output = new byte[capacity];
        int[] table = Base64Tables.DECODE;
        int pos = 0;
        // state: number of characters seen in the current group, 4 and 5 while reading padding
        int state = 0;
        int accum = 0;
        int outPos = 0;
        while (true) {
            scan: {
                if (pos < length) {
                    if (state == 0) {
                        // fast path over complete four-character groups
                        while (true) {
                            int next = pos + 4;
                            if (next <= length) {
                                // Packs four lookups into 24 bits. A -1 or -2 entry sets the sign
                                // bit, so accum < 0 sends this group to the per-character path.
                                accum = table[input[pos] & 0xff] << 18 | table[input[pos + 1] & 0xff] << 12 | table[input[pos + 2] & 0xff] << 6
                                        | table[input[pos + 3] & 0xff];
                                if (accum >= 0) {
                                    // Bytes are written high first: accum 0x414243 yields 0x41,
                                    // 0x42, 0x43.
                                    output[outPos + 2] = (byte) accum;
                                    output[outPos + 1] = (byte) (accum >> 8);
                                    output[outPos] = (byte) (accum >> 16);
                                    outPos += 3;
                                    pos = next;
                                    continue;
                                }
                            }
                            // Reached with fewer than four bytes left or with a group that holds a
                            // special entry; if nothing is left, the end-of-input checks run.
                            if (pos >= length) {
                                break scan;
                            }
                            break;
                        }
                    }
                    int next = pos + 1;
                    // -1 marks a skipped character, -2 the padding character
                    int value = table[input[pos] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // After two padding characters, only skipped characters
                                        // may follow.
                                        if (state == 5 && value != -1) {
                                            break;
                                        }
                                    } else if (value == -2) {
                                        state++;
                                    } else if (value != -1) {
                                        break;
                                    }
                                } else if (value >= 0) {
                                    accum = accum << 6 | value;
                                    output[outPos + 2] = (byte) accum;
                                    output[outPos + 1] = (byte) (accum >> 8);
                                    output[outPos] = (byte) (accum >> 16);
                                    outPos += 3;
                                    state = 0;
                                } else if (value == -2) {
                                    output[outPos + 1] = (byte) (accum >> 2);
                                    output[outPos] = (byte) (accum >> 10);
                                    outPos += 2;
                                    state = 5;
                                } else if (value != -1) {
                                    break;
                                }
                            } else if (value < 0) {
                                if (value == -2) {
                                    output[outPos] = (byte) (accum >> 4);
                                    state = 4;
                                    outPos++;
                                } else if (value != -1) {
                                    break;
                                }
                            } else {
                                accum = accum << 6 | value;
                                state++;
                            }
                        } else if (value < 0) {
                            if (value != -1) {
                                break;
                            }
                        } else {
                            accum = accum << 6 | value;
                            state++;
                        }
                    } else if (value >= 0) {
                        state++;
                        accum = value;
                    } else if (value != -1) {
                        break;
                    }
                    pos = next;
                    continue;
                }
            }
            // At end of input, states 0 and 5 finish as they are. States 2 and 3 emit one or two
            // bytes for an unpadded tail. State 1 (one lone character) and state 4 (only one
            // padding) fail.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int next = outPos + 1;
                        output[outPos] = (byte) (accum >> 10);
                        outPos += 2;
                        output[next] = (byte) (accum >> 2);
                    }
                } else {
                    output[outPos] = (byte) (accum >> 4);
                    outPos++;
                }
                // A buffer that was filled exactly is returned without copying.
                if (outPos == capacity) {
                    return output;
                }
                byte[] trimmed = new byte[outPos];
                System.arraycopy(output, 0, trimmed, 0, outPos);
                return trimmed;
            }
            break;
        }
        Preconditions2.reportBadInput("bad base-64");
        return null;
    }

    /**
     * Encodes three input bytes at a time into four symbols from Base64Tables.ENCODE. A one- or
     * two-byte tail is then encoded and followed by '=' padding (ASCII 61).
     */
    public static byte[] encodeBase64(byte[] input) {
        int length = input.length;
        byte[] alphabet = Base64Tables.ENCODE;
        int fullLength = length / 3 * 4;
        // Rounds up to whole four-symbol groups; e.g. 5 bytes give 4 + 4 = 8 bytes of output.
        byte[] output = new byte[length % 3 > 0 ? fullLength + 4 : fullLength];
        int pos = 0;
        int outPos = 0;
        int lineCountdown = -1;
        while (true) {
            int next = pos + 3;
            if (next > length) {
                break;
            }
            // Packs three bytes into 24 bits; e.g. 0x41 0x42 0x43 give 0x414243, which splits into
            // indexes 16, 20, 9 and 3.
            int high = (input[pos] & 0xff) << 16 | (input[pos + 1] & 0xff) << 8;
            pos += 2;
            int triple = input[pos] & 0xff | high;
            output[outPos] = alphabet[triple >> 18 & 0x3f];
            output[outPos + 1] = alphabet[triple >> 12 & 0x3f];
            output[outPos + 2] = alphabet[triple >> 6 & 0x3f];
            output[outPos + 3] = alphabet[triple & 0x3f];
            int afterGroup = outPos + 4;
            if (--lineCountdown == 0) {
                outPos += 5;
                output[afterGroup] = 10;
                lineCountdown = 19;
            } else {
                outPos = afterGroup;
            }
            pos = next;
        }
        // remaining one or two bytes, padded with '='
        if (pos == length - 1) {
            // A lone byte is shifted left by 4 to fill 12 bits, or two symbols, and two '='
            // follow; e.g. 0x41 gives 0x410 and indexes 16 and 16.
            int bits = (input[pos] & 0xff) << 4;
            output[outPos] = alphabet[bits >> 6 & 0x3f];
            int padPos = outPos + 2;
            output[outPos + 1] = alphabet[bits & 0x3f];
            outPos += 3;
            output[padPos] = 61;
            output[outPos] = 61;
            return output;
        }
        // Lowering length by 2 makes the next test true only when exactly two bytes remain.
        length -= 2;
        if (pos == length) {
            // Two bytes shifted left by 2 fill 18 bits, or three symbols, and one '=' closes the
            // group.
            int high = (input[pos] & 0xff) << 10;
            int bits = (input[pos + 1] & 0xff) << 2 | high;
            output[outPos] = alphabet[bits >> 12 & 0x3f];
            int lastPos = outPos + 2;
            output[outPos + 1] = alphabet[bits >> 6 & 0x3f];
            outPos += 3;
            output[lastPos] = alphabet[bits & 0x3f];
            output[outPos] = 61;
        }
        // With no tail, including empty input, the array is returned as filled.
        return output;
    }

    /**
     * US-ASCII is one of the charsets every Java platform must support, so the AssertionError
     * covers a case that should not arise.
     */
    public static String encodeBase64String(byte[] input) {
        try {
            return new String(encodeBase64(input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
