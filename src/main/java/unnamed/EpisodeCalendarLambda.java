/*
 * Renders the episode calendar screen as a two-argument callback that takes a composer and an int
 * flag word. Variant 0 draws the screen body. It gets a coroutine scope and passes the view
 * model's requestFlow to CoroutineLauncherIo.launchCollector. It then remembers an action holder,
 * a list of day labels, a page-count callback and a state over weekEpisodes, builds a pager over
 * the labels, and hands all of it to ScaffoldHost.scaffold through three slot lambdas. Variant 1
 * forwards the stored callbacks and view model to ComposeBoxes.calendarScreen.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EpisodeCalendarLambda implements BiCallback {
    /**
     * 0 selects the screen-body branch of invoke; any other value takes the default branch that
     * calls ComposeBoxes.calendarScreen. Only the constructors set it.
     */
    public final int variant;
    public final EpisodeCalendarViewModel viewModel;
    public final ActionCallback2 onAdd;
    public final ActionCallback2 onSelect;
    public final ActionCallback2 onRefresh;
    public final ValueCallback onBack;

    /**
     * Builds variant 0, the branch that draws the screen body directly.
     */
    public EpisodeCalendarLambda(EpisodeCalendarViewModel viewModel, ActionCallback2 onAdd, ActionCallback2 onSelect, ActionCallback2 onRefresh, ValueCallback onBack) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
    }

    /**
     * Builds variant 1. The view model comes last here and first in the other constructor, so
     * callers must match the parameter order.
     */
    public EpisodeCalendarLambda(ActionCallback2 onAdd, ActionCallback2 onSelect, ActionCallback2 onRefresh, ValueCallback onBack, EpisodeCalendarViewModel viewModel, int i) {
        this.variant = 1;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.variant) {
            case 0: {
                // The first argument must be the composer and the second a non-null Integer flag
                // word, or the casts throw.
                final UiComposer composer = (UiComposer) obj;
                final int intValue = (Integer) obj2;
                // The first argument is bit 0 of the flags. The second is false only when bits 0
                // and 1 together equal 2. So flags 2 give false, while flags 0 or 3 give true.
                // When shouldExecute returns false, the body is skipped via skipToGroupEnd.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    // rememberedValue takes no key, so each call reads the next cached slot. The
                    // scope, action holder, label list and page-count callback must stay in this
                    // order, or each read returns another slot's object.
                    final Object value = composer.rememberedValue();
                    // An EMPTY slot marks the first pass, and SdkHelpers.attachNewSink supplies
                    // the scope; on later passes the cached object is used as is.
                    final CoroutineScope2 coroutineScope = (CoroutineScope2) (value == ComposableCache.EMPTY ? SdkHelpers.attachNewSink(composer) : value);
                    CoroutineLauncherIo.launchCollector(coroutineScope, this.viewModel.requestFlow, composer, 6);
                    Object value2 = composer.rememberedValue();
                    // The action holder is created only on the first pass and then stored, so
                    // later passes reuse the same instance.
                    if (value2 == ComposableCache.EMPTY) {
                        value2 = DashboardLayout.rememberActions(ThemeKt.DEFAULT, composer);
                        composer.updateRememberedValue(value2);
                    }

                    final CoroutineScope3 coroutineScopeActions = (CoroutineScope3) value2;
                    Object value3 = composer.rememberedValue();
                    if (value3 == ComposableCache.EMPTY) {
                        // Labels for the seven days around today: weekday (or "today") and month-day
                        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M-d");
                        final LocalDate now = LocalDate.now();
                        // Offsets run from -3 to 3, so today (offset 0) comes fourth in the list,
                        // at index 3.
                        final LongSpan range = new LongSpan(-3L, 3L);
                        final ArrayList<String> dates = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(range, 10));
                        final Iterator iterator = range.iterator();
                        while (true) {
                            final LongSpanIterator spanIterator = (LongSpanIterator) iterator;
                            if (!spanIterator.hasNext) {
                                break;
                            }
                            final long nextLong = spanIterator.nextLong();
                            final LocalDate date1 = now.plusDays(nextLong);
                            String s2;
                            // Offset 0 gets a fixed label instead of a weekday name; every other
                            // offset uses StringResources.displayName for that date's weekday.
                            if (nextLong == 0L) {
                                s2 = "今天";
                            }
                            else {
                                final DayOfWeek dayOfWeek = date1.getDayOfWeek();
                                // getClass() here only forces a NullPointerException if the
                                // weekday is null.
                                dayOfWeek.getClass();
                                s2 = StringResources.displayName(dayOfWeek, null, 3);
                            }
                            // Each entry has two lines: the label, a newline, then the date in M-d
                            // form, where months and days are not zero-padded.
                            dates.add(s2 + "\n" + date1.format(formatter));
                        }
                        // The labels are computed only when the slot is empty, so they stay as
                        // first built for as long as this slot is kept.
                        composer.updateRememberedValue(dates);
                        value3 = dates;
                    }
                    final List list = (List)value3;
                    // The page-count callback is rebuilt when the list instance changes or the
                    // slot is empty, so the callback passed to rememberPager always wraps the
                    // current list.
                    final boolean changed2 = composer.changedInstance(list);
                    Object pageCount = composer.rememberedValue();
                    if (changed2 || pageCount == ComposableCache.EMPTY) {
                        pageCount = new PageCountLambda(2, list);
                        composer.updateRememberedValue(pageCount);
                    }
                    // The first argument, 3, equals today's index in the label list.
                    final PagerStateHolder pagerState = ListLayoutKt.rememberPager(3, (ActionCallback2) pageCount, composer, 6, 2);
                    final MutableValueState state = TraceUtil.PreviewStateHolder(this.viewModel.weekEpisodes, composer, 0);
                    // The top-bar slot gets the add, select and refresh callbacks plus the
                    // episodes state. A second slot gets the coroutine scope. The content slot
                    // gets the view model, pager, labels, action holder and back callback.
                    ScaffoldHost.scaffold(null, ComposableFactory.lambda(-251267299, new TopBarActionsLambda(this.onAdd, this.onSelect, this.onRefresh, state, 5), composer), null, ComposableFactory.lambda(-2109675361, new ScopedSlotLambda(coroutineScope, 3), composer), null, 0L, 0L, null, ComposableFactory.lambda(-1130249369, new CalendarContentLambda(this.viewModel, pagerState, list, coroutineScopeActions, this.onBack, 0), composer), composer, 100666416, 245);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 uses the flag word only for the cast above and passes
                // updateChangedFlags(1) as the changed flags.
                final int changed = ComposeKeys.updateChangedFlags(1);
                ComposeBoxes.calendarScreen(this.onAdd, this.onSelect, this.onRefresh, this.onBack, this.viewModel, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
