/*
 * Composable item content for a month calendar in a lazy list. It is invoked with an item scope, a
 * month offset, a Composer and change flags. Each pass moves the base month forward by the offset,
 * emits one layout node that fills the item width, and draws CalendarGrids.monthGrid for that
 * month inside it. Variant 0 uses a box layout and passes a day decorator and an action through.
 * Variant 1 uses a column with a weekday header, computes which grid cells a selected start-to-end
 * range covers, and remembers that until either bound changes. The extra and trailing fields hold
 * different types per variant and are cast to match.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Locale;

public final class CalendarMonthContent implements Action4 {
    public final int variant;
    public final CalendarClock clock;
    public final CalendarMonth month;
    public final Action1 onDaySelected;
    public final DayRange today;
    /**
     * Start of the selected range in epoch millis, or null when nothing is selected.
     */
    public final Long selectedStart;
    public final CalendarColors colors;
    public final CalendarTypography typography;
    public final CalendarFormats formats;
    public final CalendarLayout layout;
    /**
     * In variant 0 this is a DayDecorator; in variant 1 it is the selection end as a Long.
     */
    public final Object extra;
    /**
     * In variant 0 this is an Action0; in variant 1 it is the list of weekdays for the header.
     */
    public final Object trailing;

    /**
     * Builds variant 0, the box layout with a decorator.
     */
    public CalendarMonthContent(CalendarClock clock, CalendarMonth month, Action1 onDaySelected, DayRange today,
            Long selectedStart, CalendarColors colors, CalendarTypography typography, CalendarFormats formats,
            CalendarLayout layout, DayDecorator extra, Action0 trailing) {
        this.variant = 0;
        this.clock = clock;
        this.month = month;
        this.onDaySelected = onDaySelected;
        this.today = today;
        this.selectedStart = selectedStart;
        this.colors = colors;
        this.typography = typography;
        this.formats = formats;
        this.layout = layout;
        this.extra = extra;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // The two values below are the bits recorded when an argument is known unchanged: 16 for
        // the month offset and 2 for the scope.
        int notChangedInt = 16;
        int notChangedScope = 2;
        Object trailing = this.trailing;
        DayRange today = this.today;
        Object extra = this.extra;
        CalendarMonth month = this.month;
        switch (variant) {
            case 0: {
                DayDecorator decorator = (DayDecorator) extra;
                Action0 action = (Action0) trailing;
                ItemScope scope = (ItemScope) first;
                int monthOffset = (Integer) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                int dirty;
                // The bits under mask 6 carry the scope's change state. If the caller left them at
                // 0, the composer is asked, and the result is 4 when changed or 2 when the same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : notChangedScope) | changed;
                } else {
                    dirty = changed;
                }
                // The bits under mask 0x30 do the same for the month offset: 32 when changed, 16
                // when the same.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(monthOffset) ? 32 : notChangedInt;
                }
                // Skipping is allowed only when dirty & 0x93 equals 146 (0x92). That requires bits
                // 2, 16 and 128 to be set and bit 0 to be clear.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    CalendarClock clock = this.clock;
                    clock.getClass();
                    // Offset 0, or a negative offset, keeps the base month. A positive offset
                    // converts the month start to a date in CalendarClock.ZONE, adds that many
                    // months and asks the clock for the month. For example, offset 2 from a March
                    // month gives May.
                    CalendarMonth shown = monthOffset > 0
                            ? clock.monthOf(Instant.ofEpochMilli(month.startMillis).atZone(CalendarClock.ZONE)
                                    .toLocalDate().plusMonths(monthOffset))
                            : month;
                    UiModifier modifier = ItemScope.fillWidth(scope);
                    LayoutPolicy policy = BoxLayouts.policy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = UiHelpers.materializeModifier(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.FACTORY;
                    // Either creates a new node, while the composer is inserting, or reuses the
                    // existing one. Each setter below then applies the policy, locals, key hash,
                    // composite key and modifier to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_POLICY, composer, policy);
                    Updaters.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    Updaters.setCompositeKey(composer, UiNodeSetters.SET_COMPOSITE_KEY);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    long todayMillis = today.millis;
                    Locale locale = clock.locale;
                    // Variant 0 passes no selection end and no range (the two nulls), and forwards
                    // the decorator and action.
                    CalendarGrids.monthGrid(shown, this.onDaySelected, todayMillis, this.selectedStart, null, null,
                            this.colors, typography, this.formats, locale, layout, decorator, action, composer,
                            221184, 0);
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In this variant, extra is the selection end and trailing is the weekday list.
                Long selectedEnd = (Long) extra;
                List weekdays = (List) trailing;
                ItemScope scope = (ItemScope) first;
                int monthOffset = (Integer) second;
                Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : notChangedScope) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(monthOffset) ? 32 : notChangedInt;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    CalendarClock clock = this.clock;
                    clock.getClass();
                    CalendarMonth shown = monthOffset > 0
                            ? clock.monthOf(Instant.ofEpochMilli(month.startMillis).atZone(CalendarClock.ZONE)
                                    .toLocalDate().plusMonths(monthOffset))
                            : month;
                    UiModifier modifier = ItemScope.fillWidth(scope);
                    ColumnPolicy policy = ColumnLayouts.policy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = UiHelpers.materializeModifier(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_POLICY, composer, policy);
                    Updaters.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    Updaters.setCompositeKey(composer, UiNodeSetters.SET_COMPOSITE_KEY);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    CalendarColors colors;
                    CalendarFormats formats;
                    // The weekday header is drawn with the label text style. Colors and formats
                    // are captured into locals here and reused by the grid call.
                    StyleProviders.provide(TextStyles.resolve(TextTokens.LABEL, composer),
                            ComposableLambdas.remember(-577031469, new WeekHeaderBlock(colors = this.colors, shown,
                                    clock, weekdays, formats = this.formats, 26), composer),
                            composer, 48);
                    Long selectedStart = this.selectedStart;
                    Marker empty = ComposerSentinels.EMPTY;
                    SelectionRange selection;
                    // A range is computed only when both ends are set. Otherwise an empty replace
                    // group under a different key is emitted and selection is null.
                    if (selectedStart != null && selectedEnd != null) {
                        composer.startReplaceGroup(185956701);
                        long startValue = selectedStart;
                        long endValue = selectedEnd;
                        // Uses | so both changedLong calls run on every pass.
                        boolean rangeChanged = composer.changedLong(startValue) | composer.changedLong(endValue);
                        Object remembered = composer.rememberedValue();
                        if (rangeChanged || remembered == empty) {
                            DayRange startDay = clock.dayOf(selectedStart);
                            DayRange endDay = clock.dayOf(selectedEnd);
                            long startMillis = startDay.millis;
                            long monthEnd = shown.endMillis;
                            int startCell = shown.startCell;
                            SelectionRange computed;
                            // A range that ends before the month starts, or starts after it ends,
                            // yields null, so no cells are marked.
                            if (startMillis <= monthEnd) {
                                long endMillis = endDay.millis;
                                long monthStart = shown.startMillis;
                                if (endMillis >= monthStart) {
                                    boolean startsInMonth = startMillis >= monthStart;
                                    boolean endsInMonth = endMillis <= monthEnd;
                                    // startCell is the grid slot of day 1, so a day maps to
                                    // dayOfMonth + startCell - 1. For example, startCell 3 and day
                                    // 10 give cell 12. A range that began in an earlier month
                                    // starts at startCell.
                                    int firstCell = startsInMonth ? startDay.dayOfMonth + startCell - 1 : startCell;
                                    // The end is clamped to the month's last day. With startCell 3
                                    // and dayCount 31, a range running past month end ends at cell
                                    // 33.
                                    int lastCell = startCell + (endsInMonth ? endDay.dayOfMonth : shown.dayCount) - 1;
                                    // Column in the high 32 bits, row in the low 32 bits.
                                    long firstPosition = (long) (firstCell % 7) << 32 | firstCell / 7 & 0xffffffffL;
                                    // Uses a 7-column grid: cell 12 is column 5, row 1, and cell
                                    // 33 is column 5, row 4.
                                    long lastPosition = (long) (lastCell % 7) << 32 | lastCell / 7 & 0xffffffffL;
                                    // Records whether the range really starts and ends inside this
                                    // month, not just at the clipped edges.
                                    computed = new SelectionRange(firstPosition, lastPosition, startsInMonth,
                                            endsInMonth);
                                } else {
                                    computed = null;
                                }
                            } else {
                                computed = null;
                            }
                            // Null is stored as well, so an out-of-month result is remembered and
                            // not recomputed until a bound changes.
                            composer.updateRememberedValue(computed);
                            remembered = computed;
                        }
                        selection = (SelectionRange) remembered;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(186488258);
                        composer.endGroup(false);
                        selection = null;
                    }
                    long todayMillis = today.millis;
                    Locale locale = clock.locale;
                    Object rememberedAction = composer.rememberedValue();
                    // The IndexedLambda action is created the first time the slot is empty and
                    // reused afterwards.
                    if (rememberedAction == empty) {
                        rememberedAction = new IndexedLambda(29);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Action0 action = (Action0) rememberedAction;
                    // Variant 1 passes the selection end and the computed range, and no decorator.
                    CalendarGrids.monthGrid(shown, this.onDaySelected, todayMillis, selectedStart, selectedEnd,
                            selection, colors, typography, formats, locale, layout, null, action, composer, 0, 432);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public CalendarMonthContent(CalendarClock clock, CalendarMonth month, Long selectedStart, Long extra,
            Action1 onDaySelected, DayRange today, CalendarColors colors, CalendarTypography typography,
            CalendarFormats formats, CalendarLayout layout, List trailing) {
        // Builds variant 1, where extra holds the selection end and trailing holds the weekday
        // list.
        this.variant = 1;
        this.clock = clock;
        this.month = month;
        this.selectedStart = selectedStart;
        this.extra = extra;
        this.onDaySelected = onDaySelected;
        this.today = today;
        this.colors = colors;
        this.typography = typography;
        this.formats = formats;
        this.layout = layout;
        this.trailing = trailing;
    }
}
