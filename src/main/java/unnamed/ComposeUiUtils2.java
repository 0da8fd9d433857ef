/*
 * Provides five composables: two chart cards built from a WeekMonthPosterUiState, a month calendar
 * card, a week calendar card and a chart host, plus an int-to-bytes helper and a coroutine yield.
 * Each composable opens a restart group, folds its parameter change checks into a flags int, and
 * runs its body only when shouldRun allows. Afterwards it stores a lambda built from its arguments
 * in the restart handle. Objects such as the model producer, today's date and the label list live
 * in composer slots and are created only when the slot reads EMPTY. Both chart cards pass a
 * DelayedSyncCoroutine to DashboardLayout.render and draw through a remembered content lambda
 * inside a surface.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

public abstract class ComposeUiUtils2 {
    public static final int DEFAULT_FLAGS_A = 0;
    public static final int DEFAULT_FLAGS_B = 0;
    public static final int DEFAULT_FLAGS_C = 0;

    public static final void readingStatsCard(WeekMonthPosterUiState uiState, SlotComposer composer, int changed) {
        composer.startRestartGroup(1032125754);
        // Value 4 marks uiState as changed and value 2 as unchanged. With changed 0 and an
        // unchanged uiState, flags is 2, so (flags & 3) == 2 and shouldRun receives false.
        int flags = (composer.changed(uiState) ? 4 : 2) | changed;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            Object modelSlot = composer.slot();
            ArrangementSpec empty = ComposeDefaults2.EMPTY;
            // The ModelProducer is created on the pass where its slot reads EMPTY and is reused
            // afterwards.
            if (modelSlot == empty) {
                modelSlot = new ModelProducer();
                composer.updateSlot(modelSlot);
            }
            ModelProducer model = (ModelProducer) modelSlot;
            SliderController slider = UiComponents.createSharedState(composer);
            List daySeries = uiState.daySeries;
            // The non-short-circuit | runs the changed checks for model and slider on every pass;
            // the uiState check is skipped when its flag bits are already 4. A new
            // DelayedSyncCoroutine with variant 0 replaces the stored task when any check reports
            // a change or no task has been stored yet.
            boolean changedInstance = composer.changed(model)
                    | ((flags & 0xe) == 4 || composer.changed(uiState))
                    | composer.changed(slider);
            Object task = composer.slot();
            if (changedInstance || task == empty) {
                task = new DelayedSyncCoroutine(model, uiState, slider, null, 0);
                composer.updateSlot(task);
            }
            DashboardLayout.render((BinaryFunction) task, composer, daySeries);
            // The grid color comes from a fixed ARGB constant and the plot color from the theme's
            // primary color; both are resolved through GraphicsUtils.
            ColorState gridColor = GraphicsUtils.resolveColor(ClickableKt.argbColor(4294178038L), composer);
            ColorState plotColor = GraphicsUtils.resolveColor(
                    ((AppTheme) composer.consume(ThemeLocals.theme)).colors.primary, composer);
            SurfaceFactory.surface$default(PaddingModifiers.withPadding(Modifier2.Companion, 0.0F, 31),
                    ShapeDefaults.defaultShape, Color2.surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.rememberComposableLambda(1356829909,
                            new ReadingStatsContent(uiState, model, slider, plotColor, gridColor), composer),
                    composer, 12583296, 120);
        } else {
            composer.skipGroup();
        }
        // endRestartGroup may return null, in which case nothing is stored. Otherwise the scope
        // gets a BookDetailContent3 built from uiState, the caller's original changed and variant
        // 1; dailyDurationCard uses variant 2.
        ScopeRecomposeHandle scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new BookDetailContent3(uiState, changed, 1);
        }
    }

    public static final void monthCalendarCard(YearMonth yearMonth, ChapterList adapter, CoverMode layoutManager,
            Rule modifier, SlotComposer composer, int changed) {
        composer.startRestartGroup(-117668700);
        // yearMonth reports 4 or 2, adapter 32 or 16, and layoutManager's ordinal 256 or 128, and
        // 0xc00 is always set. shouldRun gets false only when flags & 0x493 equals 1170 (0x492).
        // For example, with changed 0 and all three checks unchanged, flags is 0xc92 and the mask
        // leaves 0x492.
        int flags = changed | (composer.changed(yearMonth) ? 4 : 2) | (composer.changedRef(adapter) ? 32 : 16)
                | (composer.changedInt(layoutManager.ordinal()) ? 256 : 128) | 0xc00;
        Rule usedModifier;
        if (composer.shouldRun(flags & 1, (flags & 0x493) != 1170)) {
            // The month range runs from January 1990 to the current month, and yearMonth is passed
            // as the third value.
            YearMonth from = YearMonth.of(1990, 1);
            YearMonth now = YearMonth.now();
            DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
            // flags << 6 & 0x380 moves the yearMonth bits up by six into bits 7 to 9. For example,
            // flags 0xc94 contributes 0x100 there.
            DataSourceHolder state = ByteStringUtil.createMonthRangeState(from, now, yearMonth,
                    TrailingDatesMode.EndOfRow, composer, flags << 6 & 0x380 | 0x6c00, 0);
            Modifier2 companion = Modifier2.Companion;
            SurfaceFactory.surface$default(PaddingModifiers.withPadding(companion, 0.0F, 31),
                    ShapeDefaults.defaultShape, Color2.surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.rememberComposableLambda(-29126657,
                            new ScreenContentLambda(adapter, state, layoutManager, 13), composer),
                    composer, 12583296, 120);
            // When the body runs, the restart lambda receives Modifier2.Companion; when it is
            // skipped, the lambda receives the modifier argument.
            usedModifier = companion;
        } else {
            composer.skipGroup();
            usedModifier = modifier;
        }
        ScopeRecomposeHandle scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock =
                    new MonthPickerLambda(changed, 16, yearMonth, adapter, layoutManager, usedModifier);
        }
    }

    public static final void weekCalendarCard(ChapterList adapter, boolean flag, CoverMode layoutManager,
            Rule modifier, SlotComposer composer, int changed) {
        composer.startRestartGroup(-1488624635);
        // This uses the same bit layout and 1170 test as monthCalendarCard, but adapter is checked
        // with changed and flag with changedBool.
        int flags = changed | (composer.changed(adapter) ? 4 : 2) | (composer.changedBool(flag) ? 32 : 16)
                | (composer.changedInt(layoutManager.ordinal()) ? 256 : 128) | 0xc00;
        Rule usedModifier;
        if (composer.shouldRun(flags & 1, (flags & 0x493) != 1170)) {
            LocalKey themeKey = ThemeLocals.theme;
            long color = ((AppTheme) composer.consume(themeKey)).colors.primary;
            long secondaryColor = ((AppTheme) composer.consume(themeKey)).colors.secondary;
            // LocalDate.now() is read only when the slot reads EMPTY, so today keeps the date of
            // that pass on every later recomposition.
            Object dateSlot = composer.slot();
            if (dateSlot == ComposeDefaults2.EMPTY) {
                dateSlot = LocalDate.now();
                composer.updateSlot(dateSlot);
            }
            LocalDate today = (LocalDate) dateSlot;
            Modifier2 companion = Modifier2.Companion;
            SurfaceFactory.surface$default(PaddingModifiers.withPadding(companion, 0.0F, 31),
                    ShapeDefaults.defaultShape, Color2.surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.rememberComposableLambda(1360087520,
                            new CalendarWeekContent(adapter, flag, today, color, secondaryColor, layoutManager),
                            composer),
                    composer, 12583296, 120);
            usedModifier = companion;
        } else {
            composer.skipGroup();
            usedModifier = modifier;
        }
        ScopeRecomposeHandle scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ContentLambda7(adapter, flag, layoutManager, usedModifier, changed, 8);
        }
    }

    public static final void chartHost(Rule modifier, ItemRecycler recycler, ModelProducer model, boolean flag,
            SliderController slider, SlotComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1032122288);
        // The modifier field is checked only if the caller left bits 1 and 2 of changed clear. Bit
        // 0x8000 of changed selects changed instead of changedRef for slider. If defaults bit 0x10
        // is set, the slider field becomes 8192 without any check.
        int flags = ((changed & 6) == 0 ? changed | (composer.changedRef(modifier) ? 4 : 2) : changed)
                | (composer.changedRef(recycler) ? 32 : 16) | (composer.changed(model) ? 256 : 128) | 0xc00
                | ((defaults & 0x10) == 0
                        && ((changed & 0x8000) == 0 ? composer.changedRef(slider) : composer.changed(slider))
                                ? 16384
                                : 8192);
        SliderController usedSlider;
        // 9362 is 0x2492, so shouldRun gets false only when bit 0 is clear and modifier, recycler,
        // model and slider all read as unchanged.
        if (composer.shouldRun(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            // If bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed slider and flag are kept. Otherwise a slider marked absent by
            // defaults bit 0x10 is replaced with a new shared state, and flag is set to true.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                if ((defaults & 0x10) != 0) {
                    // A defaulted slider has its field bits 0xe000 cleared.
                    flags &= ~0xe000;
                }
                usedSlider = slider;
            } else {
                if ((defaults & 0x10) != 0) {
                    usedSlider = UiComponents.createSharedState(composer);
                    flags &= ~0xe000;
                } else {
                    usedSlider = slider;
                }
                flag = true;
            }
            composer.endDefaults();
            // The sync flags move each field to the position of its argument: recycler 0x70 to 0xe
            // through shifted & 0xe, model 0x380 to 0x70, modifier 0xe to 0x380 through << 6, and
            // slider 0xe000 to 0x1c00.
            int shifted = flags >> 3;
            Syncer.sync(recycler, model, modifier, usedSlider, null, null, flag, null, composer,
                    shifted & 0x1c00 | (flags << 6 & 0x380 | (shifted & 0xe | 0x40 | shifted & 0x70) | 0x1000)
                            | 0x180000);
        } else {
            composer.skipGroup();
            usedSlider = slider;
        }
        ScopeRecomposeHandle scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives the resolved slider and flag together with the original
            // changed and defaults.
            scopeUpdateScope.updateBlock =
                    new ScreenLambda(modifier, recycler, model, flag, usedSlider, changed, defaults);
        }
    }

    /**
     * Follows the same flow as readingStatsCard, but also remembers a seven-entry label list for
     * DailyDurationContent and starts DelayedSyncCoroutine with variant 1.
     */
    public static final void dailyDurationCard(WeekMonthPosterUiState uiState, SlotComposer composer, int changed) {
        composer.startRestartGroup(-610476982);
        int flags = (composer.changed(uiState) ? 4 : 2) | changed;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            Object modelSlot = composer.slot();
            ArrangementSpec empty = ComposeDefaults2.EMPTY;
            if (modelSlot == empty) {
                modelSlot = new ModelProducer();
                composer.updateSlot(modelSlot);
            }
            ModelProducer model = (ModelProducer) modelSlot;
            SliderController slider = UiComponents.createSharedState(composer);
            Object labelsSlot = composer.slot();
            // The label list is built only when its slot reads EMPTY.
            if (labelsSlot == empty) {
                labelsSlot = DashboardLayout.asList(
                        new String[]{"\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u65e5"});
                composer.updateSlot(labelsSlot);
            }
            List list = (List) labelsSlot;
            List daySeries = uiState.daySeries;
            boolean changedInstance = composer.changed(model)
                    | ((flags & 0xe) == 4 || composer.changed(uiState))
                    | composer.changed(slider);
            Object task = composer.slot();
            if (changedInstance || task == empty) {
                task = new DelayedSyncCoroutine(model, uiState, slider, null, 1);
                composer.updateSlot(task);
            }
            DashboardLayout.render((BinaryFunction) task, composer, daySeries);
            ColorState gridColor = GraphicsUtils.resolveColor(ClickableKt.argbColor(4294178038L), composer);
            ColorState plotColor = GraphicsUtils.resolveColor(
                    ((AppTheme) composer.consume(ThemeLocals.theme)).colors.primary, composer);
            SurfaceFactory.surface$default(PaddingModifiers.withPadding(Modifier2.Companion, 0.0F, 31),
                    ShapeDefaults.defaultShape, Color2.surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.rememberComposableLambda(924017999,
                            new DailyDurationContent(uiState, list, model, slider, plotColor, gridColor), composer),
                    composer, 12583296, 120);
        } else {
            composer.skipGroup();
        }
        ScopeRecomposeHandle scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new BookDetailContent3(uiState, changed, 2);
        }
    }

    /** Encodes an int as four big-endian bytes. */
    public static byte[] intToBytes(int value) {
        // The array is filled from index 3 down to 0. For negative input, value % 256 can be
        // negative, but the byte cast still keeps the same low eight bits, and >> 8 keeps the
        // sign. For example, 0x01020304 gives {1, 2, 3, 4} and -1 gives four 0xFF bytes.
        int i = 4;
        byte[] bt = new byte[4];
        do {
            i--;
            bt[i] = (byte) (value % 256);
            value = value >> 8;
        } while (i > 0);
        return bt;
    }

    /**
     * Yields the current coroutine, running queued undispatched work on the current loop where possible.
     */
    public static final Object awaitSuspend(SuspendFrame frame) {
        ContentOperator context = frame.getContext();
        TextComposeUtils.ensureJobActive(context);
        ResumeTarget intercepted = BookBoxUtils.getOrCreateCached(frame);
        DispatchingContinuation df;
        // Any other intercepted continuation, including null, leads to returning Unit without
        // suspending.
        if (intercepted instanceof DispatchingContinuation) {
            df = (DispatchingContinuation) intercepted;
        } else {
            df = null;
        }
        UnitValue unit = UnitValue.INSTANCE;
        Object outcome;
        if (df != null) {
            TaskDispatcher dispatcher = df.dispatcher;
            // When the dispatcher needs a dispatch, df is sent to it with result Unit and resume
            // mode 1, and the caller suspends.
            if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                df.result = unit;
                df.resumeMode = 1;
                dispatcher.dispatch(context, df);
                outcome = SuspendMarker.COROUTINE_SUSPENDED;
            } else {
                // Otherwise a YieldMarker is added to the context and dispatch is still called. If
                // the marker is not completed afterwards, the caller suspends.
                YieldMarker marker = new YieldMarker(YieldMarker.UNDISPATCHED);
                ContentOperator plus = context.andThen(marker);
                df.result = unit;
                df.resumeMode = 1;
                dispatcher.dispatch(plus, df);
                if (marker.completed) {
                    // With a completed marker, the current loop decides the outcome. An empty or
                    // null queue returns Unit. A useCount of at least 2^32 enqueues df and
                    // suspends. Any other count runs df here and then drains the queue.
                    TaskLoop loop = LoopProvider.current();
                    TaskQueue queue = loop.taskQueue;
                    if (queue != null ? queue.isEmpty() : true) {
                        outcome = unit;
                    } else if (loop.useCount >= 4294967296L) {
                        df.result = unit;
                        df.resumeMode = 1;
                        loop.enqueue(df);
                        outcome = SuspendMarker.COROUTINE_SUSPENDED;
                    } else {
                        // The use count is raised before running and lowered exactly once on every
                        // way out: after normal completion, after handleFailure deals with the
                        // throwable, or just before rethrowing when handleFailure itself throws.
                        loop.incrementUseCount(true);
                        try {
                            df.run();
                            while (loop.processNextTask()) {}
                        } catch (Throwable th) {
                            try {
                                df.handleFailure(th);
                            } catch (Throwable th2) {
                                loop.decrementUseCount(true);
                                throw th2;
                            }
                        }
                        loop.decrementUseCount(true);
                        outcome = unit;
                    }
                } else {
                    outcome = SuspendMarker.COROUTINE_SUSPENDED;
                }
            }
        } else {
            outcome = unit;
        }
        // Only COROUTINE_SUSPENDED is passed through; every other outcome returns Unit.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return unit;
    }
}
