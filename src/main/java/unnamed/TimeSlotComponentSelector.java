/*
 * Chooses a result either by hour of day, through a map keyed by DayPeriod, or by index, cycling
 * through a list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TimeSlotComponentSelector implements MeasureHandler {
    public final Map componentsByTimeSlot;
    public final List components;

    public TimeSlotComponentSelector(Map map, List list) {
        this.componentsByTimeSlot = map;
        this.components = list;
    }

    @Override // unnamed.MeasureHandler
    public final BorderStrokeResult applyToScope(ScopeData scopeData, ResultCallback2 scope) {
        DayPeriod period;
        int hour = (int) scopeData.hour;
        // The hour is truncated to an int, then bucketed: 0 to 4 EarlyMorning, 5 to 11 Morning, 12
        // to 17 Afternoon, 18 to 20 Evening. Every other value, including negatives and 21 or
        // later, gives LateNight, e.g. 20 is Evening and 21 is LateNight.
        if (hour >= 0 && hour < 5) {
            period = DayPeriod.EarlyMorning;
        } else if (5 <= hour && hour < 12) {
            period = DayPeriod.Morning;
        } else if (12 <= hour && hour < 18) {
            period = DayPeriod.Afternoon;
        } else if (18 <= hour && hour < 21) {
            period = DayPeriod.Evening;
        } else {
            period = DayPeriod.LateNight;
        }
        BorderStrokeResult borderStrokeResult = (BorderStrokeResult) this.componentsByTimeSlot.get(period);
        if (borderStrokeResult != null) {
            return borderStrokeResult;
        }
        // A period with no mapped result fails through failWithValue instead of returning a
        // default.
        ComposeUtils.failWithValue("No component found for time slot: ", period);
        return null;
    }

    @Override // unnamed.MeasureHandler
    public final BorderStrokeResult applyIndexedScoped(int i, ResultCallback2 scope) {
        // The index wraps modulo the list size, e.g. with 3 components index 4 gives component 1.
        // An empty list divides by zero and throws, and a negative index gives a negative
        // remainder.
        return (BorderStrokeResult) this.components.get(i % this.components.size());
    }
}
