/*
 * An action that, when invoked, launches one coroutine task in the given scope. The task carries
 * the date range, the optional times, the data source, the callback, the content action and the
 * state. The action returns the unit value whether or not anything was launched.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class DateTimeRangeEffect implements ComposeAction {

    public final LocalDate startDate;
    public final LocalDate endDate;
    public final CoroutineScope3 scope;
    public final SheetStateHolder dataSource;
    public final DetailWriter callback;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final ComposeAction content;
    public final MutableState state;

    public DateTimeRangeEffect(LocalDate startDate, LocalDate endDate, CoroutineScope3 scope, SheetStateHolder dataSource,
                               DetailWriter callback, LocalTime startTime, LocalTime endTime, ComposeAction content,
                               MutableState state) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.scope = scope;
        this.dataSource = dataSource;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.state = state;
    }

    @Override
    public Object invoke() {
        LocalDate startDate = this.startDate;
        // Both dates must be non-null before anything is launched, while the start and end times
        // are passed through without any check.
        if (startDate != null) {
            LocalDate endDate = this.endDate;
            if (endDate != null) {
                // The task is built from the local copies checked just above, so it receives the
                // same non-null dates that were tested.
                TaskSuspendLambda t = new TaskSuspendLambda(dataSource, callback, 
                                startDate, endDate, startTime, endTime, content, 
                                state, null, 0);
                CoroutineLaunch.launch(scope, null, null, t, 3);
            }
        }
        return UnitValue.INSTANCE;
    }

}
