/*
 * View model state for a weekly calendar. It holds the week offset, selected day, refresh flag,
 * selected date, range, events and item, plus flows built from them and from repositories. Each
 * exposed flow goes through bo3.a0 with this model's mrb.a scope, y39.a(5000L) and an initial
 * value.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

class WeeklyCalendarViewModel(
    preferences: PreferencesRepository,
    userRepository: UserRepository,
    val statsRepository: StatsRepository,
    val bookLogRepository: ReadingLogRepository,
    val videoLogRepository: ReadingLogRepository,
) : jrb() {
    val weekOffsetState: g91 = tbc.i(0, 7, null)
    val weekOffset: fr1 = bo3.W(weekOffsetState)

    val selectedDayState: g91 = tbc.i(0, 7, null)
    val selectedDay: fr1 = bo3.W(selectedDayState)

    val isRefreshingState: lg9 = mg9.a(false)
    val isRefreshing: bw7 = bo3.w(isRefreshingState)

    /**
     * today and weekFields are fixed when the model is created, so a later date or locale change
     * is not picked up.
     */
    val today: LocalDate = LocalDate.now()

    val selectedDateState: lg9 = mg9.a(null)
    val selectedRangeState: lg9 = mg9.a(null)
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd")
    val weekFields: WeekFields = WeekFields.of(Locale.getDefault())
    val weekOfDaysFlow: jg9 = bo3.a0(
        MappedFlow((userRepository as DefaultUserRepository).userFlow, 15),
        mrb.a(this),
        y39.a(5000L),
        k47("", "")
    )
    /**
     * Combines the selected date and range, filters the result, then maps it through
     * WeekDataLoader case 0; a WeekMonthPoster built from empty arguments is the starting value
     * until the first result.
     */
    val calendarFlow: jg9 = bo3.a0(
        bo3.c0(
            FilteredSource(CombineSource(selectedDateState, selectedRangeState, RangeTransform(3, 0, null), 2), 2),
            WeekDataLoader(null, this, 0)
        ),
        mrb.a(this),
        y39.a(5000L),
        WeekMonthPoster(
            0, null, null, null, null, null, 0, null, null, null, null, null, null, 0, null, false, null,
            null, 524287
        )
    )
    val eventsState: lg9 = mg9.a(wh3.a)

    val selectedItemState: lg9
    val selectedItemsFlow: jg9

    /**
     * Runs after the property initializers above and before upcomingFlow, so eventsState already
     * exists when it is read here.
     */
    init {
        val eventItems = bo3.c0(eventsState, WeekDataLoader(null, this, 1))
        selectedItemState = mg9.a(null)
        selectedItemsFlow = bo3.a0(
            CombineSource(selectedItemState, eventItems, SelectionTransform(3, 2, null), 2),
            mrb.a(this),
            y39.a(5000L),
            null
        )
    }

    val upcomingFlow: jg9 = bo3.a0(
        MappedFlow(preferences.styleFlow, 16),
        mrb.a(this),
        y39.a(5000L),
        ItemDisplayStyle.Cover
    )
}
